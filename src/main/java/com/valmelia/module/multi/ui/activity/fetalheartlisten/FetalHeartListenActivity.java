/*
 * Plays fetal heart sample recordings chosen from a list, keeping each one as a local mp3 file.
 * The list arrives through the view model's LiveData, and the routed voice is then selected or put
 * at the front. A selection goes through a storage permission check, then loadVoice, which either
 * finds the cached mp3 or starts a download thread. Both paths post messages to PlayerHandler,
 * which prepares a new MediaPlayer on the handler's thread and starts it. The seek bar, the 5
 * second seek buttons, progressUpdater and startPlayer all share progressSeconds as the position
 * in whole seconds.
 */
package com.valmelia.module.multi.ui.activity.fetalheartlisten;

import android.Manifest;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import callback.ResultCallback;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.StringUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.bean.FetalHeartVoiceBean;
import com.valmelia.library.widget.ui.widget.seekbar.FetalHeartSeekBar;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.ActivityFetalHeartListenLayoutBinding;
import com.valmelia.module.multi.ui.adapter.FetalHeartListenAdapter;

import app.fhr.data.FileDownloader;

import app.monitor.MonitorFileUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import com.valmelia.library.common.utils.utils.NetworkUtils;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 胎心试听
 */
@Route(path = "/multi/fetal_heart_listen_activity")
public class FetalHeartListenActivity extends BaseActivity<FetalHeartListenVieModel, ActivityFetalHeartListenLayoutBinding> implements View.OnClickListener {
    public static final int REQUEST_STORAGE_PERMISSION = 1;

    /**
     * Message codes sent by loadVoice and DownloadTask and dispatched in
     * PlayerHandler.handleMessage.
     */
    public static final int MSG_PLAY_READY = 1;
    public static final int MSG_DOWNLOAD_START = 2;
    public static final int MSG_DOWNLOAD_FAILED = 5;

    /**
     * Injected by ARouter under the key "Model"; on the first list load this voice is selected, or
     * inserted at index 0 if the list lacks it.
     */
    @Autowired(name = "Model")
    public FetalHeartVoiceBean voiceModel;

    private String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private FetalHeartListenAdapter adapter;
    /**
     * Local copy of the observed list, which may hold the routed voice inserted at the front;
     * selectedIndex and the adapter positions both index into it.
     */
    private List<FetalHeartVoiceBean> voiceList = new ArrayList<>();
    private PlayerHandler handler;
    private MediaPlayer mediaPlayer;

    /**
     * Set by loadVoice for the current selection; preparePlayer reads mp3File to build the player.
     */
    private String audioUrl;
    private File mp3File = null;
    private String fileName = null;

    /**
     * True until startPlayer first runs; it limits selectInitialVoice to the first list and stops
     * the first prepared voice from playing on its own.
     */
    private boolean firstLoad = true;
    private final int seekStep = 5;
    /**
     * Playback position in whole seconds; it is converted to milliseconds for every seekTo.
     */
    private int progressSeconds = 0;
    /**
     * Defaults to 0, so the first voice is played when nothing else is chosen.
     */
    private int selectedIndex;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fetal_heart_listen_layout;
    }

    @Override
    public void initView() {
        binding.titleBar.tvTitle.setText(getString(R.string.multi_fetal_heart_listen));
        binding.titleBar.viewTitle.setBackgroundResource(R.color.transparent);
        binding.seekBar.setVisibleTopText(false);
        handler = new PlayerHandler(this);

        viewModel.getVoiceList().observe(this, new Observer<List<FetalHeartVoiceBean>>() {
            @Override
            public void onChanged(List<FetalHeartVoiceBean> voices) {
                dismissProgress();
                // A null value is ignored, so the previous list stays on screen.
                if (voices != null) {
                    voiceList.clear();
                    voiceList.addAll(voices);
                    adapter.setVoiceList(voiceList);
                    // Runs on every list update and reloads the current selection each time.
                    selectInitialVoice();
                }
            }
        });

        // On a load error the only effect is hiding the progress spinner.
        viewModel.addListener(new ResultCallback() {
            @Override
            public void onError(String error, int errorCode) {
                dismissProgress();
            }
        });

        setupAdapter();
    }

    @Override
    public void finish() {
        super.finish();
        // Pausing first resets the play icon and removes progressUpdater before the player is
        // released, so a queued tick does not read a released player.
        if (mediaPlayer != null) {
            pausePlayback();
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Drops any queued MSG_PLAY_READY or progress tick so none runs after the screen closes.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void loadData() {
        showProgress();
        viewModel.loadVoices(0);
        binding.seekBar.setMode(0);
    }

    @Override
    public void initListeners() {
        binding.titleBar.layoutLeftBtn.setOnClickListener(this);
        binding.ivLeft.setOnClickListener(this);
        binding.ivRight.setOnClickListener(this);
        binding.ivPlay.setOnClickListener(this);

        binding.seekBar.setMotion(true);
        // The seek bar reports seconds; dragging to 12 stores 12 and seeks to 12000 ms. Nothing
        // happens while no player exists.
        binding.seekBar.setOnChanged(new FetalHeartSeekBar.OnChangedListener() {
            @Override
            public void onValueChanged(int value) {
                if (mediaPlayer != null) {
                    LogUtil.e("value" + value);
                    progressSeconds = value;
                    mediaPlayer.seekTo(value * 1000);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.layout_left_btn) {
            finish();
        } else if (view.getId() == R.id.ivPlay) {
            togglePlayback();
        } else if (view.getId() == R.id.ivLeft) {
            seekBackward();
        } else if (view.getId() == R.id.ivRight) {
            seekForward();
        }
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * When playback ends the icon is reset, ticks stop and the position goes back to 0, so the
     * next startPlayer skips its seekTo.
     */
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            binding.ivPlay.setImageResource(R.mipmap.icon_fetal_heart_play);
            mediaPlayer.pause();
            handler.removeCallbacks(progressUpdater);
            progressSeconds = 0;
            setProgressBar(progressSeconds);
        }
    };
    private MediaPlayer.OnSeekCompleteListener seekCompleteListener = new MediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(MediaPlayer mp) {
        }
    };

    private void setupAdapter() {
        adapter = new FetalHeartListenAdapter(context);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(adapter);
        // A tap only stores the position; checkPermissions then highlights and plays it, or asks
        // for storage access first.
        adapter.setListener(new FetalHeartListenAdapter.FetalHeartItemClickListener() {
            @Override
            public void onItemClick(int position) {
                selectedIndex = position;
                checkPermissions();
            }
        });
    }

    private void selectInitialVoice() {
        // If the routed voice is in the list (by equals), its index is selected; otherwise it is
        // prepended and the default index 0 points at it.
        if (voiceModel != null && voiceList != null && firstLoad) {
            if (voiceList.contains(voiceModel)) {
                selectedIndex = voiceList.indexOf(voiceModel);
            } else {
                voiceList.add(0, voiceModel);
                if (adapter != null) {
                    adapter.setVoiceList(voiceList);
                }
            }
        }
        checkPermissions();
    }

    @AfterPermissionGranted(REQUEST_STORAGE_PERMISSION)
    private void checkPermissions() {
        // Without permission the request is shown, and the annotation calls this method again
        // after a grant.
        if (EasyPermissions.hasPermissions(context, storagePermissions)) {
            if (adapter != null) {
                adapter.selectItem(selectedIndex);
            }
            playIndex(selectedIndex);
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_external_storage), REQUEST_STORAGE_PERMISSION, storagePermissions);
        }
    }

    private void playIndex(int index) {
        // An index outside the list is ignored, for example index 0 on an empty list. Otherwise
        // the position is reset and the current voice is paused before the new one loads.
        if (voiceList != null && index >= 0 && index < voiceList.size()) {
            progressSeconds = 0;
            setProgressBar(0);
            pausePlayback();
            FetalHeartVoiceBean audioBean = voiceList.get(index);
            loadVoice(audioBean);
        }
    }

    private void loadVoice(FetalHeartVoiceBean audioBean) {
        // The connectivity check comes before the cache lookup, so with no network nothing plays,
        // cached or not.
        if (!NetworkUtils.isConnected(this)) {
            ToastUtils.showSafeToast(getResources().getString(com.taltavel.luckbaby.R.string.no_network));
            return;
        }
        if (audioBean == null) {
            return;
        }
        audioUrl = audioBean.getAudio();
        if (TextUtils.isEmpty(audioUrl)) {
            return;
        }

        // The cache file name comes from the URL, so selecting the same voice again finds the file
        // already downloaded.
        fileName = StringUtils.getFileName(audioUrl) + ".mp3";

        File downloadDir = MonitorFileUtils.getDownloadDir();
        mp3File = new File(downloadDir, fileName);
        if (mp3File.exists()) {
            LogUtil.e("mp3文件存在");
            // A cached file also goes through the handler, so preparation follows the same path as
            // after a download.
            handler.sendEmptyMessage(MSG_PLAY_READY);
        } else {
            LogUtil.e("mp3文件不存在，下载>>>");
            downloadFile(fileName, audioUrl);
        }

    }

    private void downloadFile(String fileName, String url) {
        // Each call starts a new thread; the download result comes back only as handler messages.
        new Thread(new DownloadTask(fileName, url)).start();
    }

    /**
     * Prepares synchronously, then sets the seek bar maximum in seconds: a duration of 95300 ms
     * gives 95. On any failure the player is released and the mp3 is deleted, so the next attempt
     * downloads it again.
     */
    private void preparePlayer() {
        try {
            if (mp3File == null) {
                return;
            }
            // Free the player of the previously selected voice before creating a new one
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(completionListener);
            mediaPlayer.setOnSeekCompleteListener(seekCompleteListener);
            mediaPlayer.setDataSource(mp3File.getAbsolutePath());
            mediaPlayer.prepare();
            int duration = mediaPlayer.getDuration();
            binding.seekBar.setMaxValue(duration / 1000);
            setProgressBar(0);
        } catch (Exception e) {
            e.printStackTrace();
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            if (mp3File != null) {
                mp3File.delete();
            }
        }
    }

    /**
     * Resumes from progressSeconds when it is above 0. firstLoad is cleared even when nothing
     * starts, so a later play press starts the voice.
     */
    private void startPlayer() {
        if (mediaPlayer != null) {
            // The first prepared voice is only loaded, not played automatically
            if (!firstLoad) {
                if (progressSeconds > 0) {
                    mediaPlayer.seekTo(progressSeconds * 1000);
                }
                binding.ivPlay.setImageResource(R.mipmap.icon_fetal_heart_stop);
                mediaPlayer.start();
                // The first tick comes 100 ms after start; after that progressUpdater reschedules
                // itself every second.
                handler.postDelayed(progressUpdater, 100);
            }
            firstLoad = false;
        }
    }

    private void pausePlayback() {
        // Does nothing unless the player is actually playing, so it is safe to call before any
        // voice loads.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            binding.ivPlay.setImageResource(R.mipmap.icon_fetal_heart_play);
            mediaPlayer.pause();
            handler.removeCallbacks(progressUpdater);
        }
    }

    private void togglePlayback() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                pausePlayback();
            } else {
                startPlayer();
            }
        } else {
            // With no player, for example after a failed prepare, pressing play reloads the
            // selected voice.
            playIndex(selectedIndex);
        }
    }

    private void seekBackward() {
        if (mediaPlayer != null) {
            // Clamped at 0: from 3 s, going back gives 0 rather than -2.
            progressSeconds = Math.max(progressSeconds - seekStep, 0);
            setProgressBar(progressSeconds);
            mediaPlayer.seekTo(progressSeconds * 1000);
        }
    }

    private void seekForward() {
        if (mediaPlayer != null) {
            // Clamped to the duration in seconds: at 93 s with 95000 ms, going forward gives 95
            // rather than 98.
            progressSeconds = Math.min(progressSeconds + seekStep, mediaPlayer.getDuration() / 1000);
            setProgressBar(progressSeconds);
            mediaPlayer.seekTo(progressSeconds * 1000);
        }
    }

    /**
     * Runs on the handler's thread and keeps rescheduling itself until pausePlayback, completion
     * or finish removes it.
     */
    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            int currentPos = mediaPlayer.getCurrentPosition();
            progressSeconds = currentPos / 1000;
            setProgressBar(progressSeconds);
            handler.postDelayed(this, 1000);
        }
    };

    private void setProgressBar(int progress) {
        binding.seekBar.setProgress(progress);
    }

    /**
     * Static and holding only a weak reference, so queued messages do not keep the activity alive;
     * messages that arrive after it is gone are dropped.
     */
    private static class PlayerHandler extends Handler {
        private WeakReference<FetalHeartListenActivity> activityRef;

        public PlayerHandler(FetalHeartListenActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            FetalHeartListenActivity activity = activityRef.get();
            if (activity != null)
                switch (msg.what) {
                    case MSG_PLAY_READY: {
                        activity.loadAndPlay();
                    }
                    break;
                    case MSG_DOWNLOAD_START: {
                        activity.showProgress();
                    }
                    break;
                    case MSG_DOWNLOAD_FAILED: {
                        activity.dismissProgress();
                        activity.showDownloadFailToast();
                    }
                    break;
                }
        }
    }

    /**
     * Called from the handler for MSG_PLAY_READY; the spinner from a download stays up until the
     * player is prepared.
     */
    private void loadAndPlay() {
        preparePlayer();
        startPlayer();
        dismissProgress();
    }

    private void showDownloadFailToast() {
        ToastUtils.showSafeToast(getString(com.valmelia.module.multi.R.string.download_file_fail));
    }

    /**
     * Rechecks the file on the worker thread before downloading, and sends MSG_DOWNLOAD_START
     * first so the spinner shows. A downloader result of 0 is treated as success.
     */
    private class DownloadTask implements Runnable {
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

                if (targetFile.exists()) {
                    LogUtil.e("MP3文件存在，不下载 length = " + targetFile.length());
                    handler.sendEmptyMessage(MSG_PLAY_READY);
                    return;
                }

                int error = FileDownloader.downloadFile(targetFile, url);
                if (error == 0) {
                    handler.sendEmptyMessage(MSG_PLAY_READY);
                } else {
                    handler.sendEmptyMessage(MSG_DOWNLOAD_FAILED);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
