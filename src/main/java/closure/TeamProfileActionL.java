package closure;

import android.view.View;

import com.valmelia.library.im.uikit.business.team.activity.TeamProfileActivity;

import jl.c_2;
import pl.a;

public class TeamProfileActionL extends a {

   public TeamProfileActionL(Object[] origin) {
      super(origin);
   }

   @Override
   public Object g(Object[] objects) {
      TeamProfileActivity.ReportClickListener listener = (TeamProfileActivity.ReportClickListener)this.a_4[0];
      View view = (View)this.a_4[1];
      c_2 joinPoint = (c_2)this.a_4[2];
      TeamProfileActivity.ReportClickListener.openReportActivity(listener, view, joinPoint);
      return null;
   }
}
