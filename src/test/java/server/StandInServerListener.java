package server;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Surefire runs this before the first test class (pom.xml): the REST stand-in runs on a free loopback port and
 * "app.baseUrl" points the app at it before any app class reads it, so no test reaches an outside host.
 */
public class StandInServerListener extends RunListener {
    @Override
    public void testRunStarted(Description description) throws Exception {
        StandInServer.startForApp();
    }
}
