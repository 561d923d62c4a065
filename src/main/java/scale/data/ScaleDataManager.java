/*
 * Converts incoming scale packets to hex strings and routes them by exact match, prefix or length
 * to parsers that build body models and notify the listeners set through bindConfig and
 * setMeasureListener. Two entry paths share the lastReceivedData duplicate filter: handleRawData
 * feeds the status, settings, ack and ratio matchers, while handleReceivedData sends weight,
 * electronic-scale and history packets to analyzeData. handleAnswerData bypasses that filter.
 * Parsing runs on the caller's thread, but most measurement callbacks are posted to the main
 * looper, where pendingWeight and pendingImpedance build up across packets. Most measurement
 * packets are dropped with a log until bindConfig supplies a user.
 */
package scale.data;

import android.os.Handler;
import android.os.Looper;

import app.callback.StringCallback;
import body.BodyBaseModel;
import body.BodyDataModel;
import body.DeviceModel;
import codec.DataInspector;
import codec.HexCodec;
import com.peng.brilelor.vo.PPUserModel;
import measure.MeasureCallback;
import brilelor.callback.ConnectResultListener;
import brilelor.callback.DataListener;
import brilelor.callback.MeasureListener;
import brilelor.callback.ScaleCallbacks;
import settings.RatioListener;
import settings.SettingsListener;
import settings.StatusListener;
import util.HexDecoder;
import util.HexUtil;
import com.valmelia.library.common.utils.utils.LogUtil;

public class ScaleDataManager {

    /**
     * Hex of the last packet accepted by either handleRawData or handleReceivedData, so a packet
     * identical to the one just before it is skipped even if it came in on the other path.
     */
    private String lastReceivedData = "";
    /**
     * Last 22-character packet passed to parseLockData. Unlike lastReceivedData it survives
     * packets of other lengths, so in the sequence A, B, A the second A is still dropped.
     */
    private String lastPacket = "";

    /**
     * Bound to the main looper, so the posted runnables run their listener calls on the main
     * thread whichever thread delivered the bytes.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private PPUserModel userModel;

    private MeasureListener scaleInfo;
    private DataListener dataCallback;
    private ConnectResultListener weightCallback;
    private MeasureCallback measureListener;

    private RatioListener ratioListener;
    private SettingsListener settingsListener;
    private StatusListener statusListener;

    private StringCallback responseListener;

    /**
     * Read and written only inside runnables on the main thread; carries the 24-bit value across
     * CF packets while an impedance sequence runs, and is reset to zero when it is closed.
     */
    private int pendingImpedance = 0;
    /**
     * Keeps the last non-zero CF weight, so later impedance packets that report zero weight still
     * build a model with it.
     */
    private double pendingWeight = 0.0;

    /**
     * Updated only by saveLastMeasurement and read only by the history duplicate check.
     */
    private double lastWeight;
    private int lastRecordId;

    /**
     * Bind all external listeners and user config
     */
    public void bindConfig(ScaleCallbacks callbacks) {

        // A null argument keeps the current listeners. Otherwise every listener and the user are
        // replaced by whatever the getters return, while measureListener keeps its value from
        // setMeasureListener.
        if (callbacks != null) {
            this.scaleInfo = callbacks.getMeasureListener();
            this.dataCallback = callbacks.getDataListener();
            this.weightCallback = callbacks.getResultListener();
            this.ratioListener = callbacks.getDeviceConfig();
            this.settingsListener = callbacks.getUserConfig();
            this.statusListener = callbacks.getStatusConfig();
            this.responseListener = callbacks.getDataHandler();
            this.userModel = callbacks.getUser();
        }
    }


    /**
     * Called only on 40-character packets. Each compared pair has equal length, so contains acts
     * as equality: if characters 22-40 repeat the first 18, the packet is cut to 22; else if the
     * last four repeat the first four, it is cut to 36; otherwise it stays 40.
     */
    private String trimPacket(String data) {
        if (data.substring(0, 18).contains(data.substring(22, 40))) {
            return data.substring(0, 22);
        } else if (data.substring(0, 4).contains(data.substring(36, 40))) {
            return data.substring(0, 36);
        }
        return data;
    }

    /**
     * Saves only while weightCallback is bound, since these values feed only the check that
     * suppresses repeated history records.
     */
    private void saveLastMeasurement(BodyDataModel data) {
        if (weightCallback != null) {
            lastWeight = data.getWeightKg();
            lastRecordId = data.getRecordId();
        }
    }

    /**
     * Kept apart from bindConfig, so rebinding callbacks does not clear this listener.
     */
    public void setMeasureListener(MeasureCallback listener) {
        measureListener = listener;
    }

    /**
     * Every new packet goes to all four matchers, which test it independently, so one packet can
     * fire more than one listener.
     */
    public void handleRawData(byte[] reciveData) {
        String newReciveData = HexCodec.toHexString(reciveData);

        if (!lastReceivedData.equals(newReciveData)) {
            lastReceivedData = newReciveData;

            LogUtil.d("bmdj = " + newReciveData);

            handleStatusCommand(newReciveData);
            handleSettingsCommand(newReciveData);
            handleAckCommand(newReciveData);
            handleRatioCommand(newReciveData);
        }
    }

    public void handleReceivedData(byte[] reciveData, String mScaleMac, String mScaleName) {

        String newReciveData = String.format("%s", HexCodec.toHexString(reciveData));

        if (!lastReceivedData.equals(newReciveData)) {
            LogUtil.d("   lastReciveData---------  "+lastReceivedData+" reciveData---------  "+newReciveData);
            lastReceivedData = newReciveData;
            analyzeData(newReciveData, mScaleMac, mScaleName);
        }
    }

    /**
     * Only packets whose hex starts with 06 are used: that byte is stripped, the rest is decoded
     * by HexDecoder, and the result reaches responseListener before onMeasureEnd fires, all on the
     * caller's thread.
     */
    public void handleAnswerData(byte[] reciveData) {

        String origin = HexCodec.toHexString(reciveData);

        if (origin.startsWith("06")) {
            origin = origin.substring(2);
            String result = HexDecoder.decode(origin);

            if (responseListener != null) {
                responseListener.onResult(result);
            }

            if (measureListener != null) {
                measureListener.onMeasureEnd();
            }
        }
    }

    /**
     * The whole packet must match exactly, so a longer packet with the same start fires neither
     * listener; the callbacks run on the caller's thread.
     */
    private void handleStatusCommand(String reciveData) {
        if (reciveData.equals("10060F0001")) {
            if (statusListener != null) {
                statusListener.onStatusStarted();
            }
        }
        if (reciveData.equals("10060F0003")) {
            if (statusListener != null) {
                statusListener.onStatusStopped();
            }
        }
    }

    /**
     * Same exact-match rule as handleStatusCommand, with a different third byte.
     */
    private void handleSettingsCommand(String reciveData) {
        if (reciveData.equals("1006110001")) {
            if (settingsListener != null) {
                settingsListener.onSettingsStarted();
            }
        }
        if (reciveData.equals("1006110003")) {
            if (settingsListener != null) {
                settingsListener.onSettingsStopped();
            }
        }
    }

    private void handleRatioCommand(String reciveData) {

        // inspect sees every packet, including those cut off by the length check below.
        DataInspector.inspect(reciveData);

        // Shorter packets carry no ratio value
        if (reciveData.length() < 12) {
            return;
        }

        // Bytes 4 and 5 are joined low byte first: for 10060F013412 the value is 0x1234 = 4660.
        String hexA = reciveData.substring(8, 10);
        String hexB = reciveData.substring(10, 12);
        int data = HexUtil.hexToInt(hexB + hexA);

        // Prefix tests, unlike the status and settings matchers, so 10060F010100 fires
        // onFirstRatio with 1 here as well as onSettingsAcknowledged in handleAckCommand.
        if (reciveData.startsWith("10060F01")) {
            if (ratioListener != null) {
                ratioListener.onFirstRatio(data);
            }
        }
        if (reciveData.startsWith("10060F02")) {
            if (ratioListener != null) {
                ratioListener.onSecondRatio(data);
            }
        }
    }

    private void analyzeData(String data, String mScaleMac, String mScaleName) {

        LogUtil.d("analyticalData () reciveData = " + data);

        // If trimPacket finds no repeat the packet stays 40 characters and matches no branch
        // below, so it is ignored.
        if (data.length() == 40) {
            data = trimPacket(data);
        }

        if (data.length() == 22) {
            if (!lastPacket.equals(data)) {
                lastPacket = data;
                parseLockData(data, mScaleMac, mScaleName);
            }
        } else if (data.length() == 32) {
            parseElectronicScaleData(data, mScaleMac, mScaleName);
        } else if (data.length() == 36 || data.equals("F200")) {
            parseHistoryData(data, mScaleName);
        }
    }

    private void parseHistoryData(String reciveData, final String mScaleName) {
        String historyData = reciveData;

        // This check also comes before the F200 branch, so without a user even the end of history
        // is not reported.
        if (userModel == null) {
            LogUtil.e("Please Bind UserModel, Try agin later");
            return;
        }

        String scaleUnit = historyData.substring(0, 2);
        if (scaleUnit.equals("CF") || scaleUnit.equals("CE")) {
            String hexA = historyData.substring(6, 8);
            String hexB = historyData.substring(8, 10);
            // Weight is the two bytes at characters 6-10, low byte first, in hundredths: hexA 2C
            // and hexB 1A give 0x1A2C = 6700, so 67.00 kg.
            int originWeightData = HexUtil.hexToInt(hexB + hexA);
            double weightKg = originWeightData / 100.0;
            LogUtil.d("brileLor_ historyData WeightKg = " + weightKg);

            String heatRateDataA = historyData.substring(10, 12);
            String heatRateDataB = historyData.substring(12, 14);
            String heartRateData = historyData.substring(14, 16);
            // Three bytes at characters 10-16, read low byte first as a 24-bit value. It goes into
            // the model constructor, while setHeartRate below receives impedanceOrHeartRate
            // instead.
            int heartRate = HexUtil.hexToInt(heartRateData + heatRateDataB + heatRateDataA);

            int impedanceOrHeartRate;
            String unit = historyData.substring(4, 6);
            // unit is two characters long, so startsWith acts as equality: only a C0 at characters
            // 4-6 lets byte 1 become the heart rate, otherwise 0 is set.
            if (unit.startsWith("C0")) {
                impedanceOrHeartRate = HexUtil.hexToInt(historyData.substring(2, 4));
            } else {
                impedanceOrHeartRate = 0;
            }

            // The year is two bytes read high byte first, unlike the weight; the other time fields
            // are single bytes.
            int year = HexUtil.hexToInt(historyData.substring(22, 24) + historyData.substring(24, 26));
            int month = HexUtil.hexToInt(historyData.substring(26, 28));
            int day = HexUtil.hexToInt(historyData.substring(28, 30));
            int hour = HexUtil.hexToInt(historyData.substring(30, 32));
            int min = HexUtil.hexToInt(historyData.substring(32, 34));
            int second = HexUtil.hexToInt(historyData.substring(34, 36));
            String timeStr = year + "-";
            // Month, day, hour, minute and second are zero-padded to two digits, so month 3 and
            // day 9 give -03-09; the year is not padded.
            if (month < 10) {
                timeStr = timeStr + "0";
            }
            timeStr += month + "-";

            if (day < 10) {
                timeStr = timeStr + "0";
            }
            timeStr += day + " ";

            if (hour < 10) {
                timeStr = timeStr + "0";
            }
            timeStr += hour + ":";

            if (min < 10) {
                timeStr = timeStr + "0";
            }
            timeStr += min + ":";

            if (second < 10) {
                timeStr = timeStr + "0";
            }
            timeStr += second;
            final String timeStrFinal = timeStr;

            final BodyDataModel model = new BodyDataModel(weightKg, heartRate, 2, userModel, mScaleName);
            model.setHeartRate(impedanceOrHeartRate);

            mainHandler.post(new Runnable() {
                @Override
                public void run() {

                    // A record is skipped only when both its weight and record id equal the last
                    // measurement saved by saveLastMeasurement. Otherwise it is reported with
                    // false and its timestamp.
                    if (lastWeight != model.getWeightKg() || lastRecordId != model.getRecordId()) {
                        if (weightCallback != null) {
                            weightCallback.onResult(model,false, timeStrFinal);
                        }
                    }
                }
            });

        } else if (historyData.equals("F200")) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // 搜索到数据，表示结束
                    if (measureListener != null) {
                        measureListener.onHistoryEnd();
                    }
                    //无数据
                    if (weightCallback != null) {
                        weightCallback.onResult(null,true, "");
                    }

                }
            });
        }
    }

    private void parseLockData(String reciveData, String mScaleMac, final String mScaleName) {

        // When analyzeData is the caller the packet is already 22 characters, so this cut does not
        // change it.
        if (reciveData.length() > 22) {
            reciveData = reciveData.substring(0, 22);
        }
        String lockData = reciveData;
        String scaleUnit = lockData.substring(0, 2);
        final double weightKg;
        if (scaleUnit.equals("CF")) {
            // 体脂秤
            String hexA = lockData.substring(6, 8);
            String hexB = lockData.substring(8, 10);
            int originWeightData = HexUtil.hexToInt(hexB + hexA);
            weightKg = originWeightData / 100.0;

            String heatRateDataA = lockData.substring(10, 12);
            String heatRateDataB = lockData.substring(12, 14);
            String heartRateData = lockData.substring(14, 16);
            final int heartRate = HexUtil.hexToInt(heartRateData + heatRateDataB + heatRateDataA);
            // Characters 18-20 pick the path: 01 sends only a BodyBaseModel to scaleInfo, and any
            // other value runs the full measurement path.
            final String stableWeightBit = lockData.substring(18, 20);

            int impedance;

            String heartRateHex = lockData.substring(2, 4);
            String heartRateHexB = lockData.substring(4, 6);
            // Impedance is bytes 1-2, low byte first. Its high byte is the same byte later read as
            // the flag, so any flag with bit 0x80 set means an impedance of at least 0x8000 =
            // 32768, above the 12000 threshold.
            impedance = HexUtil.hexToInt(heartRateHexB + heartRateHex);
            final int impedanceOrHeartRate = impedance;
            LogUtil.d("impedanceOrHeartRate = " + impedance + " heartRateHex = " + heartRateHexB + heartRateHex);

            // The pending fields are touched only inside such main-thread runnables, so
            // consecutive packets update them in post order.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (stableWeightBit.equals("01")) {
                        // 体重稳定，发送体重
                        if (scaleInfo != null) {
                            BodyBaseModel baseModel = new BodyBaseModel(weightKg, 2,mScaleName);
                            scaleInfo.onMeasure(baseModel);
                        }

                    } else {
                        // The user check sits inside the runnable after the stable branch, so
                        // stable-weight packets are delivered without a user and the others are
                        // dropped.
                        if (userModel == null) {
                            LogUtil.e("Please Bind UserModel, Try agin later");
                            return;
                        }
                        LogUtil.e("brileLor_ lockData weightKg = " + weightKg);
                        if (weightKg > 0) {
                            pendingWeight = weightKg;
                        }
                        // Above 12000 the packet joins a sequence built from the pending values;
                        // at or below it, a model is sent at once from this packet alone.
                        if (impedanceOrHeartRate > 12000) {
                            // A zero 24-bit value leaves pendingImpedance as it was.
                            if (heartRate > 0) {
                                pendingImpedance = heartRate;
                            }
                            final BodyDataModel model = new BodyDataModel(pendingWeight, pendingImpedance, 2, userModel, mScaleName);
                            model.setScaleType(4);
                            //阻抗处理
                            int impedanceHeartRateFlag = HexUtil.hexToInt(lockData.substring(4, 6));
                            // Flag C5: 0xC5 & 0xC0 = 0xC0, so the sequence ends with a heart rate.
                            // Flag 85: only 0x80 matches, so an interim model is sent and the
                            // pending values are kept. Lower flags end the sequence without
                            // setting a heart rate.
                            if ((impedanceHeartRateFlag & 0xC0) == 0xC0) {
                                final DeviceModel extraInfo;
                                //心率结束
                                if (pendingWeight > 0.0) {
                                    model.setHeartRateEnd(true);
                                    // The heart rate is byte 1 alone, the low byte of the
                                    // impedance field.
                                    String pulse = lockData.substring(2, 4);
                                    int heartRate = HexUtil.hexToInt(pulse);
                                    model.setHeartRate(heartRate);

                                    if (measureListener != null) {
                                        measureListener.onMeasureState(4);
                                    }

                                    if (dataCallback != null) {
                                        extraInfo = new DeviceModel(mScaleMac, mScaleName,2);
                                        saveLastMeasurement(model);
                                        dataCallback.onData(model, extraInfo);
                                    }
                                }
                                pendingWeight = 0.0;
                                pendingImpedance = 0;
                            } else if ((impedanceHeartRateFlag & 0x80) == 0x80) {
                                // 开始测量心率
                                model.setHeartRateEnd(false);
                                // The pending values are not reset here, so the closing packet
                                // reuses them.
                                if (dataCallback != null) {
                                    DeviceModel extraInfo = new DeviceModel(mScaleMac, mScaleName,2);
                                    saveLastMeasurement(model);
                                    dataCallback.onData(model, extraInfo);
                                }
                            } else {
                                if (pendingWeight > 0.0) {
                                    model.setHeartRateEnd(true);
                                    if (measureListener != null) {
                                        measureListener.onMeasureState(4);
                                    }
                                    if (dataCallback != null) {
                                        DeviceModel extraInfo = new DeviceModel(mScaleMac, mScaleName,2);
                                        saveLastMeasurement(model);
                                        dataCallback.onData(model, extraInfo);
                                    }
                                }
                                pendingWeight = 0.0;
                                pendingImpedance = 0;
                            }

                        } else {
                            // 无阻抗
                            BodyDataModel model = new BodyDataModel(weightKg, heartRate, 2, userModel, mScaleName);
                            model.setScaleType(2);
                            if (measureListener != null) {
                                measureListener.onMeasureState(2);
                            }
                            if (dataCallback != null) {
                                DeviceModel extraInfo = new DeviceModel(mScaleMac, mScaleName,2);
                                saveLastMeasurement(model);
                                dataCallback.onData(model, extraInfo);
                            }
                        }
                    }
                }
            });
        } else if (scaleUnit.equals("CE")) {
            // 体重秤
            String hexA = lockData.substring(6, 8);
            String hexB = lockData.substring(8, 10);
            int originWeightData = HexUtil.hexToInt(hexB + hexA);
            // Same weight layout and scale as the CF branch.
            weightKg = originWeightData / 100.0;

            final String stableWeightBit = lockData.substring(18, 20);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Stable 01 goes to scaleInfo with type 1 and needs no user. Other values need
                    // a user and send dataCallback a model with 0 and type 1.
                    if (stableWeightBit.equals("01")) {
                        // 体重稳定，发送体重

                        if (scaleInfo != null) {
                            BodyBaseModel baseModel = new BodyBaseModel(weightKg, 1,mScaleName);
                            scaleInfo.onMeasure(baseModel);
                        }

                    } else {
                        LogUtil.e("brileLor_ weight scale lockData weightKg = " + weightKg);
                        if (userModel == null) {
                            LogUtil.e("Please Bind UserModel, Try agin later");
                            return;
                        }
                        if (measureListener != null) {
                            measureListener.onMeasureState(1);
                        }
                        if (dataCallback != null) {
                            // 体重秤
                            BodyDataModel model = new BodyDataModel(weightKg,0,1,userModel, mScaleName);
                            DeviceModel extraInfo = new DeviceModel(mScaleMac, mScaleName, 1);

                            saveLastMeasurement(model);

                            dataCallback.onData(model, extraInfo);
                        }

                    }
                }
            });
        }
    }

    private void parseElectronicScaleData(String reciveData, String mScaleMac, final String mScaleName) {

        LogUtil.d("electronicScaleProtocol ------- " + reciveData);

        String unit_hex = reciveData.substring(0, 2);

        // Checked before the unit byte, so without a user no 32-character packet is parsed.
        if (userModel == null) {
            LogUtil.e("Please Bind UserModel, Try agin later");
            return;
        }

        // Only CF is handled; any other first byte is ignored without a log.
        if (unit_hex.equals("CF")) {

            String weight_kg_hex = reciveData.substring(8, 10) + reciveData.substring(10, 12);
            // Unlike the lock and history packets, fields here are read high byte first, in
            // tenths: 02 A3 gives 0x02A3 = 675, so 67.5 kg. The bmi below divides by userModel.userHeight
            // over 100, squared; if that is zero the double division gives Infinity or NaN rather
            // than throwing.
            double weightKg = HexUtil.hexToInt(weight_kg_hex) / 10.0;

            {
                //计算一下bmi体质指数
                double bmi = weightKg / Math.pow((userModel.userHeight / 100.0), 2);

                //体脂肪
                String bodyFatRaw_hex = reciveData.substring(12, 14) + reciveData.substring(14, 16);
                // Body fat, muscle and water are two-byte tenths, bone is one byte in tenths, and
                // the visceral level and bmr are whole numbers.
                double bodyFatRaw = HexUtil.hexToInt(bodyFatRaw_hex) / 10.0;

                //骨量
                String bonKg_hex = reciveData.substring(16, 18);
                double bonKg = HexUtil.hexToInt(bonKg_hex) / 10.0;

                //肌肉
                String muscleKg_hex = reciveData.substring(18, 20) + reciveData.substring(20, 22);
                double muscleKg = HexUtil.hexToInt(muscleKg_hex) / 10.0;

                //内脏脂肪等级
                String vfal_hex = reciveData.substring(22, 24);
                int vfalInt = HexUtil.hexToInt(vfal_hex);

                //总水量
                String waterPercentage_hex = reciveData.substring(24, 26) + reciveData.substring(26, 28);
                double waterPercentage = HexUtil.hexToInt(waterPercentage_hex) / 10.0;

                //基础代谢
                {
                    String bmr_hex = reciveData.substring(28, 30) + reciveData.substring(30, 32);
                    int bmr = HexUtil.hexToInt(bmr_hex);

                    // The weight check comes after every field is parsed; a weight of zero or less
                    // sends nothing, not even onMeasureEnd.
                    if (weightKg <= 0) {
                        return;
                    }
                    // saveLastMeasurement is not called here, so these results never enter the
                    // history duplicate check.
                    final BodyDataModel model = new BodyDataModel(weightKg, 32, userModel, mScaleName);
                    model.setBmi(bmi);
                    model.setBodyFatRaw(bodyFatRaw);
                    model.setBoneKg(bonKg);
                    model.setMuscleKg(muscleKg);
                    model.setVfal(vfalInt);
                    model.setWaterPercentage(waterPercentage);
                    model.setBmr(bmr);

                    //扩展参数
                    final DeviceModel extraInfo = new DeviceModel(mScaleMac, mScaleName, 32);

                    // This local Handler shadows the field but posts to the same main looper.
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (dataCallback != null) {
                                dataCallback.onData(model, extraInfo);
                            }
                            if (measureListener != null) {
                                measureListener.onMeasureEnd();
                            }
                        }
                    });
                }

            }
        }
    }

    private void handleAckCommand(String reciveData) {
        DataInspector.inspect(reciveData);
        // Exact 12-character match; the ratio matcher also fires for this packet.
        if (reciveData.equals("10060F010100")) {
            if (settingsListener != null) {
                settingsListener.onSettingsAcknowledged();
            }
        }
    }
}
