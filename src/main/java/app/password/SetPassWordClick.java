/*
 * Replays a captured click: run casts state[0] to SetPassWordActivity and state[1] to a View,
 * calls onClick, ignores args and returns null.
 */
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
        ((SetPassWordActivity) this.state[0]).onClick((View) this.state[1]);
        return null;
    }
}
