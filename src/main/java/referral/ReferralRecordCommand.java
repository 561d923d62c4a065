package referral;

import com.valmelia.module.evtalio.ui.activity.referralrecord.ReferralRecordActivity;

import pl.e_2;

public class ReferralRecordCommand extends pl.a {

    public ReferralRecordCommand(Object[] args) {
        super(args);
    }

    @Override
    public Object g(Object[] args) {
        ReferralRecordActivity.ItemClickListener.openReplyDetails((ReferralRecordActivity.ItemClickListener) this.a_4[0],e_2.l(this.a_4[1]), (jl.c_2) this.a_4[2]);
        return null;
    }
}
