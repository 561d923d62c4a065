// Stand-in for the NIM SDK class ClientType, written from the app's calls.
package com.netease.nimlib.sdk.auth;

public class ClientType {
    public static final int UNKNOW = 0;
    public static final int Android = 1;
    public static final int iOS = 2;
    public static final int Windows = 4;
    public static final int Web = 16;
    public static final int MAC = 64;
}
