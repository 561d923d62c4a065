/*
 * Keeps the application for the feature modules, which have no Application of their own in the
 * app (module/main's MainApplication is only a module's standalone start). BaseApplication.initUtils
 * hands the application over once at start.
 */
package module;

import android.app.Application;

public final class ModuleManager {

    private static final ModuleManager INSTANCE = new ModuleManager();

    private Application application;

    private ModuleManager() {
    }

    public static ModuleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }
}
