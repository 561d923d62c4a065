/*
 * Wraps a captured ReferralRecordActivity and View as an AspectJ AroundClosure; run ignores its
 * argument array, replays onClick from the stored state and returns null.
 */
package referral;

import android.view.View;

import com.valmelia.module.evtalio.ui.activity.referralrecord.ReferralRecordActivity;

import org.aspectj.runtime.internal.AroundClosure;

public class ReferralRecordViewCommand extends AroundClosure {

    public ReferralRecordViewCommand(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ((ReferralRecordActivity) this.state[0]).onClick((View) this.state[1]);
        return null;
    }
}
