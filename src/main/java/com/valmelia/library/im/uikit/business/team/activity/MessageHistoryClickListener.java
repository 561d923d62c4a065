/*
 * Click listener for the cloud message history row. Each click passes through SingleClickAspect,
 * and when the aspect allows it, openMessageHistory opens MessageHistoryActivity for the
 * activity's team session. The listener holds the TeamProfileActivity so that teamId is read at
 * click time rather than at construction. The join point is built once in the static initializer.
 */
package com.valmelia.library.im.uikit.business.team.activity;

import android.text.TextUtils;
import android.view.View;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.aspectj.aspect.SingleClickAspect;
import com.valmelia.library.im.demo.session.activity.MessageHistoryActivity;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import closure.TeamProfileActionM;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.reflect.Factory;

public class MessageHistoryClickListener implements View.OnClickListener {

    public final TeamProfileActivity activity;

    public MessageHistoryClickListener(TeamProfileActivity teamProfileActivity) {
        activity = teamProfileActivity;
    }

    public static JoinPoint.StaticPart joinPoint = null;

    public static void initJoinPoints() {
        Factory factory = new Factory("TeamProfileActivity.java", MessageHistoryClickListener.class);
        joinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.valmelia.library.im.uikit.business.team.activity.TeamProfileActivity$m", "android.view.View", "v", "", "void"), 425);
    }

    static {
        initJoinPoints();
    }

    // Advised body of onClick, run by the closure once the single-click aspect lets it through
    public static final void openMessageHistory(MessageHistoryClickListener messageHistoryClickListener, View view, JoinPoint point) {
        // Does nothing while teamId is null or empty. Otherwise it starts the history screen as a
        // team session, using the context returned by TeamProfileActivity.getContext.
        if (!TextUtils.isEmpty(messageHistoryClickListener.activity.teamId)) {
            MessageHistoryActivity.start(TeamProfileActivity.getContext(messageHistoryClickListener.activity), messageHistoryClickListener.activity.teamId, SessionTypeEnum.Team, false);
        }
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            Object[] args = {this, view, Factory.makeJP(joinPoint, this, this, view)};
            // This listener, the view and the join point are bundled into TeamProfileActionM,
            // whose linked closure is what the aspect invokes.
            SingleClickAspect.aspectOf().doSingleClickMethod(new TeamProfileActionM(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Checked and unchecked throwables from the aspect pass through unchanged.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
