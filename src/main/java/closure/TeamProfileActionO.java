package closure;

import android.view.View;

import com.valmelia.library.im.uikit.business.team.activity.TeamProfileActivity;

import jl.c_2;
import pl.a;

public class TeamProfileActionO extends a {

   public TeamProfileActionO(Object[] origin) {
      super(origin);
   }

   @Override
   public Object g(Object[] objects) {
      TeamProfileActivity.TeamActionClickListener listener = (TeamProfileActivity.TeamActionClickListener)this.a_4[0];
      View view = (View)this.a_4[1];
      c_2 joinPoint = (c_2)this.a_4[2];
      TeamProfileActivity.TeamActionClickListener.handleTeamActionClick(listener, view, joinPoint);
      return null;
   }
}
