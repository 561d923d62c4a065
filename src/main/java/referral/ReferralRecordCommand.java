/*
 * Holds a captured ReferralRecordActivity.ItemClickListener and a boxed position as an AspectJ
 * AroundClosure; run unboxes the position with Conversions.intValue, replays onItemClick and
 * returns null.
 */
package referral;

import com.valmelia.module.evtalio.ui.activity.referralrecord.ReferralRecordActivity;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReferralRecordCommand extends AroundClosure {

    public ReferralRecordCommand(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ((ReferralRecordActivity.ItemClickListener) this.state[0]).onItemClick(Conversions.intValue(this.state[1]));
        return null;
    }
}
