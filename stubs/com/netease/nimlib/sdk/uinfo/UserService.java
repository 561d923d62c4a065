// Stand-in for the NIM SDK interface UserService, written from the app's calls.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

public interface UserService {
    /** The profile kept on this device, or null. */
    NimUserInfo getUserInfo(String account);

    /** Fetches the profiles of the accounts; accounts without one are left out of the result. */
    InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts);
}
