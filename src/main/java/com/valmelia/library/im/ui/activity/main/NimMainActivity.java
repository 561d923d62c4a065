/*
 * IM main screen with a tabbed pager and a title bar, whose left button closes the screen and
 * whose right button opens the IM settings route. Clicks reach onClick, which wraps the call in a
 * MainActivityTask closure and passes it to SingleClickAspect. handleClick holds the real click
 * body. The static joinPoint describing onClick is built once when the class loads, before any
 * click can need it. Activity results are forwarded to the adapter for the current tab.
 */
package com.valmelia.library.im.ui.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.aspectj.aspect.SingleClickAspect;
import com.valmelia.library.im.R;
import com.valmelia.library.im.databinding.ActivityNimMainLayoutBinding;
import com.valmelia.library.im.demo.main.MainTab;
import com.valmelia.library.im.demo.main.MainTabPagerAdapter;
import com.valmelia.library.im.uikit.common.activity.UI;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import zenmeza.MainActivityTask;

/**
 * IM 主页：标题栏下是“最近会话 / 通讯录”两个标签页（MainTab），标题栏左侧返回，右侧进入 IM 设置
 */
@Route(path = "/im/nim_main_activity")
public class NimMainActivity extends UI implements View.OnClickListener {

    public ActivityNimMainLayoutBinding binding;
    public MainTabPagerAdapter adapter;

    /**
     * Static description of the onClick execution. initJoinPoints sets it from the static block,
     * and every instance shares it.
     */
    public static JoinPoint.StaticPart joinPoint = null;

    public static void initJoinPoints() {
        Factory factory = new Factory("NimMainActivity.java", NimMainActivity.class);
        // The signature strings must match onClick's name, declaring class, parameter type,
        // parameter name and void return.
        joinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.valmelia.library.im.ui.activity.main.NimMainActivity", "android.view.View", "v", "", "void"), 0);
    }

    static {
        initJoinPoints();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nim_main_layout);
        binding.titleBar.tvTitle.setText(getString(R.string.main_tab_session));
        binding.titleBar.layoutLeftBtn.setOnClickListener(this);
        binding.titleBar.tvRightBtn.setText(getString(R.string.setting));
        binding.titleBar.tvRightBtn.setVisibility(View.VISIBLE);
        binding.titleBar.LayoutRightBtn.setOnClickListener(this);
        initPager();
    }

    public final void initPager() {
        adapter = new MainTabPagerAdapter(getSupportFragmentManager(), this, binding.mainTabPager);
        // The limit equals the tab count, so every tab's fragment stays alive while the others are
        // shown.
        binding.mainTabPager.setOffscreenPageLimit(adapter.getTabCount());
        binding.mainTabPager.setAdapter(adapter);
        binding.tabs.setViewPager(binding.mainTabPager);
        // Opens on the recent contacts tab, whatever its position in MainTab.
        binding.mainTabPager.setCurrentItem(MainTab.RECENT_CONTACTS.index);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (adapter != null) {
            // The result goes to the current tab's position, and the adapter decides which
            // fragment handles it.
            adapter.forwardActivityResult(binding.mainTabPager.getCurrentItem(), requestCode, resultCode, data);
        }
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            // The array holds the activity, the clicked view and a join point for this call. The
            // handleClick comment says MainActivityTask uses them to call handleClick.
            Object[] args = {this, v, Factory.makeJP(joinPoint, this, this, v)};
            // SingleClickAspect decides whether the closure runs. A click it rejects never reaches
            // handleClick.
            SingleClickAspect.aspectOf().doSingleClickMethod(new MainActivityTask(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // rethrow lets any Throwable from the aspect, checked ones included, leave onClick
            // unchanged, without being declared or wrapped.
            throw rethrow(th);
        }
    }

    /**
     * onClick 的正文，单击切面放行后由 MainActivityTask 调用
     */
    public static final void handleClick(NimMainActivity activity, View v, JoinPoint point) {
        // Any other view id falls through and does nothing.
        int id = v.getId();
        if (id == R.id.layoutLeftBtn) {
            activity.finish();
        } else if (id == R.id.LayoutRightBtn) {
            ARouter.getInstance().build("/im/setting_activity").navigation(activity);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original Throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
