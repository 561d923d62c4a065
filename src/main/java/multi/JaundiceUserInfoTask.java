/*
 * AspectJ around-closure that resumes an intercepted click on JaundiceUserInfoActivity.
 */
package multi;

import android.view.View;

import com.valmelia.module.multi.luckbaby.jaundice.JaundiceUserInfoActivity;

import org.aspectj.runtime.internal.AroundClosure;

/*
 * 切面闭包：调用 JaundiceUserInfoActivity 中被拦截的方法
 */
public class JaundiceUserInfoTask extends AroundClosure {

    public JaundiceUserInfoTask(Object[] args) {
        super(args);
    }

    /**
     * 执行具体的逻辑
     */
    @Override
    public Object run(Object[] args) {
        // The run argument is ignored. Element 0 of the stored state is cast to the activity and
        // element 1 to the clicked view.
        Object[] array = this.state;
        ((JaundiceUserInfoActivity) array[0]).onClick((View) array[1]);
        return null;
    }
}
