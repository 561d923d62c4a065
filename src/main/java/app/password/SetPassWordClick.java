package app.password;

import android.view.View;

import com.valmelia.module.mine.ui.activity.setpass.SetPassWordActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetPassWordClick extends AroundClosure {
    public SetPassWordClick(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        SetPassWordActivity.handleClick((SetPassWordActivity) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
