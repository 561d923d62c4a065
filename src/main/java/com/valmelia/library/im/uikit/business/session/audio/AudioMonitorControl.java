/*
 * Process-wide player built on BaseAudioPlayer for IMMessage items. It plays either a
 * LocalAudioMessage or an AudioMessage that wraps a message. getCurrentItem reports the message
 * behind whichever one is active, and both stop methods end the same playback.
 */
package com.valmelia.library.im.uikit.business.session.audio;

import android.content.Context;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import audio2.AudioMessage;
import audio2.LocalAudioMessage;
import im.audio.BaseAudioPlayer;
import im.audio.Playable;

/**
 * 胎监消息的音频播放控制（全局一个实例）：播放已下载到本地的胎监录音，或语音消息本身的音频
 */
public class AudioMonitorControl extends BaseAudioPlayer<IMMessage> {

    public static volatile AudioMonitorControl instance;

    public static AudioMonitorControl getInstance(Context context) {
        // Double-checked locking; the volatile field makes the built instance visible to other
        // threads.
        if (instance == null) {
            synchronized (AudioMonitorControl.class) {
                if (instance == null) {
                    // Keeps the application context when there is one, so the singleton does not
                    // hold an activity.
                    instance = new AudioMonitorControl(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    public AudioMonitorControl(Context context) {
        super(context, false);
    }

    /**
     * 延迟 delay 毫秒后播放本地音频
     */
    public void startPlayAudioDelay(long delay, Playable playable, AudioControlListener listener) {
        playItem(playable, listener, getDefaultStreamType(), true, delay);
    }

    @Override
    public void startPlayback(long delay, IMMessage message, AudioControlListener listener, int streamType) {
        // Wraps the message in an AudioMessage so it plays through the same playItem path as local
        // audio.
        playItem(new AudioMessage(message), listener, streamType, true, delay);
    }

    @Override
    public IMMessage getCurrentItem() {
        LocalAudioMessage playing = getPlayingAudio();
        // A playing local recording comes first, then an active AudioMessage, otherwise null.
        if (playing != null) {
            return playing.getMessage();
        }
        if (isPlayerActive() && currentPlayable instanceof AudioMessage) {
            return ((AudioMessage) currentPlayable).getMessage();
        }
        return null;
    }

    /**
     * 正在播放的本地胎监音频，没有时返回 null
     */
    public LocalAudioMessage getPlayingAudio() {
        if (isPlayerActive() && currentPlayable instanceof LocalAudioMessage) {
            return (LocalAudioMessage) currentPlayable;
        }
        return null;
    }

    public void stopAudio() {
        stopPlayback();
    }

    public void stopPlay() {
        stopPlayback();
    }
}
