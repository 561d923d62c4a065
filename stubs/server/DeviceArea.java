// Part of the stand-in for the app's REST server: the endpoints of the device area (module/multi: fetal heart, fetal movement, blood pressure, oxygen, sugar, weight, icterus upload, child info, multi replies).
package server;

import java.io.IOException;

public class DeviceArea implements StandInServer.Area {

    public final StandInServer server;

    public DeviceArea(StandInServer server) {
        this.server = server;
    }

    @Override
    public boolean handle(Http.Exchange exchange, String method, String path) throws IOException {
        return false;
    }
}
