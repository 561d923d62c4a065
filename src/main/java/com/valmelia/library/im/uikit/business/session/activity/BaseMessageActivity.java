/*
 * Hosts a chat session screen: onCreate builds a shared title bar, reads the peer account and
 * optional SessionCustomization from the intent, and inflates the subclass layout via data binding
 * into ab_contentRoot. It then resolves the ViewModel from the subclass's first generic argument
 * and attaches the MessageFragment the subclass creates. Back presses and activity results go to
 * the fragment first, and results also go to the customization. When enabled, a proximity sensor
 * is listened to only between onResume and onPause and steers voice playback through
 * ChatAudioPlayer. A NIM mute-list observer, registered in onCreate and removed in onDestroy,
 * keeps the do-not-disturb icon in step with the account.
 */
package com.valmelia.library.im.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.Progress.SVProgressHUD;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.im.R;
import com.valmelia.library.im.uikit.api.model.session.SessionCustomization;
import com.valmelia.library.im.uikit.business.session.fragment.MessageFragment;
import com.valmelia.library.im.uikit.common.activity.UI;
import com.valmelia.library.im.uikit.common.util.sys.NetworkUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.model.MuteListChangedNotify;

import java.lang.reflect.ParameterizedType;
import java.util.List;

import statusbar.StatusBarHelper;

import app.config2.UserTypeManager;

import audio.AudioRouteUtil;

import dimen.DimensionUtils;

import app.util.CollectionUtils;

import audio2.ChatAudioPlayer;

import app.prefs.RecordTipHelper;

public abstract class BaseMessageActivity<VM extends ViewModel, VDB extends ViewDataBinding> extends UI {

    /**
     * Peer account read from the "account" intent extra; observers and custom buttons compare
     * against or pass this value, and it is null if the extra is missing.
     */
    public String account;
    /**
     * Optional customization from the "customization" extra; when it is null, custom buttons and
     * result forwarding are skipped.
     */
    public SessionCustomization customization;
    public MessageFragment messageFragment;
    public LoadingView loadingView;
    public VDB binding;
    public VM viewModel;
    /**
     * Created lazily by showProgress and then reused for the rest of the activity's life.
     */
    public SVProgressHUD progressHUD;
    public SensorManager sensorManager;
    /**
     * Stays null when sensors are disabled or the device has no proximity sensor, and then
     * onResume and onPause register nothing.
     */
    public Sensor proximitySensor;
    /**
     * Read only once in onCreate by hideLoadingIfNotEnabled; changing it afterwards does not hide
     * the loading view by itself.
     */
    public boolean loadingEnabled = true;
    public SensorEventListener sensorListener = new SensorEventListener() {

        @Override
        public void onSensorChanged(SensorEvent event) {
            // A reading of 0.0 (object at the sensor) forces earphone mode on; any other reading
            // falls back to whatever AudioRouteUtil.isEarphoneMode reports.
            if (0.0 == event.values[0]) {
                ChatAudioPlayer.getInstance(BaseMessageActivity.this).setEarPhoneMode(true);
            } else {
                ChatAudioPlayer.getInstance(BaseMessageActivity.this).setEarPhoneMode(AudioRouteUtil.isEarphoneMode());
            }

        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded to the fragment first and then to the customization, so both can react to the
        // same result; each is skipped when null.
        super.onActivityResult(requestCode, resultCode, data);
        if (messageFragment != null) {
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (customization != null) {
            customization.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment may consume the back press by returning true; only otherwise does the
        // activity handle it normally.
        if (messageFragment == null || !messageFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    public void setRightBtnVisibility(boolean visible) {
        // Only valid after onCreate has set the base layout that contains LayoutRightBtn.
        findViewById(R.id.LayoutRightBtn).setVisibility(visible ?View.VISIBLE:View.GONE);
    }

    public abstract int getLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fixed shell layout provides the title bar, the loading view and ab_contentRoot; the
        // subclass layout is added into it further down.
        setContentView(R.layout.activity_base_message_layout);
        //统一设置状态栏高度
        TextView viewTitleSeat = findViewById(R.id.viewTitleSeat);
        // Sizes a placeholder to the status bar height so the title bar sits below the status bar.
        viewTitleSeat.setHeight(StatusBarHelper.getStatusBarHeight(this));
        loadingView = findView(R.id.baseLoading);
        // Runs before the title is built, so getTitleText overrides can already use account.
        initIntentData();
        hideLoadingIfNotEnabled();

        //设置title
        String titleText = getTitleText();
        // An empty title, which is the default from getTitleText, hides the whole title bar
        // including the status-bar spacer.
        if (TextUtils.isEmpty(titleText)) {
            findViewById(R.id.tvTitle).setVisibility(View.GONE);
            findViewById(R.id.viewTitleSeat).setVisibility(View.GONE);
            findViewById(R.id.rlTitle).setVisibility(View.GONE);
        }else {
            TextView tvTitle= findViewById(R.id.tvTitle);
            tvTitle.setText(titleText);
            findViewById(R.id.tvTitle).setVisibility(View.VISIBLE);
            findViewById(R.id.viewTitleSeat).setVisibility(View.VISIBLE);
            findViewById(R.id.rlTitle).setVisibility(View.VISIBLE);
        }
        //title右侧事件监听,子类复写onRightBtnClick即可
        findViewById(R.id.LayoutRightBtn).setOnClickListener(new  RightBtnClickListener(this));

        //创建View
        binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), null, false);
        ((FrameLayout) this.findViewById(R.id.ab_contentRoot)).addView(binding.getRoot());
        binding.setLifecycleOwner(this);
        // Takes the first generic argument of the direct superclass, e.g. P2PMessageViewModel for
        // P2PMessageActivity; the concrete class must extend BaseMessageActivity directly with
        // real type arguments for these casts to hold.
        Class<VM> viewModelClass = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // Scoped to this activity, so the same instance is returned across configuration changes.
        viewModel = new ViewModelProvider(this).get(viewModelClass);

        // The binding and ViewModel already exist when the fragment is created and added.
        messageFragment = addFragment(createFragment());
        if (isSensorEnabled()) {
            initSensor();
        }

        initLeftBtn();
        initRecordTip();
        initUserTypeStyle();
        // Paired with the removal in onDestroy; muteListObserver is already set here because field
        // initializers run at construction.
        registerMuteListObserver(true);

        loadingView.setLoadingViewListener(new LoadingView.RefreshListener() {
            @Override
            public void onRefresh() {
                // Retry hides the loading layer only when a network is available; otherwise the
                // layer stays and a toast asks the user to check the network.
                if (NetworkUtil.isNetAvailable(context)) {
                    loadingView.hideContent();
                } else {
                    ToastUtils.showSafeToast(BaseMessageActivity.this.getString(R.string.network_please_check));
                }
            }
        });

    }

    /**
     * Empty by default; RightBtnClickListener calls it when the title's right button is clicked.
     */
    public void onRightBtnClick() {
    }

    public abstract MessageFragment createFragment();

    /**
     * Adds a freshly created message fragment; the argument is not used.
     */
    public void resetFragment(MessageFragment fragment) {
        messageFragment = addFragment(createFragment());
    }

    /**
     * Checked once in onCreate; true makes initSensor look up the proximity sensor. Off unless a
     * subclass turns it on.
     */
    public boolean isSensorEnabled() {
        return false;
    }

    /**
     * Returns empty by default, which hides the title bar in onCreate.
     */
    public String getTitleText() {
        return "";
    }

    private void initIntentData() {
        Intent intent = getIntent();
        account = intent.getStringExtra("account");
        customization = (SessionCustomization) intent.getSerializableExtra("customization");
        if (customization != null) {
            // Custom buttons are added while the intent is read, before the title and content are
            // set up.
            addCustomButtons(this, customization.buttons);
        }

    }

    public final void initLeftBtn() {
        // The back arrow just finishes the activity and does not give the fragment's onBackPressed
        // a chance to handle it.
        findView(R.id.layoutLeftBtn).setOnClickListener(view -> BaseMessageActivity.this.onLeftBtnClick(view));
    }

    private void onLeftBtnClick(View v) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the same observer instance that was passed at registration.
        registerMuteListObserver(false);
    }

    private void registerMuteListObserver(boolean register) {
        NIMClient.getService(FriendServiceObserve.class).observeMuteListChangedNotify(muteListObserver, register);
    }

    public Observer<MuteListChangedNotify> muteListObserver = new Observer<MuteListChangedNotify>() {
        @Override
        public void onEvent(MuteListChangedNotify notify) {
            // Only notifications for this session's account update the do-not-disturb icon; isMute
            // true shows it.
            if (notify.getAccount().equals(account)) {
                updateNotDisturb(notify.isMute());
            }
        }
    };

    public final void addCustomButtons(UI activity, List<SessionCustomization.OptionsButton> buttons) {
        // Returns without touching the toolbar when there are no buttons or no toolbar.
        if (CollectionUtils.isEmpty(buttons)) {
            return;
        }
        ViewGroup group = getToolBar();
        if (group == null) {
            return;
        }
        LinearLayout customizeAreaView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.nim_action_bar_custom_view, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Each button becomes an ImageView with 10 dp horizontal padding, and its click passes the
        // current account to the button's own handler.
        for (final SessionCustomization.OptionsButton button : buttons) {
            ImageView imageView = new ImageView(activity);
            imageView.setImageResource(button.iconId);
            imageView.setBackgroundResource(R.drawable.nim_nim_action_bar_button_selector);
            imageView.setPadding(DimensionUtils.dpToPx(10.0F), 0, DimensionUtils.dpToPx(10.0F), 0);
            imageView.setOnClickListener((v) -> {
                button.onClick(BaseMessageActivity.this, v, account);
            });
            customizeAreaView.addView(imageView, params);
        }

        // All buttons share one horizontal container, aligned right and vertically centred in the
        // toolbar.
        group.addView(customizeAreaView, new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.MATCH_PARENT, Gravity.RIGHT | Gravity.CENTER_VERTICAL));
    }

    public void showProgress() {
        // Reuses one HUD, so a second call while it is showing does nothing.
        if (progressHUD == null) {
            progressHUD = new SVProgressHUD(context);
        }
        if (!progressHUD.isShowing()) {
            progressHUD.show();
        }
    }

    public void dismissProgress() {
        // Does nothing if showProgress was never called or the HUD is already hidden.
        if (progressHUD != null && progressHUD.isShowing()) {
            progressHUD.dismiss();
        }
    }

    public void hideLoading() {
        findViewById(R.id.baseLoading).setVisibility(View.GONE);
    }

    public final void initSensor() {
        // Only looks up the sensor; listening starts in onResume.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        }
    }

    public final void hideLoadingIfNotEnabled() {
        if (!loadingEnabled) {
            hideLoading();
        }
    }

    public void setLoadingEnabled(boolean enabled) {
        loadingEnabled = enabled;
    }


    @Override
    public void onResume() {
        super.onResume();
        if (sensorManager != null && proximitySensor != null) {
            // Registered only while in the foreground and removed in onPause, so readings stop
            // once the activity leaves the foreground.
            sensorManager.registerListener(sensorListener, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (sensorManager != null && proximitySensor != null) {
            sensorManager.unregisterListener(sensorListener);
        }
    }


    public final void initRecordTip() {
        //是否有录音提示
        if (RecordTipHelper.isTipShown()) {
            // The tip appears once: the flag is stored after the first inflation, so later
            // sessions skip it.
            return;
        }
        LinearLayout llRootAddView = findView(R.id.llRootAddView);
        // With attachToRoot true, inflate returns llRootAddView itself, so the click lookup below
        // searches the whole container.
        View view = LayoutInflater.from(context).inflate(R.layout.view_record_tip_layout, llRootAddView, true);
        view.findViewById(R.id.layout).setOnClickListener(v -> BaseMessageActivity.hideTipLayout(llRootAddView, v));
        // Users other than Graivd get the star icon, a hidden divider, alternate text and the
        // action button instead of the layout's defaults.
        if (UserTypeManager.getUserType() != UserTypeEnum.Graivd) {
            ((ImageView) findViewById(R.id.ivStar)).setVisibility(View.VISIBLE);
            findViewById(R.id.ivLine).setVisibility(View.INVISIBLE);
            ((TextView) findViewById(R.id.tvContent)).setText(getString(R.string.im_record_first_tip2));
            findViewById(R.id.tvBtn).setVisibility(View.VISIBLE);
        }
        RecordTipHelper.setTipShown(true);
    }

    public static void hideTipLayout(LinearLayout llRootAddView, View v) {
        // Empties and hides the container, so the tip cannot be shown again in this activity.
        llRootAddView.removeAllViews();
        llRootAddView.setVisibility(View.GONE);
    }


    public void setNotDisturbIconVisibility(boolean visible) {
        findViewById(R.id.ivNotDisturb).setVisibility(visible ?View.VISIBLE:View.GONE);
    }

    public void updateNotDisturb(boolean notDisturb) {
        // Same effect as setNotDisturbIconVisibility: true shows the icon and false removes it
        // from layout.
        findViewById(R.id.ivNotDisturb).setVisibility(notDisturb ?View.VISIBLE:View.GONE);
    }

    public void setOnlineState(int res) {
        // Values of 0 or below are ignored and leave the dot as it was; any exception while
        // applying the resource is printed and swallowed.
        if (res > 0) {
            try {
                findViewById(R.id.onlineState).setVisibility(View.VISIBLE);
                findView(R.id.onlineState).setBackgroundResource(res);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setStateText(String stateText) {
        // An empty text hides the whole state row; a non-empty one shows the row and sets the
        // text.
        if (!TextUtils.isEmpty(stateText)) {
            findViewById(R.id.llState).setVisibility(View.VISIBLE);
            findViewById(R.id.tvState).setVisibility(View.VISIBLE);
            TextView textView=findViewById(R.id.tvState);
            textView.setText(stateText);
        }else{
            findViewById(R.id.llState).setVisibility(View.GONE);
        }
    }

    public void setTitleText(String title) {
        // An empty title leaves the current text in place rather than clearing it.
        if (!TextUtils.isEmpty(title)) {
            TextView textView=findViewById(R.id.tvTitle);
            textView.setText(title);
        }
    }


    public final void initUserTypeStyle() {
        // Nurse users get a white bar with a dark arrow and grey texts; Doctor and DutyDoctor get
        // im_style_color; all other types keep the layout's defaults.
        if (UserTypeManager.getUserType() == UserTypeEnum.Nurse) {
            findViewById(R.id.titleLayout).setBackgroundResource(R.color.white);
            ImageView imgLeftBtn = findViewById(R.id.imgLeftBtn);
            imgLeftBtn.setImageResource(R.mipmap.icon_arrow_left);
            TextView tvTitle =  findViewById(R.id.tvTitle);
            tvTitle.setTextColor(getResources().getColor(R.color.color_333333));
            TextView tvState = findViewById(R.id.tvState);
            tvState.setTextColor(getResources().getColor(R.color.color_666666));
        } else if (UserTypeManager.getUserType() == UserTypeEnum.Doctor || UserTypeManager.getUserType() == UserTypeEnum.DutyDoctor) {
            findViewById(R.id.titleLayout).setBackgroundResource(R.color.im_style_color);
        }
    }


}
