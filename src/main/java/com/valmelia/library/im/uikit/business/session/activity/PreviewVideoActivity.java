/*
 * Plays a recorded video file in a loop so the user can choose to send it or record again, and
 * reports the choice to the caller as the activity result. onCreate reads the file path, wires the
 * title bar and tap handlers, then creates the player and registers for surface callbacks. Once
 * the surface exists, surfaceCreated attaches the player, shows a frame near the start as a still
 * and prepares asynchronously. The prepared listener then sizes the view and starts looped
 * playback. The player is shared by every method, and each one null-checks it because onPause
 * releases it and clears the field.
 */
package com.valmelia.library.im.uikit.business.session.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.valmelia.library.im.R;
import com.valmelia.library.im.databinding.ActivityPreviewVideoLayoutBinding;
import com.valmelia.library.im.uikit.common.activity.UI;

import java.io.File;

import logger.DebugLogger;

/**
 * 可以预览短视频，进行播放
 */
public class PreviewVideoActivity extends UI implements SurfaceHolder.Callback, View.OnClickListener {

    public boolean videoReady = false;
    public File videoFile;
    public SurfaceHolder surfaceHolder;//视频显示
    public MediaPlayer mediaPlayer;//媒体播放器
    public ActivityPreviewVideoLayoutBinding binding;

    /**
     * Opens the preview for a result: the caller gets RESULT_OK only when Send is tapped, and the
     * default canceled result when the left button closes the screen.
     */
    public static void startForResult(Activity context, String filePath, int requestCode) {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_DATA_FILE_NAME", filePath);
        intent.setClass(context, PreviewVideoActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Reads the path extra only when no existing file is held yet; an empty or missing extra
     * leaves videoFile null, and surfaceCreated then fails inside its try block, so nothing plays.
     */
    public void loadFileFromIntent(Intent intent) {
        if (videoFile == null || !videoFile.exists()) {
            String filePath = intent.getStringExtra("EXTRA_DATA_FILE_NAME");
            if (!TextUtils.isEmpty(filePath)) {
                videoFile = new File(filePath);
            }
        }
        if (videoFile != null && videoFile.exists()) {
        }
    }

    public final MediaPlayer createPlayer(File file) {
        try {
            return MediaPlayer.create(PreviewVideoActivity.this, Uri.fromFile(file));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 设置头部信息
     */
    public final void setupControls() {
        // The back arrow is hidden and the left text button takes its place as the "record again"
        // action, which simply closes the screen.
        binding.titleBar.imgLeftBtn.setVisibility(View.GONE);
        binding.titleBar.tvLeftBtn.setText(getString(R.string.im_video_again));
        binding.titleBar.tvLeftBtn.setTextColor(getResources().getColor(R.color.im_style_color));
        binding.titleBar.tvLeftBtn.setVisibility(View.VISIBLE);

        binding.titleBar.tvTitle.setText(getString(R.string.im_video_preview));
        binding.titleBar.tvRightBtn.setText(getString(R.string.send));
        binding.titleBar.tvRightBtn.setBackgroundResource(R.drawable.shape_im_style_round_6_bg);
        binding.titleBar.tvRightBtn.setVisibility(View.VISIBLE);

        binding.titleBar.dividerLine.setVisibility(View.VISIBLE);

        binding.titleBar.tvLeftBtn.setOnClickListener(this);
        binding.titleBar.tvRightBtn.setOnClickListener(this);
        binding.surfaceView.setOnClickListener(this);
        binding.videoButton.setOnClickListener(this);
    }

    /**
     * 设置播放器和视频展示控件
     */
    public final void initPlayerAndSurface() {
        // Only the holder is taken here; the player gets its data source later in surfaceCreated,
        // since it needs a live surface to display on.
        surfaceHolder = binding.surfaceView.getHolder();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Sizing runs in the prepared callback because the video's width and height are
                // only known once preparation finishes.
                adjustVideoLayout();
                if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                    mediaPlayer.setLooping(true); // 播放重复播放模式
                    mediaPlayer.start(); // 视频播放开始
                }
            }
        });

        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // Registering the callback is what starts playback: surfaceCreated runs when the surface
        // is ready and sets up the data source and preparation.
        surfaceHolder.addCallback(this);
    }

    /**
     * 调整视频布局以适应屏幕
     */
    public final void adjustVideoLayout() {
        // Fits the video to the screen while keeping its aspect ratio, and centres it with equal
        // margins on the side that has room to spare.
        if (mediaPlayer == null) return;

        int videoWidth = mediaPlayer.getVideoWidth();
        int videoHeight = mediaPlayer.getVideoHeight();

        if (videoWidth <= 0 || videoHeight <= 0) return;

        // 计算屏幕尺寸
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;

        // 视频宽高比
        float scaleFactor = (float) videoWidth / videoHeight;

        // 根据视频方向调整布局
        if ((float) screenWidth / screenHeight > scaleFactor) {
            // 屏幕太宽，以高度为基准
            int newWidth = videoWidth * screenHeight / videoHeight;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(newWidth, screenHeight);
            layoutParams.setMargins((screenWidth - newWidth) / 2, 0, (screenWidth - newWidth) / 2, 0); // 居中显示
            binding.surfaceView.setLayoutParams(layoutParams);
        } else {
            // 屏幕太高，以宽度为基准
            int newHeight = videoHeight * screenWidth / videoWidth;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth, newHeight);
            layoutParams.setMargins(0, (screenHeight - newHeight) / 2, 0, (screenHeight - newHeight) / 2); // 居中显示
            binding.surfaceView.setLayoutParams(layoutParams);
        }
    }

    /**
     * 暂停播放
     */
    public final void pausePlayback() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    /**
     * 恢复播放
     */
    public final void resumePlayback() {
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    /**
     * 在UI不可见时释放播放器，例如应用切换到后台
     */
    public final void releasePlayer() {
        // The player is stopped, reset and released, and the field is nulled so later calls skip
        // it. Once this has run from onPause, onResume creates a new player and prepares the
        // video again.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvLeftBtn) {
            finish();
        } else if (v.getId() == R.id.tvRightBtn) {
            setResult(RESULT_OK);
            finish();
        } else if (v.getId() == R.id.surfaceView) {
            binding.videoButton.setVisibility(View.VISIBLE);
            pausePlayback();
        } else if (v.getId() == R.id.ivVideoBtn) {
            binding.videoButton.setVisibility(View.GONE);
            resumePlayback();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preview_video_layout);
        // 从intent中加载视频文件
        loadFileFromIntent(getIntent());
        // 初始化标题栏和点击事件
        setupControls();
        // 初始化播放器和视频展示控件
        initPlayerAndSurface();

    }

    @Override
    public void onPause() {
        super.onPause();
        // 在UI不可见时释放播放器，例如应用切换到后台
        releasePlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mediaPlayer == null) {
            initPlayerAndSurface();
            Surface surface = surfaceHolder.getSurface();
            if (surface != null && surface.isValid()) {
                surfaceCreated(surfaceHolder);
            }
        }
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        DebugLogger.log(getString(R.string.surface_created));
        // 播放器可能已在onPause中释放
        if (mediaPlayer == null) {
            // Reset clears any earlier data source, because setDataSource can only be called on a
            // player in its idle state.
            return;
        }
        mediaPlayer.reset();

        try {
            mediaPlayer.setDisplay(holder);
            mediaPlayer.setDataSource(videoFile.getAbsolutePath()); // 通过绝对路径加载视频

            //获取视频第一帧
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoFile.getAbsolutePath());
            Bitmap bitmap = retriever.getFrameAtTime(2, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            binding.picImage.setImageBitmap(bitmap);
            retriever.release();
            // Preparation is asynchronous, and playback starts only in the prepared listener. Any
            // exception thrown in this block is printed, and the video then never starts.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {

    }
}
