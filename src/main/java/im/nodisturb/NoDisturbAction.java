/*
 * Runs a saved click: run reads the array held in state, casts its first two entries to the dialog
 * fragment and the view, and passes the view to the fragment's onClick.
 */
package im.nodisturb;

import android.view.View;

import com.valmelia.library.im.ui.dialog.NoDisturbDialogFragment;

import org.aspectj.runtime.internal.AroundClosure;

public class NoDisturbAction extends AroundClosure {
   public NoDisturbAction(Object[] objects) {
      super(objects);
   }

   @Override
   public Object run(Object[] args) {
      // 以保存的参数调用点击处理
      Object[] state = this.state;
      ((NoDisturbDialogFragment) state[0]).onClick((View) state[1]);
      return null;
   }
}
