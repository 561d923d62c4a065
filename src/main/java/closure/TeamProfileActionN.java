/*
 * AspectJ around-closure whose captured state holds a LocalSearchClickListener, the clicked View
 * and the JoinPoint in that order. run unpacks them, passes them to
 * LocalSearchClickListener.searchLocalMessages and always returns null; its arguments are ignored.
 */
package closure;

import android.view.View;

import com.valmelia.library.im.uikit.business.team.activity.LocalSearchClickListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TeamProfileActionN extends AroundClosure {

   public TeamProfileActionN(Object[] origin) {
      super(origin);
   }

   @Override
   public Object run(Object[] objects) {
      LocalSearchClickListener listener = (LocalSearchClickListener)this.state[0];
      View view = (View)this.state[1];
      JoinPoint joinPoint = (JoinPoint)this.state[2];
      LocalSearchClickListener.searchLocalMessages(listener, view, joinPoint);
      return null;
   }
}
