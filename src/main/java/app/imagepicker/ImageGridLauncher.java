/*
 * Lets AspectJ advice proceed with a captured click: run calls onClick on state[0] as an
 * ImageGridActivity with state[1] as the View, then returns null.
 */
package app.imagepicker;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import com.valmelia.library.im.uikit.common.media.imagepicker.ui.ImageGridActivity;


public class ImageGridLauncher extends AroundClosure {
    public ImageGridLauncher(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // 使用构造时保存的参数，而不是传入的 args
        Object[] state = this.state;
        ((ImageGridActivity) state[0]).onClick((View) state[1]);
        return null;
    }
}
