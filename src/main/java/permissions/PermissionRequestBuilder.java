/*
 * Checks runtime permissions for an Activity and reports the outcome by reflection. It calls
 * public no-argument methods on that Activity whose tag value equals the request code. The builder
 * collects the activity, request code and permission list, and request() asks the system only for
 * the permissions not yet granted. The Activity has to forward its own onRequestPermissionsResult
 * to the static method here, or no tagged method runs after a system prompt.
 */
package permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.marker.ActionTag;
import app.marker.ProgressTag;
import app.marker.RequestTag;

/**
 * 运行时权限申请：with(activity).setRequestCode(code).permissions(...).request()。
 * 结果由 onRequestPermissionsResult 分发到页面上标了同一请求码的方法：
 * 全部授予时调用 @RequestTag 方法；有被拒绝的权限时，仍可再次询问的调用 @ActionTag 方法，
 * 被选了“不再询问”的调用 @ProgressTag 方法（一个方法只调用一次）。
 * 申请前权限已全部授予时直接调用 @RequestTag 方法。
 */
public class PermissionRequestBuilder {

    public Activity activity;
    public int requestCode;
    public String[] permissions = new String[0];

    public PermissionRequestBuilder(Activity activity) {
        this.activity = activity;
    }

    public static PermissionRequestBuilder with(Activity activity) {
        return new PermissionRequestBuilder(activity);
    }

    public PermissionRequestBuilder setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /** The form MessageSendLayout calls: with(activity).requestCode(code).permissions(...).start(). */
    public PermissionRequestBuilder requestCode(int requestCode) {
        return setRequestCode(requestCode);
    }

    public void start() {
        request();
    }

    public PermissionRequestBuilder permissions(String... permissions) {
        // A null varargs array becomes an empty one and takes the same immediate-success path.
        this.permissions = permissions != null ? permissions : new String[0];
        return this;
    }

    public void request() {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // Only the still-denied permissions are passed to the system, so the result arrays later
        // hold just those.
        if (denied.isEmpty()) {
            invokeTagged(activity, RequestTag.class, requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), requestCode);
        }
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        boolean neverAskAgain = false;
        // Empty arrays count as not granted. Since neverAskAgain stays false, they route to the
        // @ActionTag method.
        boolean allGranted = grantResults.length > 0 && permissions.length > 0;
        // The loop stops at the shorter array. Any denial clears allGranted. A denial for which
        // shouldShowRequestPermissionRationale returns false sets neverAskAgain, and that outranks
        // plain denials. For example, camera denied with a rationale plus microphone denied
        // without one calls the @ProgressTag method.
        for (int i = 0; i < grantResults.length && i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    neverAskAgain = true;
                }
            }
        }
        if (allGranted) {
            invokeTagged(activity, RequestTag.class, requestCode);
        } else if (neverAskAgain) {
            invokeTagged(activity, ProgressTag.class, requestCode);
        } else {
            invokeTagged(activity, ActionTag.class, requestCode);
        }
    }

    /**
     * 调用 target 上标了 tag 且请求码相同的公开方法（无参数）
     */
    public static void invokeTagged(Object target, Class<? extends Annotation> tag, int requestCode) {
        // getMethods includes inherited public methods, so a tagged method in a base Activity
        // class also fires. Every matching method is called, not only the first.
        for (Method method : target.getClass().getMethods()) {
            Annotation annotation = method.getAnnotation(tag);
            if (annotation == null || method.getParameterTypes().length != 0) {
                continue;
            }
            if (tagCode(annotation) != requestCode) {
                continue;
            }
            try {
                // An exception thrown by the tagged method, or an access failure, is printed and
                // the loop moves on to the next method.
                method.invoke(target);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads value() from the three known tag types. Any other annotation yields -1, which matches
     * no request code unless a caller passes -1.
     */
    public static int tagCode(Annotation annotation) {
        if (annotation instanceof RequestTag) {
            return ((RequestTag) annotation).value();
        } else if (annotation instanceof ActionTag) {
            return ((ActionTag) annotation).value();
        } else if (annotation instanceof ProgressTag) {
            return ((ProgressTag) annotation).value();
        }
        return -1;
    }
}
