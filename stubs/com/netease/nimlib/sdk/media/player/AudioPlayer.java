// Stand-in for the NIM SDK class AudioPlayer, written from the app's calls: plays one audio file
// through android.media.MediaPlayer and reports its progress to an OnPlayListener on the main thread.
package com.netease.nimlib.sdk.media.player;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

public class AudioPlayer {
    private static final long PROGRESS_INTERVAL_MS = 500;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String path;
    private OnPlayListener listener;
    private MediaPlayer player;

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (player == null) {
                return;
            }
            if (listener != null) {
                listener.onPlaying(getCurrentPosition());
            }
            handler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    public AudioPlayer(Context context) {
        this(context, null, null);
    }

    public AudioPlayer(Context context, String path, OnPlayListener listener) {
        this.context = context;
        this.path = path;
        this.listener = listener;
    }

    public void setDataSource(String path) {
        this.path = path;
    }

    public OnPlayListener getOnPlayListener() {
        return listener;
    }

    public void setOnPlayListener(OnPlayListener listener) {
        this.listener = listener;
    }

    /** Starts playing on the given stream (AudioManager.STREAM_*); a running play is dropped first. */
    public void start(int audioStreamType) {
        release();
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        try {
            mp.setAudioStreamType(audioStreamType);
            mp.setDataSource(path);
            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer prepared) {
                    if (prepared != player) {
                        return;
                    }
                    prepared.start();
                    if (listener != null) {
                        listener.onPrepared();
                    }
                    handler.post(progress);
                }
            });
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer done) {
                    if (done != player) {
                        return;
                    }
                    release();
                    if (listener != null) {
                        listener.onCompletion();
                    }
                }
            });
            mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer failed, int what, int extra) {
                    if (failed != player) {
                        return true;
                    }
                    release();
                    if (listener != null) {
                        listener.onError("MediaPlayer error what=" + what + " extra=" + extra);
                    }
                    return true;
                }
            });
            mp.prepareAsync();
        } catch (Exception e) {
            release();
            if (listener != null) {
                listener.onError(String.valueOf(e.getMessage()));
            }
        }
    }

    public void start() {
        start(AudioManager.STREAM_VOICE_CALL);
    }

    /** Stops a running play; the listener hears onInterrupt. */
    public void stop() {
        if (player == null) {
            return;
        }
        release();
        if (listener != null) {
            listener.onInterrupt();
        }
    }

    public void seekTo(int msec) {
        if (player != null) {
            player.seekTo(msec);
        }
    }

    public boolean isPlaying() {
        if (player == null) {
            return false;
        }
        try {
            return player.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public long getCurrentPosition() {
        if (player == null) {
            return 0;
        }
        try {
            return player.getCurrentPosition();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    public long getDuration() {
        if (player == null) {
            return 0;
        }
        try {
            return player.getDuration();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    private void release() {
        handler.removeCallbacks(progress);
        MediaPlayer mp = player;
        player = null;
        if (mp != null) {
            try {
                mp.stop();
            } catch (IllegalStateException ignored) {
                // never started
            }
            mp.release();
        }
    }
}
