package server;

import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.rules.ExternalResource;

/**
 * Resets ARouter after each test, after the class's own @After methods, so that the next test class starts it afresh.
 * It also empties FileProvider's static cache of roots, which point into the finished test's own storage folder.
 */
public class RouterReset extends ExternalResource {
    @Override
    protected void after() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        try {
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
