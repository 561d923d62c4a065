// Stand-in for the NIM SDK class ResponseCode, written from the app's calls.
package com.netease.nimlib.sdk;

public interface ResponseCode {
    short RES_SUCCESS = 200;
    short RES_EUIDPASS = 302;
    short RES_EFORBIDDEN = 403;
    short RES_ENONEXIST = 404;
    short RES_EPARAM = 414;
    short RES_EXCEPTION = 1000;
}
