/*
 * Fills one row from a Playerslist entry through the PlaceHolderView annotations: the @View fields
 * are bound from ids in the row layout, and the @Resolve method then writes the player's values
 * into them.
 */
package app.cricket.ui;

import android.content.Context;
import android.widget.TextView;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.All_Pojo_Class.DorteTec_All_Players;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;
import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.Resolve;
import com.mindorks.placeholderview.annotations.View;

/**
 * Child row of the Test XI: one batsman's name (with "*" when not out), how out, runs, balls, 4s
 * and 6s, in the playing XI's row layout.
 */
@Layout(R.layout.dortetec_crick_adapter_player_item)
public class PlayerStatsView {
   /**
    * These fields are bound by the library, not in the constructor, so they are usable only once
    * showPlayer runs.
    */
   @View(R.id.txtPlayerName)
   TextView nameView;
   @View(R.id.outBy)
   TextView outByView;
   @View(R.id.txtPlayerScore)
   TextView runsView;
   @View(R.id.txtPlayerBalls)
   TextView ballsView;
   @View(R.id.txtPlayerFours)
   TextView foursView;
   @View(R.id.txtPlayerSix)
   TextView sixView;

   /**
    * Read on each resolve, so the row shows the entry's values at the time it is resolved.
    */
   private final DorteTec_All_Players.Playerslist player;

   public PlayerStatsView(Context context, DorteTec_All_Players.Playerslist player) {
      this.player = player;
   }

   @Resolve
   void showPlayer() {
      // getIsnotout() is unboxed for the comparison with 1, so a null value throws here.
      nameView.setText(player.getIsnotout() == 1 ? player.getPlayerName() + "*" : player.getPlayerName());
      outByView.setText(player.getOutby());
      // String.valueOf avoids setText(int), which would treat the number as a string resource id;
      // a null count becomes the text "null".
      runsView.setText(String.valueOf(player.getRuns()));
      ballsView.setText(String.valueOf(player.getBalls()));
      foursView.setText(String.valueOf(player.getFour()));
      sixView.setText(String.valueOf(player.getSix()));
   }
}
