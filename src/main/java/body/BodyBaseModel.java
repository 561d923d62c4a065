/*
 * Holds one scale measurement (weight, impedance, heart rate, scale type and name), the user's
 * sex, height and age, and the body-composition figures derived from them. Every constructor
 * chains into the six-argument one, which copies the user data and then calls the initBodyData
 * hook so a subclass can fill the derived fields through the setters. The calc methods are
 * formulas over these fields, and several read fields that others set, so the order in which the
 * fields are filled matters. Fat percentage is not stored but is recomputed from bodyFatRaw each
 * time it is read.
 */
package body;

import com.peng.brilelor.vo.PPUserModel;
import com.peng.brilelor.vo.PPUserSex;

import scale.SexCodeHelper;

public class BodyBaseModel {
    public int impedance;
    public double weightKg;
    public int heartRate;
    public boolean heartRateEnd = true;          // 是否测量心率完毕
    public int scaleType;
    public String scaleName;
    public PPUserModel userModel;
    public PPUserSex sex;
    public double heightCm;
    public int age;
    public double proteinPercentage;
    public int bodyAge;
    public double idealWeightKg;
    public double bmi;
    public int bmr;
    public int vfal;
    public double boneKg;
    //脂肪(百分比)
    public double bodyFatRaw;
    public double waterPercentage;
    public double muscleKg;
    public int bodyType;
    public int bodyScore;
    //肌肉(百分比)
    public double musclePercentage;
    public double musclePoints;
    public double bodyStandard;
    public double loseFatWeightKg;       //减重
    public double controlWeightKg;           //控重
    public double fatControlKg;           //减脂
    public double bonePercentage;
    public double bodyMuscleControlKg;           //肌肉控制
    public double vfPercentage;         //内脏脂肪
    public String bodyHealth;      //健康体型
    public String fatGrade;          //肥胖等级
    public String bodyHealthGrade;       //健康等级

    public BodyBaseModel(double weightKg, int scaleType, String scaleName) {
        this(weightKg, scaleType, null, scaleName);
    }

    public BodyBaseModel(double weightKg, int scaleType, PPUserModel ppUserModel, String scaleName) {
        this(weightKg, 0, scaleType, ppUserModel, scaleName);
    }

    public BodyBaseModel(double weightKg, int impedance, int scaleType, PPUserModel ppUserModel, String scaleName) {
        this(weightKg, impedance, scaleType, ppUserModel, 0, scaleName);
    }

    public BodyBaseModel(double ppWeightKg, int ppImpedance, int scaleType, PPUserModel ppUserModel, int ppHeartRate, String scaleName) {
        this.weightKg = ppWeightKg;
        this.impedance = ppImpedance;
        this.scaleType = scaleType;
        this.scaleName = scaleName;
        this.userModel = ppUserModel;
        // With no user model, sex stays null and height and age stay 0.
        if (ppUserModel != null) {
            this.sex = ppUserModel.sex;
            this.heightCm = ppUserModel.userHeight;
            this.age = ppUserModel.age;
        }
        this.heartRate = ppHeartRate;
        this.scaleName = scaleName;
        // This call runs inside the constructor, so an override executes before the subclass's own
        // field initializers. A field that the override sets must not have an initializer, or that
        // value would be overwritten afterward.
        this.initBodyData();
    }

    public void initBodyData() {
    }

    public PPUserSex getSex() {
        return this.sex;
    }

    public int getImpedance() {
        return this.impedance;
    }

    public double getWeightKg() {
        return this.weightKg;
    }

    public int getHeartRate() {
        return this.heartRate;
    }

    public boolean isHeartRateEnd() {
        return this.heartRateEnd;
    }

    public void setHeartRateEnd(boolean heartRateEnd) {
        this.heartRateEnd = heartRateEnd;
    }

    public int getScaleType() {
        return this.scaleType;
    }

    public String getScaleName() {
        return this.scaleName;
    }

    public PPUserModel getUserModel() {
        return this.userModel;
    }

    public double getHeightCm() {
        return this.heightCm;
    }

    public int getAge() {
        return this.age;
    }

    public double getProteinPercentage() {
        return this.proteinPercentage;
    }

    public int getBodyAge() {
        return this.bodyAge;
    }

    public double getIdealWeightKg() {
        return this.idealWeightKg;
    }

    public double getBmi() {
        return this.bmi;
    }

    public int getBmr() {
        return this.bmr;
    }

    public int getVfal() {
        return this.vfal;
    }

    public double getBoneKg() {
        return this.boneKg;
    }

    /**
     * Recomputed on every call from bodyFatRaw, sex and scaleName rather than read from a field.
     */
    public double getBodyfatPercentage() {
        return this.calcBodyfatPercentage();
    }

    public double getWaterPercentage() {
        return this.waterPercentage;
    }

    public double getMuscleKg() {
        return this.muscleKg;
    }

    public int getBodyType() {
        return this.bodyType;
    }

    public int getBodyScore() {
        return this.bodyScore;
    }

    public double getMusclePercentage() {
        return this.musclePercentage;
    }

    /**
     * Gives fat mass in kilograms: 20 percent of 70 kg is 14 kg.
     */
    public double getBodyfatKg() {
        return this.getBodyfatPercentage() / 100.0 * this.weightKg;
    }

    public double getBodyStandard() {
        return this.bodyStandard;
    }

    public double getLoseFatWeightKg() {
        return this.loseFatWeightKg;
    }

    public double getControlWeightKg() {
        return this.controlWeightKg;
    }

    public double getFatControlKg() {
        return this.fatControlKg;
    }

    public double getBonePercentage() {
        return this.bonePercentage;
    }

    public double getBodyMuscleControlKg() {
        return this.bodyMuscleControlKg;
    }

    public double getVfPercentage() {
        return this.vfPercentage;
    }

    public String getBodyHealth() {
        return this.bodyHealth;
    }

    public String getFatGrade() {
        return this.fatGrade;
    }

    public String getBodyHealthGrade() {
        return this.bodyHealthGrade;
    }

    public void setImpedance(int value) {
        this.impedance = value;
    }

    public void setWeightKg(double value) {
        this.weightKg = value;
    }

    public void setHeartRate(int value) {
        this.heartRate = value;
    }

    public void setScaleType(int value) {
        this.scaleType = value;
    }

    public void setScaleName(String value) {
        this.scaleName = value;
    }

    public void setUserModel(PPUserModel value) {
        this.userModel = value;
    }

    public void setSex(PPUserSex value) {
        this.sex = value;
    }

    public void setHeightCm(double value) {
        this.heightCm = value;
    }

    public void setAge(int value) {
        this.age = value;
    }

    public void setProteinPercentage(double value) {
        this.proteinPercentage = value;
    }

    public void setBodyAge(int value) {
        this.bodyAge = value;
    }

    public void setIdealWeightKg(double value) {
        this.idealWeightKg = value;
    }

    public void setBmi(double value) {
        this.bmi = value;
    }

    public void setBmr(int value) {
        this.bmr = value;
    }

    public void setVfal(int value) {
        this.vfal = value;
    }

    public void setBoneKg(double value) {
        this.boneKg = value;
    }

    public void setBodyFatRaw(double value) {
        this.bodyFatRaw = value;
    }

    public void setVfPercentage(double value) {
        this.vfPercentage = value;
    }

    public void setWaterPercentage(double value) {
        this.waterPercentage = value;
    }

    public void setMuscleKg(double value) {
        this.muscleKg = value;
    }

    public void setBodyType(int value) {
        this.bodyType = value;
    }

    public void setBodyScore(int value) {
        this.bodyScore = value;
    }

    public void setMusclePercentage(double value) {
        this.musclePercentage = value;
    }

    public void setBodyStandard(double value) {
        this.bodyStandard = value;
    }

    public void setLoseFatWeightKg(double value) {
        this.loseFatWeightKg = value;
    }

    public void setControlWeightKg(double value) {
        this.controlWeightKg = value;
    }

    public void setFatControlKg(double value) {
        this.fatControlKg = value;
    }

    public void setBonePercentage(double value) {
        this.bonePercentage = value;
    }

    public void setBodyMuscleControlKg(double value) {
        this.bodyMuscleControlKg = value;
    }

    public void setBodyHealth(String value) {
        this.bodyHealth = value;
    }

    public void setFatGrade(String value) {
        this.fatGrade = value;
    }

    public void setBodyHealthGrade(String value) {
        this.bodyHealthGrade = value;
    }

    public void setBodyMusclePoints(double value) {
        this.musclePoints = value;
    }

    public double calcBmi(double weightKg, double heightCm) {
        // Divides weight by height in metres squared, with a floor of 10. For example, 70 kg at
        // 175 cm gives 70 / 3.0625 = 22.86. A height of 0 gives infinity, which passes the floor.
        double value = weightKg / Math.pow(heightCm / 100, (double) 2);
        return value >= 10.0 ? value : 10.0;
    }

    /**
     * Adjusts the given heart rate by BMI around a pivot of 22; at exactly 22 the result is the
     * rate minus 5. Below 22 it is the rate minus 5 plus 1.4286 per BMI point under 22, and it
     * falls back to the rate plus 5 when that lands 5 or more away. Above 22 it adds 1.7241 per
     * point instead, falling back to the rate plus 8 at 8 or more away. For example, BMI 20 with
     * rate 70 gives 67.857, so 67. BMI 30 with rate 70 gives 78.79, which is 8.79 away, so 78. A
     * NaN BMI matches no branch and returns 0.
     */
    public int calcTargetHeartRate(double bmi, int mCurrentHeartRate) {
        double limitHeartHeart = 0.0;
        if (bmi < 22.0) {
            limitHeartHeart = mCurrentHeartRate - 5 + (22.0 - bmi) * 1.4285714626312256;
            if (Math.abs(limitHeartHeart - (double) mCurrentHeartRate) >= 5.0) {
                limitHeartHeart = (double) (mCurrentHeartRate + 5);
            }
        } else if (bmi == 22.0) {
            limitHeartHeart = (double) (mCurrentHeartRate - 5);
        } else if (bmi > 22.0) {
            limitHeartHeart = (double) (mCurrentHeartRate - 5) + (bmi - 22.0) * 1.7241381406784058;
            if (Math.abs(limitHeartHeart - (double) mCurrentHeartRate) >= 8.0) {
                limitHeartHeart = (double) (mCurrentHeartRate + 8);
            }
        }
        return (int) limitHeartHeart;
    }

    /**
     * The bands are below 18.5, 18.5 to under 25, and 25 to under 30. Everything else, including
     * 30 and up, gets the last label.
     */
    public String getBmiGrade() {
        double bmi = this.getBmi();
        if (0.0 <= bmi && bmi < 18.5)
            return "偏瘦";
        return 18.5 <= bmi && bmi < 25.0 ? "标准" :
                25.0 <= bmi && bmi < 30.0 ? "超重" : "肥胖";
    }

    /**
     * Only a BMI from 30 up to under 90 gets one of three levels, split at 35 and 40. Anything
     * else returns the undetermined label.
     */
    public String getObesityGrade() {
        double bmi = this.getBmi();
        if (30.0 <= bmi && bmi < 35.0)
            return "肥胖1级";
        return 35.0 <= bmi && bmi < 40.0 ? "肥胖2级" :
                40.0 <= bmi && bmi < 90.0 ? "肥胖3级" : "不确定";
    }

    /**
     * The score bands are 0–60, 61–70, 71–80, 81–90 and 91–100. A score outside 0–100 returns the
     * undetermined label.
     */
    public String getBodyScoreGrade() {
        int bodyScore = this.getBodyScore();
        if (bodyScore >= 0 && bodyScore <= 60)
            return "健康存在隐患";
        if (60 < bodyScore && bodyScore <= 70)
            return "亚健康";
        if (70 < bodyScore && bodyScore <= 80)
            return "一般";
        if (80 < bodyScore && bodyScore <= 90)
            return "良好";
        return 90 < bodyScore && bodyScore <= 100 ? "非常好" : "不确定";
    }

    /**
     * Returns 0 for a raw value of 0 or less. Otherwise the raw percentage falls into one of five
     * bands whose thresholds depend on sex code, and the band index (0 to 4) is subtracted, with a
     * floor of 5. For example, with sex code 0, raw 22 is below 25, so the index is 2 and the
     * result is 20. Under the other code, raw 4 has index 0 and is raised to the floor of 5. A
     * scale named exactly "Electronic Scale" gets the raw value unchanged. scaleName must be
     * non-null once the raw value is positive, because equals is called on it.
     */
    public final double calcBodyfatPercentage() {
        if (this.bodyFatRaw <= 0.0) {
            return 0.0;
        }
        int bodyFatLvIndex;

        // Sex code 0 uses the thresholds 14, 21, 25 and 32. Any other code uses 6, 14, 18 and 26.
        if (SexCodeHelper.getSexCode(this.sex) == 0) {
            if ((this.bodyFatRaw < 14.0)) {
                bodyFatLvIndex = 0;
            } else if ((this.bodyFatRaw < 21.0)) {
                bodyFatLvIndex = 1;
            } else if ((this.bodyFatRaw < 25.0)) {
                bodyFatLvIndex = 2;
            } else if ((this.bodyFatRaw < 32.0)) {
                bodyFatLvIndex = 3;
            } else {
                bodyFatLvIndex = 4;
            }
        } else if ((this.bodyFatRaw < 6.0)) {
            bodyFatLvIndex = 0;
        } else if ((this.bodyFatRaw < 14.0)) {
            bodyFatLvIndex = 1;
        } else if ((this.bodyFatRaw < 18.0)) {
            bodyFatLvIndex = 2;
        } else if ((this.bodyFatRaw < 26.0)) {
            bodyFatLvIndex = 3;
        } else {
            bodyFatLvIndex = 4;
        }
        if (this.scaleName.equals("Electronic Scale")) {
            return this.bodyFatRaw;
        }
        return Math.max(this.bodyFatRaw - (bodyFatLvIndex), 5.0);
    }

    public double calcMuscleControlMale() {
        // Reads bodyStandard and fat mass, so bodyStandard must be set first, and a negative
        // result is clamped to 0. For example, a bodyStandard of 66.6 gives 48.22, and subtracting
        // 14 kg of fat leaves 34.22.
        double muscleKg = this.getBodyStandard() * 0.724 - this.getBodyfatKg();
        return muscleKg < 0.0 ? 0.0 : muscleKg;
    }

    public double calcMuscleControlFemale() {
        double muscleKg = this.getBodyStandard() * 0.797 - this.getBodyfatKg();
        return muscleKg < 0.0 ? 0.0 : muscleKg;
    }

    public double getMuscleControlKg() {
        // Sex code 1 uses the 0.797 factor. Every other code, including 0, uses 0.724.
        return SexCodeHelper.getSexCode(this.getSex()) == 1 ? this.calcMuscleControlFemale() : this.calcMuscleControlMale();
    }

    public double calcLeanMassMale() {
        double bmi = this.getBmi();
        double bodyfatKg = this.getBodyfatKg();
        int age = this.getAge();
        // At a BMI of 21 or below, the result depends only on fat mass: 10.2 minus the fat mass
        // when it is under 10.5 kg, otherwise 0. Above 21 it is a regression in age and BMI that
        // divides by age, so age must be non-zero there.
        if (bmi <= 21.0) {
            return bodyfatKg < 10.5 ? 10.2 - bodyfatKg : 0.0;
        } else {
            return 0.6351 * (double) age + 67.2037 - 2.6706 * bmi - 18.1146 * (double) age / bmi - 0.2374 * bmi * bmi / (double) age;
        }
    }

    public double calcLeanMassFemale() {
        double bmi = this.getBmi();
        double bodyfatKg = this.getBodyfatKg();
        int age = this.getAge();
        if (bmi <= 22.5) {
            return bodyfatKg < 8.5 ? 9.0 - bodyfatKg : 0.0;
        } else {
            return -0.6282 * (double) age + 24.1589 - 0.5865 * bmi + 9.8772 * (double) age / bmi - 0.368 * bmi * bmi / (double) age;
        }
    }

    public double getLeanMassKg() {
        // Sex code 1 selects the female formula, which cuts BMI at 22.5 and fat mass at 8.5 kg.
        // Other codes use the male formula.
        return SexCodeHelper.getSexCode(this.getSex()) == 1 ? this.calcLeanMassFemale() : this.calcLeanMassMale();
    }

    public double calcIdealWeight() {
        // Multiplies 21.75 by height in metres squared: 175 cm gives 21.75 × 3.0625 = 66.61 kg,
        // and a height of 0 gives 0.
        return 21.75 * Math.pow(this.getHeightCm() * 0.01, 2.0);
    }

    public double calcFatFreeWeightKg() {
        // Weight minus bodyStandard, so bodyStandard must be set before this is called.
        return this.getWeightKg() - this.getBodyStandard();
    }

    public double calcLeanBodyWeight() {
        // Weight times the non-fat share: 70 kg at 20 percent fat gives 56 kg.
        return this.getWeightKg() * (1 - this.getBodyfatPercentage() / 100);
    }


    public double calcBodyWaterKg() {
        if (SexCodeHelper.getSexCode(this.getSex()) == 1) {
            // Scales loseFatWeightKg, which must be set first, by 0.56 for sex code 1 or 0.54
            // otherwise, then divides by weight. For example, 56 kg at 70 kg with 0.54 gives
            // 0.432. A weight of 0 yields infinity or NaN.
            return this.getLoseFatWeightKg() * 0.56D / this.getWeightKg();
        } else {
            return this.getLoseFatWeightKg() * 0.54D / this.getWeightKg();
        }
    }

    public double calcBoneKgEstimate() {
        // Two thirds of the adjusted fat percentage, so 20 percent gives 13.33.
        return this.getBodyfatPercentage() * 0.6666666666666666D;
    }

    @Override
    public String toString() {
        // Fat percentage and fat mass are computed here, so the scaleName rule of
        // calcBodyfatPercentage applies to toString as well.
        return "PPBodyBaseModel" +
                "{" +
                "impedance=" + this.impedance +
                ", ppWeightKg=" + this.weightKg +
                ", ppHeartRate=" + this.heartRate +
                ", scaleType=" + this.scaleType +
                ", isHeartRateEnd=" + this.heartRateEnd +
                ", scaleName='" + this.scaleName + '\'' +
                ", userModel=" + this.userModel +
                ", ppSex=" + this.sex +
                ", ppHeightCm=" + this.heightCm +
                ", ppAge=" + this.age +
                ", ppProteinPercentage=" + this.proteinPercentage +
                ", ppBodyAge=" + this.bodyAge +
                ", ppIdealWeightKg=" + this.idealWeightKg +
                ", ppBMI=" + this.bmi +
                ", ppBMR=" + this.bmr +
                ", ppVFAL=" + this.vfal +
                ", ppBoneKg=" + this.boneKg +
                ", ppBodyfatPercentage=" + this.getBodyfatPercentage() +
                ", ppWaterPercentage=" + this.waterPercentage +
                ", ppMuscleKg=" + this.muscleKg +
                ", ppBodyType=" + this.bodyType +
                ", ppBodyScore=" + this.bodyScore +
                ", ppMusclePercentage=" + this.musclePercentage +
                ", ppBodyfatKg=" + this.getBodyfatKg() +
                ", ppBodystandard=" + this.bodyStandard +
                ", ppLoseFatWeightKg=" + this.loseFatWeightKg +
                ", ppControlWeightKg=" + this.controlWeightKg +
                ", ppFatControlKg=" + this.fatControlKg +
                ", ppBonePercentage=" + this.bonePercentage +
                ", ppBodyMuscleControlKg=" + this.bodyMuscleControlKg +
                ", ppVFPercentage=" + this.vfPercentage +
                ", ppBodyHealth='" + this.bodyHealth + '\'' +
                ", ppFatGrade='" + this.fatGrade + '\'' +
                ", ppBodyHealthGrade='" + this.bodyHealthGrade + '\'' +
                '}';
    }
}
