/*
 * AspectJ around-closure whose captured state holds a ClearHistoryClickListener, the clicked View
 * and the JoinPoint in that order. run unpacks them, passes them to
 * ClearHistoryClickListener.showClearDialog and always returns null; its arguments are ignored.
 */
package closure;

import android.view.View;

import com.valmelia.library.im.uikit.business.team.activity.ClearHistoryClickListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TeamProfileActionO extends AroundClosure {

   public TeamProfileActionO(Object[] origin) {
      super(origin);
   }

   @Override
   public Object run(Object[] objects) {
      ClearHistoryClickListener listener = (ClearHistoryClickListener)this.state[0];
      View view = (View)this.state[1];
      JoinPoint joinPoint = (JoinPoint)this.state[2];
      ClearHistoryClickListener.showClearDialog(listener, view, joinPoint);
      return null;
   }
}
