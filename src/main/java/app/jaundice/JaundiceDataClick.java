package app.jaundice;

import android.view.View;

import com.valmelia.module.evtalio.ui.fragment.multidata.JaundiceDataFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JaundiceDataClick extends AroundClosure {
    public JaundiceDataClick(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        JaundiceDataFragment.handleClick((JaundiceDataFragment) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
