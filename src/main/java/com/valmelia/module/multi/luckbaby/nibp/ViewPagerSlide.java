/*
 * A ViewPager whose swipe paging can be switched off with setNoScroll(true). While it is locked,
 * both touch hooks return false, so drags neither take child touches nor move pages.
 * setCurrentItem and scrollTo still pass straight to ViewPager, so code can change pages while
 * swiping is locked.
 */
package com.valmelia.module.multi.luckbaby.nibp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerSlide extends ViewPager{
	
	public boolean scrollLocked = false;
	
	public void setNoScroll(boolean lock) {
		scrollLocked = lock;
	}
	
	public ViewPagerSlide(Context context) {
		super(context);
	}

	public ViewPagerSlide(Context context, AttributeSet atts) {
		super(context, atts);
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (scrollLocked) {
			return false;
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (scrollLocked) {
			return false;
		}
		return super.onTouchEvent(ev);
	}

	@Override
	public void scrollTo(int x, int y) {
		super.scrollTo(x, y);
	}

	@Override
	public void setCurrentItem(int item) {
		super.setCurrentItem(item);
	}

	@Override
	public void setCurrentItem(int item, boolean smoothScroll) {
		super.setCurrentItem(item, smoothScroll);
	}	
}
