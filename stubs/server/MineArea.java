// Part of the stand-in for the app's REST server: the endpoints of the mine area (module/mine: profile settings, security, versions, schedules, notify switches).
package server;

import java.io.IOException;

public class MineArea implements StandInServer.Area {

    public final StandInServer server;

    public MineArea(StandInServer server) {
        this.server = server;
    }

    @Override
    public boolean handle(Http.Exchange exchange, String method, String path) throws IOException {
        return false;
    }
}
