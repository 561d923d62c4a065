/*
 * Runs a saved click: g reads the array held in a_4, casts its first three entries to the dialog
 * fragment, the view and c_2, and passes them to NoDisturbDialogFragment.handleClick.
 */
package im.nodisturb;

import android.view.View;

import com.valmelia.library.im.ui.dialog.NoDisturbDialogFragment;

import jl.c_2;

public class NoDisturbAction extends pl.a {
   public NoDisturbAction(Object[] objects) {
      super(objects);
   }

   @Override
   public Object g(Object[] args) {
      // 以保存的参数调用点击处理
      Object[] state = this.a_4;
      NoDisturbDialogFragment.handleClick((NoDisturbDialogFragment) state[0], (View) state[1], (c_2) state[2]);
      return null;
   }
}
