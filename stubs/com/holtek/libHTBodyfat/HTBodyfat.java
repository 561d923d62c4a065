// Stand-in for the Holtek body-fat library (com.holtek.libHTBodyfat, vendor jar not served here). The
// vendor's own calculation is not reproduced; NN computes the values below from common published
// formulas, and the getters AA()..XX() answer the last NN call (all 0 before it, or where an input is
// out of range).
//   BMI = kg / m^2; ideal weight at BMI 22; weight bands at BMI 18.5 / 24 / 28 (China adult criteria).
//   Fat-free mass and body water from height^2/impedance (Sun et al. 2003, NHANES III):
//     FFM  male  -10.68 + 0.65 H^2/R + 0.26 W + 0.02 R   female  -9.53 + 0.69 H^2/R + 0.17 W + 0.02 R
//     TBW  male    1.20 + 0.45 H^2/R + 0.18 W            female   3.75 + 0.45 H^2/R + 0.11 W
//   Skeletal muscle mass (Janssen et al. 2000): 0.401 H^2/R + 3.825 male - 0.071 age + 5.102.
//   Basal metabolic rate (Mifflin-St Jeor): 10 W + 6.25 H - 5 age + 5 (male) / - 161 (female).
//   Metabolic age: the age at which Mifflin-St Jeor gives the fat-free-mass BMR (Katch-McArdle,
//   370 + 21.6 FFM).
//   Without a usable impedance (outside 200..1200 ohm): body fat % from BMI (Deurenberg et al. 1991,
//   1.2 BMI + 0.23 age - 10.8 male - 5.4), with fat mass, bone and water (73 % of FFM) from it.
//   Body-fat bands: Gallagher et al. 2000 (by sex and age group).
//   Bone mass: 5 % of fat-free mass (mineral share of FFM); protein = FFM - water - bone.
//   Visceral fat level, body type and body score are simple estimates made here from body-fat %, BMI
//   and age (no standard formula exists).
// Sex: 0 = male, 1 = female (the callers' code, scale.SexCodeHelper). H in cm, W in kg, R (impedance) in ohm.
package com.holtek.libHTBodyfat;

public class HTBodyfat {

    public static final int ErrorNone = 0;
    public static final int ErrorImpedance = 1;
    public static final int ErrorAge = 2;
    public static final int ErrorWeight = 3;
    public static final int ErrorHeight = 4;
    public static final int ErrorSex = 5;

    private static double bodyfatPercentage;   // A
    private static double bmr;                 // B
    private static double fatKg;               // C
    private static double musclePercentage;    // D
    private static double boneKg;              // E
    private static double skeletalMuscleKg;    // F
    private static double visceralFat;         // G
    private static double proteinPercentage;   // H
    private static double[] weightLevels = new double[3];       // I
    private static double[] standardWeightLevels = new double[1]; // J
    private static double[] fatLevels = new double[4];          // K
    private static double[] waterLevels = new double[2];        // L
    private static double[] proteinLevels = new double[2];      // M
    private static double[] visceralLevels = new double[2];     // O
    private static double[] muscleLevels = new double[2];       // P
    private static double waterPercentage;     // Q
    private static int resultCode;             // R
    private static double metabolicAge;        // S
    private static double[] boneLevels = new double[2];         // T
    private static int bodyType;               // U
    private static int bodyScore;              // V
    private static double idealWeight;         // W
    private static double weightControl;       // X

    /**
     * Computes every value from weight (kg), height (cm), age (years), sex (0 male, 1 female) and
     * impedance (ohm). Returns ErrorNone, or the first input found out of range.
     */
    public static synchronized int NN(double weight, double height, int age, int sex, int impedance) {
        clear();
        if (weight < 10 || weight > 200) {
            return resultCode = ErrorWeight;
        }
        if (height < 90 || height > 220) {
            return resultCode = ErrorHeight;
        }
        if (sex != 0 && sex != 1) {
            return resultCode = ErrorSex;
        }
        boolean male = sex == 0;
        if (impedance < 200 || impedance > 1200) {
            if (age >= 6 && age <= 99) {
                // no usable impedance: body fat from BMI (Deurenberg et al. 1991), water as 73 % of FFM
                double hm = height / 100.0;
                double bf = clamp(1.2 * weight / (hm * hm) + 0.23 * age - 10.8 * (male ? 1 : 0) - 5.4, 3, 60);
                double ffm = weight * (1 - bf / 100);
                bodyfatPercentage = round1(bf);
                fatKg = round1(weight - ffm);
                boneKg = round1(ffm * 0.05);
                waterPercentage = round1(ffm * 0.73 / weight * 100);
            }
            return resultCode = ErrorImpedance;
        }
        double ht2r = height * height / impedance;
        double ffm = male
                ? -10.68 + 0.65 * ht2r + 0.26 * weight + 0.02 * impedance
                : -9.53 + 0.69 * ht2r + 0.17 * weight + 0.02 * impedance;
        ffm = clamp(ffm, weight * 0.4, weight * 0.97);
        double tbw = male ? 1.2 + 0.45 * ht2r + 0.18 * weight : 3.75 + 0.45 * ht2r + 0.11 * weight;
        tbw = Math.min(tbw, ffm * 0.8);

        bodyfatPercentage = round1((weight - ffm) / weight * 100);
        fatKg = round1(weight - ffm);
        boneKg = round1(ffm * 0.05);
        waterPercentage = round1(tbw / weight * 100);
        if (age < 6 || age > 99) {
            // fat, bone and water need no age; the rest does
            return resultCode = ErrorAge;
        }

        double hm = height / 100.0;
        double bmi = weight / (hm * hm);
        musclePercentage = round1((ffm - ffm * 0.05) / weight * 100);
        skeletalMuscleKg = round1(Math.max(0, 0.401 * ht2r + (male ? 3.825 : 0) - 0.071 * age + 5.102));
        proteinPercentage = round1(Math.max(0, ffm - tbw - ffm * 0.05) / weight * 100);
        double mifflinNoAge = 10 * weight + 6.25 * height + (male ? 5 : -161);
        bmr = Math.round(mifflinNoAge - 5 * age);
        double katch = 370 + 21.6 * ffm;
        metabolicAge = Math.round(clamp((mifflinNoAge - katch) / 5, 6, 99));

        double[] fat = fatBands(male, age);
        fatLevels = new double[]{fat[0], fat[1], fat[2], fat[2] + 5};
        visceralFat = Math.round(clamp(1 + (bodyfatPercentage - fat[0]) / 2 + Math.max(0, age - 30) / 10.0, 1, 30));
        visceralLevels = new double[]{10, 15};

        idealWeight = round1(22 * hm * hm);
        weightControl = round1(idealWeight - weight);
        weightLevels = new double[]{round1(18.5 * hm * hm), round1(24 * hm * hm), round1(28 * hm * hm)};
        standardWeightLevels = new double[]{round1(idealWeight * 0.9)};
        waterLevels = male ? new double[]{55, 65} : new double[]{45, 60};
        proteinLevels = new double[]{16, 20};
        muscleLevels = new double[]{round1((100 - fat[1]) * 0.95), round1((100 - fat[0]) * 0.95)};
        double boneStd = male ? (weight < 60 ? 2.5 : weight <= 75 ? 2.9 : 3.2)
                : (weight < 45 ? 1.8 : weight <= 60 ? 2.2 : 2.5);
        boneLevels = new double[]{round1(boneStd - 0.1), round1(boneStd + 0.1)};

        // body type 1..9: fat band (high / normal / low) x muscle band (low / normal / high)
        int fatRow = bodyfatPercentage > fat[1] ? 0 : bodyfatPercentage >= fat[0] ? 1 : 2;
        int muscleCol = musclePercentage < muscleLevels[0] ? 0 : musclePercentage <= muscleLevels[1] ? 1 : 2;
        bodyType = fatRow * 3 + muscleCol + 1;

        // body score 0..100: full marks inside the healthy BMI and fat bands, less the further out
        double bmiOff = bmi < 18.5 ? 18.5 - bmi : bmi > 24 ? bmi - 24 : 0;
        double fatOff = bodyfatPercentage < fat[0] ? fat[0] - bodyfatPercentage
                : bodyfatPercentage > fat[1] ? bodyfatPercentage - fat[1] : 0;
        double visceralOff = Math.max(0, visceralFat - 9);
        bodyScore = (int) Math.round(clamp(100 - 3 * bmiOff - 2 * fatOff - 2 * visceralOff, 0, 100));
        return resultCode = ErrorNone;
    }

    /** Gallagher et al. 2000 limits: under-fat, healthy upper, over-fat upper. */
    private static double[] fatBands(boolean male, int age) {
        if (male) {
            return age < 40 ? new double[]{8, 20, 25} : age < 60 ? new double[]{11, 22, 28} : new double[]{13, 25, 30};
        }
        return age < 40 ? new double[]{21, 33, 39} : age < 60 ? new double[]{23, 34, 40} : new double[]{24, 36, 42};
    }

    private static void clear() {
        bodyfatPercentage = bmr = fatKg = musclePercentage = boneKg = skeletalMuscleKg = 0;
        visceralFat = proteinPercentage = waterPercentage = metabolicAge = idealWeight = weightControl = 0;
        bodyType = bodyScore = 0;
        weightLevels = new double[3];
        standardWeightLevels = new double[1];
        fatLevels = new double[4];
        waterLevels = new double[2];
        proteinLevels = new double[2];
        visceralLevels = new double[2];
        muscleLevels = new double[2];
        boneLevels = new double[2];
    }

    private static double clamp(double v, double min, double max) {
        return Math.max(min, Math.min(max, v));
    }

    private static double round1(double v) {
        return Math.round(v * 10) / 10.0;
    }

    /** Body-fat percentage. */
    public static synchronized double AA() { return bodyfatPercentage; }
    /** Basal metabolic rate, kcal/day. */
    public static synchronized double BB() { return bmr; }
    /** Fat mass, kg. */
    public static synchronized double CC() { return fatKg; }
    /** Muscle percentage (fat-free mass less bone). */
    public static synchronized double DD() { return musclePercentage; }
    /** Bone mass, kg. */
    public static synchronized double EE() { return boneKg; }
    /** Skeletal muscle mass, kg. */
    public static synchronized double FF() { return skeletalMuscleKg; }
    /** Visceral fat level (1..30). */
    public static synchronized double GG() { return visceralFat; }
    /** Protein percentage. */
    public static synchronized double HH() { return proteinPercentage; }
    /** Weight limits, kg: thin|normal, normal|overweight, overweight|obese. */
    public static synchronized double[] II() { return weightLevels.clone(); }
    /** Lower limit of the standard weight, kg. */
    public static synchronized double[] JJ() { return standardWeightLevels.clone(); }
    /** Body-fat % limits: thin|standard, standard|alert, alert|over-fat, over-fat|obese. */
    public static synchronized double[] KK() { return fatLevels.clone(); }
    /** Water % limits: low|standard, standard|good. */
    public static synchronized double[] LL() { return waterLevels.clone(); }
    /** Protein % limits: low|standard, standard|good. */
    public static synchronized double[] MM() { return proteinLevels.clone(); }
    /** Visceral fat level limits: standard|alert, alert|high. */
    public static synchronized double[] OO() { return visceralLevels.clone(); }
    /** Muscle % limits: low|standard, standard|good. */
    public static synchronized double[] PP() { return muscleLevels.clone(); }
    /** Body water percentage. */
    public static synchronized double QQ() { return waterPercentage; }
    /** Code of the last NN call. */
    public static synchronized int RR() { return resultCode; }
    /** Metabolic age, years. */
    public static synchronized double SS() { return metabolicAge; }
    /** Bone mass limits, kg: low|standard, standard|good. */
    public static synchronized double[] TT() { return boneLevels.clone(); }
    /** Body type 1..9 (rows: fat high / normal / low; columns: muscle low / normal / high). */
    public static synchronized int UU() { return bodyType; }
    /** Body score 0..100. */
    public static synchronized int VV() { return bodyScore; }
    /** Ideal weight (BMI 22), kg. */
    public static synchronized double WW() { return idealWeight; }
    /** Weight change to reach the ideal weight, kg (negative: lose). */
    public static synchronized double XX() { return weightControl; }
}
