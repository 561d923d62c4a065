/*
 * AspectJ around-closure for the personal-info list click. run casts state slot 0 to the adapter's
 * ItemClickListener and slot 1 to View, invokes onClick, and returns null.
 */
package app.personal;

import android.view.View;

import com.valmelia.module.mine.ui.adapter.PersonalInfoAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalInfoClickAction extends AroundClosure {
    public PersonalInfoClickAction(Object[] args) {
        super(args);
    }

    @Override // AroundClosure
    public Object run(Object[] args) {
        // This is the array given to the constructor; its order must match the casts.
        Object[] state = this.state;
        ((PersonalInfoAdapter.ItemClickListener) state[0]).onClick((View) state[1]);
        return null;
    }
}
