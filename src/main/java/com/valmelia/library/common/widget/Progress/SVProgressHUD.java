/*
 * A modal loading indicator shown in a dialog: a dark rounded panel in the middle of the screen
 * holding a spinner, or a rotating image, above an optional status text. show gives the plain
 * spinner, showWithStatus the given image and text, setText changes the text of the panel that is
 * already showing, and dismiss closes it.
 */
package com.valmelia.library.common.widget.Progress;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SVProgressHUD {

    /**
     * 遮罩类型
     */
    public enum SVProgressHUDMaskType {
        Center//居中显示，不允许操作下层界面
    }

    /**
     * Public so callers can reach the dialog and views directly; all are created once in the
     * constructor and reused by every show.
     */
    public Context context;
    public Dialog dialog;
    public ProgressBar progressBar;
    public ImageView imageView;
    public TextView textView;

    public SVProgressHUD(Context context) {
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Sizes are in dp scaled by the display density, e.g. at density 2 the padding is 32 px
        // and the panel is at least 200×200 px.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        int padding = (int) (16 * density);
        panel.setPadding(padding, padding, padding, padding);
        panel.setMinimumWidth((int) (100 * density));
        panel.setMinimumHeight((int) (100 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(8 * density);
        panel.setBackground(background);

        // The spinner, image and text sit in one vertical stack; the image and text start hidden
        // and each show method sets which of them is visible.
        int iconSize = (int) (40 * density);
        progressBar = new ProgressBar(context);
        panel.addView(progressBar, new LinearLayout.LayoutParams(iconSize, iconSize));
        imageView = new ImageView(context);
        imageView.setVisibility(View.GONE);
        panel.addView(imageView, new LinearLayout.LayoutParams(iconSize, iconSize));
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER);
        textView.setVisibility(View.GONE);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = (int) (10 * density);
        panel.addView(textView, textParams);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(panel);
        // Neither back nor an outside touch closes the dialog, so only dismiss ends it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background leaves only the rounded panel visible, and zero dim
            // keeps the screen behind undarkened.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
            window.setGravity(Gravity.CENTER);
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * 显示加载框（无文字）
     */
    public void show() {
        // Stops a rotation left over from an earlier showWithStatus before switching back to the
        // spinner.
        imageView.clearAnimation();
        imageView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        textView.setVisibility(View.GONE);
        showDialog();
    }

    /**
     * 显示带图片和文字的加载框，图片持续旋转
     */
    public void showWithStatus(SVProgressHUDMaskType maskType, String text, int imageId) {
        progressBar.setVisibility(View.GONE);
        imageView.setImageResource(imageId);
        imageView.setVisibility(View.VISIBLE);
        // Spins about the image center, one linear turn per second, repeating until dismiss or
        // show clears it.
        RotateAnimation rotate = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        imageView.startAnimation(rotate);
        setText(text);
        showDialog();
    }

    /**
     * 设置提示文字
     */
    public void setText(String text) {
        textView.setText(text);
        // Null or empty text hides the label, leaving the icon alone; on a showing dialog the
        // change appears in place.
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public void dismiss() {
        // The animation is cleared even when the dialog is not showing, and dismissing an already
        // closed dialog is skipped.
        imageView.clearAnimation();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void showDialog() {
        // Skips showing when the context is an Activity that is finishing, since adding a dialog
        // window to it can fail; a non-Activity context is shown without this check.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        dialog.show();
    }
}
