/*
 * Measures body weight with a Bluetooth scale (auto mode) or a ruler widget (manual mode), shows
 * weight and BMI, and submits the weight through the view model. loadData asks the view model for
 * saved weight info. The weight data observer fills height and age, builds the scale user model,
 * reads the unit and search type from the intent, then calls switchMode(true), which starts the
 * scale connection. Scale readings arrive through the measure listener (live weight) and the data
 * listener (final weight, BMI and a confirm dialog). The fields height, weight, autoMode,
 * unitType, userModel and scale are shared by all of these paths.
 */
package com.valmelia.module.multi.ui.activity.weight;

import com.alibaba.android.arouter.launcher.ARouter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import body.BodyBaseModel;
import body.BodyDataModel;
import body.DeviceModel;

import callback.ResultCallback;

import com.google.gson.Gson;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.WeightBean;
import com.valmelia.library.model.model.bean.WeightInfoBean;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.ActivityWeightLayoutBinding;
import com.valmelia.module.multi.ui.dialog.EditContentDialogFragment;
import com.valmelia.module.widget.dialog.TipsContentDialogFragment;
import com.peng.brilelor.business.ble.BleOptions;
import com.peng.brilelor.business.ble.BrileLor;
import com.peng.brilelor.business.device.PPUnitType;
import com.peng.brilelor.business.state.PPBleSwitchState;
import com.peng.brilelor.business.state.PPBleWorkState;
import com.peng.brilelor.vo.PPUserModel;
import com.peng.brilelor.vo.PPUserSex;
import com.zkk.view.rulerview.RulerView;

import pub.devrel.easypermissions.AfterPermissionGranted;

import brilelor.callback.BleStateListener;
import brilelor.callback.ConnectResultListener;
import brilelor.callback.DataListener;
import brilelor.callback.MeasureListener;
import brilelor.callback.ScaleCallbacks;

import logger.DebugLogger;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.scale.ScaleUserData;
import app.scale.WeightUnitFormatter;

import app.monitor.ToastHelper;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 体重
 */
@Route(path = "/multi/weight_activity")
public class WeightActivity extends BaseActivity<WeightViewModel, ActivityWeightLayoutBinding> implements View.OnClickListener {

    /**
     * Height in centimetres, since calcBmi divides it by 100 to get metres; 0 means unknown and
     * makes calcBmi return "---".
     */
    public int height = 0;
    public int age = 0;
    public final PPUserSex sex = PPUserSex.PPUserSexMale;
    /**
     * When false, ruler changes also update the weight and BMI text; switchMode and connectScale
     * set it.
     */
    public boolean autoMode = true;
    /**
     * Null until initScale runs; each initScale call replaces it with a new instance, and every
     * stop path checks it for null first.
     */
    public BrileLor scale;
    /**
     * Last ruler value, read by calcBmi and resetState; its starting value of 50 matches the ruler
     * value set in loadData.
     */
    public float weight = 50.0f;
    /**
     * Stays null until the weight data observer reads the intent extra; it is read when the scale
     * options and callbacks are built and when readings are formatted.
     */
    public PPUnitType unitType;
    /**
     * A nonzero value makes createScaleCallbacks register a result listener.
     */
    public int searchType;
    public static final int REQUEST_CODE_PERMISSIONS = 1;
    /**
     * Location permissions on older systems; checkMonitorPermissions replaces the array on Android
     * 12 and later, and connectScale checks the same array.
     */
    public String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * The intent extra holds an index into PPUnitType.values(), not the enum itself.
     */
    public static final String KEY_UNIT_TYPE = "unitType";
    public static final String KEY_SEARCH_TYPE = "SearchType";
    /**
     * Given to the scale callbacks through setUser when they are built, so it should be set before
     * initScale runs.
     */
    public PPUserModel userModel;
    /**
     * Kept so a second reading does not open another dialog while this one is still visible.
     */
    public TipsContentDialogFragment tipsDialog;

    /**
     * Rationale text shown by EasyPermissions when it asks for permissions; initView sets the
     * location wording before the check.
     */
    public String permissionTip;

    /**
     * EasyPermissions calls this again once every permission for request code 1 is granted, so a
     * granted request leads straight to connectScale.
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSIONS)
    private void checkMonitorPermissions() {
        // The swap must happen before hasPermissions, because Android 12 (API 31) and later need
        // the Bluetooth scan and connect permissions instead of location.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            permissions = new String[]{Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_ADVERTISE,
                    Manifest.permission.BLUETOOTH_CONNECT};
            permissionTip = getString(R.string.tips_permission_bluetooth_permission);
        }
        if (EasyPermissions.hasPermissions(context, permissions)) {
            connectScale();
        } else {
            // Asking is asynchronous; the answer comes back through onRequestPermissionsResult.
            EasyPermissions.requestPermissions(this, permissionTip, REQUEST_CODE_PERMISSIONS, permissions);
        }
    }

    @Override
    public String getTitleText() {
        return getResources().getString(R.string.multi_title_weight);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_weight_layout;
    }

    @Override
    public void initView() {
        // Set before checkMonitorPermissions, which may replace it with the Bluetooth wording on
        // newer systems.
        permissionTip = getString(R.string.tips_permission_bluetooth_location);
        setRightButtonIcon(R.mipmap.icon_record_pink);
        checkMonitorPermissions();
        // Answers loadData's loadWeights request; this is where the screen gets its user data and
        // first enters auto mode.
        viewModel.getWeightData().observe(this, new Observer<WeightBean>() {
            @Override
            public void onChanged(WeightBean weightBean) {
                dismissProgress();
                if (weightBean != null) {
                    height = weightBean.getWeightInfo().getHeight();
                    // A value of 0 or less is shown as "---" rather than as a number.
                    binding.heightEditText.setText(height > 0 ? height + "" : "---");
                    age = weightBean.getWeightInfo().getAge();
                    binding.ageEditText.setText(age > 0 ? age + "" : "---");
                    // 性别默认女
                    userModel = new PPUserModel.Builder().setAge(age).setUserHeight(height)
                            .setSex(PPUserSex.PPUserSexFemal).build();
                    ScaleUserData.getInstance().setUserModel(userModel);
                    // Defaults to index 0, the first unit constant; an index past the end of
                    // values() throws ArrayIndexOutOfBoundsException.
                    int unitTypeIndex = getIntent().getIntExtra(KEY_UNIT_TYPE, 0);
                    unitType = PPUnitType.values()[unitTypeIndex];
                    searchType = getIntent().getIntExtra(KEY_SEARCH_TYPE, 0);
                    userModel = ScaleUserData.getInstance().getUserModel();

                }
                // Runs even when weightBean is null, so auto mode and the scale connection start
                // either way.
                switchMode(true);
            }
        });
        // Answers the updateWeight call made after a height or age edit.
        viewModel.getUpdateResult().observe(WeightActivity.this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
                dismissProgress();
                if (resultBean != null) {
                    ToastUtils.showSafeToast(getString(R.string.tips_setting_success));
                    LogUtil.e(new Gson().toJson(resultBean));
                }
            }
        });
        // After a successful save, the displays go back to "---" and the ruler to 50 in a 0 to 150
        // range with 0.1 steps, ready for a new reading.
        viewModel.getAddResult().observe(WeightActivity.this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
                dismissProgress();
                if (resultBean != null) {
                    ToastUtils.showSafeToast(getString(R.string.tips_save_success));
                    binding.tv.setText("---");
                    binding.tvBmi.setText("---");
                    binding.rulerView.setValue(50,0,150,0.1f);
                }

            }
        });
        // On a view model error only the progress indicator is dismissed; the displayed values
        // stay as they are.
        viewModel.addListener(new ResultCallback() {
            @Override
            public void onError(String msg, int code) {
                dismissProgress();
            }
        });
    }

    public final void initScale() {
        // Callbacks and options are built now, so they use the userModel, unitType and searchType
        // values held at this moment.
        scale = new BrileLor.Builder(this)
                .setProtocalFilterImpl(createScaleCallbacks())
                .setBleOptions(createBleOptions())
                .setBleStateInterface(new BleStateListener() {
                    @Override
                    public void onSwitchState(PPBleSwitchState ppBleSwitchState) {
                        // Only the off and on switch states give a toast; any other switch state
                        // is ignored.
                        if (ppBleSwitchState == PPBleSwitchState.PPBleSwitchStateOff) {
                            Toast.makeText(WeightActivity.this, getString(R.string.system_bluetooth_disconnect), Toast.LENGTH_SHORT).show();
                        } else if (ppBleSwitchState == PPBleSwitchState.PPBleSwitchStateOn) {
                            Toast.makeText(WeightActivity.this, getString(R.string.system_blutooth_on), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onWorkState(PPBleWorkState ppBleWorkState) {
                        // The Disconnected status text matters elsewhere: onClick compares tvNote
                        // with it to decide whether a tap reconnects.
                        if (ppBleWorkState == PPBleWorkState.PPBleWorkStateConnecting) {
                            showStatus(getString(R.string.search_ing));
                            binding.ivBluetooth.setImageResource(R.drawable.cure_bluetooth1);
                            binding.loadingView.startLoading();
                        } else if (ppBleWorkState == PPBleWorkState.PPBleWorkStateConnected) {
                            showStatus(getString(R.string.multi_setting_connect_success));
                            binding.ivBluetooth.setImageResource(R.drawable.cure_bluetooth1);
                            binding.loadingView.startLoading();
                        } else if (ppBleWorkState == PPBleWorkState.PPBleWorkStateDisconnected) {
                            showStatus(getString(R.string.multi_setting_connect_stop));
                            binding.ivBluetooth.setImageResource(R.drawable.cure_bluetooth2);
                        } else if (ppBleWorkState == PPBleWorkState.PPBleWorkStateStop) {
                            showStatus(getString(R.string.stop_scanning));
                        } else if (ppBleWorkState == PPBleWorkState.PPBleWorkStateSearching) {
                            showStatus(getString(R.string.search_ing));
                            binding.ivBluetooth.setImageResource(R.drawable.cure_bluetooth2);
                        } else {
                            // Any state not listed above stops the animation and reports an
                            // abnormal Bluetooth status.
                            binding.loadingView.stopLoading();
                            binding.ivBluetooth.setImageResource(R.drawable.cure_bluetooth2);
                            showStatus(getString(R.string.bluetooth_status_is_abnormal));
                        }
                    }
                }).build();
        scale.startSearchBluetoothScaleWithMacAddressList();
    }

    /**
     * 计算 Bmi
     */
    public String calcBmi() {
        // Example: height 170 and weight 65 give h = 1.7 and 65 / 2.89 ≈ 22.49, shown as "22.5".
        // The default locale may print a comma as the decimal separator.
        String bmi = "---";
        if (height > 0) {
            float h = (float) height / 100;
            int decimalPlaces = 1; // 保留一位小数
            bmi = String.format(java.util.Locale.getDefault(), "%." + decimalPlaces + "f", weight / h / h);
        }
        return bmi;
    }

    public final BleOptions createBleOptions() {
        // FEATURES_ALL with the current unitType; if unitType is still null at this point, null is
        // what gets passed.
        return new BleOptions.Builder()
                .setFeaturesFlag(BleOptions.ScaleFeatures.FEATURES_ALL)
                .setUnitType(unitType)
                .build();
    }

    public final ScaleCallbacks createScaleCallbacks() {
        ScaleCallbacks scaleCallbacks = new ScaleCallbacks();
        scaleCallbacks.setMeasureListener(new MeasureListener() {

            @Override
            @SuppressLint("SetTextI18n")
            public void onMeasure(BodyBaseModel bodyBaseModel) {
                // A reading that carries a scale name counts as proof of a connection, so the
                // status switches to connected.
                if (bodyBaseModel.getScaleName() != null) {
                    showStatus(getResources().getString(R.string.multi_setting_connect_success));
                    binding.ivBluetooth.setImageResource(R.drawable.cure_bluetooth1);
                    binding.loadingView.startLoading();
                }
                String weightStr = WeightUnitFormatter.formatWeight(unitType, bodyBaseModel.getWeightKg());
                LogUtil.e("weightStr:" + weightStr);
                if (!TextUtils.isEmpty(weightStr)) {
                    // The formatter output has a unit suffix. For "k", the text before it is shown
                    // as is, e.g. "65.2kg" shows "65.2".
                    if (weightStr.contains("k")) {
                        binding.tv.setText(weightStr.substring(0, weightStr.indexOf("k")) + "");
                    } else if (weightStr.contains("斤")) {
                        Double weight = Double.parseDouble(weightStr.substring(0, weightStr.indexOf("斤")));
                        binding.tv.setText(NumberUtils.div(weight.doubleValue(), 2.0, 1) + "");
                    }
                }
            }
        });
        scaleCallbacks.setDataListener(new DataListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onData(BodyDataModel bodyFatModel, DeviceModel deviceModel) {
                // Only the reading marked with the heart-rate end flag is treated as final;
                // earlier data callbacks do nothing.
                if (bodyFatModel.isHeartRateEnd()) {
                    DebugLogger.log("monitorLockData  bodyFatModel weightKg = " + bodyFatModel.getWeightKg());
                    String weightStr = WeightUnitFormatter.formatWeight(unitType, bodyFatModel.getWeightKg());
                    if (!EmptyUtil.isEmpty(binding.tv)) {
                        // Stays empty if the text has neither suffix, and submitWeight then
                        // refuses the empty display.
                        String result = "";
                        if (weightStr.contains("k")) {
                            result = weightStr.substring(0, weightStr.indexOf("k"));
                        } else if (weightStr.contains("斤")) {
                            Double weight = Double.parseDouble(weightStr.substring(0, weightStr.indexOf("斤")));
                            result = NumberUtils.div(weight.doubleValue(), 2.0, 1) + "";
                        }
                        binding.tv.setText(result);
                        // The BMI display comes from bodyFatModel.getBodyType() run through the
                        // same formatter, with the text before the unit suffix kept; unlike the
                        // weight, the jin case is not halved.
                        String bmiStr = WeightUnitFormatter.formatWeight(unitType, bodyFatModel.getBodyType());
                        if (bmiStr.contains("k")) {
                            binding.tvBmi.setText(bmiStr.substring(0, bmiStr.indexOf("k")) + "");
                        } else if (bmiStr.contains("斤")) {
                            binding.tvBmi.setText(bmiStr.substring(0, bmiStr.indexOf("斤")) + "");
                        }
                        // The dialog text starts with the parsed weight; the dialog's confirm or
                        // cancel decides whether this reading is kept or a new scan starts.
                        showTipsDialog(deviceModel, bodyFatModel, result + getResources().getString(R.string.multi_setting_weight_tips));
                        StringBuilder sb = new StringBuilder();
                        sb.append("bmiStr= ").append(bmiStr);
                    }
                }
            }
        });
        if (searchType != 0) {
            // The registered onResult is empty, so results from this listener are received but not
            // used.
            scaleCallbacks.setResultListener(new ConnectResultListener() {
                @Override
                public void onResult(BodyDataModel bodyBaseModel, boolean isEnd, String dateTime) {
                }

            });
        }
        // Passes the object userModel holds now; assigning the field later does not change what
        // these callbacks hold.
        scaleCallbacks.setUser(userModel);
        return scaleCallbacks;
    }

    public String getConfig(String key, String value) {
        // Both config methods use the private "config" preferences file; getConfig returns value
        // when the key is absent.
        SharedPreferences sp = this.getSharedPreferences("config", MODE_PRIVATE);
        return sp.getString(key, value);
    }

    @SuppressLint("ApplySharedPref")
    public void putConfig(String key, String value) {
        SharedPreferences sp = this.getSharedPreferences("config", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        // commit writes synchronously, so the value is stored before putConfig returns.
        editor.commit();
    }

    @Override
    public void initListeners() {
        binding.tvAuto.setOnClickListener(this);
        binding.tvManual.setOnClickListener(this);
        binding.btn.setOnClickListener(this);
        binding.heightLayout.setOnClickListener(this);
        binding.ageLayout.setOnClickListener(this);
        binding.tvNote.setOnClickListener(this);
        binding.rulerView.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onValueChange(float value) {
                // The weight field always follows the ruler, so a later switch to manual mode
                // shows the last ruler position.
                weight = value;
                if (!autoMode) {
                    binding.tv.setText("" + value);
                    String bmi = calcBmi();
                    binding.tvBmi.setText("" + bmi);
                }
            }
        });
    }


    public final void submitWeight() {
        // Submits the displayed text, not the weight field, so in auto mode the scale reading is
        // what gets saved.
        String weight = binding.tv.getText().toString();
        // "---" is the placeholder shown whenever no reading is available.
        if ((TextUtils.isEmpty(weight)) || (weight.equals("---"))) {
            ToastHelper.getInstance().showToast(this, null, getResources().getString(R.string.weight_empty));
            return;
        }
        saveWeight(weight);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void switchMode(boolean auto) {
        autoMode = auto;
        if (auto) {
            binding.tvAuto.setBackground(getResources().getDrawable(R.drawable.shape_left_semicircle_pink_4_bg));
            binding.tvAuto.setTextColor(getResources().getColor(R.color.white));
            binding.tvManual.setBackground(getResources().getDrawable(R.drawable.shape_right_semicircle_white_bg));
            binding.tvManual.setTextColor(getResources().getColor(R.color.app_style_color));
            binding.llTitle.setVisibility(View.VISIBLE);
            binding.relativeLayout.setVisibility(View.INVISIBLE);
            binding.loadingView.setIvBg(R.mipmap.icon_blood_pressure);
            binding.loadingView.setIvCt(0);
            // Entering auto mode always starts a new connection attempt and clears the displays to
            // "---".
            connectScale();
        } else {
            binding.tvAuto.setBackground(null);
            binding.tvAuto.setBackground(getResources().getDrawable(R.drawable.shape_left_semicircle_white_bg));
            binding.tvAuto.setTextColor(getResources().getColor(R.color.app_style_color));
            binding.tvManual.setBackground(getResources().getDrawable(R.drawable.shape_right_semicircle_pink_4_bg));
            binding.tvManual.setTextColor(getResources().getColor(R.color.white));
            binding.relativeLayout.setVisibility(View.VISIBLE);
            binding.llTitle.setVisibility(View.GONE);
            binding.loadingView.setIvBg(R.mipmap.icon_loading_round_pink);
            binding.loadingView.setIvCt(R.mipmap.icon_loading_center_pink);
            binding.loadingView.stopLoading();
            // Manual mode stops the scan and shows the current ruler weight and its BMI.
            resetState();
        }
    }

    public final void showStatus(String note) {
        binding.tvNote.setText(note);
        binding.tvNote.setVisibility(View.VISIBLE);
    }

    public final void showEditDialog(String title, String hint, String defVal) {
        // The dialog is built for numeric input, with 3 and the current field text as its other
        // arguments.
        EditContentDialogFragment dialog = new EditContentDialogFragment(title, hint, InputType.TYPE_CLASS_NUMBER, 3, defVal);
        dialog.show(getSupportFragmentManager(), "EditContentDialogFragment");
        // The listener is attached after show(), before the user can confirm anything.
        dialog.setListener(new EditContentDialogFragment.EditListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onContentConfirmed(String content) {
                // Empty input only shows the hint; the dialog stays open.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showSafeToast(hint);
                } else {
                    // The field being edited is chosen by comparing the dialog title with the
                    // height and age titles.
                    if (title.equals(getResources().getString(R.string.multi_setting_height))) {
                        try {
                            // Parsed as a double and truncated, e.g. "172.9" becomes 172; values
                            // outside 10 to 255 show a toast and leave the dialog open.
                            int tempHeight = (int) Double.parseDouble(content);
                            if (tempHeight < 10 || tempHeight > 255) {
                                ToastUtils.showSafeToast(getString(R.string.multi_setting_height_text) + getString(R.string.multi_setting_height_height_tips));
                                return;
                            }
                            height = tempHeight;
                            // The raw input text is stored, not the truncated value.
                            putConfig("height", content);
                            binding.heightEditText.setText(height + "");
                            String bmi = calcBmi();
                            binding.tvBmi.setText(bmi + "");
                        } catch (NumberFormatException ex) {
                            // On a parse failure nothing changes, but the code below still sends
                            // the update and closes the dialog.
                            ex.printStackTrace();
                        }
                    } else if (title.equals(getResources().getString(R.string.multi_setting_age))) {
                        try {
                            int tempAge = (int) Double.parseDouble(content);
                            // Ages outside 1 to 100 are refused the same way as heights, without
                            // closing the dialog.
                            if (tempAge < 1 || tempAge > 100) {
                                ToastUtils.showSafeToast(getString(R.string.multi_setting_age_text) + getString(R.string.multi_setting_height_age_tips));
                                return;
                            }
                            putConfig("age", content);
                            age = (int) Double.parseDouble(content);
                            binding.ageEditText.setText(age + "");
                        } catch (NumberFormatException ex) {
                            ex.printStackTrace();
                        }

                    }
                    // Sends both current values whichever field changed; the update observer
                    // reports success.
                    viewModel.updateWeight(new WeightInfoBean(age, height));
                    showProgress();
                    dialog.dismiss();
                }
            }

            @Override
            public void onClose() {

            }
        });
    }

    /**
     * 显示提示弹框
     */
    public final void showTipsDialog(DeviceModel deviceModel, BodyDataModel bodyDataModel, String text) {
        // A new dialog is made only when none exists or the old one is not visible, so repeated
        // final readings do not stack dialogs.
        if (tipsDialog == null || !tipsDialog.isVisible()) {
            tipsDialog = new TipsContentDialogFragment(getResources().getString(R.string.tips_public), text, getResources().getString(R.string.confirm), getResources().getString(R.string.multi_setting_again));
            tipsDialog.show(getSupportFragmentManager(), "TipsContentDialogFragment");
            tipsDialog.setListener(new TipsContentDialogFragment.ContentListener() {
                @Override
                public void onConfirm() {
                    // Confirm keeps the reading by storing the body data in the ScaleUserData
                    // singleton.
                    binding.loadingView.stopLoading();
                    StringBuilder sb = new StringBuilder();
                    sb.append("deviceModel= ").append(deviceModel).append("     bodyDataModel= ").append(bodyDataModel);
                    ScaleUserData.getInstance().setBodyDataModel(bodyDataModel);
                }

                @Override
                public void onCancel() {
                    // Retry builds and starts a fresh scale instance through initScale and clears
                    // the displays for the next reading.
                    binding.loadingView.startLoading();
                    initScale();
                    binding.tv.setText("---");
                    binding.tvBmi.setText("---");
                }
            });
        }


    }

    @SuppressLint("SetTextI18n")
    public final void resetState() {
        // Shows the ruler weight, since manual mode displays the weight field rather than the last
        // scale text.
        stopScale();
        binding.tv.setText(weight + "");
        String bmi = calcBmi();
        binding.tvBmi.setText(bmi + "");
    }

    public final void connectScale() {
        // Without permission, or with Bluetooth off, no scan starts; when Bluetooth is off the
        // code only asks for it to be turned on.
        if (EasyPermissions.hasPermissions(context, permissions)) {
            if (BrileLor.isBluetoothOpened()) {
                initScale();
            } else {
                BrileLor.openBluetooth();
            }
        }
        // These resets run even when no scan was started.
        autoMode = true;
        binding.tv.setText("---");
        binding.tvBmi.setText("---");
    }

    public final void stopScale() {
        if (scale != null) {
            scale.stopSearch();
        }
        // The disconnected icon is set even when scale is null.
        binding.ivBluetooth.setImageResource(R.drawable.cure_bluetooth2);
    }


    @Override
    @SuppressLint("SetTextI18n")
    public void loadData() {
        // Puts the ruler at 50 before the weight data request, matching the starting value of the
        // weight field.
        binding.rulerView.setValue(50, 0, 150, 0.1f);
        showProgress();
        viewModel.loadWeights();
    }

    public final void saveWeight(String weight) {
        int weightNum = 0;
        try {
            // Truncated to whole units, so "65.8" becomes 65; a parse failure leaves 0, which the
            // next check refuses.
            weightNum = (int) Double.parseDouble(weight);
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }
        if (weightNum <= 0) {
            ToastUtils.showSafeToast(getString(R.string.multi_setting_weight_text) + getString(R.string.multi_setting_height_age_tips));
            return;
        }
        showProgress();
        // Sent as weightNum * 100, e.g. 65 becomes 6500.
        viewModel.addWeight(new WeightInfoBean(weightNum * 100));
    }

    @Override
    public void finishActivity() {
        // Stops the animation and the scan before the activity closes.
        if (binding.loadingView.isLoading()) {
            binding.loadingView.stopLoading();
        }
        if (scale != null) {
            scale.stopSearch();
        }
        finish();
    }

    @Override
    public void onClickRightBtn() {
        // The right header button opens the weight management screen through ARouter.
        ARouter.getInstance().build("/multi/weight_management_activity").navigation();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.valmelia.module.multi.R.id.tvAuto) {
            switchMode(true);
        } else if (id == com.valmelia.module.multi.R.id.tvManual) {
            switchMode(false);
        } else if (id == R.id.tvNote) {
            // A tap on the status line reconnects only while it shows the disconnected text set by
            // onWorkState.
            if (binding.tvNote.getText().toString().equals(getString(R.string.multi_setting_connect_stop))) {
                connectScale();
            }
        } else if (id == com.valmelia.module.multi.R.id.btn) {
            submitWeight();
        } else if (id == R.id.heightLayout) {
            showEditDialog(getResources().getString(R.string.multi_setting_height), getResources().getString(R.string.multi_setting_height_hint), binding.heightEditText.getText().toString().trim());
        } else if (id == R.id.ageLayout) {
            showEditDialog(getResources().getString(R.string.multi_setting_age), getResources().getString(R.string.multi_setting_age_hint), binding.ageEditText.getText().toString().trim());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what triggers the @AfterPermissionGranted method after
        // a grant.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Scanning stops when the activity is no longer visible.
        if (scale != null) {
            scale.stopSearch();
        }
    }
}
