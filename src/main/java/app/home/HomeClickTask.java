package app.home;

import android.view.View;

import com.valmelia.module.main.ui.fragment.home.HomeFragment;

import jl.c_2;

public class HomeClickTask extends pl.a {
    public HomeClickTask(Object[] rawArgs) {
        super(rawArgs);
    }

    // 参数依次为：fragment、点击的 view、连接点
    @Override
    public Object g(Object[] args){
        HomeFragment.handleClick((HomeFragment)a_4[0],(View)a_4[1],(c_2)a_4[2]);
        return null;
    }
}
