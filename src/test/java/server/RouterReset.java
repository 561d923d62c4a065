package server;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.rules.ExternalResource;

/** Resets ARouter after each test, after the class's own @After methods, so that the next test class starts it afresh. */
public class RouterReset extends ExternalResource {
    @Override
    protected void after() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }
}
