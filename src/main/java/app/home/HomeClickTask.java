/*
 * AspectJ around-closure that replays a home-screen click: run ignores its argument array and
 * calls onClick on the fragment using the view stored in state.
 */
package app.home;

import android.view.View;

import com.valmelia.module.main.ui.fragment.home.HomeFragment;

import org.aspectj.runtime.internal.AroundClosure;

public class HomeClickTask extends AroundClosure {
    public HomeClickTask(Object[] rawArgs) {
        super(rawArgs);
    }

    // 参数依次为：fragment、点击的 view、连接点
    @Override
    public Object run(Object[] args){
        ((HomeFragment)state[0]).onClick((View)state[1]);
        return null;
    }
}
