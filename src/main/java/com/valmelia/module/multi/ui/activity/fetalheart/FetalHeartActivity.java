/*
 * Runs a tapping test in which the user listens to a recorded fetal heart sound and taps along
 * with each beat, and compares the tapped rate with the rate stored for that sound. A voice list
 * loaded through the view model picks the sound. Its MP3 is taken from the download directory or
 * fetched on a worker thread, which reports back through a Handler so that player setup runs on
 * the main thread. Accepted tap intervals go into a list. Once the required count is reached, the
 * list is trimmed, averaged and turned into beats per minute. The outcome, or a timeout or early
 * end of the audio, is shown and added to a stored history list.
 */
package com.valmelia.module.multi.ui.activity.fetalheart;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.common.utils.utils.StringUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.bean.FetalHeartVoiceBean;
import com.valmelia.library.widget.ui.widget.seekbar.FetalHeartSeekBar;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.ActivityFetalHeartLayoutBinding;
import com.valmelia.module.multi.ui.dialog.FetalHeartVoiceDialogFragment;

import app.monitor.MonitorFileUtils;

import html.HtmlColorUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import pub.devrel.easypermissions.AfterPermissionGranted;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import popup.TipsPopupWindow;

import app.config.FetalHeartSettingStore;
import app.config.FetalHeartVoiceListStore;

import com.alibaba.android.arouter.launcher.ARouter;

import app.fhr.data.FileDownloader;

import callback.ResultCallback;

import com.valmelia.library.common.utils.utils.NetworkUtils;

/**
 * @desc: 胎心音点击测试
 */
@Route(path = "/multi/fetal_heart_activity")
public class FetalHeartActivity extends BaseActivity<FetalHeartVieModel, ActivityFetalHeartLayoutBinding> implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    //设置页
    private final int settingRequestCode = 100;
    //储存权限
    private String[] storagePermissions = {android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE};

    //本地mp3文件已存在
    public static final int MSG_FILE_EXISTS = 1;
    //开始下载
    public static final int MSG_DOWNLOAD_START = 2;
    public static final int MSG_DOWNLOADING = 3;
    //下载成功
    public static final int MSG_DOWNLOAD_SUCCESS = 4;
    //下载失败
    public static final int MSG_DOWNLOAD_FAIL = 5;
    //点击超时
    public static final int MSG_CLICK_TIMEOUT = 6;
    /**
     * Result code passed to saveResultAndShow when no accepted tap arrives within timeOut
     * milliseconds; it shares its value with MSG_DOWNLOAD_SUCCESS, but the two are used in
     * separate switches and never mixed.
     */
    public static final int STATE_FAIL_NO_CLICK = 4;//点击超时

    //选中的胎心音
    private int selectedIndex;

    //存储权限请求码
    public static final int REQUEST_CODE_PERMISSION = 1;
    /**
     * Result codes passed to saveResultAndShow: a tapped rate within range and deviation, a rate
     * outside minFhr..maxFhr, a rate in range but too far from the sound's own rate, and audio
     * ending before enough taps.
     */
    private final int STATE_NICE = 1;//点击正确
    private final int STATE_FAIL_NO_RESULT = 2;//算法失败,没有结果
    private final int STATE_FAIL_WITH_FHR = 3;//点击错误,有结果
    private final int STATE_SHORT = 5;//点击时间过短

    //胎心音列表
    private List<FetalHeartVoiceBean> voiceList = new ArrayList<>();
    //数据
    @Autowired(name = "Model")
    FetalHeartVoiceBean selectedVoice;

    /**
     * URL of the currently selected voice's audio; the local MP3 name is derived from it.
     */
    private String audioUrl;

    /**
     * Local MP3 for the selected voice, set by playVoice before the file is known to exist;
     * resetTest and initMediaPlayer treat null as "no voice chosen yet".
     */
    private File mp3File = null;
    private String mp3FileName = null;
    private  MediaPlayer mediaPlayer;
    /**
     * Playback position in whole seconds, shared by the seek bar, the rewind/forward buttons and
     * the progress runnable; multiply by 1000 for MediaPlayer positions.
     */
    private int playSecond = 0;

    public final int defaultRetry = 5;
    private Animation clickAnimation;
    //点击次数
    private int requiredClicks = 12;
    //最小正常胎心率
    private int minFhr = 50;
    //最大正常胎心率
    private int maxFhr = 240;
    //正常偏差胎心值
    private int deviation = 10;
    //最小有效的时间间隔
    private int minClickTime = 250;
    //最大有效的时间间隔
    private int maxClickTime = 1200;
    //每次点击超时时长，单位毫秒。
    private int timeOut = 3000;
    //点击比例
    private double clickScale = 0.2;
    //上一次点击时间
    private long lastClickTime;
    private long clickStartTime;
    //平均间隔
    private int averageInterval = 0;
    //本次点击胎心值
    private int currentFhr;
    //去掉的最大、最小的点击次数
    private int trimCount = 2;
    //监测窗口
    private int monitorWindowMillis = 60000;
    //开始点击时的播放秒数
    private int startSecond = 0;
    //自动播放胎心音的自读值
    private int voiceFhr;
    //当前是否处于点击状态
    private boolean isClicking;

    /**
     * Accepted tap intervals in milliseconds for the current run; the first entry is always a 0
     * placeholder for the very first tap, and the list is trimmed in place once complete.
     */
    private  List<Integer> clickIntervals = new ArrayList<>();
    /**
     * Untrimmed copy of the intervals, including the leading 0, taken when the required count is
     * reached; it is what gets summed and stored with the result.
     */
    private List<Integer> savedIntervals = new ArrayList<>();
    /**
     * When false, prepareAudio starts playback as soon as the player is ready; a voice picked from
     * the dialog clears it, while the initial voice keeps it true so it is only prepared.
     */
    private boolean autoPlay = true;

    /**
     * Delivers download-thread events and the tap timeout on the thread that created it (the main
     * thread, since it is built in initView). The activity is held weakly so that queued or
     * delayed messages don't keep a finished activity alive.
     */
    private static class ActivityHandler extends Handler {

        private WeakReference<FetalHeartActivity> activityRef;

        public ActivityHandler(FetalHeartActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // A null referent means the activity was already collected, and the message is
            // dropped.
            FetalHeartActivity activity = activityRef.get();
            if (activity != null) {
                switch (msg.what) {
                    // Falls through: a cached file and a finished download both lead to preparing
                    // the player.
                    case MSG_FILE_EXISTS:
                        //mp3文件准备就绪
                    case MSG_DOWNLOAD_SUCCESS:
                        activity.prepareAudio();
                        break;
                    case MSG_DOWNLOAD_START:
                        activity.showProgress();
                        break;
                    case MSG_DOWNLOAD_FAIL:
                        activity.dismissProgress();
                        activity.showDownloadFailed();
                        break;
                    case MSG_CLICK_TIMEOUT:
                        //点击超时
                        LogUtil.e("点击超时");
                        activity.saveResultAndShow(STATE_FAIL_NO_CLICK);
                        break;

                }

            }
        }
    }

    /**
     * Created in initView; the download thread and the timeout logic both rely on it being set
     * before any voice is played.
     */
    private ActivityHandler handler;//用于处理消息

    @Override
    public int getLayoutId() {
        return R.layout.activity_fetal_heart_layout;
    }

    /**
     * Sets up the title bar with settings and history actions, creates the handler, and subscribes
     * to the voice list so that each delivery replaces voiceList and applies the voice passed in
     * on launch.
     */
    @Override
    public void initView() {
        binding.titleBar.tvTitle.setText(getString(R.string.multi_fetal_heart_count));
        binding.titleBar.viewTitle.setBackgroundResource(R.color.transparent);
        binding.titleBar.layoutRightBtn.setVisibility(View.VISIBLE);
        binding.titleBar.tvRightBtn.setText("设置");
        binding.titleBar.tvRightBtn.setVisibility(View.VISIBLE);
        binding.titleBar.tvRightBtn.setTextColor(getResources().getColor(R.color.color_333333));
        binding.titleBar.tvMore.setVisibility(View.VISIBLE);
        binding.titleBar.tvMore.setText("记录");
        handler = new ActivityHandler(this);
        // The list is replaced rather than merged, and applyInitialVoice may then insert the
        // launch voice at index 0, so indexes from the dialog refer to this final list.
        viewModel.getVoiceList().observe(this, new Observer<List<FetalHeartVoiceBean>>() {
            @Override
            public void onChanged(List<FetalHeartVoiceBean> list) {
                dismissProgress();
                if (list != null) {
                    voiceList.clear();
                    voiceList.addAll(list);
                    applyInitialVoice();
                }
            }
        });
        // Errors only hide the progress shown by loadVoiceList; voiceList stays as it was.
        viewModel.addListener(new ResultCallback() {
            @Override
            public void onError(String error, int errorCode) {
                dismissProgress();
            }
        });

    }

    /**
     * Settings are loaded before the voice list is requested, so click limits and the animation
     * exist before any voice can be tested.
     */
    @Override
    public void loadData() {
        loadSettings();
        loadVoiceList();
    }

    /**
     * The settings screen is opened with settingRequestCode; on return the limits are reloaded
     * from the store whatever the result code, which also re-applies the clickScale widening to
     * fresh base values.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (settingRequestCode == requestCode) {
            loadSettings();
        }
    }

    /**
     * Routes every clickable control to onClick and makes the seek bar draggable until a tapping
     * run locks it.
     */
    @Override
    public void initListeners() {
        binding.llAdd.setOnClickListener(this);
        binding.titleBar.layoutLeftBtn.setOnClickListener(this);
        binding.ivPlay.setOnClickListener(this);
        binding.ivMore.setOnClickListener(this);
        binding.ivLeft.setOnClickListener(this);
        binding.ivRight.setOnClickListener(this);
        binding.btStart.setOnClickListener(this);
        binding.tvHeartClick.setOnClickListener(this);
        binding.tvAutoTip.setOnClickListener(this);
        binding.tvClickTip.setOnClickListener(this);
        binding.titleBar.tvMore.setOnClickListener(this);
        binding.titleBar.layoutRightBtn.setOnClickListener(this);
        //添加滑动监听
        setSeekBarScrollable(true);
        // Seek bar values are whole seconds; dragging updates playSecond and seeks the player to
        // the same point in milliseconds, e.g. 42 becomes 42000.
        binding.seekBar.setOnChanged(new FetalHeartSeekBar.OnChangedListener() {
            @Override
            public void onValueChanged(int progress) {
                if (null == mediaPlayer) {
                    return;
                }

                LogUtil.e("value" + progress);
                playSecond = progress;
                mediaPlayer.seekTo(progress * 1000);
            }
        });
    }

    /**
     * description ：点击事件
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.llAdd || v.getId() == R.id.ivMore) {
            showFetalHeartDialog();
        } else if (v.getId() == R.id.layout_left_btn) {
            finish();
        } else if (v.getId() == R.id.ivPlay) {
            togglePlayback();
        } else if (v.getId() == R.id.ivLeft) {
            rewindProgress();
        } else if (v.getId() == R.id.ivRight) {
            fastForward();
        } else if (v.getId() == R.id.btStart) {
            // The start button toggles by its label: showing "come again" means a result is on
            // screen and resetTest(true) returns to the ready state, while any other label begins
            // a tapping run through resetTest(false).
            if (TextUtils.equals(binding.btStart.getText().toString(), getString(R.string.come_again))) {
                resetTest(true);
            } else {
                resetTest(false);
            }
        } else if (v.getId() == R.id.tvHeartClick) {
            onHeartClick();
        } else if (v.getId() == R.id.tvAutoTip) {
            List<String> messageList = Arrays.asList(getResources().getString(R.string.multi_fetal_heart_auto_tip));
            new TipsPopupWindow(context, messageList).showAtAnchor(v);
        }else if (v.getId() == R.id.tvClickTip) {
            List<String> messageList = Arrays.asList(getResources().getString(R.string.multi_fetal_heart_click_tip));
            new TipsPopupWindow(context, messageList).showAtAnchor(v);
        } else if (v.getId() == R.id.tvMore) {
            //跳转到胎心音列表页
            ARouter.getInstance().build("/multi/fetal_heart_list_activity")
                    .navigation();
        }else if (v.getId() == R.id.layout_right_btn) {
            ARouter.getInstance().build("/multi/fetal_heart_setting_activity")
                    .navigation(FetalHeartActivity.this, settingRequestCode);
        }
    }

    /**
     * EasyPermissions calls this method again after the storage permissions are granted for
     * REQUEST_CODE_PERMISSION, so the dialog opens without a second tap.
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION)
    private void showFetalHeartDialog() {
        if (EasyPermissions.hasPermissions(context, storagePermissions)) {
            //弹出胎心音列表
            FetalHeartVoiceDialogFragment fetalHeartVoiceDialogFragment =  new FetalHeartVoiceDialogFragment(voiceList);
            fetalHeartVoiceDialogFragment.show(getSupportFragmentManager(), "FetalHeartVoiceDialogFragment");
            // The listener is attached after show(); the chosen position indexes voiceList, the
            // same list the dialog was given.
            fetalHeartVoiceDialogFragment.setListener(new FetalHeartVoiceDialogFragment.VoiceSelectListener() {
                @Override
                public void onVoiceSelected(int  position) {
                    if (voiceList != null) {
                        //选择胎心音,播放当前选择的胎心音
                        autoPlay = false;
                        // Stored so that saveResultAndShow writes the result onto the chosen
                        // voice.
                        selectedIndex = position;
                        selectVoice(position);
                    }
                }
            });
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_external_storage), REQUEST_CODE_PERMISSION, storagePermissions);
        }

    }

    /**
     * description ： 用于选择声音
     */
    private void selectVoice(int index) {
        // Marks only the chosen entry as selected, then shows its info and starts the
        // cache-or-download path for its audio.
        if (voiceList != null) {
            for (int i = 0; i < voiceList.size(); i++) {
                voiceList.get(i).setChoice(false);
            }
            if (voiceList.size() > index) {
                voiceList.get(index).setChoice(true);
            }
            showVoiceInfo(voiceList.get(index));
            //播放音频
            playVoice(voiceList.get(index));
        }
    }

    /**
     * description ：开启文件下载
     */
    private void startDownload(final String fileName, final String url) {
        // A new thread per request; results come back only as handler messages.
        new Thread(new DownloadTask(fileName, url)).start();
    }

    /**
     * description ：下载文件
     */
    class DownloadTask implements Runnable {
        /**
         * Runs off the main thread and touches no views; each outcome is posted to the handler as
         * a message.
         */
        private final String fileName;
        private final String url;

        DownloadTask(String fileName, String url) {
            this.fileName = fileName;
            this.url = url;
        }

        @Override
        public void run() {
            try {
                handler.sendEmptyMessage(MSG_DOWNLOAD_START);
                File downloadDir = MonitorFileUtils.getDownloadDir();
                File targetFile = new File(downloadDir, fileName);
                // Checked again on the worker thread before downloading, so a file already present
                // is reused.
                if (targetFile.exists()) {
                    //本地存在,不下载
                    LogUtil.e("MP3文件存在，不下载 length = " + targetFile.length());
                    handler.sendEmptyMessage(MSG_FILE_EXISTS);
                } else {
                    //本地不存在,下载文件
                    int result = FileDownloader.downloadFile(targetFile, url);
                    // FileDownloader returns 0 on success and any other value on failure.
                    if (result != 0) {
                        //错误(0-成功、其他-异常)
                        handler.sendEmptyMessage(MSG_DOWNLOAD_FAIL);
                    } else {
                        handler.sendEmptyMessage(MSG_DOWNLOAD_SUCCESS);
                    }
                }
            } catch (Exception e) {
                // An exception is printed and no message follows it.
                e.printStackTrace();
            }
        }
    }

    /**
     * description ：显示下载失败提示
     */
    private void showDownloadFailed() {
        ToastUtils.showSafeToast(getString(R.string.download_file_fail));
    }

    /**
     * @desc describe:// 准备播放音频文件
     */
    private void prepareAudio() {
        // Swaps the add-voice area for the player controls once a file is ready.
        binding.llAdd.setVisibility(View.GONE);
        binding.llPlay.setVisibility(View.VISIBLE);
        //播放准备
        initMediaPlayer();

        // Only a voice picked from the dialog starts playing at once; the launch voice is prepared
        // and waits for play or a tap.
        if (!autoPlay) {
            //开始播放
            startPlayback();
            autoPlay = false;
        }
        dismissProgress();
    }

    /**
     * description ： 播放声音，本地不存在时先下载
     */
    private void playVoice(FetalHeartVoiceBean voice) {
        // Without a network connection it returns before checking the local cache, so even a
        // cached voice is not loaded offline.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.showSafeToast(getResources().getString(com.taltavel.luckbaby.R.string.no_network));
            return;
        }
        if (null == voice) {
            return;
        }
        // A voice with no audio URL leaves the previous file and player in place.
        audioUrl = voice.getAudio();
        if (TextUtils.isEmpty(audioUrl)) {
            return;
        }
        //转换地址
        mp3FileName = StringUtils.getFileName(audioUrl) + ".mp3";
        // The file name comes from the URL through StringUtils.getFileName plus ".mp3", so the
        // same URL always maps to the same cached file.
        File storageDir = MonitorFileUtils.getDownloadDir();
        mp3File = new File(storageDir, mp3FileName);
        // A cached file skips the thread and goes straight to the handler, so prepareAudio still
        // runs on the main thread through the same path as a download.
        if (mp3File.exists()) {
            //存在
            LogUtil.e("mp3文件存在");
            handler.sendEmptyMessage(MSG_FILE_EXISTS);
        } else {
            LogUtil.e("mp3文件不存在，下载>>>");
            //不存在,下载文件
            startDownload(mp3FileName, audioUrl);
        }
    }

    /**
     * description ：初始化音频播放器
     */
    private void initMediaPlayer() {
        // Builds a fresh MediaPlayer for mp3File, prepares it synchronously and sizes the seek bar
        // in whole seconds; nothing happens if no file was chosen.
        try {
            if (null == mp3File) {
                return;
            }
            // Progress updates are stopped before release so that the runnable never reads a
            // released player.
            if (null != mediaPlayer) {
                handler.removeCallbacks(progressRunnable);
                mediaPlayer.release();
                mediaPlayer = null;
            }
            mediaPlayer = new MediaPlayer();
            //注册一个监听器,当一个音频播放完毕的时候执行
            mediaPlayer.setOnCompletionListener(completionListener);
            //跳转完成监听
            mediaPlayer.setOnSeekCompleteListener(seekCompleteListener);
            //加载指定的声音文件
            mediaPlayer.setDataSource(mp3File.getAbsolutePath());
            //准备音乐
            mediaPlayer.prepare();
            showPlayProgress(mediaPlayer.getCurrentPosition());
            // Duration is in milliseconds and the seek bar in seconds; e.g. 95400 ms gives a
            // maximum of 95.
            int duration = mediaPlayer.getDuration();
            binding.seekBar.setMaxValue(duration / 1000);
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the player is released and the file deleted, so the next selection
            // downloads it again instead of reusing a file that could not be prepared.
            if (null != mediaPlayer) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            if (null != mp3File) {
                mp3File.delete();
            }
        }
    }

    /**
     * description ：加载设置项
     */
    private void loadSettings() {
        // Each setting falls back to the default shown when the store has none; clickScale is
        // stored as a percentage, so 20 becomes 0.2.
        minFhr = FetalHeartSettingStore.getMinFHR(50);
        maxFhr = FetalHeartSettingStore.getMaxFHR(240);
        deviation = FetalHeartSettingStore.getDeviation(10);
        minClickTime = FetalHeartSettingStore.getMinClickTime(250);
        maxClickTime = FetalHeartSettingStore.getMaxClickTime(1200);
        timeOut = FetalHeartSettingStore.getTimeOut(3000);
        clickScale = FetalHeartSettingStore.getClickScale(20) / 100d;
        trimCount = FetalHeartSettingStore.getN(2);
        monitorWindowMillis = FetalHeartSettingStore.getB(60000);
        requiredClicks = FetalHeartSettingStore.getClickNumb(12);

        //初始化动画
        clickAnimation = AnimationUtils.loadAnimation(context, R.anim.click_zoom_animation);
        // Widens the accepted tap window by clickScale at both ends: with defaults, 250 - 50 = 200
        // ms and 1200 + 240 = 1440 ms, so a tap counts only if it lands strictly between 200 and
        // 1440 ms after the last accepted tap.
        minClickTime = minClickTime - (int) (minClickTime * clickScale);
        maxClickTime = maxClickTime + (int) (maxClickTime * clickScale);
        LogUtil.e("节律>>> minClickTime：" + minClickTime + " maxClickTime：" + maxClickTime);
    }

    /**
     * description ：重置测试状态
     */
    private void resetTest(boolean isAgain) {
        // With isAgain true it returns to the ready state: start button visible, tap button
        // hidden, seek bar draggable and position at 0. With false it hides the start button,
        // shows the tap button, locks the seek bar and starts playback if paused.
        binding.llMedia.setVisibility(View.VISIBLE);
        //判断文件是否存在
        if (null == mp3File) {
            //提示用户选择胎心音
            ToastUtils.showSafeToast(getString(R.string.multi_fetal_heart_file_empty));
            return;
        }
        // Clearing the intervals here means each run counts taps from zero.
        isClicking = false;
        clickIntervals.clear();
        //恢复点击状态
        binding.btStart.setVisibility(isAgain ? View.VISIBLE : View.GONE);
        binding.btStart.setText(getString(isAgain ? R.string.button_text_start : R.string.come_again));
        binding.tvHeartClick.setVisibility(isAgain ? View.GONE  : View.VISIBLE);
        binding.ivMore.setVisibility(isAgain ? View.VISIBLE  : View.GONE);
        binding.ivLeft.setVisibility(isAgain ? View.VISIBLE  : View.GONE);
        binding.ivRight.setVisibility(isAgain ? View.VISIBLE  : View.GONE);
        // Shows the sound's reference rate, or "--" when none has been set yet.
        binding.tvAutoHeart.setText(voiceFhr > 0 ? String.valueOf(voiceFhr) : "--");
        binding.tvClickHeart.setText("--");
        binding.llResult.setVisibility(View.INVISIBLE);
        if (isAgain) {
            //允许拖动进度条
            setSeekBarScrollable(true);
        } else {
            //禁止拖动进度条
            setSeekBarScrollable(false);
        }
        if (null != mediaPlayer) {
            // Here playSecond is 0, so seeking to it in milliseconds also lands at the start.
            if (isAgain) {
                playSecond = 0;
                showPlayProgress(playSecond);
                binding.seekBar.setMode(0);
                mediaPlayer.seekTo(playSecond);
            } else if (!mediaPlayer.isPlaying()) {
                // A zero lastClickTime makes the next tap count as the first, with no interval
                // check.
                lastClickTime = 0;
                startPlayback();
            }
        }
    }

    /**
     * description ：开始播放
     */
    private void startPlayback() {
        // Plays from playSecond; if the player sits at its last whole second it first rewinds to
        // 0, so play after the end restarts instead of finishing at once.
        if (null != mediaPlayer) {
            if (binding.tvHeartClick.getVisibility() == View.VISIBLE) {
                setSeekBarScrollable(false);
            }
            // Compared in whole seconds, e.g. 94980 ms and 95400 ms both give 95, which counts as
            // the end.
            if ((mediaPlayer.getCurrentPosition() / 1000) == (mediaPlayer.getDuration() / 1000)) {
                playSecond = 0;
                showPlayProgress(playSecond);
                mediaPlayer.seekTo(playSecond * 1000);
            }
            binding.ivPlay.setImageResource(R.mipmap.icon_btn_stop);
            binding.seekBar.setMode(0);
            mediaPlayer.start();
            // The seek follows start() so that a position chosen while paused, for example with
            // rewind or forward, is applied.
            if (playSecond > 0) {
                mediaPlayer.seekTo(playSecond * 1000);
            }
            // The first progress update comes after 100 ms; progressRunnable then reschedules
            // itself every second until removed.
            handler.postDelayed(progressRunnable, 100);
        }
        //隐藏左右点击按钮
        if (binding.tvHeartClick.getVisibility() == View.VISIBLE) {
            binding.ivLeft.setVisibility(View.GONE);
            binding.ivRight.setVisibility(View.GONE);
        }

    }

    /**
     * description ：开始点击
     */
    private void onHeartClick() {
        // Plays the audio if it is paused, then either accepts the tap as a timed interval or
        // ignores it. When the required count is reached it computes the tapped rate and shows the
        // result.
        isClicking = true;
        if (null != mediaPlayer && !mediaPlayer.isPlaying()) {
            startPlayback();
        }
        //开启点击
        if (clickIntervals.size() == 0) {
            //首次点击
            if (null != mediaPlayer) {
                //初始化监测开始位置
                startSecond = mediaPlayer.getCurrentPosition() / 1000;
                // The seek bar is switched to mode 1 anchored at the second where the run began;
                // pausePlayback and resetTest return it to mode 0.
                binding.seekBar.setStartAndMode(startSecond, 1);
            }
        }
        long currentTime = System.currentTimeMillis();
        // Parsed as lastClickTime == 0 || (gap > min && gap < max). A rejected tap doesn't move
        // lastClickTime or reset the timeout, so the next gap is still measured from the last
        // accepted tap.
        if (lastClickTime == 0 || (currentTime - lastClickTime) > minClickTime && (currentTime - lastClickTime) < maxClickTime) {
            //启动动画
            binding.tvHeartClick.startAnimation(clickAnimation);
            //满足时间要求
            if (lastClickTime == 0) {
                //记录第一次
                clickIntervals.add(0);
            } else {
                // Interval from the previous accepted tap; with defaults a 150 ms or 1500 ms gap
                // is ignored, while 600 ms is stored.
                clickIntervals.add((int) (currentTime - lastClickTime));
            }
            lastClickTime = currentTime;
            //点击超时
            handler.removeMessages(MSG_CLICK_TIMEOUT);
            // Each accepted tap pushes the timeout timeOut ms ahead; if no accepted tap arrives in
            // time the handler ends the run with STATE_FAIL_NO_CLICK.
            handler.sendEmptyMessageDelayed(MSG_CLICK_TIMEOUT, timeOut);
        }

        // Example with defaults: 12 entries, drop the leading 0 to leave 11, then two rounds each
        // remove one smallest and one largest to leave 7. If those sum to 3150 ms the average is
        // 450 and the rate is 60000 / 450 = 133 by integer division.
        if (clickIntervals.size() == requiredClicks) {
            //清空动画
            binding.tvHeartClick.clearAnimation();
            binding.tvHeartClick.setVisibility(View.GONE);
            // Copied before trimming, so the stored list keeps every accepted interval, including
            // the leading 0.
            savedIntervals.clear();
            savedIntervals.addAll(clickIntervals);
            //移除超时
            handler.removeMessages(MSG_CLICK_TIMEOUT);
            //删除首次间隔
            clickIntervals.remove(0);
            //剔除最大和最小
            if (clickIntervals.size() > trimCount) {
                for (int i = 0; i < trimCount; i++) {
                    // indexOf finds the first occurrence, so when a value repeats only one copy is
                    // removed per round.
                    int minIndex = clickIntervals.indexOf(Collections.min(clickIntervals));
                    if (clickIntervals.size() > minIndex) {
                        clickIntervals.remove(minIndex);
                    }
                    int maxIndex = clickIntervals.indexOf(Collections.max(clickIntervals));
                    if (clickIntervals.size() > maxIndex) {
                        clickIntervals.remove(maxIndex);
                    }
                }
            }
            // 计算有效点击的总时间
            int totalEffectiveTime = 0;
            // Sums only the intervals left after trimming.
            for (Integer next : clickIntervals) {
                totalEffectiveTime += next;
            }
            //计算平均值
            averageInterval = totalEffectiveTime / clickIntervals.size();
            //B为监测窗口时间（胎监时间60s）
            //T为点击间隔时间的平均值
            //FHR(点击值)= B/T 注：注明结果显示结果为整数即可
            currentFhr = monitorWindowMillis / averageInterval;
            // The rate shown is monitorWindowMillis divided by the average interval, truncated to
            // an integer.
            binding.tvClickHeart.setText(String.valueOf(currentFhr));
            //计算测试元素绝对值
            int subtract = NumberUtils.subtractExact(currentFhr, voiceFhr);
            if (currentFhr < minFhr || currentFhr > maxFhr) {
                //点击错误
                saveResultAndShow(STATE_FAIL_NO_RESULT);
            } else {
                //点击正常
                if (subtract > deviation) {
                    saveResultAndShow(STATE_FAIL_WITH_FHR);
                } else {
                    //展示成功
                    saveResultAndShow(STATE_NICE);
                }
            }
        }

    }

    /**
     * description ： 保存结果并展示
     */
    private void saveResultAndShow(int type) {
        // Writes the run's numbers onto the selected voice and appends it to the stored history,
        // then switches the screen to the result state and shows text for the given result code.
        binding.llMedia.setVisibility(View.GONE);
        // The history entry is the same object held in voiceList, updated in place before it is
        // added.
        if (voiceList != null && voiceList.size() > selectedIndex) {
            //保存当前测试
            int totalClickTime = 0;
            // Sums the untrimmed accepted intervals; the leading 0 adds nothing, so this is the
            // time from the first to the last accepted tap.
            for (int i = 0; i < savedIntervals.size(); i++) {
                totalClickTime += savedIntervals.get(i);
            }
            //存储时间
            FetalHeartVoiceBean testData = voiceList.get(selectedIndex);
            // The valid count stored is the size after trimming, e.g. 7 of 12 with defaults, and
            // minClickTime/maxClickTime are the widened values.
            testData.setTime(totalClickTime);
            testData.setClickValidNumb(clickIntervals.size());
            testData.setClickNumb(requiredClicks);
            testData.setClickFhr(currentFhr);
            testData.setMinFHR(minFhr);
            testData.setMaxFHR(maxFhr);
            testData.setDeviation(deviation);
            testData.setMinClickTime(minClickTime);
            testData.setMaxClickTime(maxClickTime);
            testData.setClickScale(clickScale);
            testData.setTimeOut(timeOut);
            testData.setMonitorTime(System.currentTimeMillis());
            testData.setT(averageInterval);
            testData.setN(trimCount);
            testData.setB(monitorWindowMillis);
            testData.setList(savedIntervals);
            // A missing stored list starts a new one; each result is appended and the whole list
            // written back.
            List<FetalHeartVoiceBean> list = FetalHeartVoiceListStore.getList();
            if (null == list) {
                list = new ArrayList<>();
            }
            list.add(testData);
            FetalHeartVoiceListStore.setList(list);
        }
        // isClicking is cleared, and llResult made visible, before pausePlayback runs: the
        // intervals just read are not discarded, and the seek bar keeps its mode because llResult
        // is no longer GONE.
        isClicking = false;
        lastClickTime = 0;
        binding.llResult.setVisibility(View.VISIBLE);
        binding.btStart.setVisibility(View.VISIBLE);
        binding.btStart.setText(getString(R.string.come_again));
        binding.tvHeartClick.setVisibility(View.GONE);
        binding.ivMore.setVisibility(View.GONE);
        binding.ivLeft.setVisibility(View.VISIBLE);
        // The side buttons and seek bar return so the sound can be replayed or searched;
        // pausePlayback does nothing if the audio already ended.
        binding.ivRight.setVisibility(View.VISIBLE);
        //播放拖动效果支持
        setSeekBarScrollable(true);
        //暂停播放
        pausePlayback();

        // Each case sets the emoji, headline and body text; the in-range cases set both the
        // reference and tapped rates in HTML colour spans.
        switch (type) {
            //成功
            case STATE_NICE:
                binding.ivResult.setImageResource(R.mipmap.icon_emoji_nice);
                binding.tvResultTip.setText(getString(R.string.multi_fetal_heart_click_nice));
                String resultTip = HtmlColorUtils.getColorText(getString(R.string.multi_fetal_heart_click_result_1), "#666666") +
                        HtmlColorUtils.getColorText(voiceFhr + "bpm", "#FF85A8") +
                        HtmlColorUtils.getColorText(getString(R.string.multi_fetal_heart_click_result_2), "#666666") +
                        HtmlColorUtils.getColorText(currentFhr + "bpm", "#FF85A8") +
                        HtmlColorUtils.getColorText(getString(R.string.multi_fetal_heart_click_result_3), "#666666");
                binding.tvResultContent.setText(Html.fromHtml(resultTip));
                break;
            //失败-点击错误
            case STATE_FAIL_WITH_FHR:
                binding.ivResult.setImageResource(R.mipmap.icon_emoji_cry);
                binding.tvResultTip.setText(getString(R.string.multi_fetal_heart_click_fail));
                String failTip = HtmlColorUtils.getColorText(getString(R.string.multi_fetal_heart_click_result_1), "#666666") +
                        HtmlColorUtils.getColorText(voiceFhr + "bpm", "#FF85A8") +
                        HtmlColorUtils.getColorText(getString(R.string.multi_fetal_heart_click_result_2), "#666666") +
                        HtmlColorUtils.getColorText(currentFhr + "bpm", "#FF85A8") +
                        HtmlColorUtils.getColorText(getString(R.string.multi_fetal_heart_click_result_4), "#666666");
                binding.tvResultContent.setText(Html.fromHtml(failTip));
                break;
            //失败-无结果
            case STATE_FAIL_NO_RESULT:
                binding.ivResult.setImageResource(R.mipmap.icon_emoji_cry);
                binding.tvResultTip.setText(getString(R.string.multi_fetal_heart_click_fail));
                String noResultTip = HtmlColorUtils.getColorText(getString(R.string.multi_fetal_heart_click_result_5), "#666666") +
                        HtmlColorUtils.getColorText(currentFhr + "bpm", "#FF85A8") +
                        HtmlColorUtils.getColorText(getString(R.string.multi_fetal_heart_click_result_6), "#666666");
                binding.tvResultContent.setText(Html.fromHtml(noResultTip));
                break;
            //失败-点击超时
            case STATE_FAIL_NO_CLICK:
                binding.ivResult.setImageResource(R.mipmap.icon_emoji_cry);
                binding.tvResultTip.setText(getString(R.string.multi_fetal_heart_click_time_out));
                binding.tvResultContent.setText(getString(R.string.multi_fetal_heart_click_time_out_tip));
                break;
             // Reached only from the completion listener when the audio ends during a run with too
             // few taps.
             case STATE_SHORT:
                 binding.ivResult.setImageResource(R.mipmap.icon_emoji_cry);
                 binding.tvResultTip.setText(getString(R.string.multi_fetal_heart_click_time_short));
                 binding.tvResultContent.setText(getString(R.string.multi_fetal_heart_click_time_short_tip));
                break;
        }
    }

    /**
     * description ：加载胎心音列表
     */
    private void loadVoiceList() {
        // The progress is dismissed when the list arrives or the view model reports an error.
        showProgress();
        viewModel.loadVoices(1);
    }

    /**
     * description ：选择胎心音数据
     */
    private void applyInitialVoice() {
        // selectedVoice is injected by the router from the "Model" extra and may be null when the
        // screen opens without one.
        if (null != selectedVoice) {
            showVoiceInfo(selectedVoice);
            //播放音频
            playVoice(selectedVoice);
            if (voiceList != null) {
                // contains and indexOf rely on FetalHeartVoiceBean equality; when no match is
                // found the voice is put at index 0, which matches the default selectedIndex of 0.
                if (voiceList.contains(selectedVoice)) {
                    selectedIndex = voiceList.indexOf(selectedVoice);
                } else {
                    //添加这条数据
                    selectedVoice.setChoice(true);
                    voiceList.add(0, selectedVoice);
                }
            }
        }
    }

    /**
     * description ：刷新音频信息
     */
    private void showVoiceInfo(FetalHeartVoiceBean voiceInfo) {
        // Pauses any current playback and resets the position to 0, so a new voice never inherits
        // the old one's progress; voiceFhr becomes the reference rate that taps are compared with.
        pausePlayback();
        playSecond = 0;
        voiceFhr = voiceInfo.getFhr();
        binding.tvAutoHeart.setText(String.valueOf(voiceInfo.getFhr()));
        binding.tvName.setText(voiceInfo.getName());
        //显示更多
        binding.ivMore.setVisibility(View.VISIBLE);
        binding.seekBar.setProgress(0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands results to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and re-runs the @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull @org.jetbrains.annotations.NotNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull @org.jetbrains.annotations.NotNull List<String> perms) {
        // A denial shows the storage explanation in a confirm dialog.
        showConfirmDialog(getString(R.string.permission_external_storage));
    }

    /**
     * description ：暂停播放
     */
    private void pausePlayback() {
        // Does nothing unless the player exists and is playing; it stops progress updates and
        // restores the seek bar controls.
        if (null != mediaPlayer && mediaPlayer.isPlaying()) {
            setSeekBarScrollable(true);
            binding.ivPlay.setImageResource(R.mipmap.icon_btn_play);
            mediaPlayer.pause();
            //移除消息
            handler.removeCallbacks(progressRunnable);
            //未显示结果时恢复进度条模式
            if (binding.llResult.getVisibility() == View.GONE) {
                // Mode 0 is restored only while the result panel is GONE, so a shown result keeps
                // its marked range.
                binding.seekBar.setMode(0);
            }
            // Pausing mid-run discards the taps collected so far and cancels the timeout, so
            // resuming starts a fresh count.
            if (isClicking) {
                clickIntervals.clear();
                lastClickTime = 0;
                setSeekBarScrollable(true);
                binding.ivLeft.setVisibility(View.VISIBLE);
                binding.ivRight.setVisibility(View.VISIBLE);
                //停止超时
                handler.removeMessages(MSG_CLICK_TIMEOUT);
            }
            if (binding.tvHeartClick.getVisibility() == View.VISIBLE) {
                binding.ivLeft.setVisibility(View.VISIBLE);
                binding.ivRight.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * description ：播放/暂停切换
     */
    private void togglePlayback() {
        // Does nothing until a player has been prepared.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                pausePlayback();
            } else {
                startPlayback();
            }
        }
    }

    /**
     * description ：后退
     */
    private void rewindProgress() {
        if (null != mediaPlayer) {
            // Steps back 5 seconds, clamped at 0; e.g. from 3 it goes to 0.
            playSecond = Math.max(playSecond - 5, 0);
            showPlayProgress(playSecond);
            mediaPlayer.seekTo(playSecond * 1000);
        }
    }

    /**
     * description ：前进
     */
    private void fastForward() {
        if (null != mediaPlayer) {
            // Steps forward 5 seconds, clamped at the duration in whole seconds; e.g. with 95 s
            // total, 93 becomes 95.
            playSecond = Math.min(playSecond + 5, mediaPlayer.getDuration() / 1000);
            showPlayProgress(playSecond);
            mediaPlayer.seekTo(playSecond * 1000);
        }
    }

    private void showPlayProgress(int second) {
        binding.seekBar.setProgress(second);
    }

    /**
     * Controls whether the user can drag the seek bar; tapping runs turn it off so the position
     * can't jump during a measurement.
     */
    private void setSeekBarScrollable(boolean scrollable) {
        binding.seekBar.setMotion(scrollable);
    }

    /**
     * description ：点击测试中禁止拖动进度条并隐藏左右按钮
     */
    private void lockSeekBarWhenClicking() {
        if (isClicking) {
            setSeekBarScrollable(false);
            binding.ivLeft.setVisibility(View.GONE);
            binding.ivRight.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the player's position every second into playSecond and the seek bar; it assumes
     * mediaPlayer is non-null, so each path that releases the player removes this callback first.
     */
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            //当前进度
            int currentPos = mediaPlayer.getCurrentPosition();
            playSecond = currentPos / 1000;
            showPlayProgress(playSecond);
            handler.postDelayed(progressRunnable, 1000);
        }
    };


    @Override
    public void finish() {
        super.finish();
        // Playback is paused and the player released as soon as finish is called, and all pending
        // messages are dropped, so no timeout or download result reaches the closing screen.
        if (null != mediaPlayer) {
            pausePlayback();
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroy() {
        // Repeats the cleanup for destruction without finish; both steps check for null, so
        // running after finish is harmless.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (null != mediaPlayer) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * description ：播放完成后的事件
     */
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer player) {
            //停止播放，初始化
            binding.ivPlay.setImageResource(R.mipmap.icon_btn_play);
            mediaPlayer.pause();
            handler.removeCallbacks(progressRunnable);
            // Audio ending before the required count ends an active run as too short and leaves
            // the bar at the final second; otherwise the position returns to 0.
            if (clickIntervals != null && clickIntervals.size() < requiredClicks) {
                //点击未完成
                handler.removeMessages(MSG_CLICK_TIMEOUT);
                // saveResultAndShow's pause step finds the player already paused, so the intervals
                // collected so far stay in place.
                if (isClicking) {
                    saveResultAndShow(STATE_SHORT);
                }
                int duration = mediaPlayer.getDuration();
                playSecond = duration / 1000;
            } else {
                //重置
                playSecond = 0;
            }
            showPlayProgress(playSecond);
        }
    };
    private MediaPlayer.OnSeekCompleteListener seekCompleteListener = new MediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(MediaPlayer mp) {

        }
    };

}
