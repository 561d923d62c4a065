/*
 * Starts ARouter for the application. ARouter finds its route tables either by scanning the app's
 * dex files or through register calls that its Gradle plugin writes into
 * LogisticsCenter.loadRouterMap. This build has neither, so the same register calls are made here,
 * for ARouter's own tables ("arouterapi") and for the tables that arouter-compiler writes for this
 * build's @Route classes (module name "app", see pom.xml).
 */
package router;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Method;

public final class RouterInitializer {

    private static final String ROUTES = "com.alibaba.android.arouter.routes.ARouter$$";

    private static final String[] TABLES = {
            ROUTES + "Root$$arouterapi", ROUTES + "Providers$$arouterapi",
            ROUTES + "Root$$app", ROUTES + "Providers$$app"};

    private RouterInitializer() {
    }

    public static void init(Application application) {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : TABLES) {
                register.invoke(null, table);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter route tables can't be registered", e);
        }
        ARouter.init(application);
    }
}
