/*
 * AspectJ around-closure whose captured state holds a MessageHistoryClickListener, the clicked
 * View and the JoinPoint in that order. run unpacks them, passes them to
 * MessageHistoryClickListener.openMessageHistory and always returns null; its arguments are
 * ignored.
 */
package closure;

import android.view.View;

import com.valmelia.library.im.uikit.business.team.activity.MessageHistoryClickListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TeamProfileActionM extends AroundClosure {

   public TeamProfileActionM(Object[] origin) {
      super(origin);
   }

   @Override
   public Object run(Object[] objects) {
      MessageHistoryClickListener listener = (MessageHistoryClickListener)this.state[0];
      View view = (View)this.state[1];
      JoinPoint joinPoint = (JoinPoint)this.state[2];
      MessageHistoryClickListener.openMessageHistory(listener, view, joinPoint);
      return null;
   }
}
