/*
 * Shows a fixed list of six venues with a banner ad. onCreate inflates the layout, lets
 * ButterKnife fill ivBack and rvList, and fills the venues list through loadVenues. It then gives
 * that same list to the inner VenueAdapter, which binds each entry into a row of text and an image
 * loaded with Glide. The adapter keeps a reference to the activity's list rather than a copy, so
 * both see the same entries. Back, from the key or the icon, finishes without an ad.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.DorteTec_VenuesModel;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.BannerAdHelper;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;

import java.util.ArrayList;

import config.AppConfig;

public class DorteTec_VenueActivity extends AppCompatActivity {

    VenueAdapter venueAdapter;
    @BindView(R.id.ivBack)
    ImageView ivBack;

    /**
     * Not bound by ButterKnife; found by id in onCreate.
     */
    LinearLayout adsLayout;

    @BindView(R.id.rvList)
    RecyclerView rvList;

    ArrayList<DorteTec_VenuesModel> venues = new ArrayList<DorteTec_VenuesModel>();


    public void loadVenues() {
        // Clearing first keeps a repeated call at six entries instead of twelve.
        venues.clear();

        // Each entry takes an image resource and five strings; the numbers are strings, so they
        // are kept exactly as written, separators included.
        venues.add(new DorteTec_VenuesModel(R.drawable.ipls0, "Narendra Modi Stadium - Ahmedabad", "Royal Challengers Bangalore", "Ahmedabad","2021","1,32,000"));
        venues.add(new DorteTec_VenuesModel(R.drawable.ipls1, "Wankhede Stadium - Mumbai", "Royal Challengers Bangalore", "Mumbai","2011","33,108"));
        venues.add(new DorteTec_VenuesModel(R.drawable.ipls8, "M.Chinnaswamy Stadium", "Sunrisers Hyderabad", "Bengalur","1969","40,000"));
        venues.add(new DorteTec_VenuesModel(R.drawable.ipls5, "Eden Gardens Stadium", "Sunrisers Hyderabad", "Kolkata","1864","68,000"));
        venues.add(new DorteTec_VenuesModel(R.drawable.ipls2, "Feroz Shah Kotla Stadium", "Mumbai Indians", "Delhi ","1883","41,820"));
        venues.add(new DorteTec_VenuesModel(R.drawable.ipls7, "M.A.Chidambaram Chepauk Stadium", "Sunrisers Hyderabad", "Chennai","1996","50,000"));



    }

    @Override
    public void onBackPressed() {
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dortetec_activity_venue);
        // Must follow setContentView, since the binding looks the two views up in the inflated
        // layout.
        ButterKnife.bind(this);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Filled before the adapter is made, so the first layout already has six rows.
        loadVenues();
        adsLayout = findViewById(R.id.llAds);

        // Uses whatever banner ID AppConfig holds at this moment, such as one stored by the splash
        // screen's fetch.
        BannerAdHelper.loadBanner(this, adsLayout, AppConfig.googleBanner1);

        venueAdapter = new VenueAdapter( venues);
        rvList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvList.setItemAnimator(new DefaultItemAnimator());
        rvList.setAdapter(venueAdapter);
    }

    public class VenueAdapter extends RecyclerView.Adapter<VenueAdapter.VenueViewHolder> {
        private ArrayList<DorteTec_VenuesModel> venueList;

        public  class VenueViewHolder extends RecyclerView.ViewHolder {
            TextView nameText,locationText,openedText,capacityText;
            ImageView imageView;

            public VenueViewHolder(View view) {
                super(view);

                capacityText =view.findViewById(R.id.ivCapacity);
                openedText =view.findViewById(R.id.ivOpened);
                locationText =view.findViewById(R.id.ivLocation);
                nameText =view.findViewById(R.id.ivName);
                imageView =view.findViewById(R.id.ivImage);
            }
        }

        public VenueAdapter(ArrayList<DorteTec_VenuesModel> venueList) {
            this.venueList = venueList;
        }

        @Override
        public int getItemCount() {
            return venueList.size();
        }

        @Override
        public void onBindViewHolder(VenueViewHolder holder, int position) {
            DorteTec_VenuesModel venuesModel = venueList.get(position);

            holder.nameText.setText(venuesModel.getVenueName());
            holder.locationText.setText(venuesModel.getVenueLocation());
            holder.openedText.setText(venuesModel.getVenueOpened());
            holder.capacityText.setText(venuesModel.getVenueCapacity());
            // Glide.with(activity) ties the load to this activity's lifecycle, so it is dropped
            // when the activity is destroyed.
            com.bumptech.glide.Glide.with(DorteTec_VenueActivity.this).load(venuesModel.getVenueImg()).into(holder.imageView);
        }

        @Override
        public VenueViewHolder onCreateViewHolder(ViewGroup container, int viewType) {
            // attachToRoot is false because the RecyclerView adds the row itself; the parent is
            // still passed so its layout parameters apply.
            return new VenueViewHolder(LayoutInflater.from(container.getContext()).inflate(R.layout.dortetec_venue_list_row, container, false));
        }
    }
}
