/*
 * Chat message item for a monitoring record that shows name, creation time, gestational week and a
 * duration button, plays the record's audio from that button, and opens a playback screen on tap.
 * bindContent parses the attachment JSON and tags the button with the message UUID. A button click
 * runs downloadAndPlay, which reuses a cached mp3 or downloads it, then asks audioControl to play
 * it with playbackListener. That listener checks the tag and turns play progress into a countdown
 * through updateCountdown, sharing remainingSec and durationSec with bindContent.
 */
package app.im.message;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.valmelia.library.im.R;
import com.valmelia.library.im.demo.session.extension.MonitorAttachment;
import com.valmelia.library.im.demo.view.DownloadTextView;
import com.valmelia.library.im.uikit.business.session.audio.AudioMonitorControl;
import com.valmelia.library.im.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.valmelia.library.im.utils.AudioDownloadUtils;
import com.valmelia.library.im.utils.DurationFormatUtils;
import com.valmelia.library.im.utils.MonitorDataUtils;
import com.valmelia.library.model.model.bean.IMMonitorItemBean;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

import app.fhr.data.FileDownloader;
import app.url.UrlHosts;
import audio2.ChatAudioPlayer;
import audio2.LocalAudioMessage;
import com.alibaba.android.arouter.launcher.ARouter;
import download.DownloadTask;
import im.audio.BaseAudioPlayer;
import im.audio.Playable;
import logger.DebugLogger;
import prefs.UserPreferences;
import com.valmelia.library.im.utils.TimeUtils;
import viewholder.MessageViewHolder;

public class MonitorMessageItem extends MessageViewHolder {
    public Thread downloadThread = null;
    public LinearLayout layout;
    public TextView gravidaNameView;
    public TextView timeView;
    public TextView cycleView;
    /**
     * Delay passed to every startPlayAudioDelay call in this class.
     */
    public static final int PLAY_DELAY = 500;
    public DownloadTextView downloadButton;
    public String attachmentJson;
    /**
     * Countdown value shown on the button. It is kept across binds of the same message, so a
     * rebind shows the remaining time instead of the full length.
     */
    public long remainingSec;
    /**
     * Record length taken from the bean's timeLong; updateCountdown subtracts the play position
     * from it.
     */
    public long durationSec;
    public MonitorAttachment monitorAttachment;
    public AudioMonitorControl audioControl;
    public LocalAudioMessage playable;

    /**
     * 播放音频
     */
    public BaseAudioPlayer.AudioControlListener playbackListener = new BaseAudioPlayer.AudioControlListener() {

        @Override
        public void onPlayStop(Playable playable) {
            // Each callback first drops events when the button is tagged with a different
            // message's UUID, so playback of one record cannot repaint the view of another.
            if (!isUuidTagMatch(message.getUuid())) {
                return;
            }
            // Passing the full duration drives the countdown to its end, e.g. durationSec 60 and a
            // duration of 60000 give remainingSec 0.
            updateCountdown(playable.getDuration());
            // context is cast to Activity here and in the download callbacks, and the button is
            // only touched while that Activity is not finishing.
            if (!((Activity) context).isFinishing()) {
                downloadButton.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_im_monitor_start, 0, 0);
            }

        }

        @Override
        public void onPlayStart(Playable playable) {
            if (!isUuidTagMatch(message.getUuid())) {
                return;
            }
            if (!((Activity) context).isFinishing()) {
                downloadButton.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_im_monitor_stop, 0, 0);
            }
        }

        @Override
        public void onPlayProgress(Playable playable, long currentPosition) {
            if (!isUuidTagMatch(message.getUuid())) {
                return;
            }
            // Positions of 1000 or less are ignored, so the button keeps its previous text at the
            // very start of playback.
            if (currentPosition > 1000) {
                updateCountdown(currentPosition);
            }
        }
    };

    private void downloadAndPlay(IMMonitorItemBean bean, View v) {
        String audioName = bean.getAudioName();
        // The local name is the last path segment cut at its first dot, e.g. "a/b/rec.v1.wav"
        // becomes "rec", saved as rec.mp3 in the download dir. The full audioName still goes to
        // withPrimaryHost for the remote address.
        audioName = audioName.substring(audioName.lastIndexOf("/") + 1);
        int dotIndex = audioName.indexOf(".");
        if (dotIndex != -1) {
            audioName = audioName.substring(0, dotIndex);
        }
        String audioPath = UrlHosts.withPrimaryHost(bean.getAudioName());
        DebugLogger.log("音频文件：" + audioName + "   音频文件地址：" + audioPath);
        File audioDir = AudioDownloadUtils.getDownloadDir();
        File audioFile = new File(audioDir, audioName + ".mp3");
        // playable is set before the branch, so the immediate play and the post-download play use
        // the same file path.
        playable = new LocalAudioMessage(message, audioFile.getAbsolutePath());
        if (audioFile.exists()) {
            audioControl.startPlayAudioDelay(PLAY_DELAY, playable, playbackListener);
        } else {
            DownloadTask transfer = new DownloadTask(audioFile.getAbsolutePath(), audioPath);
            transfer.setListener(new DownloadTask.DownloadListener() {

                @Override
                public void onStart() {
                    if (!((Activity) context).isFinishing()) {
                        downloadButton.setProgress(0);
                    }
                }

                @Override
                public void onProgress(int progress) {
                    if (!((Activity) context).isFinishing()) {
                        downloadButton.setProgress(progress);
                    }
                }

                @Override
                public void onFinish() {
                    if (!((Activity) context).isFinishing()) {
                        downloadButton.setProgress(100);
                    }
                }

                @Override
                public void onSuccess() {
                    // Playback is posted with runOnUiThread so audioControl is called on the main
                    // thread whichever thread reports success. It is skipped when the Activity is
                    // finishing.
                    if (!((Activity) context).isFinishing()) {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                audioControl.startPlayAudioDelay(PLAY_DELAY, playable, playbackListener);
                            }
                        });
                    }
                }

            }).execute(audioPath);
        }
    }

    @Override
    public int getRightBackground() {
        return R.drawable.shape_im_message_right_white_layout;
    }

    @Override
    public void bindContent() {
        if (message.getAttachment() == null) {
            return;
        }
        monitorAttachment = (MonitorAttachment) message.getAttachment();
        attachmentJson = monitorAttachment.getData();
        if (!TextUtils.isEmpty((monitorAttachment.getData()))) {
            DebugLogger.log("json：" + monitorAttachment.getData());
            IMMonitorItemBean bean = JSON.parseObject(monitorAttachment.getData(), IMMonitorItemBean.class);
            gravidaNameView.setText(bean.getGravidaName());
            timeView.setText(MonitorDataUtils.formatCreateTime(bean.getCreateTime()));
            cycleView.setText(bean.getGestationalWeek());
            // remainingSec is reset only when the button was never tagged or was tagged with
            // another message, so rebinding the same message keeps its countdown.
            if (downloadButton.getTag() == null || !downloadButton.getTag().equals(message.getUuid())) {
                remainingSec = 0;
            }
            downloadButton.setTag(message.getUuid());
            // Shows the full length when no countdown is running (remainingSec 0 or less),
            // otherwise the remaining seconds.
            downloadButton.setText(DurationFormatUtils.formatDuration(remainingSec <= 0 ? bean.getTimeLong() : remainingSec));
            durationSec = bean.getTimeLong();
            // The lambda captures this bind's bean, so a click plays the audio of the message
            // bound last.
            downloadButton.setOnClickListener(view ->
                    downloadAndPlay(bean, view)
            );
        }
    }


    @Override
    public void onItemClick() {
        // The tap opens playback only when the stored attachment JSON converts to a non-empty
        // playback JSON.
        String json = MonitorDataUtils.toPlaybackJson(attachmentJson);

        DebugLogger.log("json:" + json);

        if (!TextUtils.isEmpty(json)) {
            ARouter.getInstance()
                    .build("/baby/play_back_activity")
                    .withString("Json", json)
                    .navigation();
        }
    }

    public MonitorMessageItem(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.nim_message_item_monitor;
    }

    @Override
    public void findViews() {
        layout = (LinearLayout) view.findViewById(R.id.layout);
        downloadButton = (DownloadTextView) view.findViewById(R.id.tvButton);
        gravidaNameView = (TextView) view.findViewById(R.id.tvName);
        cycleView = (TextView) view.findViewById(R.id.tvCycle);
        timeView = (TextView) view.findViewById(R.id.tvTime);
        audioControl = AudioMonitorControl.getInstance(context);
    }

    @Override
    public int getLeftBackground() {
        return R.drawable.nim_message_item_left_selector;
    }

    /**
     * Background variant of the download: plays an existing file, or downloads it with
     * FileDownloader and plays only when the result is 0. Exceptions are printed, not rethrown.
     */
    public class DownloadRunnable implements Runnable {
        public String audioName;
        public String audioPath;
        public File audioFile;

        public DownloadRunnable(File audioFile, String audioName, String audioPath) {
            this.audioName = audioName;
            this.audioPath = audioPath;
            this.audioFile = audioFile;
        }

        @Override
        public void run() {
            try {
                if (audioFile.exists()) {
                    DebugLogger.log("MP3文件存在，不下载");
                    audioControl.startPlayAudioDelay(PLAY_DELAY, playable, playbackListener);
                } else {
                    int result = FileDownloader.downloadFile(audioFile, audioPath);
                    if (result != 0) {
                        DebugLogger.log("下载MP3文件失败>>>");
                    } else {
                        DebugLogger.log("下载MP3文件成功>>>");
                        audioControl.startPlayAudioDelay(PLAY_DELAY, playable, playbackListener);
                    }
                }
            } catch (Exception e) {

                e.printStackTrace();
            }

        }

    }

    /**
     * Each call replaces downloadThread with a new thread running DownloadRunnable.
     */
    public final void startDownloadThread(File audioFile, String audioName, String audioPath) {
        downloadThread = new Thread(new DownloadRunnable(audioFile, audioName, audioPath));
        downloadThread.start();
    }

    /**
     * True only when some audio is playing and its message isTheSame as the given one.
     */
    public boolean isPlayingMessage(AudioMonitorControl control, IMMessage message) {
        return control.getPlayingAudio() != null && control.getPlayingAudio().getMessage().isTheSame(message);
    }

    /**
     * The preference is saved only when update is true, but the player mode is applied either way.
     */
    public final void setEarPhoneMode(boolean earphoneMode, boolean update) {
        if (update) {
            UserPreferences.setEarPhoneModeEnable(earphoneMode);
        }
        ChatAudioPlayer.getInstance(context).setEarPhoneMode(earphoneMode);
    }

    public final void updateCountdown(long currentPosition) {
        if (!((Activity) context).isFinishing()) {
            // When TimeUtils.toSeconds gives a negative value, the button text is cleared instead.
            if (TimeUtils.toSeconds(currentPosition) >= 0) {
                // Subtracts whole elapsed seconds from durationSec, e.g. durationSec 60 and
                // position 15400 give 60 - 15 = 45.
                remainingSec = (int) (durationSec - currentPosition / 1000);
                String duration = DurationFormatUtils.formatDuration(remainingSec);
                downloadButton.setText(duration);
            } else {
                downloadButton.setText("");
            }
        }
    }

    public final boolean isUuidTagMatch(String uuid) {
        // An empty or null uuid never matches the button's tag.
        String tag = downloadButton.getTag().toString();
        return !TextUtils.isEmpty(uuid) && uuid.equals(tag);
    }
}
