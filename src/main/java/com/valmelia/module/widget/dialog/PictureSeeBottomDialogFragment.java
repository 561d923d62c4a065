/*
 * Shows a set of images in a swipeable pager inside a dialog, with a "current/total" counter.
 * Tapping either the picture or the surrounding layout closes it. The constructors fill paths,
 * index and the two flags. initView binds the views, optionally stretches the pager, then calls
 * setupViewPager, which attaches the inner PictureAdapter and this fragment as page listener. The
 * adapter reads the outer paths and localFiles fields directly, so both must be set before the
 * view is built.
 */
package com.valmelia.module.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.widget.NoScrollViewPager;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageLoader;
import app.viewutil.ViewHolderUtils;

/**
 * 查看图片
 */
public class PictureSeeBottomDialogFragment extends BaseDialogFragment implements ViewPager.OnPageChangeListener {
    /**
     * When true, initView replaces the pager's layout params so it matches its parent in both
     * width and height.
     */
    public boolean maximized = false;
    /**
     * Picks the loader for every page: Glide when true, ImageLoader.loadUrlDefault when false.
     */
    public boolean localFiles = false;//是否为本地文件

    public List<String> paths;
    /**
     * Zero-based position of the page shown first; the counter displays it plus one, and it stays
     * 0 for the no-list constructors.
     */
    public int index;
    public TextView pageNumber;
    public LinearLayout layout;
    public NoScrollViewPager viewPager;

    public PictureSeeBottomDialogFragment() {
        paths = new ArrayList<>();
    }

    public PictureSeeBottomDialogFragment(String url) {
        paths = new ArrayList<>();
        paths.add(url);
    }

    /**
     * The list is kept as given, not copied, so later changes the caller makes to it change what
     * the adapter counts and shows.
     */
    public PictureSeeBottomDialogFragment(List<String> paths, int index) {
        this.paths = paths;
        this.index = index;
    }

    public PictureSeeBottomDialogFragment(List<String> paths, int index, boolean isMax, boolean isLocal) {
        this.paths = paths;
        this.index = index;
        maximized = isMax;
        localFiles = isLocal;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_picture_see_layout;
    }

    @Override
    public void initView() {
        pageNumber = rootView.findViewById(R.id.tvNumb);
        layout = rootView.findViewById(R.id.layout);
        viewPager = rootView.findViewById(R.id.vp);
        if (maximized) {
            fitLayout(viewPager);
        }
        //加载数据
        setupViewPager();

        // A tap on the outer layout closes the dialog, the same as a tap on a picture inside the
        // adapter.
        layout.setOnClickListener(this::dismissSelf);
    }

    private void dismissSelf(View view) {
        dismiss();
    }

    @Override
    public int getPreferredWidth() {
        return DisplayUtil.getScreenWidth();
    }

    public final void fitLayout(View view) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
    }

    public final void setupViewPager() {
        // The adapter must be attached before setCurrentItem so the pager has pages to move to.
        viewPager.setAdapter(new PictureSeeBottomDialogFragment.PictureAdapter(context));
        viewPager.setCurrentItem(index);
        // The page listener is only added after the jump to index, so the starting label is
        // written here; for example, index 2 with five paths reads "3/5".
        pageNumber.setText(String.format("%s/%d", (index + 1) + "", paths.size()));
        viewPager.addOnPageChangeListener(this);
        //设置是否可以滑动
        viewPager.setNoScroll(false);
        //设置是否带动画
        viewPager.setScrollAnimation(true);
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Position is zero-based, so the first of four pages reads "1/4"; this keeps the label in
        // step with each swipe after the first page.
        pageNumber.setText(String.format("%d/%d", position + 1, paths.size()));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public class PictureAdapter extends PagerAdapter {

        public Context context;

        public PictureAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // Reads the outer list at call time, so an empty list gives a pager with no pages.
            return paths.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page is a freshly inflated view that is added to the container and returned as
            // its own key. That is why isViewFromObject compares by identity and destroyItem
            // removes the same view.
            View view = LayoutInflater.from(context).inflate(R.layout.item_look_pic_layout, container, false);
            PhotoView imageView = ViewHolderUtils.findViewCached(view, R.id.my_image_view);
            // Tapping the picture closes the whole dialog, not just the page.
            imageView.setOnClickListener(this::onPhotoClick);
            if (localFiles) {
                Glide.with(context).load(paths.get(position)).into(imageView);
            } else {
                ImageLoader.loadUrlDefault(imageView, paths.get(position));
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        private void onPhotoClick(View view) {
            dismiss();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

}
