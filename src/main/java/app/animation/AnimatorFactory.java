package app.animation;

import android.animation.Animator;
import android.view.View;

public interface AnimatorFactory {

    /**
     * 创建动画列表
     * @param target 目标view
     * @return 动画列表
     */
    Animator[] createAnimators(View target);
}
