// Part of the stand-in for the app's REST server: the endpoints of the shared screens (module/widget and library: doctor replies, realtime messages, duty remarks, APK download).
package server;

import java.io.IOException;

public class WidgetArea implements StandInServer.Area {

    public final StandInServer server;

    public WidgetArea(StandInServer server) {
        this.server = server;
    }

    @Override
    public boolean handle(Http.Exchange exchange, String method, String path) throws IOException {
        return false;
    }
}
