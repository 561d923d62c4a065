// Part of the stand-in for the app's REST server: the endpoints of the patient area (module/evtalio: monitor data, icterus, child info, medical history, referrals, reply templates).
package server;

import java.io.IOException;

public class EvtalioArea implements StandInServer.Area {

    public final StandInServer server;

    public EvtalioArea(StandInServer server) {
        this.server = server;
    }

    @Override
    public boolean handle(Http.Exchange exchange, String method, String path) throws IOException {
        return false;
    }
}
