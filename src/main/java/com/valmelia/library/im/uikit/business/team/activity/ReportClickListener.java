/*
 * Click listener for the report row that opens the report screen through ARouter. Each click
 * passes through SingleClickAspect, and the aspect decides whether the navigation runs. The join
 * point describing onClick is built once in the static initializer and reused for every click.
 * TeamProfileActionL carries this listener, the view and the join point.
 */
package com.valmelia.library.im.uikit.business.team.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.aspectj.aspect.SingleClickAspect;

import closure.TeamProfileActionL;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.reflect.Factory;

public class ReportClickListener implements View.OnClickListener {

    public final TeamProfileActivity activity;

    public ReportClickListener(TeamProfileActivity teamProfileActivity) {
        activity = teamProfileActivity;
    }

    public static JoinPoint.StaticPart joinPoint = null;

    /**
     * Must run before any click, which the static block below guarantees.
     */
    public static void initJoinPoints() {
        Factory factory = new Factory("TeamProfileActivity.java", ReportClickListener.class);
        joinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.valmelia.library.im.uikit.business.team.activity.TeamProfileActivity$l", "android.view.View", "v", "", "void"), 417);
    }

    static {
        initJoinPoints();
    }

    // Advised body of onClick, run by the closure once the single-click aspect lets it through
    public static final void openReportActivity(ReportClickListener reportClickListener, View view, JoinPoint point) {
        // Navigates by route path only; no extras are sent.
        ARouter.getInstance().build("/im/report_activity").navigation();
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            Object[] args = {this, view, Factory.makeJP(joinPoint, this, this, view)};
            SingleClickAspect.aspectOf().doSingleClickMethod(new TeamProfileActionL(args).linkClosureAndJoinPoint(69648));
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
