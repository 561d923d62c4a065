/*
 * Drives a doctor's chat with the duty doctor through the location action. The chat's more panel
 * starts the location picker, which refuses Send while no point is known. The picker then takes a
 * simulated GPS fix and a camera move that sets the chosen point, and on Send builds a static-map
 * address and finishes. The test then reads the location message back from the chat's list. Setup
 * logs the doctor into IM with both location permissions granted, and teardown empties both
 * accounts' IM sessions.
 */
package com.valmelia.library.im.demo.location.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.Tap.tap;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.valmelia.library.im.ImSession;
import com.valmelia.library.im.R;
import com.valmelia.library.im.demo.session.SessionHelper;
import com.valmelia.library.im.demo.session.extension.CustomLocationAttachment;
import com.valmelia.library.im.uikit.business.session.activity.P2PMessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.RouterReset;
import server.Screens;
import server.TestSession;

/**
 * Picking a location from a chat and sending it. AMap's geocoding servers can't be reached here, so the lookup
 * fails as it does offline; the static map picture comes from the stand-in (stubs/server/MapArea).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class LocationAmapActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    /**
     * The duty doctor's IM account is the chat peer here and is also emptied in teardown.
     */
    private final String peer = ImSession.chatId(TestSession.DUTY_DOCTOR);

    @Before
    public void login() {
        ImSession.loginWithIm(TestSession.DOCTOR);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        // Clearing both sides' sessions keeps items.get(0) in a later run from finding a message
        // left by this one.
        ImSession.forgetSessions(ImSession.chatId(TestSession.DOCTOR), peer);
    }

    @Test
    public void locationFromTheChatIsSentAsALocationMessage() {
        SessionHelper.startP2PSession(RuntimeEnvironment.getApplication(), peer);
        // Starting the session only records an activity start on the application, and screens.open
        // builds the chat from that recorded intent.
        P2PMessageActivity chat = screens.open(P2PMessageActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ImSession.tapAction(chat, R.string.im_location);
        Intent started = shadowOf(chat).getNextStartedActivity();
        assertEquals(LocationAmapActivity.class.getName(), started.getComponent().getClassName());
        LocationAmapActivity picker = screens.open(LocationAmapActivity.class, started);

        // nothing chosen yet: Send refuses
        tap(picker.binding.titleBar.tvRightBtn);
        assertEquals(picker.getString(R.string.im_map_location_empty), TestSession.latestToast());
        assertFalse(picker.isFinishing());

        // a GPS fix, then the user drags the map to a point; the address lookup fails, so the unknown-address text shows
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2304);
        fix.setLongitude(121.4737);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);
        // myLatitude stays -1 until the picker has handled the fix, so waitFor polls for the
        // change instead of asserting at once.
        TestSession.waitFor("the fix", () -> picker.myLatitude != -1);
        // Calls the camera callback directly, as a finished drag would, with zoom 19 and tilt and
        // bearing 0. The new centre becomes the chosen point and starts the address lookup.
        picker.onCameraChangeFinish(new CameraPosition(new LatLng(31.2250, 121.4800), 19, 0, 0));
        TestSession.waitFor("the failed lookup", () -> picker.infoView.getVisibility() == View.VISIBLE);
        assertEquals(picker.getString(R.string.location_address_unkown), picker.addressView.getText().toString());
        // The chosen point is the camera centre, not the GPS fix: 31.2250 rather than 31.2304.
        assertEquals(31.2250, picker.currentLatitude, 1e-9);
        tap(picker.binding.locationPin); // the pin at the map centre hides the address, a second tap shows it again
        assertEquals(View.GONE, picker.infoView.getVisibility());
        tap(picker.binding.locationPin);
        assertEquals(View.VISIBLE, picker.infoView.getVisibility());

        tap(picker.binding.titleBar.tvRightBtn);
        // The static map query puts longitude first, and the trailing zeros drop away:
        // 121.4800,31.2250 becomes 121.48,31.225.
        assertTrue(picker.staticMapUrl.contains("location=121.48,31.225"));
        TestSession.waitFor("the map picture", picker::isFinishing);

        // The message sent by the picker is the first item of the chat's list.
        IMMessage sent = chat.messageFragment.messageListPanel.items.get(0);
        CustomLocationAttachment location = (CustomLocationAttachment) sent.getAttachment();
        assertEquals(31.2250, location.getData().getDoubleValue("latitude"), 1e-9);
        assertEquals(121.4800, location.getData().getDoubleValue("longitude"), 1e-9);
        // With no address found, the unknown-address text is what the message carries as its
        // subtitle.
        assertEquals(picker.getString(R.string.location_address_unkown), location.getData().getString("subTitle"));
    }
}
