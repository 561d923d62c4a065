/*
 * Click listener for the clear local history row. Each click passes through SingleClickAspect,
 * and when the aspect allows it, showClearDialog asks TeamProfileActivity to show its confirm
 * dialog. TeamProfileActionO carries this listener, the view and the join point.
 */
package com.valmelia.library.im.uikit.business.team.activity;

import android.view.View;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.aspectj.aspect.SingleClickAspect;

import closure.TeamProfileActionO;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.reflect.Factory;

public class ClearHistoryClickListener implements View.OnClickListener {

    public final TeamProfileActivity activity;

    public ClearHistoryClickListener(TeamProfileActivity teamProfileActivity) {
        activity = teamProfileActivity;
    }

    public static JoinPoint.StaticPart joinPoint = null;

    public static void initJoinPoints() {
        Factory factory = new Factory("TeamProfileActivity.java", ClearHistoryClickListener.class);
        joinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.valmelia.library.im.uikit.business.team.activity.TeamProfileActivity$o", "android.view.View", "v", "", "void"), 0);
    }

    static {
        initJoinPoints();
    }

    // Advised body of onClick, run by the closure once the single-click aspect lets it through
    public static final void showClearDialog(ClearHistoryClickListener clearHistoryClickListener, View view, JoinPoint point) {
        TeamProfileActivity.showClearDialogOf(clearHistoryClickListener.activity);
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            Object[] args = {this, view, Factory.makeJP(joinPoint, this, this, view)};
            SingleClickAspect.aspectOf().doSingleClickMethod(new TeamProfileActionO(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
