/*
 * Horizontal tab strip driven by a ViewPager. setViewPager registers a page-change listener and
 * builds one equal-width TextView tab per adapter page. Scroll callbacks store the current page
 * and scroll fraction and trigger a redraw, and onDraw uses them to slide an indicator bar from
 * the current tab toward the next; page selection recolours the tab texts. Clicking a tab selects
 * its page, and clicking the tab already shown first notifies the adapter when it is a
 * SlidingTabPagerAdapter. No tabs appear until setViewPager is called, and notifyDataSetChanged
 * must be called again when the adapter's pages change.
 */
package com.valmelia.library.im.demo.common.ui.viewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 标签栏：按 ViewPager 的页面标题生成等宽标签，点击切换页面，选中标签下方画指示条
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * The scroll view's only child; tabs are its children in adapter order, so a child index
     * equals a page position.
     */
    public final LinearLayout tabsContainer;

    public final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewPager pager;

    /**
     * Page index from the last onPageScrolled, read by onDraw together with currentPositionOffset
     * to place the indicator.
     */
    public int currentPosition = 0;

    /**
     * Fraction from 0 to 1 of the way the pager has scrolled from currentPosition toward the next
     * page.
     */
    public float currentPositionOffset = 0f;

    public int indicatorHeight;

    public int selectedTextColor = Color.BLACK;

    public int textColor = Color.GRAY;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill viewport stretches the container to the strip's width so the weighted tabs share
        // that width evenly.
        setFillViewport(true);
        // View groups skip onDraw by default; without this the indicator would never be drawn.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Indicator is 2 dp high, truncated to an int, e.g. 6 px at density 3.0.
        indicatorHeight = (int) (2 * getResources().getDisplayMetrics().density);
        // The paint takes the selected text colour as it is at construction; later changes to
        // selectedTextColor do not reach it.
        indicatorPaint.setColor(selectedTextColor);
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Called repeatedly during a swipe; position is the page at the left edge and
                // positionOffset how far the next page has moved in.
                currentPosition = position;
                currentPositionOffset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                // Text colours change only when a page becomes selected, not while dragging.
                updateTabStyles(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Builds the tabs at once from the adapter already set on the pager.
        notifyDataSetChanged();
    }

    /**
     * 按适配器的页面重建标签
     */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        // With no pager or no adapter the strip is left empty.
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            // Tab text is the adapter's page title; a null title gives an empty tab.
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This check runs before setCurrentItem so it still sees the old current item,
                    // letting the adapter tell a tap on the page already shown.
                    if (pager.getCurrentItem() == position && pager.getAdapter() instanceof SlidingTabPagerAdapter) {
                        ((SlidingTabPagerAdapter) pager.getAdapter()).onTabClicked(position);
                    }
                    pager.setCurrentItem(position);
                }
            });
            // Width 0 with weight 1 gives every tab an equal share of the container's width.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
        // Matches the indicator and colours to whatever page the pager already shows.
        currentPosition = pager.getCurrentItem();
        updateTabStyles(currentPosition);
    }

    public final void updateTabStyles(int selected) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            View child = tabsContainer.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(i == selected ? selectedTextColor : textColor);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without tabs there is no view to measure the bar against.
        if (tabsContainer.getChildCount() == 0) {
            return;
        }
        View current = tabsContainer.getChildAt(currentPosition);
        float left = current.getLeft();
        float right = current.getRight();
        // Interpolates only while a scroll is under way and a next tab exists; on the last tab the
        // bar stays under it.
        if (currentPositionOffset > 0f && currentPosition < tabsContainer.getChildCount() - 1) {
            View next = tabsContainer.getChildAt(currentPosition + 1);
            // Linear blend of the two tabs' edges: with current left 0, next left 200 and offset
            // 0.25, left becomes 0.25*200 + 0.75*0 = 50.
            left = currentPositionOffset * next.getLeft() + (1f - currentPositionOffset) * left;
            right = currentPositionOffset * next.getRight() + (1f - currentPositionOffset) * right;
        }
        int height = getHeight();
        // The bar runs along the strip's bottom edge, indicatorHeight pixels tall.
        canvas.drawRect(left, height - indicatorHeight, right, height, indicatorPaint);
    }
}
