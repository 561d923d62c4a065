/*
 * Runs a saved click: run reads the array held in state, casts its first three entries to the dialog
 * fragment, the view and JoinPoint, and passes them to NoDisturbDialogFragment.handleClick.
 */
package im.nodisturb;

import android.view.View;

import com.valmelia.library.im.ui.dialog.NoDisturbDialogFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NoDisturbAction extends AroundClosure {
   public NoDisturbAction(Object[] objects) {
      super(objects);
   }

   @Override
   public Object run(Object[] args) {
      // 以保存的参数调用点击处理
      Object[] state = this.state;
      NoDisturbDialogFragment.handleClick((NoDisturbDialogFragment) state[0], (View) state[1], (JoinPoint) state[2]);
      return null;
   }
}
