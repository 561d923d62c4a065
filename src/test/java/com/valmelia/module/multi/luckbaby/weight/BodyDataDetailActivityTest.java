/*
 * Tests the body-composition model built from a scale reading and the detail screen that shows it.
 * Each model uses a 30-year-old, 170 cm user in group 0 with a chosen sex. The detail activity
 * reads the model from the ScaleUserData singleton and shows its toString, and that singleton is
 * cleared before and after every test. Further tests cover the female/male difference, a reading
 * without impedance, and the BMI grades and body-fat band correction.
 */
package com.valmelia.module.multi.luckbaby.weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.peng.brilelor.vo.PPUserModel;
import com.peng.brilelor.vo.PPUserSex;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.scale.ScaleUserData;
import body.BodyDataModel;

@RunWith(RobolectricTestRunner.class)
public class BodyDataDetailActivityTest {

    /**
     * Clearing on both sides keeps a model set by one test out of another's screen;
     * detailScreenWithoutMeasurementStaysEmpty expects "".
     */
    @Before
    @After
    public void forgetMeasurement() {
        ScaleUserData.instance = null;
    }

    private static PPUserModel user(PPUserSex sex) {
        // Height 170 cm is the 1.7 m used in the BMI expectations: 65 / 2.89 ≈ 22.49.
        return new PPUserModel.Builder().setAge(30).setUserHeight(170).setSex(sex).setGroupNum(0).build();
    }

    /** A weight/impedance reading becomes the body model (as the scale data manager builds it) that the detail screen lists. */
    @Test
    public void scaleReadingIsComputedAndShownOnDetailScreen() {
        BodyDataModel model = new BodyDataModel(65.0, 500, 2, user(PPUserSex.PPUserSexFemal), "BM Scale");
        ScaleUserData.getInstance().setBodyDataModel(model);

        BodyDataDetailActivity activity = Robolectric.buildActivity(BodyDataDetailActivity.class).setup().get();

        // resultCode 0 marks a successful computation with impedance present, unlike the
        // zero-impedance case below.
        assertEquals(0, model.resultCode);
        assertEquals(65.0 / (1.7 * 1.7), model.getBmi(), 1e-9);
        assertEquals("标准", model.getBodyHealth());
        assertTrue(model.getBmr() > 0);
        assertTrue(model.getBodyfatPercentage() > 0);
        String shown = activity.dataDetailView.getText().toString();
        // The screen shows exactly the model's toString, so the weight and impedance appear under
        // their field names.
        assertEquals(model.toString(), shown);
        assertTrue(shown.contains("ppWeightKg=65.0"));
        assertTrue(shown.contains("impedance=500"));
    }

    /** The sex code reaches the body-fat computation: with the same reading a woman carries more fat than a man. */
    @Test
    public void sexOfUserSelectsBodyFatComputation() {
        BodyDataModel female = new BodyDataModel(65.0, 500, 2, user(PPUserSex.PPUserSexFemal), "BM Scale");
        BodyDataModel male = new BodyDataModel(65.0, 500, 2, user(PPUserSex.PPUserSexMale), "BM Scale");
        assertTrue(female.getBodyfatPercentage() > male.getBodyfatPercentage());
        assertTrue(female.getBmr() < male.getBmr());
    }

    /** A weight-only reading (no impedance, as a plain weighing scale sends) fails the body-fat computation: only BMI is set. */
    @Test
    public void readingWithoutImpedanceGivesOnlyBmi() {
        // Impedance 0 gives a non-zero resultCode, yet BMI is still set while BMR stays 0 and body
        // health stays null.
        BodyDataModel model = new BodyDataModel(65.0, 0, 1, user(PPUserSex.PPUserSexMale), "BM Scale");
        assertTrue(model.resultCode != 0);
        assertEquals(65.0 / (1.7 * 1.7), model.getBmi(), 1e-9);
        assertEquals(0, model.getBmr());
        assertNull(model.getBodyHealth());
    }

    @Test
    public void detailScreenWithoutMeasurementStaysEmpty() {
        BodyDataDetailActivity activity = Robolectric.buildActivity(BodyDataDetailActivity.class).setup().get();
        assertEquals("", activity.dataDetailView.getText().toString());
    }

    /** BMI floor and grade bounds, and the body-fat band correction that skips the "Electronic Scale". */
    @Test
    public void bmiGradesAndBodyFatBands() {
        BodyDataModel model = new BodyDataModel(65.0, 0, 1, user(PPUserSex.PPUserSexMale), "BM Scale");
        // 5 / 1.7² ≈ 1.73, which is raised to the floor of 10.0.
        assertEquals(10.0, model.calcBmi(5, 170), 0);
        // Grade bounds: 18.49 sits below the 18.5 boundary, and 25.0 and 30.0 each start a higher
        // grade; 30 is the first obesity level and 40 the third.
        model.setBmi(18.49);
        assertEquals("偏瘦", model.getBmiGrade());
        model.setBmi(18.5);
        assertEquals("标准", model.getBmiGrade());
        model.setBmi(25.0);
        assertEquals("超重", model.getBmiGrade());
        model.setBmi(30.0);
        assertEquals("肥胖", model.getBmiGrade());
        assertEquals("肥胖1级", model.getObesityGrade());
        model.setBmi(40.0);
        assertEquals("肥胖3级", model.getObesityGrade());

        // A raw 0 stays 0. A raw 22 becomes 20 and a raw 4 becomes 5, so the correction depends on
        // the band; the "Electronic Scale" name leaves 22 unchanged.
        model.setBodyFatRaw(0);
        assertEquals(0.0, model.getBodyfatPercentage(), 0);
        model.setBodyFatRaw(22.0);
        assertEquals(20.0, model.getBodyfatPercentage(), 1e-9);
        model.setBodyFatRaw(4.0);
        assertEquals(5.0, model.getBodyfatPercentage(), 1e-9);
        model.setScaleName("Electronic Scale");
        model.setBodyFatRaw(22.0);
        assertEquals(22.0, model.getBodyfatPercentage(), 1e-9);
    }
}
