/*
 * Holds process-wide user and session values in static fields. initAppState fills in the
 * application context, the tmb and data path strings and the Pregnant record, and makes sure the
 * monitor data root folder exists.
 */
package com.taltavel.luckbaby;

import android.content.Context;

import com.valmelia.library.common.BaseApplication;
import com.taltavel.luckbaby.bean.Pregnant;

import java.io.File;

import app.fhr.data.MonitorPaths;

public class BabyApplication extends BaseApplication {

    public static BabyApplication instance;
    public static Context applicationContext;

    public static String tmbPath;
    public static String dataPath;

    public static String userName;
    public static String userPhone;
    public static String userId;
    public static String token;
    public static String userRole;
    public static Pregnant pregnant;

    public static BabyApplication newInstance() {
        return new BabyApplication();
    }

    public void initAppState() {
        applicationContext = BaseApplication.getAppContext();
        tmbPath = applicationContext.getResources().getString(R.string.tmb);
        dataPath = applicationContext.getResources().getString(R.string.data);
        // Pregnant reads its stored birth day from shared preferences as it is built, so
        // initAppState must run after the app context is available.
        pregnant = new Pregnant(applicationContext);

        // mkdirs also creates any missing parent folders, so later writes under the data root find
        // the whole path in place.
        File file = new File(MonitorPaths.DATA_ROOT_DIR);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

}
