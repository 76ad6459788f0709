package app.cricket.ui;

import android.content.Context;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.All_Pojo_Class.DorteTec_All_Players;

public class PlayerStatsView {
   /**
    * Constructed with a context and one player entry.
    */
   public PlayerStatsView(Context context, DorteTec_All_Players.Playerslist player) {
   }
}
