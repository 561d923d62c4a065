/*
 * Lazily creates and caches one SessionCustomization for one-to-one chat and one for group chat,
 * so later calls return the same objects.
 */
package com.valmelia.library.im.demo.session;

import com.valmelia.library.im.uikit.api.model.session.SessionCustomization;

/**
 * 提供单聊、群聊会话界面的定制
 */
public class SessionConfigProvider {

    public SessionCustomization p2pCustomization;

    public SessionCustomization teamCustomization;

    public SessionCustomization getP2PCustomization() {
        if (p2pCustomization == null) {
            p2pCustomization = new SessionCustomization();
        }
        return p2pCustomization;
    }

    public SessionCustomization getTeamCustomization() {
        if (teamCustomization == null) {
            teamCustomization = new SessionCustomization();
        }
        return teamCustomization;
    }
}
