package com.mx.elrivia;

import server.StandInServer;
import server.TestSession;

/**
 * The program's Application for its start (StartProgram's @Config): the stand-in REST server starts here, inside the
 * Robolectric sandbox that loads the app, before MainApplication's own start reads its base URL. So the server's IM
 * calls (a service session opens its NIM team) reach the same NIM stand-in as the app, and the run has one server.
 */
public class StartApplication extends MainApplication {

    @Override
    public void onCreate() {
        StandInServer server = TestSession.server();
        System.out.println("Stand-in REST server: " + server.baseUrl());
        super.onCreate();
    }
}
