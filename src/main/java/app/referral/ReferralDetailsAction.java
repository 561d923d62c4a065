package app.referral;

import android.view.View;

import com.valmelia.module.evtalio.ui.activity.referraldetails.ReferralDetailsActivity;

import jl.c_2;
import pl.a;

public class ReferralDetailsAction extends a {
    public ReferralDetailsAction(Object[] args) {
        super(args);
    }

    @Override
    public Object g(Object[] args) {
        Object[] state = this.a_4;
        ReferralDetailsActivity.onBottomButtonClicked((ReferralDetailsActivity) state[0], (View) state[1], (c_2) state[2]);
        return null;
    }
}
