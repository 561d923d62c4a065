/*
 * Click listener for the local message search row. Each click passes through SingleClickAspect,
 * and when the aspect allows it, searchLocalMessages opens the message search screen for the
 * activity's team session. TeamProfileActionN carries this listener, the view and the join point.
 */
package com.valmelia.library.im.uikit.business.team.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.aspectj.aspect.SingleClickAspect;

import app.config2.ExtraKeys;
import app.config2.RouteTable;
import closure.TeamProfileActionN;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.reflect.Factory;

public class LocalSearchClickListener implements View.OnClickListener {

    public final TeamProfileActivity activity;

    public LocalSearchClickListener(TeamProfileActivity teamProfileActivity) {
        activity = teamProfileActivity;
    }

    public static JoinPoint.StaticPart joinPoint = null;

    public static void initJoinPoints() {
        Factory factory = new Factory("TeamProfileActivity.java", LocalSearchClickListener.class);
        joinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.valmelia.library.im.uikit.business.team.activity.TeamProfileActivity$n", "android.view.View", "v", "", "void"), 0);
    }

    static {
        initJoinPoints();
    }

    // Advised body of onClick, run by the closure once the single-click aspect lets it through
    public static final void searchLocalMessages(LocalSearchClickListener localSearchClickListener, View view, JoinPoint point) {
        ARouter.getInstance().build(RouteTable.imSearchMessageActivity)
                .withString(ExtraKeys.account, localSearchClickListener.activity.teamId)
                .navigation(TeamProfileActivity.getActivityContext(localSearchClickListener.activity));
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            Object[] args = {this, view, Factory.makeJP(joinPoint, this, this, view)};
            SingleClickAspect.aspectOf().doSingleClickMethod(new TeamProfileActionN(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
