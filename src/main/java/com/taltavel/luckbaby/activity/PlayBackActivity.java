/*
 * Plays back a recorded fetal-monitoring session by drawing its heart-rate and contraction curves
 * on a chart and playing its audio in step with them. onCreate reads the record from the intent,
 * binds views, then checks the download directory for a .fhr data file and an .mp3 file. Missing
 * data is downloaded on a worker thread, first from the record's URL and then through the API. The
 * worker threads report back through handler messages, which parse the data the first time and
 * build the MediaPlayer on a later pass. While audio plays, a 500 ms runnable turns the player
 * position into a sample index and refreshes the time and value readouts.
 */
package com.taltavel.luckbaby.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.DoctorNotifyManager;
import com.valmelia.library.common.utils.utils.EditTextUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.bar.StatusBarUtil;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.model.model.bean.MonitorRecordBean;
import com.valmelia.library.model.model.bean.MonitorUpLoadItemBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.event.DealWithRankEvent;
import com.valmelia.library.model.model.event.DoctorReplyEvent;
import com.valmelia.module.widget.dialog.ShareBottomDialogFragment;
import com.valmelia.module.widget.fragment.gravidmanager.EvtalioManagerDetailsFragment;
import com.taltavel.fragment.monitorrecord.MonitorRecordFragment;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.view.RecordTocoEcgView;

import g7.ButtonBean;

import app.config.LoginCache;

import app.config2.UrlConstants;

import com.taltavel.luckbaby.bean.EcgData;

import app.fhr.data.FhrJsonConverter;
import app.fhr.data.FileDownloader;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.menu.MenuPopup;

import app.network.NetworkClient;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.remote.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.url.UrlHosts;

import app.fhr.data.FhrParser;
import app.monitor.MonitorFileUtils;
import com.valmelia.library.common.utils.utils.NetworkUtils;
import app.monitor.ToastHelper;

/**
 * 描述 ：回放
 */
@Route(path = "/baby/play_back_activity")
public class PlayBackActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Chart that draws the parsed samples; it reports user scrolling back through
     * setNotifycrolledListener so the readouts follow the chart.
     */
    public RecordTocoEcgView ecgView;
    public ImageView controlButton;
    public TextView timingTv, titleTv;
    /**
     * Total recording length as text, shown after the slash in timingTv; prepareLocalFiles
     * replaces it with the record's duration.
     */
    public String timeText = "00:00";

    public MediaPlayer mediaPlayer;

    public RelativeLayout leftButtonLayout;
    public ImageButton moreButton;
    public ImageButton infoButton, recordButton;

    /**
     * File names are built from fileBaseName in prepareLocalFiles; the File objects below point
     * into the shared download directory.
     */
    public String fhrFileName = null;
    public String mp3FileName = null;
    public String dataName = null;
    public String audioUrl = null;

    public File jsonFile = null;
    public File fhrFile = null;
    public File mp3File = null;

    public ProgressDialog progressDialog = null;

    /**
     * Background download threads; their results come back only as handler messages, never by
     * touching views directly.
     */
    public Thread mp3Thread = null;
    public Thread fhrThread = null;

    /**
     * Display settings read from the "config" SharedPreferences in onResume and parseFhrData; each
     * is a small option index, not a measured value.
     */
    public int scene = 0;
    public int fmCount = 0;
    public int singleDouble = 0;
    public int curveInterval = 0;
    public int tocoMode = 0;
    public int afmMode = 0;
    public int mhrMode = 0;

    public SharedPreferences prefs = null;

    public FragmentManager fragmentManager;

    public FrameLayout drawerContentFrame;
    public DrawerLayout drawerLayout;

    public EvtalioManagerDetailsFragment evtalioFragment;
    public MonitorRecordFragment monitorRecordFragment;

    /**
     * Message codes posted by the download workers and the load timeout to the main-thread handler
     * below.
     */
    public static final int MSG_SHOW_PROGRESS = 1;
    public static final int MSG_DISMISS_PROGRESS = 2;
    public static final int MSG_DOWNLOAD_FAILED = 3;
    public static final int MSG_LOAD_TIMEOUT = 4;
    public static final int MSG_DOWNLOAD_FAILED_FINISH = 5;
    public static final int MSG_RETRY_MP3_DOWNLOAD = 6;
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SHOW_PROGRESS:
                    if (progressDialog != null) {
                        progressDialog.show();
                    }
                    break;

                // MSG_DISMISS_PROGRESS does two jobs, chosen by whether datas is null: the first
                // arrival parses the .fhr file, and a later one (after the mp3 is ready) builds
                // the player. Setting datas to null again, as the drawer's record switch does,
                // restarts this sequence.
                case MSG_DISMISS_PROGRESS:
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    if (datas == null) {
                        parseFhrData();
                    } else {
                        preparePlayer();
                    }
                    break;

                // Leaves the activity open; MSG_DOWNLOAD_FAILED_FINISH below does the same, and
                // the two differ only in which path sends them.
                case MSG_DOWNLOAD_FAILED:
                    ToastHelper.getInstance().showToast(PlayBackActivity.this, null,
                            getResources().getString(R.string.download_error));
                    if (!isFinishing() && progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    break;

                // Sent 10 s after showLoadingAndPrepare; it only hides the dialog, and any
                // download still running carries on.
                case MSG_LOAD_TIMEOUT:
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    break;
                case MSG_DOWNLOAD_FAILED_FINISH:
                    ToastHelper.getInstance().showToast(PlayBackActivity.this, null,
                            getResources().getString(R.string.download_error));
                    if (!isFinishing() && progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    break;
                // Second attempt after the first mp3 download fails. It passes false as the last
                // argument, so a second failure ends with MSG_DOWNLOAD_FAILED_FINISH instead of
                // another retry. The first argument is used only when mp3File is still null.
                case MSG_RETRY_MP3_DOWNLOAD:
                    if (uploadItem != null) {
                        startMp3Download(fhrFileName, uploadItem.getAudioName(), false);
                    }
                    break;
            }
        }
    };

    /**
     * Refreshes the readouts from the player position every 500 ms while playing. startPlayback
     * posts it and pausePlayback and onCompletion remove it, so there is at most one pending copy.
     */
    public Runnable progressRunnable = new Runnable() {

        @Override
        public void run() {
            int time = mediaPlayer.getCurrentPosition();
            updatePlayPosition(time);

            handler.postDelayed(progressRunnable, 500);
        }
    };

    public boolean heartBeatOn = false;
    public ImageView heartBeatIv;
    /**
     * Swaps two heart images each run. Two swaps make one beat, so each swap waits half a beat:
     * 30000 / heartRate ms. At 120 bpm that is 250 ms per swap, 500 ms per beat. A rate of 0 falls
     * back to 250 ms to avoid dividing by zero.
     */
    public Runnable heartBeatRunnable = new Runnable() {

        @Override
        public void run() {
            long delay;
            if (heartBeatOn) {
                heartBeatIv.setImageResource(R.drawable.heart_beat2);
            } else {
                heartBeatIv.setImageResource(R.drawable.heart_beat1);
            }
            heartBeatOn = !heartBeatOn;
            if (heartRate != 0) {
                delay = 30000 / heartRate;
            } else {
                delay = 250;
            }
            handler.postDelayed(heartBeatRunnable, delay);
        }
    };

    /**
     * At the end of the audio, shows the paused icon and stops the progress runnable. datas.length
     * - 1 is never below datas.length / 2, so updateReadouts only writes the timing text, as
     * total/total. The catch covers datas being null.
     */
    public MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {

        @Override
        public void onCompletion(MediaPlayer mp) {
            controlButton.setBackgroundResource(R.drawable.pause_button);
            handler.removeCallbacks(progressRunnable);

            try {
                updateReadouts(datas.length - 1, timeText);
            } catch (Exception e) {
            }
        }
    };

    /**
     * After a seek, maps the new position to readouts the same way updatePlayPosition does, but
     * without moving the chart, which already sits where the seek came from.
     */
    public MediaPlayer.OnSeekCompleteListener seekListener = new MediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(MediaPlayer mp) {
            if (mediaPlayer != null) {
                int time = mediaPlayer.getCurrentPosition();

                String timeText = EcgData.formatTime(time / 1000);
                int datIndex = time / 500;

                updateReadouts(datIndex, timeText);
            }
        }
    };
    public String fileBaseName;
    public String fileId;
    public String mode;
    public int tocoReset;

    public TextView beatTimesTv;
    public TextView heartRateTv;
    public TextView heart2RateTv;
    public TextView tocoValueTv;

    public int heartRate;

    /**
     * Parsed samples. updateReadouts reads them two entries per half-second step (index time / 500
     * * 2), so a file covers datas.length / 2 half-second steps. Null means not parsed yet.
     */
    public EcgData.ChartPoint[] datas;

    /**
     * Cleared while the management panel is shown and set again when a record is picked from the
     * drawer.
     */
    public boolean menuEnabled = true;
    public String mid;

    /**
     * ARouter injection fields; loadRecordDataFromIntent also reads the same extras by hand, so
     * they are filled even without injection.
     */
    @Autowired(name = "Boolean")
    public int flag;

    @Autowired(name = "RecordListItem")
    public MonitorRecordBean monitorRecord;

    public MenuPopup shareMenu;
    /**
     * True shows a plain share dialog from the more button, false shows the popup menu with a
     * referral entry; initViews picks the value.
     */
    public boolean shareMode = true;

    public UserInfoBean userInfo;

    public String gestationalWeek;

    /**
     * The record being played, taken from the JSON extra, the serialized record, or a record
     * picked in the drawer. Almost every load step reads its file names, prefix and duration from
     * it.
     */
    public MonitorUpLoadItemBean uploadItem;
    @Autowired(name = "Json")
    public String json;

    public RelativeLayout fhrLayout;
    public TextView fhr2ColorTv;
    public TextView fhr2Tv;

    public RelativeLayout motherLayout;
    public TextView motherRateTv;

    public TextView afmColorTv;
    public TextView afmTv;
    public TextView fhrBpmTv;

    public RelativeLayout tocoLayout;
    public TextView tocoColorTv;
    public TextView tocoTv;
    public TextView tvTocoReset;
    public int extraInt;
    public int autoCount;
    public TextView fm;

    public int manualCount;

    @SingleClick
    @Override
    public void onClick(View v) {
        // Routes through a static dispatcher so the @SingleClick annotation on onClick throttles
        // all buttons in one place.
        dispatchClick(this, v);
    }

    private void onBackgroundClick(View v) {
        hideEvtalioManager();
    }

    /**
     * A null player means audio has not been loaded, so the control button starts the mp3 download
     * first, with retry enabled. Once the player exists, the same button toggles play and pause.
     */
    public static final void dispatchClick(PlayBackActivity activity, View view) {
        int id = view.getId();
        if (id == R.id.layout_left_btn) {
            activity.finish();
        } else if (id == R.id.record_toco_more_ib) {
            activity.showShareMenu();
        } else if (id == R.id.record_contorl_btn) {
            if (activity.mediaPlayer == null) {
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    activity.startMp3Download(activity.mp3FileName, activity.audioUrl, true);
                } else {
                    String msg = activity.getResources().getString(R.string.no_network);

                    ToastHelper.getInstance().showToast(
                            activity, null, msg);
                }
            } else {
                activity.togglePlayback();
            }
        } else if (id == R.id.ibInfo) {
            activity.showEvtalioManager();
        } else if (id == R.id.ibRecord) {
            activity.showMonitorRecordDrawer();
        }
    }

    /**
     * In share mode, opens the share page for this record's mid straight away. Otherwise builds a
     * popup whose only item is referral, added under the same five conditions initViews uses to
     * turn share mode off. The conditions are: the user is not personnel type 1, neither reply
     * state is 1, the record has no transfer record, and it has an owner.
     */
    public final void showShareMenu() {
        if (shareMode) {
            String url = UrlConstants.baseUrl + "/share/share.html?mid=" + mid;
            ShareBottomDialogFragment shareBottomDialogFragment = new ShareBottomDialogFragment(url);
            shareBottomDialogFragment.show(getSupportFragmentManager(), "ShareDialogFragment");
            return;
        }
        List<ButtonBean> menu = new ArrayList<>();
        if (!EmptyUtil.isEmpty(userInfo) && !EmptyUtil.isEmpty(monitorRecord) && !EmptyUtil.isEmpty(monitorRecord.getFetalMonitorData())) {
            if (userInfo.getPersonnelType() != 1
                    && monitorRecord.getFetalMonitorData().getDoctorReplyState() != 1
                    && monitorRecord.getFetalMonitorData().getDutyDoctorReplyState() != 1
                    && !monitorRecord.isHasTransferRecord()
                    && monitorRecord.isHasOwner()
            ) {
                ButtonBean refer = new ButtonBean();
                refer.setButtonTitleId(R.string.title_monitor_referral_text);
                refer.setButtonIcon(R.mipmap.icon_monitor_referral);
                menu.add(refer);
            }
        }


        shareMenu = new MenuPopup(hostContext, menu, new MenuPopup.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(int postion, int title, int icon) {
                // Opens the referral screen with this record's id and request code 100, so the
                // result comes back to this activity.
                if (title == R.string.title_monitor_referral_text) {
                    ARouter.getInstance().build("/evtalio/referral_activity")
                            .withInt("recordId", uploadItem.getId())
                            .navigation((PlayBackActivity) hostContext, 100);
                } else if (title == R.string.share_monitor_text) {
                    String url = UrlConstants.baseUrl + "/share/share.html?mid=" + mid;
                    ShareBottomDialogFragment shareBottomDialogFragment = new ShareBottomDialogFragment(url);
                    shareBottomDialogFragment.show(getSupportFragmentManager(), "ShareDialogFragment");
                }
                if (shareMenu != null) {
                    shareMenu.dismiss();
                }
            }
        });
        shareMenu.show(moreButton);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the navigation bar so the chart gets the full screen height.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        setContentView(R.layout.activity_record_toco);

        // Guarded so that a second registration cannot throw; the matching unregister is in
        // onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        applyStatusBarPadding();

        // Order matters here: the record must be loaded before initViews (title and share mode)
        // and before prepareLocalFiles, which needs uploadItem and fileBaseName.
        mode = "download";

        loadRecordDataFromIntent();

        initViews();

        showLoadingAndPrepare();
        DoctorNotifyManager.getInstance().stopNotify();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pauses first so the button icon and progress runnable are reset, then stops and releases
        // the native player.
        if (mediaPlayer != null) {
            pausePlayback();
            mediaPlayer.stop();
            mediaPlayer.release();
        }

        // The null token removes every pending message and runnable, including the progress and
        // heartbeat loops, so nothing runs against the destroyed views.
        handler.removeCallbacksAndMessages(null);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // prefs is set in loadRecordDataFromIntent, which onCreate runs before the first onResume.
        // Scene 1 hides the share/menu button.
        scene = prefs.getInt("scene", 0);
        if (scene == 1) {
            moreButton.setVisibility(View.GONE);
        }

        // 宫缩，0,10,15,20mmhg
        tocoReset = prefs.getInt("toco_reset", 1);
        // Maps the stored index 0 to 3 to the label in brackets; any other value leaves the
        // previous text.
        if (tocoReset == 0) {
            tvTocoReset.setText("(0)");
        } else if (tocoReset == 1) {
            tvTocoReset.setText("(10)");
        } else if (tocoReset == 2) {
            tvTocoReset.setText("(15)");
        } else if (tocoReset == 3) {
            tvTocoReset.setText("(20)");
        }
        // 单双探头， 0单，1双
        singleDouble = prefs.getInt("single_double", 1);
        // 曲线间隔，0,-20,-30 bpm
        curveInterval = prefs.getInt("curve_interval", 1);
        // Single-probe mode (0) hides every second-heart-rate view. Otherwise the label shows the
        // curve offset chosen by curve_interval index 0 to 2.
        if (singleDouble == 0) {
            fhrLayout.setVisibility(View.GONE);
            fhr2ColorTv.setVisibility(View.GONE);
            fhr2Tv.setVisibility(View.GONE);
        } else {
            fhrLayout.setVisibility(View.VISIBLE);
            fhr2ColorTv.setVisibility(View.VISIBLE);
            fhr2Tv.setVisibility(View.VISIBLE);
            if (curveInterval == 0) {
                fhr2Tv.setText(getResources().getString(R.string.baby_rate2) + "(0bpm)");
            } else if (curveInterval == 1) {
                fhr2Tv.setText(getResources().getString(R.string.baby_rate2) + "(-20bpm)");
            } else if (curveInterval == 2) {
                fhr2Tv.setText(getResources().getString(R.string.baby_rate2) + "(-30bpm)");
            }
        }

        // 母亲心率
        mhrMode = prefs.getInt("mhr", 0);
        // The maternal row shows only when maternal heart rate is switched on and the dual-probe
        // value is not 1.
        if (mhrMode == 0 || singleDouble == 1) {
            motherLayout.setVisibility(View.GONE);
        } else {
            motherLayout.setVisibility(View.VISIBLE);
        }

        tocoMode = prefs.getInt("toco", 1);
        if (tocoMode == 0) {
            tocoLayout.setVisibility(View.GONE);
            tocoColorTv.setVisibility(View.GONE);
            tocoTv.setVisibility(View.GONE);
        } else {
            tocoLayout.setVisibility(View.VISIBLE);
            tocoColorTv.setVisibility(View.VISIBLE);
            tocoTv.setVisibility(View.VISIBLE);
        }

        afmMode = prefs.getInt("afm", 0);
        if (afmMode == 0) {
            afmColorTv.setVisibility(View.GONE);
            afmTv.setVisibility(View.GONE);
        } else {
            afmColorTv.setVisibility(View.VISIBLE);
            afmTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the intent only when no record is loaded yet, so switching records from the drawer
     * keeps the record it set. The JSON extra wins over the serialized record.
     */
    @SuppressLint("SetTextI18n")
    public final void loadRecordDataFromIntent() {
        if (!EmptyUtil.isEmpty(LoginCache.getUserInfo())) {
            userInfo = LoginCache.getUserInfo();
        }
        json = getIntent().getStringExtra("Json");
        if (uploadItem == null) {
            if (!TextUtils.isEmpty(json)) {
                uploadItem = new Gson().fromJson(json, MonitorUpLoadItemBean.class);
                LogUtil.e(json);
            } else {
                monitorRecord = (MonitorRecordBean) getIntent().getSerializableExtra("RecordListItem");
                if (monitorRecord != null) {
                    uploadItem = monitorRecord.getFetalMonitorData();
                }
                flag = getIntent().getIntExtra("Boolean", 0);
            }
        }
        if (uploadItem != null) {
            // Fills an empty prefix from the first path segment of the data name: "abc/123.json"
            // gives "abc". startFetalDownload later uses that prefix as the upload type.
            if (TextUtils.isEmpty(uploadItem.getPrefix())){
                String[] split = uploadItem.getDataName().split("/");
                if (split.length > 0) {
                    uploadItem.setPrefix(split[0]);
                }
            }
            uploadItem.setAudioName(UrlHosts.withPrimaryHost(uploadItem.getAudioName()));
            uploadItem.setDataName(UrlHosts.withPrimaryHost(uploadItem.getDataName()));

            // "32+4" becomes 32 + week label + 4 + day label. A value without exactly one '+' is
            // shown unchanged.
            if (!TextUtils.isEmpty(uploadItem.getGestationalWeek())) {
                String[] split = uploadItem.getGestationalWeek().split("\\+");
                if (split.length == 2) {
                    gestationalWeek = split[0] + hostContext.getResources().getString(R.string.week) + split[1] + hostContext.getResources().getString(R.string.day);
                } else {
                    gestationalWeek = uploadItem.getGestationalWeek();
                }
            }

            // Takes the file name between the last '/' and the first '.': "x/y/123.json" gives
            // "123". With no '.', substring throws, the catch logs it, and mid stays unset.
            try {
                fileBaseName = uploadItem.getDataName();
                fileBaseName = fileBaseName.substring(fileBaseName.lastIndexOf("/") + 1);
                fileBaseName = fileBaseName.substring(0, fileBaseName.indexOf("."));
                mid = uploadItem.getMid();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        prefs = getSharedPreferences("config", MODE_PRIVATE);

        fileId = getIntent().getStringExtra("f_id");
        String extraText = getIntent().getStringExtra(MonitorFileUtils.outputPath);
        // A missing extra or the literal text "null" gives 0. Any other value goes to
        // Integer.parseInt, which throws NumberFormatException for non-numeric text.
        if (extraText != null && !extraText.equals("null")) {
            extraInt = Integer.parseInt(extraText);
        } else {
            extraInt = 0;
        }
    }

    /**
     * Fills counts in place: index 1 holds the manual fetal-movement count and index 2 the
     * automatic one. updatePlayPosition(0) runs before setDatas so the readouts start at 00:00.
     */
    public final void parseFhrData() {
        try {
            int[] counts = new int[3];
            datas = FhrParser.parseFhrFile(fhrFile, counts);
            manualCount = counts[1];
            autoCount = counts[2];
            updatePlayPosition(0);
            ecgView.setDatas(datas);

            fmCount = prefs.getInt("fm_count", 0);

            // The fm_count setting picks which movement count is shown: 0 means manual, anything
            // else automatic.
            if (fmCount == 0) {
                beatTimesTv.setText(Integer.toString(manualCount));
                fm.setText("(" + getResources().getString(R.string.manuals) + ")");
            } else {
                beatTimesTv.setText(Integer.toString(autoCount));
                fm.setText("(" + getResources().getString(R.string.automatic) + ")");
            }

        } catch (IllegalArgumentException e1) {
            e1.printStackTrace();
        } catch (SecurityException e1) {
            e1.printStackTrace();
        } catch (IllegalStateException e1) {
            e1.printStackTrace();
        }

    }

    /**
     * Reuses one dialog across record switches. The 10 s timeout message only hides it if loading
     * hangs.
     */
    public final void showLoadingAndPrepare() {

        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }

        progressDialog.setMessage(getResources().getString(R.string.being_loaded));
        progressDialog.show();

        handler.sendEmptyMessageDelayed(MSG_LOAD_TIMEOUT, 1000 * 10);

        prepareLocalFiles();
    }

    /**
     * Runs on the main thread from MSG_DISMISS_PROGRESS; prepare() blocks until the file is ready.
     * It then hands the player to the chart and starts playback at once through togglePlayback.
     */
    public final void preparePlayer() {
        try {
            if (mp3File == null) {
                return;
            }

            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(completionListener);
            mediaPlayer.setOnSeekCompleteListener(seekListener);
            mediaPlayer.setDataSource(mp3File.getAbsolutePath());
            mediaPlayer.prepare();

            ecgView.setMediaPlay(mediaPlayer);
            updatePlayPosition(mediaPlayer.getCurrentPosition());
            togglePlayback();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Keeps the current record's handling rank in step when another screen changes it, and reloads
     * the drawer list if it has been created.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDueDate(DealWithRankEvent event) {
        if (event != null && event.isSetting()) {
            uploadItem.setDealWithRank(event.getDealWithRank());
            if (this.monitorRecordFragment != null) {
                this.monitorRecordFragment.reloadData();
            }
        }
    }

    /**
     * Marks the reply on the record by role: personnel type 1 sets the doctor reply state, type 2
     * the duty doctor reply state. These states take part in the share-mode test the next time
     * initViews runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setReply(DoctorReplyEvent event) {
        if (event != null) {
            if (event.isReply() && !isFinishing() && !EmptyUtil.isEmpty(userInfo) && !EmptyUtil.isEmpty(monitorRecord) && !EmptyUtil.isEmpty(monitorRecord.getFetalMonitorData())) {
                if (userInfo.getPersonnelType() == 1) {
                    monitorRecord.getFetalMonitorData().setDoctorReplyState(1);
                } else if (userInfo.getPersonnelType() == 2) {
                    monitorRecord.getFetalMonitorData().setDutyDoctorReplyState(1);
                }
            }
        }
    }

    /**
     * May run again after a record switch; it rebinds the same views and listeners and recomputes
     * the title and share mode.
     */
    @SuppressLint("SetTextI18n")
    public final void initViews() {

        fhrBpmTv = findViewById(R.id.fhr_bpm);
        fhrBpmTv.setText(getString(R.string.baby_rate_multi));

        tvTocoReset = findViewById(R.id.tv_tocoreset);

        leftButtonLayout = findViewById(R.id.layout_left_btn);
        titleTv = findViewById(R.id.record_title_tv);
        moreButton = findViewById(R.id.record_toco_more_ib);
        beatTimesTv = findViewById(R.id.record_beat_times_tv);

        fm = findViewById(R.id.tv_fm);

        heartBeatIv = findViewById(R.id.record_heart_beat_iv);

        heartRateTv = findViewById(R.id.record_heart_rate_tv);
        heart2RateTv = findViewById(R.id.record_heart2_rate_tv);
        tocoValueTv = findViewById(R.id.record_toco_tv);
        timingTv = findViewById(R.id.record_timing_tv);

        fhrLayout = findViewById(R.id.rl_fhr2);
        fhr2ColorTv = findViewById(R.id.fhr2_color);
        fhr2Tv = findViewById(R.id.fhr2);

        afmColorTv = findViewById(R.id.afm_color);
        afmTv = findViewById(R.id.afm);

        motherLayout = findViewById(R.id.rl_mother);
        motherRateTv = findViewById(R.id.fl_mother_rate_tv);

        tocoLayout = findViewById(R.id.rl_toco);
        tocoColorTv = findViewById(R.id.toco_color);
        tocoTv = findViewById(R.id.toco);

        ecgView = findViewById(R.id.record_self_erv);

        // Scrolling the chart reports a time in milliseconds, which goes through
        // updatePlayPosition like a playback tick.
        ecgView.setNotifycrolledListener(new RecordTocoEcgView.OnPositionChangedListener() {

            @Override
            public void onPositionChanged(int time) {
                updatePlayPosition(time);
            }
        });

        controlButton = findViewById(R.id.record_contorl_btn);
        leftButtonLayout.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        controlButton.setOnClickListener(this);

        infoButton = findViewById(R.id.ibInfo);
        infoButton.setOnClickListener(this);
        recordButton = findViewById(R.id.ibRecord);
        recordButton.setOnClickListener(this);
        drawerContentFrame = findViewById(R.id.fl);
        drawerLayout = findViewById(R.id.dl);

        ecgView.setDatas(datas);

        titleTv.setText(!TextUtils.isEmpty(gestationalWeek) ? gestationalWeek : getString(R.string.title_empty));
        moreButton.setVisibility(View.VISIBLE);
        infoButton.setVisibility(View.VISIBLE);
        recordButton.setVisibility(View.VISIBLE);
        // Locked closed so the drawer opens only through showMonitorRecordDrawer, not by swiping.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // Without a full record object (for example, data passed as JSON), the info and history
        // buttons are hidden, since both need monitorRecord.
        if (monitorRecord == null) {
            infoButton.setVisibility(View.GONE);
            recordButton.setVisibility(View.GONE);
        }
        // If the user or record data is missing, shareMode keeps its previous value, true at
        // first.
        if (!EmptyUtil.isEmpty(userInfo) && !EmptyUtil.isEmpty(monitorRecord) && !EmptyUtil.isEmpty(monitorRecord.getFetalMonitorData())) {
            if (userInfo.getPersonnelType() != 1
                    && monitorRecord.getFetalMonitorData().getDoctorReplyState() != 1
                    && monitorRecord.getFetalMonitorData().getDutyDoctorReplyState() != 1
                    && !monitorRecord.isHasTransferRecord()
                    && monitorRecord.isHasOwner()
            ) {
                moreButton.setImageResource(R.mipmap.icon_monitor_menu);
                shareMode = false;
            } else {
                moreButton.setImageResource(R.mipmap.icon_monitor_share);
                shareMode = true;
            }
        }
    }

    /**
     * The status bar is translucent (set in onCreate), so this placeholder view is sized to its
     * height to push the title bar below it.
     */
    public final void applyStatusBarPadding() {
        ViewGroup.LayoutParams lp = findViewById(R.id.viewTitleSeat).getLayoutParams();
        lp.height = StatusBarUtil.getStatusBarHeight(hostContext);
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        findViewById(R.id.viewTitleSeat).setLayoutParams(lp);
    }

    public boolean isChineseLocale() {
        Locale locale = getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        // endsWith is used, so any language code ending in "zh" counts.
        if (language.endsWith("zh"))
            return true;
        else
            return false;
    }

    public final void showMonitorRecordDrawer() {
        // 打开抽屉前先暂停播放
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            pausePlayback();
        }
        // The fragment is created and added once and then reused; later calls only reopen the
        // drawer.
        if (monitorRecordFragment == null) {
            monitorRecordFragment = new MonitorRecordFragment(uploadItem.getUserId(), uploadItem.getId());
            // 创建fragment的事务通过调用beginTransaction()开启
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(drawerContentFrame.getId(), monitorRecordFragment, monitorRecordFragment.getClass().getSimpleName());
            transaction.commit();

            monitorRecordFragment.setListener(new MonitorRecordFragment.OnRecordSelectListener() {
                @Override
                public void onRecordSelected(MonitorRecordBean record) {
                    // Switching records resets the playback state: releases the player, clears
                    // datas so the next MSG_DISMISS_PROGRESS parses again, then reruns the same
                    // load sequence as onCreate.
                    menuEnabled = true;

                    monitorRecord = record;
                    uploadItem = record.getFetalMonitorData();
                    uploadItem.setAudioName(UrlHosts.withSecondaryHost(uploadItem.getAudioName()));
                    uploadItem.setDataName(UrlHosts.withSecondaryHost(uploadItem.getDataName()));
                    datas = null;
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                        ecgView.setMediaPlay(null);
                    }
                    mediaPlayer = null;
                    loadRecordDataFromIntent();
                    initViews();
                    showLoadingAndPrepare();
                    monitorRecordFragment.setMonitorId(uploadItem.getId());
                    drawerLayout.closeDrawer(Gravity.RIGHT);
                }
            });
        }
        drawerLayout.openDrawer(Gravity.RIGHT);
    }

    public final void showEvtalioManager() {
        LogUtil.e("判读测试>>> 孕妇管理菜单");
        // Adds a new details fragment each time, with commitAllowingStateLoss so a commit after
        // state save does not throw. The visible background overlay closes it when tapped.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.actionsheet_dialog_in, R.anim.actionsheet_dialog_out);
        menuEnabled = false;
        evtalioFragment = EvtalioManagerDetailsFragment.newInstance(monitorRecord);
        transaction.add(R.id.fragment, evtalioFragment);
        transaction.commitAllowingStateLoss();
        evtalioFragment.setDismissListener(new EvtalioManagerDetailsFragment.OnDealWithListener() {
            @Override
            public void onDealWith(int dealWithRank) {
                monitorRecord.getFetalMonitorData().setDealWithRank(dealWithRank);
            }

            @Override
            public void onDismiss() {
                hideEvtalioManager();
            }
        });
        findViewById(R.id.bg).setVisibility(View.VISIBLE);
        findViewById(R.id.bg).setOnClickListener(v -> onBackgroundClick(v));
    }

    /**
     * Time is in milliseconds. For example, 12345 ms gives the text for 12 s and step 24 (12345 /
     * 500), which updateReadouts reads from datas[48].
     */
    public final void updatePlayPosition(int time) {
        ecgView.setTime(time);

        String timeText = EcgData.formatTime(time / 1000);
        int datIndex = time / 500;

        updateReadouts(datIndex, timeText);
    }

    /**
     * Needs a non-null player. Starting also requires parsed data, so audio never plays without
     * its chart.
     */
    public final void togglePlayback() {
        if (mediaPlayer.isPlaying()) {
            pausePlayback();
        } else if (datas != null) {
            startPlayback();
        }
    }

    // 更新读表
    public final void updateReadouts(int datIndex, String timeText) {

        timingTv.setText(timeText + "/" + this.timeText);

        // Timing text is always updated; values are skipped outside 0 ≤ step < datas.length / 2.
        // With 100 entries, steps 0 to 49 are valid.
        if (datas == null || datIndex >= datas.length / 2 || datIndex < 0) {
            return;
        }

        int heartRate;
        EcgData.ChartPoint dat = datas[datIndex * 2];

        heartRate = dat.fhr;
        // Values outside 30 to 240 show the no-data text. The second channel uses the narrower 50
        // to 210 window.
        if (heartRate < 30 || heartRate > 240) {
            heartRateTv.setText(getString(R.string.data_none));
        } else {
            heartRateTv.setText(String.valueOf(heartRate));
        }

        heartRate = dat.fhr2;
        if (heartRate < 50 || heartRate > 210) {
            heart2RateTv.setText(getString(R.string.data_none));
        } else {
            heart2RateTv.setText(String.valueOf(heartRate));
        }

        heartRate = dat.fhr2;
        if (heartRate < 30 || heartRate > 240) {
            motherRateTv.setText(getString(R.string.data_none));
        } else {
            motherRateTv.setText(String.valueOf(heartRate));
        }

        // Stored for heartBeatRunnable's beat timing; it takes the raw value even when that value
        // is shown as no data.
        this.heartRate = dat.fhr;

        tocoValueTv.setText(String.valueOf(dat.toco));
    }

    public final void startFhrDownload(String fileName, String url) {
        fhrThread = new Thread(new FhrDownloadTask(fileName, url));
        fhrThread.start();
    }

    public final void startMp3Download(String mp3FileName, String audioName, boolean isQiNiu) {
        mp3Thread = new Thread(new Mp3DownloadTask(mp3FileName, audioName, isQiNiu));
        mp3Thread.start();
    }

    /**
     * Both files present means no download, and one message leads straight to parsing. A present
     * .fhr is first rebuilt from the JSON copy. A missing .fhr starts the worker. The mp3 is only
     * checked here; its download waits for the control button.
     */
    public final void prepareLocalFiles() {
        if (uploadItem == null) {
            return;
        }

        timeText = DateUtils.timeConversion(uploadItem.getTimeLong());

        dataName = uploadItem.getDataName();
        audioUrl = uploadItem.getAudioUrl();
        if (dataName != null) {
            // This local name shadows the field and keeps only the last path segment, which is
            // used for the JSON copy's file name.
            String dataName = this.dataName.substring(this.dataName.lastIndexOf("/") + 1);
            File saveDir = MonitorFileUtils.getDownloadDir();
            fhrFileName = this.fileBaseName + ".fhr";
            mp3FileName = this.fileBaseName + ".mp3";
            File dataDir = MonitorFileUtils.getDownloadDir();
            File mp3Dir = MonitorFileUtils.getDownloadDir();
            dataDir.mkdirs();
            jsonFile = new File(dataDir, dataName);
            fhrFile = new File(saveDir, fhrFileName);
            mp3File = new File(mp3Dir, mp3FileName);
            if (fhrFile.exists() && mp3File.exists()) {
                LogUtil.e("文件存在，不下载");
                handler.sendEmptyMessage(MSG_DISMISS_PROGRESS);
                return;
            }
            if (fhrFile.exists()) {
                LogUtil.e("fhr文件存在");
                FhrJsonConverter.convertJsonToFhr(fhrFile, jsonFile,fileId);
                handler.sendEmptyMessage(MSG_DISMISS_PROGRESS);
            } else {
                LogUtil.e("fhr文件不存在，下载>>>");
                startFhrDownload(fhrFileName, uploadItem.getDataName());
            }
            if (mp3File.exists()) {
                LogUtil.e("mp3文件存在");
            }
        } else {
            // No data name on the record means nothing can be fetched, so a failure toast is shown
            // at once.
            handler.sendEmptyMessage(MSG_DOWNLOAD_FAILED);
        }

    }

    /**
     * Shows the paused icon and stops the progress loop even if the player was already paused, so
     * the UI state is always reset.
     */
    public final void pausePlayback() {
        controlButton.setBackgroundResource(R.drawable.pause_button);
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        handler.removeCallbacks(progressRunnable);
    }

    public final void startPlayback() {
        controlButton.setBackgroundResource(R.drawable.play_button);
        mediaPlayer.start();
        // First tick after 100 ms; later ticks follow every 500 ms.
        handler.postDelayed(progressRunnable, 100);
    }

    /**
     * Runs off the main thread. It downloads the record's JSON into jsonFile, converts it to the
     * .fhr file, and then signals the handler. A non-zero download result falls back to the API
     * download.
     */
    public class FhrDownloadTask implements Runnable {
        public String fileName;
        public String url;

        public FhrDownloadTask(String fileName, String url) {
            this.fileName = fileName;
            this.url = url;
        }

        @Override
        public void run() {
            try {
                handler.sendEmptyMessage(MSG_SHOW_PROGRESS);
                File saveDir = MonitorFileUtils.getDownloadDir();
                fhrFile = new File(saveDir, fileName);
                if (fhrFile.exists()) {
                    LogUtil.e("监护文件存在，不下载");
                    handler.sendEmptyMessage(MSG_DISMISS_PROGRESS);
                } else {
                    if (FileDownloader.downloadFile(jsonFile, url) != 0) {
                        // 下载失败，改为通过接口下载
                        startFetalDownload(TextUtils.isEmpty(uploadItem.getPrefix()) ? "" : uploadItem.getPrefix(), fileBaseName + ".json");
                    } else {
                        FhrJsonConverter.convertJsonToFhr(fhrFile, jsonFile,fileId);
                        handler.sendEmptyMessage(MSG_DISMISS_PROGRESS);
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Retrofit enqueue runs the request in the background and delivers the callbacks on the
     * Android main thread. The handler messages sent here follow the same path as the worker
     * threads' messages.
     */
    public final void startFetalDownload(String uploadType, String fileName) {
        NetworkClient.getInstance()
                .createService(ApiService.class)
                .downloadFileCall(uploadType, fileName)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        handler.sendEmptyMessage(MSG_DOWNLOAD_FAILED);
                    }

                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        if (response == null) {
                            ToastUtils.showSafeToast(getResources().getString(R.string.tips_monitor_upload_long_click_empty_text));
                        } else if (!response.isSuccessful()) {
                            handler.sendEmptyMessage(MSG_DOWNLOAD_FAILED);
                        } else {
                            // Writes the whole response body into the JSON file in one call.
                            // Errors are only logged, and the conversion below still runs
                            // afterwards.
                            FileOutputStream fos = null;//输出流
                            BufferedOutputStream bos = null;
                            try {
                                File file = new File(jsonFile.getPath());//保存到本地的文件
                                fos = new FileOutputStream(file);
                                bos = new BufferedOutputStream(fos);//放到缓冲流里面
                                bos.write(response.body().bytes());
                            } catch (Exception e) {
                                Logger.getInstance().info("下载胎监文件失败>>>" + e.getMessage() + ">>>");
                                e.printStackTrace();
                            } finally {
                                if (bos != null) {
                                    try {
                                        bos.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (fos != null) {
                                    try {
                                        fos.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            // Conversion runs on a new thread to keep file work off the main
                            // thread; it signals the handler when done.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    FhrJsonConverter.convertJsonToFhr(fhrFile, jsonFile,fileId);
                                    handler.sendEmptyMessage(MSG_DISMISS_PROGRESS);
                                }
                            }).start();
                        }
                    }
                });
    }

    /**
     * Runs off the main thread. A mp3File left over from prepareLocalFiles is reused, and fileName
     * only matters if it is still null. After a failure on the first attempt, it deletes the
     * partial file and asks the handler for one retry.
     */
    public class Mp3DownloadTask implements Runnable {
        public String fileName;
        public String url;
        public boolean isQiNiu;

        public Mp3DownloadTask(String fileName, String url, boolean isQiNiu) {
            this.fileName = fileName;
            this.url = url;
            this.isQiNiu = isQiNiu;
        }

        @Override
        public void run() {
            try {
                handler.sendEmptyMessage(MSG_SHOW_PROGRESS);
                File saveDir = MonitorFileUtils.getDownloadDir();
                if (mp3File == null) {
                    mp3File = new File(saveDir, fileName);
                }
                if (mp3File.exists()) {
                    LogUtil.e("MP3文件存在，不下载 length = " + mp3File.length());
                    handler.sendEmptyMessage(MSG_DISMISS_PROGRESS);
                } else {
                    long downloadResult = FileDownloader.downloadFile(mp3File, url);
                    if (downloadResult != 0) {
                        if (isQiNiu) {
                            mp3File.delete();
                            handler.sendEmptyMessage(MSG_RETRY_MP3_DOWNLOAD);
                        } else {
                            handler.sendEmptyMessage(MSG_DOWNLOAD_FAILED_FINISH);
                        }
                    } else {
                        handler.sendEmptyMessage(MSG_DISMISS_PROGRESS);
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does nothing if the panel was never opened. Otherwise it hides the overlay, removes the
     * fragment with animation, and closes the soft keyboard the panel may have opened.
     */
    public void hideEvtalioManager() {
        if (evtalioFragment != null) {
            findViewById(R.id.bg).setVisibility(View.GONE);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.actionsheet_dialog_in, R.anim.actionsheet_dialog_out);
            transaction.hide(evtalioFragment);
            transaction.remove(evtalioFragment);
            transaction.commitAllowingStateLoss();
            EditTextUtils.hideSoftKeyboard(this);
        }
    }

}
