/*
 * Binds a list of batting entries into RecyclerView rows with name, dismissal, runs, balls, fours,
 * sixes, strike rate and photo. The constructor keeps the list, a Context for Glide, and a base
 * URL that is put in front of each player's image name. Every row uses the same player item
 * layout. onBindViewHolder fills it inside a try block, so an exception while binding is printed
 * and the row keeps whatever was set before the failure.
 */
package app.cricket.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.All_Pojo_Class.DorteTec_All_Players;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class PlayersAdapter extends RecyclerView.Adapter<PlayersAdapter.PlayerViewHolder> {
   private ArrayList<DorteTec_All_Players.Playerslist> players;
   private Context context;
   private String imageBaseUrl;

   public PlayersAdapter(Context context, ArrayList<DorteTec_All_Players.Playerslist> players, String imageBaseUrl) {
      this.players = players;
      this.context = context;
      this.imageBaseUrl = imageBaseUrl;
   }

   @Override
   public int getItemCount() {
      return this.players.size();
   }

   @Override
   public void onBindViewHolder(PlayersAdapter.PlayerViewHolder holder, int position) {
      try {
         DorteTec_All_Players.Playerslist player = this.players.get(position);
         // An isnotout value of 1 adds a trailing asterisk; a null value throws on intValue and
         // ends the bind through the catch.
         if (player.getIsnotout().intValue() == 1) {
            holder.nameView.setText(player.getPlayerName() + "*");
         } else {
            holder.nameView.setText(player.getPlayerName());
         }

         // A null or whitespace-only dismissal hides the view rather than showing an empty line or
         // an older row's text.
         if (player.getOutby() != null && player.getOutby().trim().length() > 0) {
            holder.outByView.setText(player.getOutby() + "");
            holder.outByView.setVisibility(View.VISIBLE);
         } else {
            holder.outByView.setVisibility(View.GONE);
         }

         // Adding an empty string turns each number into text, avoiding setText(int), which would
         // read it as a resource id.
         holder.scoreView.setText(player.getRuns() + "");
         holder.ballsView.setText(player.getBalls() + "");
         holder.foursView.setText(player.getFour() + "");
         holder.sixView.setText(player.getSix() + "");
         if (player.getRuns().intValue() != 0) {
            // Strike rate is runs divided by balls in double arithmetic, times 100: 45 runs off 30
            // balls gives 1.5 * 100 = 150, shown with the default locale's DecimalFormat pattern.
            holder.strikeRateView.setText(new DecimalFormat().format((double) player.getRuns().intValue() / player.getBalls().intValue() * 100.0D));
         } else {
            // With zero runs the division is skipped and a fixed "0.00" is shown.
            holder.strikeRateView.setText("0.00");
         }

         // The photo URL is imageBaseUrl plus the image name. An empty name shows the logo.
         if (!TextUtils.isEmpty(player.getPlayerImage())) {
            Glide.with(this.context).load(this.imageBaseUrl + player.getPlayerImage()).apply(new RequestOptions().placeholder(R.mipmap.logo).fitCenter()).error(R.mipmap.logo).into(holder.imageView);
         } else {
            // Clearing cancels any load still pending for this recycled view, so it cannot replace
            // the logo set next.
            Glide.with(this.context).clear(holder.imageView);
            holder.imageView.setImageResource(R.mipmap.logo);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @Override
   public PlayersAdapter.PlayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // viewType is ignored; the one player item layout serves every row.
      return new PlayersAdapter.PlayerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dortetec_crick_adapter_player_item, parent, false));
   }

   public static class PlayerViewHolder extends RecyclerView.ViewHolder {
      public TextView ballsView;
      public TextView foursView;
      public ImageView imageView;
      public TextView nameView;
      public TextView outByView;
      public TextView scoreView;
      public TextView sixView;
      public TextView strikeRateView;

      public PlayerViewHolder(View view) {
         super(view);
         this.nameView = (TextView) view.findViewById(R.id.txtPlayerName);
         this.scoreView = (TextView) view.findViewById(R.id.txtPlayerScore);
         this.ballsView = (TextView) view.findViewById(R.id.txtPlayerBalls);
         this.foursView = (TextView) view.findViewById(R.id.txtPlayerFours);
         this.sixView = (TextView) view.findViewById(R.id.txtPlayerSix);
         this.strikeRateView = (TextView) view.findViewById(R.id.txtPlayerSR);
         this.outByView = (TextView) view.findViewById(R.id.outBy);
         this.imageView = (ImageView) view.findViewById(R.id.img_player);
      }
   }
}
