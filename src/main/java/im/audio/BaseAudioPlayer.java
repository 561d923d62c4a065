/*
 * Plays one audio item at a time through an AudioPlayer and reports start, progress and stop to an
 * AudioControlListener. Subclasses turn an item of type T into a Playable in startPlayback and
 * then call playItem. playItem replaces any active player, binds a new AudioPlayListener and
 * schedules playRunnable on the handler after the given delay. Every player event is checked
 * against the current audioPlayer field, so callbacks from a replaced player are ignored. Changing
 * the output stream during playback restarts the player, and seekPending with pausedPosition
 * resumes it at the same point once it is prepared again.
 */
package im.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;

import com.valmelia.library.im.R;
import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.netease.nimlib.sdk.media.player.OnPlayListener;

import app.log.LogHelper;

/**
 * 音频播放器基类，子类必须实现startPlayback，用于解析播放对象，在合适的时机调用playItem进行播放。
 * 播放器一次只支持播放一个，再次使用播放器将会停止原来占用播放器的对象
 *
 * @param <T> 播放对象泛型
 */
public abstract class BaseAudioPlayer<T> {

    // 播放状态定义
    public interface PlayState {
        int STATE_IDLE = 0;
        int STATE_PREPARING = 1;
        int STATE_PLAYING = 2;
    }

    public AudioControlListener audioControlListener;
    public AudioPlayer audioPlayer;
    /**
     * Goes from IDLE to PREPARING in playItem, to PLAYING in onPrepared, and back to IDLE in
     * releasePlayer.
     */
    public int playState;
    // 播放监听器
    public AudioPlayListener playListener;
    /**
     * Picks the default stream: voice call when true, music when false. It starts as true.
     */
    public boolean earPhoneMode = true;
    /**
     * Recorded by playItem only when keepOrigStreamType is set; restoreOriginalStreamType switches
     * back to this stream.
     */
    public int originalStreamType;
    public int streamType;
    /**
     * Set by restartWithStreamType so that the next onPrepared seeks to pausedPosition once and
     * then clears the flag.
     */
    public boolean seekPending = false;
    public long pausedPosition;

    // 播放结束提示音
    public MediaPlayer endTipPlayer = null;
    /**
     * When false, playEndTip returns at once and no tip sound follows completion.
     */
    public boolean endTipEnabled = false;

    public Context context;
    /**
     * Created without a Looper argument, so it is bound to the constructing thread's Looper and
     * playRunnable runs on that thread.
     */
    public Handler handler = new Handler();

    /**
     * playItem posts this and stopPlayback removes it while preparing. By the time it runs the
     * player may already have been released, which is why it checks for null.
     */
    public Runnable playRunnable = new Runnable() {
        @Override
        public void run() {
            if (audioPlayer == null) {
                LogHelper.logAudioRecorder("playRunnable run when currentAudioPlayer == null");
                return;
            }

            // Uses streamType as it stands when the delay ends, so a stream change made during the
            // delay still applies.
            audioPlayer.start(streamType);
        }
    };

    public BaseAudioPlayer(Context context, boolean endTipEnabled) {
        this.context = context;
        this.endTipEnabled = endTipEnabled;
    }

    /**
     * Stores the listener for later plays and, if a player is active, also points the current
     * AudioPlayListener at it so progress and stop events reach the new listener.
     */
    public void updateControlListener(AudioControlListener controlListener) {
        audioControlListener = controlListener;
        if (isPlayerActive()) {
            OnPlayListener listener = audioPlayer.getOnPlayListener();
            if (listener != null) {
                ((AudioPlayListener) listener).setListener(controlListener);
            }
        }
    }

    /**
     * Implementations must resolve item to a Playable and call playItem with the given delay,
     * listener and stream.
     */
    public abstract void startPlayback(long delay, T item, AudioControlListener controlListener, int streamType);

    public abstract T getCurrentItem();

    public class AudioPlayListener implements OnPlayListener {

        public AudioPlayer player;
        public Playable playable;
        public AudioControlListener listener;

        public AudioPlayListener(AudioPlayer player, Playable playable) {
            this.player = player;
            this.playable = playable;
        }

        /**
         * Each playItem creates a new AudioPlayer, so events from an older player fail this
         * identity check and are dropped.
         */
        public boolean isCurrentPlayer() {
            if (audioPlayer != player) {
                return false;
            }

            return true;
        }

        public void setListener(AudioControlListener listener) {
            this.listener = listener;
        }

        @Override
        public void onPrepared() {
            if (!isCurrentPlayer()) {
                return;
            }

            // Playback has really begun. If a stream switch restarted the player, it seeks back to
            // the saved position once.
            playState = PlayState.STATE_PLAYING;
            if (seekPending) {
                seekPending = false;
                player.seekTo((int) pausedPosition);
            }
        }

        @Override
        public void onCompletion() {
            if (!isCurrentPlayer()) {
                return;
            }

            // Releases before notifying, so a listener that starts another item from onPlayStop
            // finds the player idle. The listener is given the outer currentPlayable rather than
            // this listener's own playable.
            releasePlayer(playable);
            if (listener != null) {
                listener.onPlayStop(currentPlayable);
            }

            // The tip sound plays only on normal completion, not on interrupt or error.
            playEndTip();
        }

        @Override
        public void onInterrupt() {
            if (!isCurrentPlayer()) {
                return;
            }

            releasePlayer(playable);
            if (listener != null) {
                listener.onPlayStop(currentPlayable);
            }
        }

        @Override
        public void onError(String error) {
            if (!isCurrentPlayer()) {
                return;
            }

            releasePlayer(playable);
            if (listener != null) {
                listener.onPlayStop(currentPlayable);
            }
        }

        @Override
        public void onPlaying(long curPosition) {
            if (!isCurrentPlayer()) {
                return;
            }

            if (listener != null) {
                listener.onPlayProgress(playable, curPosition);
            }
        }
    }

    // 结束播放提示音
    public void playEndTip() {
        if (!endTipEnabled) {
            return;
        }

        // Builds a new MediaPlayer on every call; its completion listener releases it and clears
        // the field.
        endTipPlayer = MediaPlayer.create(context, R.raw.audio_end_tip);
        endTipPlayer.setLooping(false);
        endTipPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        endTipPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
                if (endTipPlayer == mp) {
                    endTipPlayer = null;
                }
            }
        });

        endTipPlayer.start();
    }

    // 释放播放资源
    public void releasePlayer(Playable data) {
        // Removing the listener means later events from this player never reach the handlers
        // above. Returning to IDLE makes isPlayerActive false.
        audioPlayer.setOnPlayListener(null);
        audioPlayer = null;
        playState = PlayState.STATE_IDLE;
    }

    // 回复到原来的音频输出设备
    public boolean restoreOriginalStreamType() {
        if (!isPlayerActive()) {
            return false;
        }

        // Returns false and does nothing when the player is already on the original stream; true
        // means a restart was started.
        if (originalStreamType == getCurrentStreamType()) {
            return false;
        }

        restartWithStreamType(originalStreamType);

        return true;
    }

    public void startWithStreamType(int currentStreamType) {
        streamType = currentStreamType;
        audioPlayer.start(currentStreamType);
    }

    /**
     * A restart is the only way to change the stream here. For example, switching from music to
     * voice call at position 5000 saves 5000, starts again on voice call, and onPrepared then
     * seeks to 5000.
     */
    public final void restartWithStreamType(int newStreamType) {
        // 更改播放类型
        if (audioPlayer.isPlaying()) {
            pausedPosition = audioPlayer.getCurrentPosition();
            seekPending = true;
            streamType = newStreamType;
            audioPlayer.start(newStreamType);
        } else {
            streamType = newStreamType;
        }
    }

    public AudioControlListener getAudioControlListener() {
        return audioControlListener;
    }

    // 设置声音设备
    public boolean setStreamType(int newStreamType) {
        // 没在播放中
        if (!isPlayerActive()) {
            return false;
        }

        // Returns false when nothing is playing or the stream is unchanged, and true only when a
        // restart was triggered.
        if (newStreamType == getCurrentStreamType()) {
            return false;
        }

        restartWithStreamType(newStreamType);

        return true;
    }

    public int getCurrentStreamType() {
        return streamType;
    }

    public int getDefaultStreamType() {
        return earPhoneMode ? AudioManager.STREAM_VOICE_CALL : AudioManager.STREAM_MUSIC;
    }

    // 是否正在播放或正准备播放
    public boolean isPlayerActive() {
        if (audioPlayer == null) {
            return false;
        }
        // PREPARING covers the delay before playRunnable fires, so an item that is only scheduled
        // already counts as active.
        return playState == PlayState.STATE_PLAYING || playState == PlayState.STATE_PREPARING;
    }

    // 设置为听筒模式（该设定在每次调用setEarPhoneMode时生效）
    public void setEarPhoneMode(boolean earPhoneMode) {
        // The mode is stored even when idle, which changes the stream getDefaultStreamType picks
        // for the next play; setStreamType only restarts a player that is already active.
        this.earPhoneMode = earPhoneMode;
        if (this.earPhoneMode) {
            setStreamType(AudioManager.STREAM_VOICE_CALL);
        } else {
            setStreamType(AudioManager.STREAM_MUSIC);
        }
    }

    public void bindPlayListener(Playable playable, AudioControlListener controlListener) {
        audioControlListener = controlListener;
        // Captures the current audioPlayer, so this must run after playItem creates the player, or
        // isCurrentPlayer will reject every event.
        playListener = new AudioPlayListener(audioPlayer, playable);
        audioPlayer.setOnPlayListener(playListener);
        playListener.setListener(controlListener);
    }

    public boolean playItem(Playable playable, AudioControlListener controlListener, int streamType, boolean keepOrigStreamType, long delay) {
        String path = playable.getPath();
        // A null or empty path rejects the item and leaves the current playback untouched.
        if (TextUtils.isEmpty(path)) {
            return false;
        }

        // Asking again for the item already playing works as a toggle: it stops and returns false
        // instead of restarting. A different item stops the old one and carries on.
        if (isPlayerActive()) {
            stopPlayback();
            if (currentPlayable.isSameSource(playable)) {
                return false;
            }
        }

        // Needed because stopPlayback only calls stop on a PLAYING player and leaves the state at
        // PLAYING.
        playState = PlayState.STATE_IDLE;

        currentPlayable = playable;
        audioPlayer = new AudioPlayer(context);
        audioPlayer.setDataSource(path);
        bindPlayListener(currentPlayable, controlListener);
        // Without keepOrigStreamType, originalStreamType keeps its earlier value.
        if (keepOrigStreamType) {
            originalStreamType = streamType;
        }
        this.streamType = streamType;

        // Even with delay 0 the runnable runs on a later handler pass, after this method has set
        // PREPARING and called onPlayStart.
        handler.postDelayed(playRunnable, delay);

        playState = PlayState.STATE_PREPARING;
        if (controlListener != null) {
            controlListener.onPlayStart(currentPlayable);
        }

        return true;
    }

    public void playItemDefault(T audioObj, AudioControlListener controlListener) {
        playItemWithStreamType(audioObj, controlListener, getDefaultStreamType());
    }

    public void playItemWithStreamType(T audioObj, AudioControlListener controlListener, int streamType) {
        startPlayback(0, audioObj, controlListener, streamType);
    }

    public void playItemDelayed(long delay, T audioObj, AudioControlListener controlListener) {
        startPlayback(delay, audioObj, controlListener, getDefaultStreamType());
    }

    /**
     * The item bound to the player. Release does not clear it, so stop callbacks can still report
     * it.
     */
    public Playable currentPlayable;

    // 停止音频播放
    public void stopPlayback() {
        // PLAYING only calls stop on the player, with no release or notification here. PREPARING
        // cancels the pending start, releases, and notifies. IDLE does nothing.
        if (playState == PlayState.STATE_PLAYING) {
            audioPlayer.stop();
        } else if (playState == PlayState.STATE_PREPARING) {
            handler.removeCallbacks(playRunnable);
            releasePlayer(currentPlayable);
            if (audioControlListener != null) {
                audioControlListener.onPlayStop(currentPlayable);
            }
        }
    }

    public interface AudioControlListener {
        void onPlayStart(Playable data);

        void onPlayProgress(Playable data, long position);

        void onPlayStop(Playable data);
    }
}
