/*
 * Loads a saved due date through BabyApplication's initAppState and checks the static path fields,
 * the data folder and the gestation arithmetic of Pregnant. Day counts run from a start 280 days
 * before the due date and are capped at 315.
 */
package com.taltavel.luckbaby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.util.Calendar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.taltavel.luckbaby.bean.Pregnant;

import app.fhr.data.MonitorPaths;
import server.RouterReset;

/** The pregnancy state the main screen loads into BabyApplication's static fields. */
@RunWith(RobolectricTestRunner.class)
public class BabyApplicationTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    /**
     * clear() drops the current time fields, so only the set date and 12:00 count. Noon keeps each
     * day count away from midnight boundaries.
     */
    private static Calendar noon(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day, 12, 0);
        return c;
    }

    @Test
    public void initLoadsSavedDueDateAndCountsGestation() {
        Context app = RuntimeEnvironment.getApplication();
        // The due date is written into the preferences before init, so init must read it back from
        // there.
        Pregnant.saveConfigString(app, Pregnant.KEY_BIRTH_DAY, "2027-01-10");

        BabyApplication.newInstance().initAppState(); // as MainActivity does

        assertEquals("tmb", BabyApplication.tmbPath);
        assertTrue(new File(MonitorPaths.DATA_ROOT_DIR).isDirectory());
        Pregnant pregnant = BabyApplication.pregnant;
        assertEquals("2027-01-10", pregnant.birthDay);
        // 23 days before the due date: 280 - 23 = 257 days = 36 weeks 5 days
        assertEquals("36w5d", pregnant.getPregnancyAgeText(noon(2026, Calendar.DECEMBER, 18)));
        // bounds: nothing before the pregnancy starts, at most 315 days (45 weeks)
        assertEquals(0, pregnant.getPregnancyDays(noon(2026, Calendar.JANUARY, 1)));
        // From Jan 10 to Feb 13 is 21 + 13 = 34 days past the due date, so 280 + 34 = 314, one
        // under the cap.
        assertEquals(314, pregnant.getPregnancyDays(noon(2027, Calendar.FEBRUARY, 13)));
        // Nearly a year past the due date would exceed 600 days, so the count is clamped to 315.
        assertEquals(315, pregnant.getPregnancyDays(noon(2027, Calendar.DECEMBER, 1)));
    }
}
