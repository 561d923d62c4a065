// Part of the stand-in for the app's REST server: the endpoints of the IM area's REST endpoints (library/im: chat contacts, chat services, service messages, IM monitor records).
package server;

import java.io.IOException;

public class ImArea implements StandInServer.Area {

    public final StandInServer server;

    public ImArea(StandInServer server) {
        this.server = server;
    }

    @Override
    public boolean handle(Http.Exchange exchange, String method, String path) throws IOException {
        return false;
    }
}
