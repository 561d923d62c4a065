/*
 * Sends WeChat's refresh broadcast and checks that the receiver declared in the manifest answers
 * with a register broadcast carrying this app's package. A fake WeChat package is installed first,
 * with the certificate that the SDK itself expects, so the SDK's signature check on the client
 * passes.
 */
package com.mx.elrivia.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** WeChat's refresh broadcast reaches the manifest's AppRegister, which registers the app with WeChat. */
@RunWith(RobolectricTestRunner.class)
public class AppRegisterTest {

    /** The WeChat client's certificate, as the WeChat SDK's WXApiImplComm checks it (read from its class file). */
    private static String weChatCertificate() throws Exception {
        // The class file is read as ISO-8859-1 so that each byte maps to one char and the embedded
        // hex text survives intact. The regex then takes the first hex run of at least 206
        // characters that starts with the given prefix.
        try (InputStream in = IWXAPI.class.getResourceAsStream("WXApiImplComm.class")) {
            Matcher m = Pattern.compile("308202[0-9a-f]{200,}").matcher(new String(in.readAllBytes(), StandardCharsets.ISO_8859_1));
            assertTrue(m.find());
            return m.group();
        }
    }

    @Test
    public void refreshBroadcastRegistersTheAppWithWeChat() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature(weChatCertificate())};
        // Without an installed package under that name, whose signature matches the SDK's, the SDK
        // would not accept the client.
        shadowOf(app.getPackageManager()).installPackage(weChat);

        Intent refresh = new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        // Exactly one receiver may match the action, and it must be AppRegister.
        List<android.content.BroadcastReceiver> receivers = shadowOf(app).getReceiversForIntent(refresh);
        assertEquals(1, receivers.size());
        assertTrue(receivers.get(0) instanceof AppRegister);
        // Only broadcasts sent after this count can be the reply, so the earlier ones are skipped
        // below.
        int before = shadowOf(app).getBroadcastIntents().size();
        app.sendBroadcast(refresh);
        shadowOf(Looper.getMainLooper()).idle();

        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        boolean registered = false;
        // Any one matching intent is enough: it needs the register action and must name this app's
        // package in the _mmessage_appPackage extra.
        for (Intent i : sent.subList(before, sent.size())) {
            registered |= "com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER".equals(i.getAction())
                    && app.getPackageName().equals(i.getStringExtra("_mmessage_appPackage"));
        }
        assertTrue("no register broadcast to WeChat in " + sent, registered);
    }
}
