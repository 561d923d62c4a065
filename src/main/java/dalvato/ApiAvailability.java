package dalvato;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import client.ApiRequirement;
import client.ApiVisibility;
import client.IntentFactory;

import annotations.KeepAnnotation;

import packages.PackageManagers;

import util.DeviceUtils;
import util.VisibleApi;

@KeepAnnotation
@ApiVisibility
public class ApiAvailability {


    @KeepAnnotation
    public static final String GMS_PACKAGE_NAME = "com.google.android.gms";
    @KeepAnnotation
    public static final String VENDING_PACKAGE_NAME = "com.android.vending";

    public static final ApiAvailability INSTANCE = new ApiAvailability();
    @KeepAnnotation
    public static final String BLANK_NAME_ONE = "";

    @KeepAnnotation
    public static final String BLANK_NAME_TWO = "";
    @KeepAnnotation
    public static final int GMS_VERSION_CODE = com.google.android.gms.common.a.a_4;

    @KeepAnnotation
    public ApiAvailability() {
    }

    @KeepAnnotation
    public static ApiAvailability getInstance() {
        return INSTANCE;
    }

    /**
     * Builds a tag of the form "gcore_&lt;version&gt;-&lt;detail&gt;-&lt;package&gt;-&lt;app version&gt;",
     * leaving out the parts that are not available.
     */
    @VisibleApi
    public static String buildNotificationTag(@Nullable Context context, @Nullable String detail) {
        StringBuilder sb = new StringBuilder();
        sb.append("gcore_");
        sb.append(GMS_VERSION_CODE);
        sb.append("-");
        if (!TextUtils.isEmpty(detail)) {
            sb.append(detail);
        }
        sb.append("-");
        if (context != null) {
            sb.append(context.getPackageName());
        }
        sb.append("-");
        if (context != null) {
            try {
                sb.append(PackageManagers.forContext(context).getPackageInfo(context.getPackageName(), 0).versionCode);
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        return sb.toString();
    }

    @KeepAnnotation
    public void clearNotifications(Context context) {
        com.google.android.gms.common.a.a(context);
    }

    @KeepAnnotation
    @ApiVisibility
    public int checkAvailability(Context context) {
        return com.google.android.gms.common.a.d(context);
    }

    @KeepAnnotation
    @ApiVisibility
    public int getErrorCode(Context context) {
        return com.google.android.gms.common.a.e(context);
    }

    @Nullable
    @KeepAnnotation
    @ApiVisibility
    @Deprecated
    public Intent getErrorIntent(int errorCode) {
        return buildErrorIntent(null, errorCode, null);
    }

    @KeepAnnotation
    @Nullable
    @ApiVisibility
    public Intent buildErrorIntent(Context context, int errorCode, @Nullable String detail) {
        if (errorCode != 1 && errorCode != 2) {
            if (errorCode != 3) {
                return null;
            }
            return IntentFactory.forPackage("com.google.android.gms");
        } else if (context == null || !DeviceUtils.isWearDevice(context)) {
            return IntentFactory.forPackageWithTag("com.google.android.gms", buildNotificationTag(context, detail));
        } else {
            return IntentFactory.forWear();
        }
    }

    @Nullable
    @KeepAnnotation
    public PendingIntent getErrorPendingIntent(Context context, int errorCode, int requestCode) {
        return getErrorPendingIntentWithKey(context, errorCode, requestCode, null);
    }

    @Nullable
    @KeepAnnotation
    @ApiVisibility
    public PendingIntent getErrorPendingIntentWithKey(Context context, int errorCode, int requestCode, @Nullable String detail) {
        Intent intent = buildErrorIntent(context, errorCode, detail);
        if (intent == null) {
            return null;
        }
        return PendingIntent.getActivity(context, requestCode, intent, 134217728);
    }

    @KeepAnnotation
    public String getErrorString(int errorCode) {
        return com.google.android.gms.common.a.g(errorCode);
    }

    @KeepAnnotation
    @ApiRequirement
    public int getAvailabilityCode(Context context) {
        return resolveAvailability(context, GMS_VERSION_CODE);
    }

    @KeepAnnotation
    public int resolveAvailability(Context context, int minVersion) {
        int status = com.google.android.gms.common.a.m(context, minVersion);
        if (com.google.android.gms.common.a.p(context, status)) {
            return 18;
        }
        return status;
    }

    @KeepAnnotation
    @ApiVisibility
    public boolean isUserRecoverableError(Context context, int errorCode) {
        return com.google.android.gms.common.a.o(context, errorCode);
    }

    @KeepAnnotation
    @ApiVisibility
    public boolean isPlayServicesUpdating(Context context, int errorCode) {
        return com.google.android.gms.common.a.p(context, errorCode);
    }

    @KeepAnnotation
    public boolean isPackageInstalled(Context context, String packageName) {
        return com.google.android.gms.common.a.s(context, packageName);
    }

    @KeepAnnotation
    public boolean isUserResolvableError(int errorCode) {
        return com.google.android.gms.common.a.t(errorCode);
    }

    @KeepAnnotation
    public void promptUpdate(Context context, int minVersion) throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
        com.google.android.gms.common.a.c(context, minVersion);
    }
}
