/*
 * Fills the derived body figures of BodyBaseModel from a BodyfatMeasurement run on weight, height,
 * sex code, age and impedance. Because the base constructor calls initBodyData, the measurement
 * happens during construction. resultCode keeps the measurement's return code, and because it has
 * no initializer it is not reset afterward.
 */
package body;

import com.peng.brilelor.vo.PPUserModel;

import app.bodyfat.BodyfatMeasurement;
import scale.SexCodeHelper;

public class BodyDataModel extends BodyBaseModel {
    public int resultCode;
    // 历史记录编号（判断重复记录用）
    public int recordId;

    public int getRecordId() {
        return recordId;
    }

    public BodyDataModel(double weightKg, int impedance, int scaleType, PPUserModel userModel, String scaleName) {
        super(weightKg, impedance, scaleType, userModel, scaleName);
    }

    public BodyDataModel(double weightKg, int scaleType, PPUserModel userModel, String scaleName) {
        super(weightKg, scaleType, userModel, scaleName);
    }

    @Override
    public void initBodyData() {
        // Impedance below 0 skips the measurement. The four-argument constructor passes 0, so it
        // still measures.
        if (super.impedance >= 0) {
            BodyfatMeasurement result = new BodyfatMeasurement(
                    this.getWeightKg(),
                    this.getHeightCm(),
                    SexCodeHelper.getSexCode(this.getSex()),
                    this.getAge(),
                    super.impedance
            );
            int code = result.measure();
            this.resultCode = code;
            // Only code 0 fills the derived fields. Any other code falls through and sets BMI
            // alone.
            if (code == 0) {
                this.setProteinPercentage(result.metabolicAge);
                this.setIdealWeightKg(result.waterRate);
                this.setBmi(this.calcBmi(this.getWeightKg(), this.getHeightCm()));
                this.setBmr(result.bmrValue);
                this.setVfal(result.visceralFat);
                this.setBoneKg(result.muscleRate);
                // Written to the field directly because calcBodyfatPercentage reads it, and the
                // calls from here on depend on the adjusted fat percentage.
                super.bodyFatRaw = result.fatMass;
                this.setWaterPercentage(result.proteinRate);
                this.setMuscleKg(result.skeletalMuscle);
                this.setBodyType(result.scoreValue);
                this.setBodyScore(result.bodyScore);
                this.setMusclePercentage(result.idealWeight);
                this.setBodyMusclePoints(result.weightControl);
                // Order matters here: bodyStandard feeds controlWeightKg and muscle control, and
                // loseFatWeightKg feeds bonePercentage. These setters must stay after the values
                // they read.
                this.setBodyStandard(this.calcIdealWeight());
                this.setLoseFatWeightKg(this.calcLeanBodyWeight());
                this.setControlWeightKg(this.calcFatFreeWeightKg());
                this.setFatControlKg(this.getLeanMassKg());
                this.setBonePercentage(this.calcBodyWaterKg());
                this.setBodyMuscleControlKg(this.getMuscleControlKg());
                this.setVfPercentage(this.calcBoneKgEstimate());
                this.setBodyHealth(this.getBmiGrade());
                this.setFatGrade(this.getObesityGrade());
                this.setBodyHealthGrade(this.getBodyScoreGrade());
                // BMI is recomputed from the fields, and the measurement's statusCode is passed as
                // the heart-rate argument.
                this.setBodyAge(this.calcTargetHeartRate(this.calcBmi(weightKg, heightCm), result.statusCode));
                return;
            }
        }

        // 测量失败时只计算BMI
        this.setBmi(this.calcBmi(this.getWeightKg(), this.getHeightCm()));
    }
}
