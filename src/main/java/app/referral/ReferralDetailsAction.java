/*
 * An AspectJ around-closure that replays a click: run ignores its argument and calls onClick on
 * the activity in state[0] with the View in state[1].
 */
package app.referral;

import android.view.View;

import com.valmelia.module.evtalio.ui.activity.referraldetails.ReferralDetailsActivity;

import org.aspectj.runtime.internal.AroundClosure;

public class ReferralDetailsAction extends AroundClosure {
    public ReferralDetailsAction(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((ReferralDetailsActivity) state[0]).onClick((View) state[1]);
        return null;
    }
}
