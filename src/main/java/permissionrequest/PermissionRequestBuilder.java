package permissionrequest;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * 权限申请：with(activity).requestCode(code).permissions(...).start()
 */
public class PermissionRequestBuilder {

    public final Activity activity;
    public int requestCode;
    public String[] permissions = new String[0];

    public PermissionRequestBuilder(Activity activity) {
        this.activity = activity;
    }

    public static PermissionRequestBuilder with(Activity activity) {
        return new PermissionRequestBuilder(activity);
    }

    public PermissionRequestBuilder requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public PermissionRequestBuilder permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void start() {
        if (permissions.length > 0) {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }
}
