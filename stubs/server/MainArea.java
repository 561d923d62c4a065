// Part of the stand-in for the app's REST server: the endpoints of the main area (module/main: work lists, patients, notices, hospitals, duty records).
package server;

import java.io.IOException;

public class MainArea implements StandInServer.Area {

    public final StandInServer server;

    public MainArea(StandInServer server) {
        this.server = server;
    }

    @Override
    public boolean handle(Http.Exchange exchange, String method, String path) throws IOException {
        return false;
    }
}
