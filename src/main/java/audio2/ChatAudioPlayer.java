/*
 * Plays chat voice messages through BaseAudioPlayer, wrapping each IMMessage in an AudioMessage.
 * playAudioMessage checks storage and starts playback, and startPlayback downloads a missing
 * attachment before re-entering playAudioMessage. bindPlayListener installs a
 * ChatAudioPlayListener; when a clip completes, that listener can call playNextUnread to chain to
 * the next unread incoming voice message. The playNext, adapter and playingMessage fields are
 * shared between player and listener, are set through setPlayState and are cleared by
 * resetPlayState.
 */
package audio2;

import android.content.Context;

import app.util.ToastUtils2;
import com.valmelia.library.im.R;
import com.valmelia.library.im.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.valmelia.library.im.uikit.common.util.storage.StorageUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import im.audio.BaseAudioPlayer;
import im.audio.Playable;
import app.nimkit.NimCacheManager;

import java.io.File;
import java.util.List;

public class ChatAudioPlayer extends BaseAudioPlayer<IMMessage> {

    public static volatile ChatAudioPlayer instance;
    /**
     * When true and both adapter and playingMessage are set, finishing one clip continues with the
     * next unread audio in the list.
     */
    public boolean playNext = false;
    public BaseMultiItemFetchLoadAdapter adapter;
    public IMMessage playingMessage = null;

    public static ChatAudioPlayer getInstance(Context context) {
        if (instance == null) {
            synchronized (ChatAudioPlayer.class) {
                if (instance == null) {
                    // The instance is always built from NimCacheManager's context, not from the
                    // argument.
                    instance = new ChatAudioPlayer(NimCacheManager.getContext());
                }
            }
        }
        return instance;
    }

    public ChatAudioPlayer(Context context) {
        super(context, true);
    }

    public final void resetPlayState(){
        setPlayState(false,null,null);
    }

    // 供播放监听器访问基类的受保护成员
    Playable getPlayingPlayable() {
        return currentPlayable;
    }

    void releasePlaying(Playable playable) {
        releasePlayer(playable);
    }

    void onPlayEnd() {
        playEndTip();
    }

    @Override
    public IMMessage getCurrentItem() {
        // Returns null when nothing is playing or when the current playable is not an
        // AudioMessage, for example a LocalAudioMessage.
        if (isPlayerActive() && AudioMessage.class.isInstance(currentPlayable)) {
            return ((AudioMessage) currentPlayable).getMessage();
        }
        return null;
    }

    public boolean isUnreadAudio(IMMessage message) {
        // An audio message counts as unread only if it is incoming, has its attachment transferred
        // and is not yet read; outgoing or undownloaded clips never qualify.
        return (message.getMsgType() == MsgTypeEnum.audio
                && message.getDirect() == MsgDirectionEnum.In
                && message.getAttachStatus() == AttachStatusEnum.transferred
                && message.getStatus() != MsgStatusEnum.read);
    }

    public final boolean playNextUnread(BaseMultiItemFetchLoadAdapter adapter, IMMessage currentItem) {
        // The scan starts at the current item's own index, or at 0 if it is not found. Example:
        // for [text, audio A at 1 (read, just played), audio B at 2 (unread)], the scan starts at
        // 1, skips A because it is read and picks B.
        int firstUnreadIndex = 0;
        List<IMMessage> items = adapter.getData();
        //从当前位置继续搜索是否有后续的语音消息
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).equals(currentItem)) {
                firstUnreadIndex = i;
                break;
            }
        }
        int index = -1;
        for (int i = firstUnreadIndex; i < items.size(); i++) {
            if (isUnreadAudio(items.get(i))) {
                index = i;
                break;
            }
        }

        // No unread audio is left, so the chaining state is cleared and playback stops after this
        // clip.
        if (index == -1) {
            resetPlayState();
            return false;
        }
        IMMessage audioMessage = items.get(index);
        AudioAttachment audio = (AudioAttachment) audioMessage.getAttachment();
        if (instance == null || audio == null) {
            return false;
        }
        if(audioMessage.getAttachStatus()!=AttachStatusEnum.transferred){
            resetPlayState();
            return false;
        }
        // The message is marked read before playback, so playAudioMessage's own unread check finds
        // it read and does not update it a second time.
        if(audioMessage.getStatus()!= MsgStatusEnum.read){
            audioMessage.setStatus(MsgStatusEnum.read);
            NIMClient.getService(MsgService.class).updateIMMessageStatus(audioMessage);
        }
        if (instance != null) {
            instance.playAudioMessage(audioMessage, null, getCurrentStreamType(), false,0);
            // The new clip becomes playingMessage so the next completion searches onward from it,
            // and the list is redrawn with the changed read status.
            playingMessage = items.get(index);
            adapter.notifyDataSetChanged();
            return true;
        }
        return false;
    }

    public void setPlayState(boolean playNext, BaseMultiItemFetchLoadAdapter adapter, IMMessage playingMessage) {
        this.playNext = playNext;
        this.adapter = adapter;
        this.playingMessage = playingMessage;
    }

    public final void playAudioMessage(IMMessage message, AudioControlListener listener,
                                  int streamType, boolean resetOrigAudioStreamType, long delay) {
        // Without an SD card, a toast is shown and nothing plays; the message's read status is
        // left unchanged.
        if (!StorageUtil.isSdCardAvailable()) {
            ToastUtils2.showShortRes(context, R.string.sdcard_not_exist_error);
            return;
        }

        // 播放成功且为未读语音时标记为已读
        boolean success = playItem(
                new AudioMessage(message), listener, streamType, resetOrigAudioStreamType, delay);
        // Marks the message read only when playItem reports success and the message was still
        // unread, and writes the change through MsgService.
        if (success && isUnreadAudio(message)) {
            message.setStatus(MsgStatusEnum.read);
            NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
        }
    }

    @Override
    public void startPlayback(final long delay,final IMMessage message, AudioControlListener listener, int streamType) {
        final AudioAttachment audio = (AudioAttachment) message.getAttachment();
        // 附件文件不存在时先下载再播放
        File file = new File(audio.getPathForSave());
        // When no file exists at getPathForSave, the attachment is downloaded, and the callback
        // calls playAudioMessage with the same arguments whatever result code comes back.
        if (!file.exists()) {
            NIMClient.getService(MsgService.class).downloadAttachment(message, false)
                    .setCallback(new RequestCallbackWrapper() {
                        @Override
                        public void onResult(int code, Object result, Throwable exception) {
                            playAudioMessage(message, listener, streamType, true,delay);
                        }
                    });
            return;
        }
        playAudioMessage(message, listener, streamType, true,delay);
    }

    @Override
    public void bindPlayListener(Playable playable, AudioControlListener listener) {
        // Each bind creates a new ChatAudioPlayListener tied to this playable, whose callbacks act
        // only while isCurrentPlayer holds.
        this.audioControlListener = listener;

        ChatAudioPlayListener playListener = new ChatAudioPlayListener(this,audioPlayer,playable);
        playListener.setListener(listener);
        audioPlayer.setOnPlayListener(playListener);
    }

    @Override
    public void stopPlayback() {
        super.stopPlayback();
    }
}
