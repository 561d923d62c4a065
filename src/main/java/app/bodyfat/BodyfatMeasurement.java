/*
 * Runs a body composition calculation through the HTBodyfat library for one set of inputs and
 * keeps the results as public fields. The constructor stores the inputs, and measure passes them
 * to HTBodyfat.NN. The returned code then decides whether every result getter and boundary array
 * is copied into the fields and range tables, or most numeric results are zeroed. Callers
 * construct, call measure, then read the fields. The range tables are written only on a successful
 * call.
 */
package app.bodyfat;

import com.holtek.libHTBodyfat.HTBodyfat;

import java.util.Hashtable;

public class BodyfatMeasurement {
    // ===== 输入参数 =====
    public double weight;       // 体重
    public double height;       // 身高
    public int age;             // 年龄
    public int gender;          // 性别
    /**
     * Passed unchanged as the last argument to HTBodyfat.NN.
     */
    public int impedance;

    // ===== 输出结果 =====
    public double bodyFatRate;      // A. 体脂肪率
    public double fatMass;          // C. 脂肪量
    public double proteinRate;      // H. 蛋白率
    public double muscleRate;       // D. 肌率
    public double skeletalMuscle;   // F. 骨骼肌含量
    public int visceralFat;         // G. 内脏脂肪等级
    public int bmrValue;            // B. 基础代谢
    public double boneMass;         // E. 骨量
    public double waterRate;        // Q. 水分
    public int statusCode;          // R. 状态码
    public double metabolicAge;     // S. 新陈代谢年龄

   
    // 各类范围结果
    public Hashtable<String, String> weightLevels = new Hashtable<>();// 体重等级范围
    /**
     * Each range table maps a fixed boundary label to String.valueOf of one array entry, e.g. 55.5
     * becomes "55.5". Because the keys are fixed, a repeated successful measure overwrites entries
     * rather than adding new ones.
     */
    public Hashtable<String, String> lowWeightLevels = new Hashtable<>();//标准体重范围
    public Hashtable<String, String> fatLevels = new Hashtable<>();//脂肪范围
    /**
     * Filled from HTBodyfat.LL with two boundary entries.
     */
    public Hashtable<String, String> underStandardLevels = new Hashtable<>();
    public Hashtable<String, String> bodyTypeLevels = new Hashtable<>();//人体评分范围
    public Hashtable<String, String> warningLevels = new Hashtable<>();//内脏脂肪范围
    public Hashtable<String, String> muscleLevels = new Hashtable<>();//肌肉范围
    public Hashtable<String, String> boneLevels = new Hashtable<>();//骨量范围
    // 一般项输出
    public int scoreValue;         // 分数 UU
    public int bodyScore;          // 人体评分 VV
    public double idealWeight;     // 理想体重 WW
    public double weightControl;   // 体重控制 XX

    /**
     * Argument order is gender before age, whereas measure passes age before gender to
     * HTBodyfat.NN, so callers must follow this constructor's order.
     */
    public BodyfatMeasurement(double weight, double height, int gender, int age, int impedance) {
        this.weight = weight;
        this.height = height;
        this.age = age;
        this.gender = gender;
        this.impedance = impedance;
    }

    /**
     * Returns the raw int from HTBodyfat.NN instead of throwing. Callers must compare it with
     * HTBodyfat.ErrorNone to know whether the fields and tables hold fresh values.
     */
    public int measure() {
        int errorCode = HTBodyfat.NN(weight, height, age, gender, impedance);
        // There are three outcomes: success copies all results, a weight or height code zeroes
        // them, and any other code zeroes them but still reads boneMass and waterRate.
        if (errorCode == HTBodyfat.ErrorNone) {
            // 正常结果
            fatMass = HTBodyfat.CC();
            proteinRate = HTBodyfat.HH();
            muscleRate = HTBodyfat.DD();
            skeletalMuscle = HTBodyfat.FF();
            // The two results stored as int are truncated by the cast, e.g. 9.8 becomes 9.
            visceralFat = (int) HTBodyfat.GG();
            bmrValue = (int) HTBodyfat.BB();
            boneMass = HTBodyfat.EE();
            waterRate = HTBodyfat.QQ();
            statusCode = HTBodyfat.RR();
            metabolicAge = HTBodyfat.SS();
            // 体重等级数组
            double[] weightLevel = HTBodyfat.II();
            // Arrays are indexed without a length check, so the library must return at least as
            // many entries as are read: three for II, one for JJ, four for KK and two for each of
            // the rest.
            weightLevels.put("瘦-普通", String.valueOf(weightLevel[0]));
            weightLevels.put("普通-偏胖", String.valueOf(weightLevel[1]));
            weightLevels.put("偏胖-肥胖", String.valueOf(weightLevel[2]));
            // 标准体重数组
            double[] lowWeightLevel = HTBodyfat.JJ();
            // Unlike the other tables, this one is replaced by a new instance on each success, so
            // a reference a caller kept from an earlier call no longer sees updates.
            lowWeightLevels = new Hashtable<>();
            lowWeightLevels.put("偏低-达标", String.valueOf(lowWeightLevel[0]));
            // 脂肪数组
            double[] fatLevel = HTBodyfat.KK();
            fatLevels.put("偏瘦-标准", String.valueOf(fatLevel[0]));
            fatLevels.put("标准-警惕", String.valueOf(fatLevel[1]));
            fatLevels.put("警惕-偏胖", String.valueOf(fatLevel[2]));
            fatLevels.put("偏胖-肥胖", String.valueOf(fatLevel[3]));
            // 体脂含量数组
            double[] underStandardLevel = HTBodyfat.LL();
            underStandardLevels.put("不足-标准", String.valueOf(underStandardLevel[0]));
            underStandardLevels.put("标准-优秀", String.valueOf(underStandardLevel[1]));
            // 人体评分等级数组
            double[] bodyTypeLevel = HTBodyfat.MM();
            bodyTypeLevels.put("不足-标准", String.valueOf(bodyTypeLevel[0]));
            bodyTypeLevels.put("标准-优秀", String.valueOf(bodyTypeLevel[1]));
            // 内脏脂肪等级数组
            double[] warningLevel = HTBodyfat.OO();
            warningLevels.put("标准-警惕", String.valueOf(warningLevel[0]));
            warningLevels.put("警惕-危险", String.valueOf(warningLevel[1]));
            // 肌肉等级数组
            double[] muscleLevel = HTBodyfat.PP();
            muscleLevels.put("不足-标准", String.valueOf(muscleLevel[0]));
            muscleLevels.put("标准-优秀", String.valueOf(muscleLevel[1]));
            // 骨量等级数组
            double[] boneLevel = HTBodyfat.TT();
            boneLevels.put("不足-标准", String.valueOf(boneLevel[0]));
            boneLevels.put("标准-优秀", String.valueOf(boneLevel[1]));
            //分数
            scoreValue = HTBodyfat.UU();
            //人体评分
            bodyScore = HTBodyfat.VV();
            //理想体重
            idealWeight = HTBodyfat.WW();
            //体重控制
            weightControl = HTBodyfat.XX();
        } else if (errorCode==HTBodyfat.ErrorWeight || errorCode==HTBodyfat.ErrorHeight){
            // When weight or height is rejected, the results below are reset to zero, and the
            // range tables keep whatever an earlier successful call stored.
            this.boneMass = 0.0;

            this.fatMass=0.0;
            this.proteinRate=0.0;
            this.muscleRate=0.0;
            this.skeletalMuscle=0.0;
            // GG 内脏脂肪
            this.visceralFat=0;
            // BB 基础代谢
            this.bmrValue=0;
            // RR 状态码
            this.statusCode=0;
            // SS 新陈代谢年龄
            this.metabolicAge=0.0;
            // UU 分数
            this.scoreValue=0;
            // VV 人体评分等级
            this.bodyScore=0;
            // WW 理想体重
            this.idealWeight=0.0;
            // XX 体重控制
            this.weightControl=0.0;
        }
        else {
            // For any other code, boneMass and waterRate are still taken from the library, while
            // the rest are zeroed as in the branch above.
            this.boneMass = HTBodyfat.EE();
            this.waterRate = HTBodyfat.QQ();

            this.fatMass=0.0;
            this.proteinRate=0.0;
            this.muscleRate=0.0;
            this.skeletalMuscle=0.0;
            // GG 内脏脂肪
            this.visceralFat=0;
            // BB 基础代谢
            this.bmrValue=0;
            // RR 状态码
            this.statusCode=0;
            // SS 新陈代谢年龄
            this.metabolicAge=0.0;
            // UU 分数
            this.scoreValue=0;
            // VV 人体评分等级
            this.bodyScore=0;
            // WW 理想体重
            this.idealWeight=0.0;
            // XX 体重控制
            this.weightControl=0.0;
        }

        // AA 体脂肪率
        this.bodyFatRate = HTBodyfat.AA();
        // bodyFatRate is refreshed on every path, including both error branches, before the raw
        // code is returned.
        return errorCode;
    }
}
