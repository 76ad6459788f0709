package app.cricket.ui;

import android.content.Context;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.All_Pojo_Class.DorteTec_All_Players;

public class PlayerDetailView {
   /**
    * Built from a context and a single player entry.
    */
   public PlayerDetailView(Context context, DorteTec_All_Players.Playerslist player) {
   }
}
