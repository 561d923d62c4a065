/*
 * Wraps a captured PersonalInfoActivity and View as an AspectJ AroundClosure; run ignores its own
 * argument array, replays onClick from the stored state and returns null.
 */
package personalinfo;

import android.view.View;

import com.valmelia.module.mine.ui.activity.personalinfo.PersonalInfoActivity;

import org.aspectj.lang.JoinPoint;

public class PersonalInfoCommand extends org.aspectj.runtime.internal.AroundClosure {

    public PersonalInfoCommand(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ((PersonalInfoActivity) this.state[0]).onClick((View) this.state[1]);
        return null;
    }
}
