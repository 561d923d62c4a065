/*
 * Shows a long toast listing, by display name, the members who could not be invited.
 */
package invite;

import android.content.Context;

import com.valmelia.library.im.R;

import java.util.List;

import app.im.display.UserNameUtils;
import app.util.ToastUtils2;

/**
 * 邀请入群的部分失败：提示未能加入的成员
 */
public class InviteResultHandler {

    public static void showFailedAccounts(List<String> failedAccounts, Context context) {
        StringBuilder names = new StringBuilder();
        for (String account : failedAccounts) {
            // A separator goes before every name except the first, so a, b, c gives a、b、c; an
            // empty list leaves nothing after the colon.
            if (names.length() > 0) {
                names.append("、");
            }
            names.append(UserNameUtils.getUserDisplayName(account));
        }
        ToastUtils2.showLongText(context, context.getString(R.string.invite_member_failed) + ": " + names);
    }
}
