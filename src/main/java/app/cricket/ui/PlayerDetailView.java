package app.cricket.ui;

import android.content.Context;
import android.widget.TextView;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.All_Pojo_Class.DorteTec_All_Players;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;
import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.Resolve;
import com.mindorks.placeholderview.annotations.View;
import com.mindorks.placeholderview.annotations.expand.Parent;

/**
 * Header row of one side's innings in the Test XI: team, innings and runs. Tapping it shows or
 * hides the PlayerStatsView rows added after it.
 */
@Parent
@Layout(R.layout.dortetec_crick_test_xi_header)
public class PlayerDetailView {
   @View(R.id.txtTeamInning)
   TextView teamInningView;

   private final Context context;
   private final DorteTec_All_Players.Playerslist player;

   /**
    * Built from a context and a single player entry.
    */
   public PlayerDetailView(Context context, DorteTec_All_Players.Playerslist player) {
      this.context = context;
      this.player = player;
   }

   @Resolve
   void showInning() {
      teamInningView.setText(context.getString(R.string.team_inning, player.getTeamName(), player.getInning(), player.getTeamRuns()));
   }
}
