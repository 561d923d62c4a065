package referral;

import android.view.View;

import com.valmelia.module.evtalio.ui.activity.referralrecord.ReferralRecordActivity;

public class ReferralRecordViewCommand extends pl.a {

    public ReferralRecordViewCommand(Object[] args) {
        super(args);
    }

    @Override
    public Object g(Object[] args) {
        ReferralRecordActivity.handleTitleBarClick((ReferralRecordActivity) this.a_4[0], (View) this.a_4[1], (jl.c_2) this.a_4[2]);
        return null;
    }
}
