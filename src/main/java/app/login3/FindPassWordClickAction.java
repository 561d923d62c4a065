/*
 * AspectJ around-closure that replays a click. When the aspect proceeds, run calls onClick on the
 * FindPassWordActivity held in state slot 0, passing the View from slot 1, and returns null.
 */
package app.login3;

import android.view.View;

import com.valmelia.module.login.ui.activity.findpassword.FindPassWordActivity;

import org.aspectj.runtime.internal.AroundClosure;

public class FindPassWordClickAction extends AroundClosure {
    public FindPassWordClickAction(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state array comes from the constructor, and its slot order must match the casts
        // below or a ClassCastException follows.
        Object[] state = this.state;
        ((FindPassWordActivity) state[0]).onClick((View) state[1]);
        return null;
    }
}
