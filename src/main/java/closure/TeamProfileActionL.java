/*
 * AspectJ around-closure whose captured state holds a ReportClickListener, the clicked View and
 * the JoinPoint in that order. run unpacks them, passes them to
 * ReportClickListener.openReportActivity and always returns null; its own arguments are ignored.
 */
package closure;

import android.view.View;

import com.valmelia.library.im.uikit.business.team.activity.ReportClickListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TeamProfileActionL extends AroundClosure {

   public TeamProfileActionL(Object[] origin) {
      super(origin);
   }

   @Override
   public Object run(Object[] objects) {
      ReportClickListener listener = (ReportClickListener)this.state[0];
      View view = (View)this.state[1];
      JoinPoint joinPoint = (JoinPoint)this.state[2];
      ReportClickListener.openReportActivity(listener, view, joinPoint);
      return null;
   }
}
