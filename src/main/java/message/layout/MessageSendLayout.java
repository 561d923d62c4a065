/*
 * Runs a chat input bar with text entry, an emoji and sticker picker, an expandable actions panel,
 * a reply preview and hold-to-talk voice recording, and sends the resulting messages through
 * sessionContainer.proxy. The constructor looks up the views, wires the listeners and numbers the
 * actions, and it must run before anything else. The keyboard, emoji picker and actions panel are
 * shown through one Handler using runnables delayed by DELAY_SHORT_MS, and each hide method
 * removes its pending show so that a later hide wins. A recording moves from a touch through
 * createAudioRecorder and startRecording to the recorder callbacks and finishRecording, while a
 * Timer polls the amplitude to animate the wave. Typing also sends a throttled custom notification
 * to the other side of a one-to-one chat.
 */
package message.layout;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.im.R;
import com.valmelia.library.im.ui.view.RippleBackground;
import com.valmelia.library.im.ui.view.VoiceWaveView;
import com.valmelia.library.im.uikit.api.model.session.SessionCustomization;
import com.valmelia.library.im.uikit.business.session.actions.BaseAction;
import com.valmelia.library.im.uikit.business.session.emoji.EmoticonPickerView;
import com.valmelia.library.im.uikit.impl.NimUIKitImpl;
import com.valmelia.library.im.uikit.support.permission.BaseMPermission;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.CustomNotificationConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.config2.UrlConstants;
import app.config2.UserTypeManager;

import dialog.DialogHelper;

import emoticon.EmojiTextHelper;
import emoticon.InputPanelListener;

import logger.DebugLogger;

import app.nimkit.NimCacheManager;
import app.nimkit.ImKitOptions;

import permissions.PermissionRequestBuilder;

import sender.MessageSendListener;

import ga.SessionParams;

import app.util2.StringUtils2;

import app.util.ToastUtils2;

import app.im.display.UserNameUtils;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 消息发送输入栏相关控件
 */
public class MessageSendLayout implements InputPanelListener, IAudioRecordCallback, MessageSendListener {
    /**
     * Log tag, used for the out-of-range warning in onActivityResult.
     */
    public static final String TAG = "MsgSendLayout";


    // 状态
    public boolean recording = false; // 正在录音
    /**
     * True while the finger is above the shadow image, so that releasing there discards the
     * recording. It changes only through setCancelState and is reset by startRecording.
     */
    public boolean cancelRecording = false; // 正在取消录音
    /**
     * Set on ACTION_DOWN and MOVE and cleared on UP or CANCEL. onRecordStart checks it so the
     * recording UI never appears after the finger has already lifted.
     */
    public boolean touching = false; // 正在触摸录音按钮
    /**
     * Cleared by hideKeyboard. The next showSoftKeyboard moves the cursor to the end of the text
     * once and then sets it back to true.
     */
    public boolean cursorAtEnd = true;
    /**
     * Lets showActionsLayout bind the actions only once. initActionsLayout resets it to false when
     * it inflates the panel, so a fresh layout gets bound.
     */
    public boolean actionsInflated = false;
    /**
     * One listener shared by all input-bar buttons; it tells them apart by comparing the clicked
     * view with each field.
     */
    public View.OnClickListener inputBarClickListener;

    // container
    public SessionParams sessionContainer;
    /**
     * Root view that every findViewById in findViews and findRecordViews searches, so it must
     * already contain the input-bar layout.
     */
    public View rootView;

    // data
    public List<BaseAction> actions;

    // views
    public LinearLayout bottomLayout;
    /**
     * Outer container of the text input row; showTextInput forces it visible.
     */
    public View textMessageLayout;
    /**
     * Holds the text/audio switch buttons. The constructor flag and robot mode both toggle its
     * visibility.
     */
    public FrameLayout switchLayout;
    public View textMessageButton;
    public View audioMessageButton;
    public View moreButton;
    public View emojiButton;
    public View sendButton;
    public EditText inputEdit;
    public Button audioRecordButton;
    public View actionsLayout;
    public EmoticonPickerView emoticonPicker;
    public View replyLayout;
    public TextView replyInfoText;
    public ImageView replyCloseButton;

    // 录音发送
    public RippleBackground rippleBackground;
    public LinearLayout micLayout;
    public View playAudioLayout;
    public TextView timeTipText;
    public Chronometer timerChronometer;
    public RelativeLayout timerLayout;//计时布局；
    public TextView timerTipText;
    public LinearLayout timerTipContainer;
    //波浪
    public VoiceWaveView voiceWaveView;//声波；
    public RelativeLayout voiceLayout;
    public ImageView shadowImage;

    /**
     * Created lazily by createAudioRecorder on the first press of the record button and then
     * reused. It is released only by destroyRecorder.
     */
    public AudioRecorder audioRecorder;

    /**
     * Created by the first startRecording and kept afterwards. Later recordings only flip its
     * running flag back to true.
     */
    public WaveTimerThread timerThread; // 声波
    /**
     * True while the last amplitude sample was above 60 dB. When it falls back to false the wave
     * is redrawn once with the idle pattern.
     */
    public boolean recordingWaveActive; // 是否正在说话？


    /**
     * Needed for stickers and reply summaries. showReplyInfo calls it without a null check, so it
     * must be set before a reply message is.
     */
    public SessionCustomization sessionCustomization;

    // 时间
    public long lastCustomNotifyTime = 0;

    /**
     * Message being replied to. Null means no reply preview; see showReplyInfo.
     */
    public IMMessage replyMessage = null;

    //是否机器人
    public boolean isRobot;

    //录制剩余时长
    public long recordCountdown;

    //监听输入框变化
    public TextWatcher externalWatcher;

    //是否显示语音切换
    public boolean audioSwitchEnabled = true;

    /**
     * Read once in initViews before the views are looked up. findViews, findRecordViews and
     * updateCancelUi style themselves from it.
     */
    public UserTypeEnum userType;

    /**
     * Built on the first scheduleHidePanels and reused, so each later call posts the same
     * instance.
     */
    public Runnable hidePanelsRunnable;

    /**
     * Handler created in the constructor. It runs every delayed show and hide runnable, so the
     * constructor has to run on a thread with a Looper.
     */
    public Handler handler;
    /**
     * checkPermissionThenToggle requires every entry here before it opens the actions panel, and
     * requestPermissions asks for the whole set at once.
     */
    public static final String[] PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };
    public static final int DEFAULT_MAX_SIZE = 100;
    /**
     * Delay in milliseconds before a posted keyboard, emoji or actions show runs, giving any hide
     * posted before it time to run first.
     */
    public static final int DELAY_SHORT_MS = 200;

    /**
     * 声波刷新线程
     */
    public class WaveTimerThread extends Thread {
        /**
         * Checked by the timer task on every tick. finishRecording clears it to pause updates, and
         * startRecording sets it again to resume them.
         */
        public boolean running = true;

        public Timer timer = new Timer();
        public TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                if (running) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (running) {
                                updateWaveAmplitude();
                            }
                        }
                    });
                }
            }
        };

        /**
         * Cancels both the Timer and its task and nulls them, so a later run() schedules nothing
         * and the thread cannot be restarted.
         */
        public void stopTimer() {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }

            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }

            running = false;
        }

        @Override
        public void run() {
            if (timer != null && timerTask != null) {
                timer.schedule(timerTask, 0, timerPeriod);
            }
        }
    }

    /**
     * Same as the four-argument constructor with the text/audio switch shown.
     */
    public MessageSendLayout(SessionParams container, View view, List<BaseAction> actions) {
        this(container, view, actions, true);
    }

    /**
     * Stores the session and views, creates the Handler, then runs initViews. audioSwitchEnabled
     * must be set before initViews because findViews reads it.
     */
    public MessageSendLayout(SessionParams container, View view, List<BaseAction> actions, boolean isTextAudioSwitchShow) {
        this.sessionContainer = container;
        this.rootView = view;
        this.actions = actions;
        this.handler = new Handler();
        this.audioSwitchEnabled = isTextAudioSwitchShow;
        initViews();
    }

    /**
     * The order matters here. The user type is read first because the view setup styles from it.
     * The views must be found before any listener is bound to them. resetInput(false) then sets
     * the starting send or more button state.
     */
    public final void initViews() {
        userType = UserTypeManager.getUserType();
        findViews();

        bindClickListeners();

        initInputListeners();

        initRecordTouch();

        // 初始化发送按钮状态
        resetInput(false);

        // Gives each action its list position and attaches it to the session. onActivityResult
        // later uses this same position to route results back through actions.get.
        for (int i = 0; i < actions.size(); i++) {
            actions.get(i).setIndex(i);
            actions.get(i).attach(sessionContainer);
        }
    }

    /**
     * 绑定扩展面板
     */
    public final void showActionsLayout() {
        // Already bound to the current layout, so binding again is skipped.
        if (actionsInflated) {
            return;
        }
        ActionsBinder.bind(rootView, actions);
        actionsInflated = true;
    }

    /**
     * 录音按下
     */
    public final void initRecordTouch() {
        // Handles hold-to-talk. Pressing creates the recorder if needed and starts it. Releasing
        // finishes it, cancelling when the finger is above the shadow image. Moving only updates
        // the cancel state.
        audioRecordButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    touching = true;
                    createAudioRecorder();
                    startRecording();
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
                    touching = false;
                    finishRecording(isTouchAboveView(shadowImage, event));
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    touching = true;
                    setCancelState(isTouchAboveView(shadowImage, event));
                }
                // Returns false so the button still receives its usual touch handling after this
                // listener runs.
                return false;
            }
        });
    }

    /**
     * 点击事件
     */
    public final void bindClickListeners() {
        // Visibility changes come before the toggles in each branch. resetInputButtons restores
        // the default icons and text/audio buttons, and the chosen panel then sets its own state.
        inputBarClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view == textMessageButton) {
                    // text
                    resetInputButtons();
                    showTextInput(true);
                } else if (view == sendButton) {
                    // send
                    sendTextMessage();
                } else if (view == audioMessageButton) {
                    // audio
                    resetInputButtons();
                    showAudioInput();
                } else if (view == moreButton) {
                    // more
                    checkPermissionThenToggle();
                } else if (view == emojiButton) {
                    // emoji
                    resetInputButtons();
                    toggleEmojiPicker();
                } else if (view == replyCloseButton) {
                    onReplyClose();
                }
            }
        };
        textMessageButton.setOnClickListener(inputBarClickListener);
        audioMessageButton.setOnClickListener(inputBarClickListener);
        emojiButton.setOnClickListener(inputBarClickListener);
        sendButton.setOnClickListener(inputBarClickListener);
        moreButton.setOnClickListener(inputBarClickListener);
        replyCloseButton.setOnClickListener(inputBarClickListener);
    }

    /**
     * Looks up every input-bar view. It starts in text mode, with the audio switch showing and the
     * text switch hidden, and applies the Nurse background to the record button and input box.
     */
    public final void findViews() {
        bottomLayout = (LinearLayout) rootView.findViewById(R.id.messageActivityBottomLayout);
        textMessageLayout = rootView.findViewById(R.id.textMessageLayout);

        textMessageButton = rootView.findViewById(R.id.buttonTextMessage);
        audioMessageButton = rootView.findViewById(R.id.buttonAudioMessage);
        moreButton = rootView.findViewById(R.id.buttonMoreFuntionInText);
        emojiButton = rootView.findViewById(R.id.emoji_button);
        sendButton = rootView.findViewById(R.id.buttonSendMessage);
        inputEdit = (EditText) rootView.findViewById(R.id.editTextMessage);
        replyInfoText = (TextView) rootView.findViewById(R.id.tvReplyInfo);
        replyLayout = rootView.findViewById(R.id.layout_reply);
        replyCloseButton = (ImageView) rootView.findViewById(R.id.ivClose);

        findRecordViews(); //录音控件单独列出

        emoticonPicker = (EmoticonPickerView) rootView.findViewById(R.id.emoticon_picker_view);

        textMessageButton.setVisibility(View.GONE);
        audioMessageButton.setVisibility(View.VISIBLE);

        switchLayout = (FrameLayout) rootView.findViewById(R.id.switchLayout);
        // The constructor flag decides whether the text/audio switch appears at all.
        if (audioSwitchEnabled) {
            switchLayout.setVisibility(View.VISIBLE);
        } else {
            switchLayout.setVisibility(View.GONE);
        }

        if (userType == UserTypeEnum.Nurse) {
            audioRecordButton.setBackgroundResource(R.drawable.shape_im_f8_round_4_bg);
            inputEdit.setBackgroundResource(R.drawable.shape_im_f8_round_4_bg);
        }

    }

    /**
     * 录音相关控件
     */
    public final void findRecordViews() {
        // Looks up the recording overlay views, applies per-user-type colors and installs the
        // countdown tick listener. It depends on userType already being set by initViews.
        rippleBackground = (RippleBackground) rootView.findViewById(R.id.rb);
        audioRecordButton = (Button) rootView.findViewById(R.id.audioRecord);
        playAudioLayout = rootView.findViewById(R.id.layoutPlayAudio);
        timerChronometer = (Chronometer) rootView.findViewById(R.id.timer);
        timeTipText = (TextView) rootView.findViewById(R.id.tvTimeTip);
        timerLayout = (RelativeLayout) rootView.findViewById(R.id.rlTimer);
        timerTipText = (TextView) rootView.findViewById(R.id.timer_tip);
        timerTipContainer = (LinearLayout) rootView.findViewById(R.id.timer_tip_container);
        voiceWaveView = (VoiceWaveView) rootView.findViewById(R.id.voiceWaveView);
        voiceLayout = (RelativeLayout) rootView.findViewById(R.id.llVoice);
        shadowImage = (ImageView) rootView.findViewById(R.id.ivShadow);
        micLayout = (LinearLayout) rootView.findViewById(R.id.llMic);


        if (userType == UserTypeEnum.Graivd) {
            voiceLayout.setBackgroundResource(R.drawable.shape_im_style_round_6_bg);
            timeTipText.setTextColor(sessionContainer.activity.getResources().getColor(R.color.white));
        } else if (userType == UserTypeEnum.Nurse) {
            timeTipText.setTextColor(sessionContainer.activity.getResources().getColor(R.color.white));
            rippleBackground.setRippleColor(R.color.white);
            micLayout.setBackground(sessionContainer.activity.getResources().getDrawable(R.drawable.shape_im_round_point_white_bg));
        } else if (userType == UserTypeEnum.Doctor || userType == UserTypeEnum.DutyDoctor) {
            timeTipText.setTextColor(sessionContainer.activity.getResources().getColor(R.color.color_333333));
            rippleBackground.setRippleColor(R.color.white);
            micLayout.setBackground(sessionContainer.activity.getResources().getDrawable(R.drawable.shape_im_round_point_white_bg));
        }

        // The chronometer ticks about once a second. For example, with maxDuration 60 the
        // countdown reaches 10 after 50 ticks, and from then until 0 the remaining seconds replace
        // the wave.
        timerChronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                recordCountdown--;
                if (recordCountdown <= 10 && recordCountdown >= 0) {
                    timeTipText.setText(recordCountdown + sessionContainer.activity.getString(R.string.recording_time_tip));
                    voiceWaveView.setVisibility(View.INVISIBLE);
                    timeTipText.setVisibility(View.VISIBLE);
                }
                DebugLogger.info("语音倒计时：" + recordCountdown);
            }
        });


    }


    /**
     * 切换到语音输入模式时调用
     */
    public final void showAudioInput() {
        // Switches to hold-to-talk by hiding the text box and closing the keyboard, the emoji
        // picker and the actions panel, then swaps the audio switch for the text switch.
        inputEdit.setVisibility(View.GONE);
        audioRecordButton.setVisibility(View.VISIBLE);

        hideKeyboard();
        hideEmojiPicker();
        hideActionsPanel();

        audioMessageButton.setVisibility(View.GONE);
        textMessageButton.setVisibility(View.VISIBLE);

    }

    /**
     * 切换到文本输入模式时调用
     *
     * @param needShowInput 是否需要让输入框获取焦点并弹出输入法
     */
    public final void showTextInput(boolean needShowInput) {
        // Closes both panels first so that only the text box and, if requested, the keyboard
        // remain. The keyboard is shown after DELAY_SHORT_MS so the panel hides settle before it
        // appears.
        hideEmojiPicker();
        hideActionsPanel();

        audioRecordButton.setVisibility(View.GONE);
        inputEdit.setVisibility(View.VISIBLE);

        textMessageButton.setVisibility(View.GONE);
        audioMessageButton.setVisibility(View.VISIBLE);

        textMessageLayout.setVisibility(View.VISIBLE);

        if (needShowInput) {
            handler.postDelayed(showKeyboardRunnable, DELAY_SHORT_MS);
        } else {
            hideKeyboard();
        }
    }


    /**
     * 点击 更多按钮时，切换 action布局。
     */
    public final void toggleActionsPanel() {
        // A null layout means the panel was never inflated, which counts as hidden, so it gets
        // opened. The more button icon follows the new state.
        if (actionsLayout == null || actionsLayout.getVisibility() == View.GONE) {
            openActionsPanel();
            ((ImageView) moreButton).setImageResource(R.mipmap.icon_im_close);
        } else {
            hideActionsPanel();
            ((ImageView) moreButton).setImageResource(R.mipmap.icon_im_add);
        }
    }

    /**
     * 初始化Action布局
     */
    public final void initActionsLayout() {
        // Inflates the actions layout into bottomLayout only once. Clearing actionsInflated makes
        // showActionsLayout bind the actions to this new layout.
        if (actionsLayout == null) {
            View.inflate(sessionContainer.activity, R.layout.nim_message_activity_actions_layout, bottomLayout);
            actionsLayout = rootView.findViewById(R.id.actionsLayout);
            actionsInflated = false;
        }

        // Every user type except Graivd gets the default background.
        if (UserTypeManager.getUserType() != UserTypeEnum.Graivd) {
            actionsLayout.setBackgroundResource(R.color.im_default);
        }

        showActionsLayout();

    }

    /**
     * 点击表情按钮时，切换表情布局。
     */
    public final void toggleEmojiPicker() {
        // A null or hidden picker is opened and the icon changes to the edit icon. Tapping again
        // closes the picker and brings the keyboard back after the usual delay.
        if (emoticonPicker == null || emoticonPicker.getVisibility() == View.GONE) {
            ((ImageView) emojiButton).setImageResource(R.mipmap.icon_im_edit);
            openEmojiPicker();
        } else {
            ((ImageView) emojiButton).setImageResource(R.mipmap.icon_im_emoji);
            hideEmojiPicker();

            handler.postDelayed(showKeyboardRunnable, DELAY_SHORT_MS);
        }
    }

    /**
     * 关闭表情布局
     */
    public final void hideEmojiPicker() {
        // Drops any pending delayed show so an open followed quickly by a hide leaves the picker
        // closed.
        handler.removeCallbacks(showEmojiRunnable);

        if (emoticonPicker != null) {
            emoticonPicker.setVisibility(View.GONE);

            ((ImageView) emojiButton).setImageResource(R.mipmap.icon_im_emoji);
        }
    }

    /**
     * 关闭更多布局
     */
    public final void hideActionsPanel() {
        // Drops any pending delayed show, so the panel stays hidden even if openActionsPanel
        // posted it less than DELAY_SHORT_MS ago.
        handler.removeCallbacks(showActionsRunnable);

        if (actionsLayout != null) {
            actionsLayout.setVisibility(View.GONE);

            ((ImageView) moreButton).setImageResource(R.mipmap.icon_im_add);
        }
    }

    /**
     * 隐藏软键盘
     */
    public final void hideKeyboard() {
        // Clearing the flag makes the next showSoftKeyboard move the cursor to the end. Removing
        // the pending keyboard show keeps a delayed show from reopening the keyboard after this
        // hide.
        cursorAtEnd = false;
        handler.removeCallbacks(showKeyboardRunnable);
        InputMethodManager imm = (InputMethodManager) sessionContainer.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
        inputEdit.clearFocus();
    }

    /**
     * 点击更多按钮时，先检查所需权限
     */
    public final void checkPermissionThenToggle() {
        // The actions panel opens only when every permission in PERMISSIONS is granted. Otherwise
        // it stays closed and the permissions are requested, and the user has to tap more again
        // afterwards.
        if (BaseMPermission.hasPermissions(sessionContainer.activity, Arrays.asList(PERMISSIONS))) {
            // 有权限
            resetInputButtons();
            toggleActionsPanel();
        } else {
            // 向用户申请权限
            requestPermissions();
        }
    }

    /**
     * Delayed show for the emoji picker, posted by openEmojiPicker and cancelled by
     * hideEmojiPicker.
     */
    public Runnable showEmojiRunnable = new Runnable() {
        @Override
        public void run() {
            emoticonPicker.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Delayed show for the actions panel. It assumes actionsLayout already exists, which
     * openActionsPanel guarantees by calling initActionsLayout before posting it.
     */
    public Runnable showActionsRunnable = new Runnable() {
        @Override
        public void run() {
            actionsLayout.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Delayed keyboard show, posted from several places and cancelled by hideKeyboard.
     */
    public Runnable showKeyboardRunnable = new Runnable() {
        @Override
        public void run() {
            showSoftKeyboard(inputEdit);
        }
    };

    /**
     * 设置输入框的外部监听
     */
    public void setTextWatcher(TextWatcher watcher) {
        // A single slot: a new watcher replaces the old one, and null stops the forwarding done by
        // the input box's own TextWatcher.
        this.externalWatcher = watcher;
    }

    /**
     * ***************************** 声波 *****************************
     */
    public int waveDivisor = 1;
    /**
     * Period in milliseconds between amplitude samples scheduled by WaveTimerThread.
     */
    public int timerPeriod = 100;
    /**
     * Raw list reused for the idle wave pattern; it is cleared and refilled each time speech
     * stops.
     */
    public LinkedList waveList = new LinkedList();

    /**
     * 根据录音振幅更新声波
     */
    @SuppressLint("UsingALog")
    public final synchronized void updateWaveAmplitude() {


        // Converts the current peak amplitude to decibels. For example, with waveDivisor 1 an
        // amplitude of 1000 gives 20·log10(1000) = 60 dB, which counts as silence, while 2000
        // gives about 66 dB, which counts as speech. A ratio of 1 or less stays at 0 dB.
        if (audioRecorder != null) {
            int audioRecordMaxAmplitude = audioRecorder.getCurrentRecordMaxAmplitude();
            double ratio = (double) audioRecordMaxAmplitude / waveDivisor;
            double db = 0; // 分贝
            if (ratio > 1) {
                db = 20 * Math.log10(ratio);//计算分贝
            }

            if (db > 60) {//超过60分贝视为在说话
                recordingWaveActive = true;
                updateWaveList(db, audioRecordMaxAmplitude);//更新
                DebugLogger.info("说话");

            } else {
                DebugLogger.info("不说话");
                // Only the first silent sample after speech resets the wave to the 3…21…3 idle
                // shape. Later silent samples leave it untouched.
                if (recordingWaveActive) {
                    recordingWaveActive = false;
                    waveList.clear();
                    waveList.add(3);
                    waveList.add(6);
                    waveList.add(9);
                    waveList.add(12);
                    waveList.add(15);
                    waveList.add(18);
                    waveList.add(21);
                    waveList.add(18);
                    waveList.add(15);
                    waveList.add(12);
                    waveList.add(9);
                    waveList.add(6);
                    waveList.add(3);
                    voiceWaveView.setWaveList(waveList);
                }
            }
        }
    }


    /**
     * 根据分贝值更新声波
     */
    public final void updateWaveList(double db, int audioRecordMaxAmplitude) {
        // Replaces the wave with 13 random bars, the same count as the idle pattern used
        // elsewhere. Every bar is computed from the same decibel value.
        voiceWaveView.clearWaves();
        voiceWaveView.addWave(computeWaveValue(db, audioRecordMaxAmplitude, 1));
        voiceWaveView.addWave(computeWaveValue(db, audioRecordMaxAmplitude, 2));
        voiceWaveView.addWave(computeWaveValue(db, audioRecordMaxAmplitude, 3));
        voiceWaveView.addWave(computeWaveValue(db, audioRecordMaxAmplitude, 4));
        voiceWaveView.addWave(computeWaveValue(db, audioRecordMaxAmplitude, 5));
        voiceWaveView.addWave(computeWaveValue(db, audioRecordMaxAmplitude, 6));
        voiceWaveView.addWave(computeWaveValue(db, audioRecordMaxAmplitude, 7));
        voiceWaveView.addWave(computeWaveValue(db, audioRecordMaxAmplitude, 8));
        voiceWaveView.addWave(computeWaveValue(db, audioRecordMaxAmplitude, 9));
        voiceWaveView.addWave(computeWaveValue(db, audioRecordMaxAmplitude, 10));
        voiceWaveView.addWave(computeWaveValue(db, audioRecordMaxAmplitude, 11));
        voiceWaveView.addWave(computeWaveValue(db, audioRecordMaxAmplitude, 12));
        voiceWaveView.addWave(computeWaveValue(db, audioRecordMaxAmplitude, 13));


    }

    /**
     * 根据分贝值生成随机波峰高度，最小为3
     */
    public final int computeWaveValue(double db, int amplitude, int barIndex) {
        // Picks an upper bound from the decibel band: 7, 14, 21 or 28. Values at or below 45 dB
        // stay at 0, and every result is raised to at least 3. Since updateWaveAmplitude passes
        // only values above 60 dB, in practice a 66 dB sample uses bound 21 and draws from 0–20.
        int waveValue = 0;

        if (db > 45 && db < 55) {
            waveValue = nextRandomWave(7, amplitude, barIndex);
        } else if (db > 55 && db < 65) {
            waveValue = nextRandomWave(14, amplitude, barIndex);
        } else if (db > 65 && db < 75) {
            waveValue = nextRandomWave(21, amplitude, barIndex);
        } else if (db > 75) {
            waveValue = nextRandomWave(28, amplitude, barIndex);
        }

        waveValue = Math.max(waveValue, 3);
        return waveValue;
    }

    public final int nextRandomWave(int level, int amplitude, int barIndex) {
        // Returns a uniform value in [0, level). The amplitude and bar index arguments do not
        // affect the result.
        Random r = new Random();
        return r.nextInt(level);
    }

    /**
     * 是否在取消录音的区域
     */
    public static boolean isTouchAboveView(View view, MotionEvent event) {
        // Compares the finger's raw screen Y with the top edge of the view on screen. For example,
        // with the view's top at 1500 px, a touch at 1400 px is above it and counts as cancel.
        boolean isAbove = false;
        int[] locations = new int[2];
        view.getLocationOnScreen(locations);
        int y = (int) event.getRawY();
        if (y < locations[1]) {
            isAbove = true;
        }
        return isAbove;
    }

    public final void setCancelState(boolean isCancel) {
        // Ignored until onRecordStart has set recording, so moves made before the recorder
        // actually starts change nothing.
        if (!recording)
            return;

        // Skips repeated MOVE events that do not cross the boundary, so the UI is restyled only on
        // a change.
        if (cancelRecording == isCancel)
            return;

        cancelRecording = isCancel;

        updateCancelUi(isCancel);
    }

    public final void updateCancelUi(boolean isCancel) {
        // Graivd users only get the tip text and bubble background swapped. Other types also
        // recolor the wave line and the countdown text.
        if (userType == UserTypeEnum.Graivd) {
            if (isCancel) {
                timerTipText.setText(R.string.recording_cancel_tip);
                voiceLayout.setBackgroundResource(R.drawable.shape_voice_off_bg);
            } else {
                timerTipText.setText(R.string.recording_cancel);
                voiceLayout.setBackgroundResource(R.drawable.shape_im_style_round_6_bg);
            }
        } else {
            if (isCancel) {
                timerTipText.setText(R.string.recording_cancel_tip);
                voiceLayout.setBackgroundResource(R.mipmap.bg_bubble_unselect_down);
                voiceWaveView.setLineColor(sessionContainer.activity.getResources().getColor(R.color.white));
                timeTipText.setTextColor(sessionContainer.activity.getResources().getColor(R.color.white));
                if (userType == UserTypeEnum.Doctor || userType == UserTypeEnum.DutyDoctor) {
                    timeTipText.setTextColor(sessionContainer.activity.getResources().getColor(R.color.white));
                }

            } else {
                timerTipText.setText(R.string.recording_cancel);
                voiceLayout.setBackgroundResource(R.mipmap.bg_bubble_select_down);
                voiceWaveView.setLineColor(sessionContainer.activity.getResources().getColor(R.color.im_voice_wave_color));
                if (userType == UserTypeEnum.Doctor || userType == UserTypeEnum.DutyDoctor) {
                    timeTipText.setTextColor(sessionContainer.activity.getResources().getColor(R.color.color_333333));
                }

            }
        }
    }

    /**
     * *************************** 录音 ****************************
     */

    public final void resetRecordingView() {
        // Hides the recording overlay and stops the ripple and chronometer. It puts the wave back
        // in place of the countdown text so the next recording starts clean.
        playAudioLayout.setVisibility(View.GONE);
        //停止动画及计时器；
        rippleBackground.stopRipple();
        timerChronometer.stop();
        // Resets the base so a stopped chronometer shows zero again.
        timerChronometer.setBase(SystemClock.elapsedRealtime());
        timeTipText.setVisibility(View.GONE);
        voiceWaveView.setVisibility(View.VISIBLE);
    }

    public final void showRecordingUi() {
        // Shows the overlay and restarts the chronometer from zero. Its ticks drive
        // recordCountdown.
        playAudioLayout.setVisibility(View.VISIBLE);
        //开始动画及计时器；
        rippleBackground.startRipple();
        timerChronometer.setBase(SystemClock.elapsedRealtime());
        timerChronometer.start();
    }

    public final void startRecording() {
        // Keeps the screen on for the whole recording; finishRecording clears this flag again.
        sessionContainer.activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        audioRecorder.startRecord();
        // The recorder starts before the state is reset. recording itself is only set later, in
        // the onRecordStart callback.
        cancelRecording = false;
        //设置录音时长
        recordCountdown = NimUIKitImpl.getOptions().maxDuration;

        // Seeds the 13-bar idle wave and starts its animation before any amplitude has been
        // sampled.
        voiceWaveView.clearWaves();
        voiceWaveView.setDuration(100);
        voiceWaveView.addWave(3);
        voiceWaveView.addWave(6);
        voiceWaveView.addWave(9);
        voiceWaveView.addWave(12);
        voiceWaveView.addWave(15);
        voiceWaveView.addWave(18);
        voiceWaveView.addWave(21);
        voiceWaveView.addWave(18);
        voiceWaveView.addWave(15);
        voiceWaveView.addWave(12);
        voiceWaveView.addWave(9);
        voiceWaveView.addWave(6);
        voiceWaveView.addWave(3);
        voiceWaveView.startAnimation();

        // The first recording starts the Timer thread. Later ones only resume it, because a thread
        // cannot be started twice.
        if (timerThread == null) {
            timerThread = new WaveTimerThread();
            timerThread.start();
        } else {
            // 重新启动定时器
            timerThread.running = true;
        }
    }

    /**
     * 完成录音，并向会话发送录音消息
     */
    public final void finishRecording(boolean isCancelled) {
        // Clears recording before completing the recorder, so a failure callback arriving from
        // this completion does not show the error toast.
        recording = false;
        sessionContainer.activity.getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Passing true discards the recording. Passing false lets the recorder report success
        // through onRecordSuccess, which sends the audio.
        audioRecorder.completeRecord(isCancelled);
        audioRecordButton.setText(R.string.im_record_audio);
        audioRecordButton.setBackgroundResource(R.drawable.nim_message_input_edittext_box);
        resetRecordingView();//重置录音动画和时间等控件内容；
        // Pauses the wave updates while leaving the Timer scheduled for the next recording.
        if (timerThread != null) {
            timerThread.running = false;
        }
    }

    public final void createAudioRecorder() {
        // Builds the recorder only once, from the UI kit's record type and maximum duration, with
        // this object receiving its callbacks.
        if (audioRecorder == null) {
            ImKitOptions options = NimUIKitImpl.getOptions();
            audioRecorder = new AudioRecorder(sessionContainer.activity, options.recordType, options.maxDuration, this);
        }
    }

    /**
     * 释放录音资源
     */
    public void destroyRecorder() {
        // Does nothing if no recording was ever started.
        if (audioRecorder != null) {
            audioRecorder.destroyAudioRecorder();
        }
        if (timerThread != null) {
            timerThread.stopTimer();
            timerThread = null;
        }
    }

    /**
     * 是否正在录音
     */
    public boolean isRecordingActive() {
        // Asks the recorder itself, not the recording flag, so it reflects the recorder's real
        // state.
        return audioRecorder != null && audioRecorder.isRecording();
    }

    public final void requestPermissions() {
        // Requests the full PERMISSIONS set through both permission helpers; the builder uses
        // request code 100.
        BaseMPermission.requestPermissions(true, sessionContainer.activity, PERMISSIONS);
        PermissionRequestBuilder.with(sessionContainer.activity).requestCode(100).permissions(PERMISSIONS).start();
    }

    public void cancelRecordIfActive() {
        // Runs whenever a recorder has ever been created, and always finishes as cancelled, so
        // nothing gets sent.
        if (audioRecorder != null) {
            finishRecording(true);
        }
    }

    public final void onReplyClose() {
        clearReplyInfo();
    }

    /**
     * In robot mode the buttons stay as setRobotMode left them. Otherwise send appears only when
     * the text is non-blank after removing whitespace and the box has focus; in every other case
     * the more button shows instead.
     */
    public final void updateSendButtonVisibility(EditText inputEditText) {
        if (isRobot) {
            return;
        }
        if (!TextUtils.isEmpty(StringUtils2.removeWhitespace(inputEditText.getText().toString())) && inputEditText.hasFocus()) {
            moreButton.setVisibility(View.GONE);
            sendButton.setVisibility(View.VISIBLE);
        } else {
            sendButton.setVisibility(View.GONE);
            moreButton.setVisibility(View.VISIBLE);
        }
    }

    public final void resetInput(boolean needClearText) {
        // Clears the text only on request. The button state is refreshed either way.
        if (needClearText) {
            inputEdit.setText("");
        }
        updateSendButtonVisibility(inputEdit);
    }

    /**
     * Restores the default text/audio switch and the emoji and more icons before a panel toggle
     * sets its own state.
     */
    public final void resetInputButtons() {
        textMessageButton.setVisibility(View.GONE);
        audioMessageButton.setVisibility(View.VISIBLE);
        ((ImageView) emojiButton).setImageResource(R.mipmap.icon_im_emoji);
        ((ImageView) moreButton).setImageResource(R.mipmap.icon_im_add);
    }


    public final void sendTextMessage() {
        // Only fully empty text is refused with a toast. Whitespace-only text is still sent.
        String text = inputEdit.getText().toString();
        if (TextUtils.isEmpty(text)) {
            ToastUtils2.showShortText(rootView.getContext(), rootView.getContext().getResources().getString(R.string.im_edit));
            return;
        }
        IMMessage msg = createTextMessage(text);
        msg.setEnv(UrlConstants.environment);
        // The input is cleared only when the proxy reports that it accepted the message, so a
        // refused send keeps the typed text.
        if (sessionContainer.proxy.sendMessage(msg)) {
            resetInput(true);
        }
    }


    /**
     * Builds a plain text message addressed to the current session's account and type.
     */
    public IMMessage createTextMessage(String content) {
        return MessageBuilder.createTextMessage(sessionContainer.account, sessionContainer.sessionType, content);
    }

    /**
     * 隐藏输入面板，返回调用前是否有面板处于显示状态
     */
    public boolean hidePanels(boolean immediately) {
        // Captures whether the emoji picker or actions panel was visible before the hide is
        // scheduled, so the caller knows whether anything was open.
        boolean wasShowing = emoticonPicker != null && emoticonPicker.getVisibility() == View.VISIBLE ||
                actionsLayout != null && actionsLayout.getVisibility() == View.VISIBLE;

        scheduleHidePanels(immediately);
        return wasShowing;
    }

    /**
     * 延迟隐藏软键盘、更多布局和表情布局
     */
    public final void scheduleHidePanels(final boolean immediately) {
        if (hidePanelsRunnable == null) {
            hidePanelsRunnable = new Runnable() {
                @Override
                public void run() {
                    hideKeyboard();
                    hideActionsPanel();
                    hideEmojiPicker();
                }
            };
        }

        // A delayed hide waits one double-tap timeout. An immediate one is still posted and so
        // runs on a later loop pass, not inline.
        long delay = immediately ? 0 : ViewConfiguration.getDoubleTapTimeout();
        handler.postDelayed(hidePanelsRunnable, delay);
    }


    public final void openEmojiPicker() {
        // Closes the keyboard and the actions panel and switches to the text box before showing
        // the picker. The picker is also made visible right away, so the posted show only repeats
        // that.
        hideKeyboard();
        hideActionsPanel();
        showTextInputView();
        inputEdit.requestFocus();

        handler.postDelayed(showEmojiRunnable, DELAY_SHORT_MS);

        emoticonPicker.setVisibility(View.VISIBLE);
        // Registers this layout so emoji, sticker, insert and delete events from the picker come
        // back through the InputPanelListener methods.
        emoticonPicker.setListener(this);
        sessionContainer.proxy.refreshPanel();
        // With text present the more button shows instead of send while the picker is open.
        if (!TextUtils.isEmpty(inputEdit.getText().toString())) {
            sendButton.setVisibility(View.GONE);
            moreButton.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Inflates and binds the actions panel if needed and closes the picker and keyboard. The panel
     * itself appears only after DELAY_SHORT_MS, and hideActionsPanel can still cancel that.
     */
    public final void openActionsPanel() {
        initActionsLayout();
        hideEmojiPicker();
        hideKeyboard();

        handler.postDelayed(showActionsRunnable, DELAY_SHORT_MS);

        sessionContainer.proxy.refreshPanel();
    }

    public final void showTextInputView() {
        audioRecordButton.setVisibility(View.GONE);
        inputEdit.setVisibility(View.VISIBLE);
    }

    /**
     * Requests focus before asking for the keyboard, because the input method only attaches to a
     * focused view. The cursor moves to the end only on the first show after a hide.
     */
    public final void showSoftKeyboard(EditText editTextMessage) {
        editTextMessage.requestFocus();
        if (!cursorAtEnd) {
            editTextMessage.setSelection(editTextMessage.getText().length());
            cursorAtEnd = true;
        }
        InputMethodManager imm = (InputMethodManager) sessionContainer.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editTextMessage, 0);

        sessionContainer.proxy.refreshPanel();
    }

    /**
     * In robot mode the text/audio switch and the emoji button are hidden and send stays visible,
     * because updateSendButtonVisibility stops touching the buttons. Switching back restores the
     * normal layout.
     */
    public void setRobotMode(boolean isRobot) {
        this.isRobot = isRobot;
        if (isRobot) {
            switchLayout.setVisibility(View.GONE);
            emojiButton.setVisibility(View.GONE);

            sendButton.setVisibility(View.VISIBLE);
            moreButton.setVisibility(View.GONE);

        } else {
            switchLayout.setVisibility(View.VISIBLE);
            emojiButton.setVisibility(View.VISIBLE);

            sendButton.setVisibility(View.GONE);
            moreButton.setVisibility(View.VISIBLE);
        }

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only successful results are routed to an action.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // requestCode 的第 8-15 位为 action 序号加 1
        int actionIndex = ((requestCode << 16) >> 24);
        // Zero in those bits means the result was not raised by an action.
        if (actionIndex == 0) {
            return;
        }
        actionIndex -= 1;
        if (actionIndex < 0 | actionIndex >= actions.size()) {
            DebugLogger.warn(TAG, "request code out of actions' range");
            return;
        }
        BaseAction action = actions.get(actionIndex);
        if (action != null) {
            action.onActivityResult(requestCode & 0xff, resultCode, data);
        }

    }

    // 输入框监听
    public final void initInputListeners() {
        // Multi-line plain text input.
        inputEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // Any tap on the box switches to text mode and opens the keyboard, closing the emoji
        // picker or actions panel if either is open. Returning false keeps the normal cursor
        // handling.
        inputEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    showTextInput(true);
                }
                return false;
            }
        });

        // 焦点监听
        inputEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                updateSendButtonVisibility(inputEdit);
            }
        });

        // 文字输入监听
        inputEdit.addTextChangedListener(new TextWatcher() {
            // Start and length of the latest insertion, saved here so afterTextChanged can hand
            // exactly that span to the emoji helper.
            public int changeStart;
            public int changeCount;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (externalWatcher != null) {
                    externalWatcher.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.changeStart = start;
                this.changeCount = count;
                if (externalWatcher != null) {
                    externalWatcher.onTextChanged(s, start, before, count);
                }
            }

            // The order here matters. The emoji span is converted first, then the text is trimmed
            // to the byte limit, then the external watcher sees the final text, and last the
            // background and buttons are restyled and the notification is sent.
            @Override
            public void afterTextChanged(Editable s) {
                // 表情栏隐藏时，更新发送按钮状态
                if (emoticonPicker == null || emoticonPicker.getVisibility() == View.GONE) {
                    updateSendButtonVisibility(inputEdit);
                }

                EmojiTextHelper.handleTextChanged(sessionContainer.activity, s, changeStart, changeCount);

                // The limit is counted in bytes, not characters.
                final int MAX_LENGTH = NimUIKitImpl.getOptions().maxMessageBytes; // 最大长度
                int editStart = inputEdit.getSelectionEnd();
                // 先去掉监听器，否则会出现栈溢出
                inputEdit.removeTextChangedListener(this);
                // Deletes one character before the cursor at a time until the byte length fits.
                // For example, with a limit of 10 and 12 bytes of ASCII typed with the cursor at
                // the end, two characters are removed. The loop stops early if the cursor reaches
                // position 0.
                while (StringUtils2.byteLength(s.toString()) > MAX_LENGTH && editStart > 0) {
                    s.delete(editStart - 1, editStart);
                    editStart--;
                }
                // 恢复监听器
                inputEdit.setSelection(editStart);
                inputEdit.addTextChangedListener(this);

                if (externalWatcher != null) {
                    externalWatcher.afterTextChanged(s);
                }
                DebugLogger.info("行数：" + inputEdit.getLineCount());
                // A taller box gets the smaller-radius background once the text wraps past one
                // line. Nurse users always keep that background.
                if (UserTypeManager.getUserType() != UserTypeEnum.Nurse) {
                    if (inputEdit.getLineCount() > 1) {
                        inputEdit.setBackgroundResource(R.drawable.shape_im_f8_round_4_bg);
                    } else {
                        inputEdit.setBackgroundResource(R.drawable.shape_im_f8_round_bg);
                    }
                } else {
                    inputEdit.setBackgroundResource(R.drawable.shape_im_f8_round_4_bg);

                }
                // This check runs on every edit and has the final say over the send and more
                // buttons, whatever the picker, focus or whitespace.
                if (TextUtils.isEmpty(s.toString())) {
                    sendButton.setVisibility(View.GONE);
                    moreButton.setVisibility(View.VISIBLE);
                } else {
                    sendButton.setVisibility(View.VISIBLE);
                    moreButton.setVisibility(View.GONE);
                }

                // 发送自定义通知
                sendCustomNotification();
            }
        });
    }

    // 向单聊对方发送自定义通知，5秒内最多一次
    public final void sendCustomNotification() {
        // No notification is sent in a chat with one's own account.
        if (sessionContainer.account.equals(NimCacheManager.getAccount())) {
            return;
        }
        // Team and chat room sessions get no notification either.
        if (sessionContainer.sessionType == SessionTypeEnum.Team || sessionContainer.sessionType == SessionTypeEnum.ChatRoom) {
            return;
        }
        // Sends at most once every 5000 ms. The timestamp is updated before sending, so a burst of
        // keystrokes produces a single notification, sent without push or an unread count.
        if (System.currentTimeMillis() - lastCustomNotifyTime > 5000L) {
            lastCustomNotifyTime = System.currentTimeMillis();
            CustomNotification command = new CustomNotification();
            command.setSessionId(sessionContainer.account);
            command.setSessionType(sessionContainer.sessionType);
            CustomNotificationConfig config = new CustomNotificationConfig();
            config.enablePush = false;
            config.enableUnreadCount = false;
            command.setConfig(config);
            JSONObject json = new JSONObject();
            json.put("id", "1");
            command.setContent(json.toString());
            NIMClient.getService(MsgService.class).sendCustomNotification(command);
        }
    }

    @Override
    public void onEmojiSelected(String key) {
        Editable mEditable = inputEdit.getText();
        // The "/DEL" key from the picker becomes a real backspace key event, so the normal
        // deletion handling runs.
        if (key.equals("/DEL")) {
            inputEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else {
            //选择当前光标所在位置
            int start = inputEdit.getSelectionStart();
            int end = inputEdit.getSelectionEnd();
            // A negative selection start, which means no selection, is clamped to 0 so the emoji
            // is inserted at the beginning.
            start = (start < 0 ? 0 : start);
            end = (end < 0 ? 0 : end);
            mEditable.replace(start, end, key);
        }
    }

    @Override
    @SuppressLint("UsingALog")
    public void onStickerSelected(String categoryName, String stickerName) {
        // Stickers are sent only when a session customization exists to build the attachment;
        // otherwise the selection is ignored.
        if (sessionCustomization != null) {
            MsgAttachment attachment = sessionCustomization.buildStickerAttachment(categoryName, stickerName);
            IMMessage message = MessageBuilder.createCustomMessage(sessionContainer.account, sessionContainer.sessionType, "贴图消息", attachment);
            message.setEnv(UrlConstants.environment);
            sessionContainer.proxy.sendMessage(message);
        }
    }


    /**
     * 录音回调函数实现
     */
    @Override
    public void onRecordReady() {
    }

    @Override
    public void onRecordSuccess(File file, long length, RecordType recordType) {
        IMMessage audioMessage = MessageBuilder.createAudioMessage(sessionContainer.account, sessionContainer.sessionType, file, length);
        audioMessage.setEnv(UrlConstants.environment);
        sessionContainer.proxy.sendMessage(audioMessage);
    }

    @Override
    public void onRecordFail() {
        // The error toast appears only while recording is still true, so failures after
        // finishRecording stay silent.
        if (recording) {
            ToastUtils2.showShortRes(sessionContainer.activity, R.string.recording_error);
        }
    }

    @Override
    public void onRecordCancel() {

    }

    @Override
    public void onRecordReachedMaxTime(final int maxTime) {
        DebugLogger.info("语音总用时：" + maxTime);
        resetRecordingView();
        //达到最大时长，提示后强制截止录音
        DialogHelper.showConfirmDialog(sessionContainer.activity, "",
                sessionContainer.activity.getString(R.string.recording_max_time), false, new DialogHelper.DialogCallback() {
                    @Override
                    public void onConfirm() {
                        // 强制停止录音并发送
                        audioRecorder.handleEndRecord(true, maxTime);
                    }

                    @Override
                    public void onCancel() {
                    } // 取消就啥也不干
                }).show();
    }

    @Override
    public void onRecordStart(File file, RecordType recordType) {
        // recording is set even when the finger has already lifted, but the pressed look and
        // overlay appear only while it is still down.
        recording = true;
        if (!touching) {
            return;     // 如果没有触摸按钮，则不显示动画
        }
        audioRecordButton.setText(R.string.record_audio_end);
        audioRecordButton.setBackgroundResource(R.drawable.nim_message_input_edittext_box_pressed);

        updateCancelUi(false);
        showRecordingUi();
    }

    public IMMessage getReplyMessage() {
        return replyMessage;
    }

    /**
     * Replaces the session the messages go to and applies the new customization. Views and
     * listeners stay as they are.
     */
    public void updateSession(SessionParams container, SessionCustomization customization) {
        this.sessionContainer = container;
        setCustomization(customization);
    }

    public void setCustomization(SessionCustomization customization) {
        this.sessionCustomization = customization;
        // Stickers are turned on only when a customization is given. Passing null later leaves the
        // picker's sticker setting as it was.
        if (sessionCustomization != null) {
            emoticonPicker.setWithSticker(true);
        }
    }

    /**
     * Null clears the preview. Any other value shows it and brings up the keyboard.
     */
    public void setReplyMessage(IMMessage replyMessage) {
        this.replyMessage = replyMessage;
        showReplyInfo();
    }

    public final void showReplyInfo() {
        // Null hides the preview and returns before any lookup, so clearing never needs the
        // customization.
        if (replyMessage == null) {
            replyLayout.setVisibility(View.GONE);
            return;
        }

        handler.postDelayed(showKeyboardRunnable, DELAY_SHORT_MS);

        // Builds the preview from the sender's display name in that session and the
        // customization's summary of the message, using the reply_with_message format string.
        String fromNick = UserNameUtils.getDisplayNameInSession(replyMessage.getFromAccount(), replyMessage.getSessionType(), replyMessage.getSessionId());

        String messageContent = sessionCustomization.buildReplySummary(replyMessage);

        String replyInfo = String.format(sessionContainer.activity.getString(R.string.reply_with_message), fromNick, messageContent);
        replyInfoText.setText(replyInfo);

        replyLayout.setVisibility(View.VISIBLE);
        replyInfoText.setVisibility(View.VISIBLE);
    }

    public void clearReplyInfo() {
        setReplyMessage(null);
    }


    @Override
    public void onSendClick() {
        sendTextMessage();
    }

    @Override
    public void onInsertText(String insertText, int selectionStart, int selectionEnd) {
        // Brings up the keyboard: after a delay if the picker is hidden, or through showTextInput
        // when the picker is open or the box is hidden. The text is then inserted at
        // selectionStart.
        if (inputEdit.getVisibility() == View.VISIBLE) {
            if (emoticonPicker == null || emoticonPicker.getVisibility() != View.VISIBLE) {
                handler.postDelayed(showKeyboardRunnable, DELAY_SHORT_MS);
            } else {
                showTextInput(true);
            }
        } else {
            showTextInput(true);
        }
        inputEdit.getEditableText().insert(selectionStart, insertText);
    }

    @Override
    public void onTextDeleted(int start, int length) {
        // Makes sure the text box and keyboard are showing before removing text from the box.
        if (inputEdit.getVisibility() != View.VISIBLE) {
            showTextInput(true);
        } else {
            handler.postDelayed(showKeyboardRunnable, DELAY_SHORT_MS);
        }
        inputEdit.getEditableText().replace(start, start + length - 1, "");
    }

    /**
     * Current cursor start in the input box, or -1 when there is no selection.
     */
    public int getSelectionStart() {
        return inputEdit.getSelectionStart();
    }

}
