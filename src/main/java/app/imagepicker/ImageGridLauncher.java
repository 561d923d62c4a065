package app.imagepicker;

import android.view.View;

import closure.MethodTask;

import com.valmelia.library.im.uikit.common.media.imagepicker.ui.ImageGridActivity;

import org.aspectj.lang.JoinPoint;

public class ImageGridLauncher extends MethodTask {
    public ImageGridLauncher(Object[] args) {
        super(args);
    }

    @Override
    public Object execute(Object[] args) {
        // 使用构造时保存的参数，而不是传入的 args
        Object[] state = this.state;
        ImageGridActivity.handleClick(
                (ImageGridActivity) state[0],
                (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
