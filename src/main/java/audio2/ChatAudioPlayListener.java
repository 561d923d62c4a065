/*
 * Handles play callbacks for ChatAudioPlayer and ignores any event unless isCurrentPlayer holds.
 * On completion it releases the player and may chain to the next unread voice message. Errors and
 * interruptions run the base handling first and then clear the chaining state.
 */
package audio2;

import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import im.audio.BaseAudioPlayer;
import im.audio.Playable;

public class ChatAudioPlayListener extends BaseAudioPlayer<IMMessage>.AudioPlayListener {

    private final ChatAudioPlayer chatPlayer;
    public ChatAudioPlayListener(ChatAudioPlayer chatAudioPlayer,AudioPlayer audioPlayer, Playable playable) {
        // The qualified super call binds this inner AudioPlayListener to the given ChatAudioPlayer
        // instance.
        chatAudioPlayer.super(audioPlayer, playable);
        this.chatPlayer=chatAudioPlayer;
    }

    @Override
    public void onCompletion() {
            if(!isCurrentPlayer()){
                return;
            }
            // 释放播放器
            chatPlayer.releasePlaying(playable);
            boolean playNext = false;
            if(chatPlayer.playNext&&chatPlayer.adapter!=null&&chatPlayer.playingMessage!=null){
                playNext = chatPlayer.playNextUnread(chatPlayer.adapter,chatPlayer.playingMessage);
            }
            // onPlayStop and the end tip fire only when no next clip was started; if chaining
            // succeeded, playback continues without them.
            if (!playNext) {
                // 没有下一条未读语音了，回调完成
                if (listener != null) {
                    listener.onPlayStop(chatPlayer.getPlayingPlayable());
                }
                chatPlayer.onPlayEnd();
            }
    }

    @Override
    public void onError(String error) {
        if(!isCurrentPlayer()){
            return;
        }
        super.onError(error);
        // Clearing the state after the base handling means a failed or interrupted clip ends any
        // auto-continue sequence.
        chatPlayer.resetPlayState();
    }

    @Override
    public void onInterrupt() {
        if(!isCurrentPlayer()){
            return;
        }
        super.onInterrupt();
        chatPlayer.resetPlayState();
    }
}
