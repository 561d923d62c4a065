package com.valmelia.library.im.uikit.common.ui.drop;

import android.view.View;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * 未读数拖拽管理：拖拽到足够远后松手即清除该会话的未读数（“爆炸”），否则复原
 */
public class DropManager {

    /**
     * 拖拽状态：爆炸
     */
    public static final String STATE_EXPLODED = "0";

    /**
     * 拖拽状态：复原
     */
    public static final String STATE_RESTORED = "1";

    public static DropManager instance;

    public static synchronized DropManager getInstance() {
        if (instance == null) {
            instance = new DropManager();
        }
        return instance;
    }

    public DropCover dropCover;

    public View dragView;

    public RecentContact dragRecent;

    public Object dropState;

    public boolean touching = false;

    /**
     * 页面的拖拽层（没有时只记录状态，不画气泡）
     */
    public void init(DropCover cover) {
        this.dropCover = cover;
    }

    public void destroy() {
        dropCover = null;
        dragView = null;
        dragRecent = null;
    }

    public void setDragRecent(RecentContact recent) {
        this.dragRecent = recent;
    }

    public Object getDropState() {
        return dropState;
    }

    public boolean isTouching() {
        return touching;
    }

    public void startDrop(View view, CharSequence text) {
        touching = true;
        dropState = null;
        dragView = view;
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        if (dropCover != null) {
            dropCover.down(location[0] + view.getWidth() / 2f, location[1] + view.getHeight() / 2f, text == null ? null : text.toString());
            view.setVisibility(View.INVISIBLE);
        }
    }

    public void onMove(float curX, float curY) {
        if (dropCover != null) {
            dropCover.move(curX, curY);
        }
    }

    /**
     * 松手：拖得足够远时清除未读数，否则复原角标
     */
    public void cancelDrop() {
        touching = false;
        boolean explode = dropCover != null && dropCover.getDistance() >= dropCover.getExplodeDistance();
        if (dropCover != null) {
            dropCover.finish();
        }
        if (explode && dragRecent != null) {
            dropState = STATE_EXPLODED;
            NIMClient.getService(MsgService.class).clearUnreadCount(dragRecent.getContactId(), dragRecent.getSessionType());
        } else {
            dropState = STATE_RESTORED;
            if (dragView != null) {
                dragView.setVisibility(View.VISIBLE);
            }
        }
        dragView = null;
        dragRecent = null;
    }
}
