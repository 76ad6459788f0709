/*
 * Shows a menu of eight tappable panels that each open their own activity, plus an optional native
 * ad. onCreateView inflates the layout, binds the panels, shows or hides the ad depending on an
 * AppConfig flag, and attaches a click listener to every panel. The records panel and the winner
 * panel first go through InterstitialAdHelper.showInterstitial and open their activity only from
 * its dismiss callback. The other six panels open their activity at once. onPause asks the helper
 * to preload an interstitial, ready for those two panels.
 */
package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities.DorteTec_IplTeamActivity;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities.DorteTec_IplWinnerActivity;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities.DorteTec_RecordCornerActivity;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities.DorteTec_VenueActivity;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities.DorteTec_W_HistoryActivity;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities.DorteTec_W_RecordsActivity;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities.DorteTec_W_SquadsActivity;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities.DorteTec_W_TeamsActivity;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.InterstitialAdHelper;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.NativeAdHelper;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;

import config.AppConfig;

public class RecordsFragment extends BaseFragment {

    //fragment view
    private View rootView;

    //button
    RelativeLayout iplWinnerButton, recordCornerButton, iplTeamButton, venuesButton;
    /**
     * The four w-prefixed panels are bound to the w_teams, w_squads, w_records and w_history
     * views.
     */
    RelativeLayout wTeamsButton, wSquadsButton, wRecordsButton, wHistoryButton;
    /**
     * Hidden outright when the native ad flag is off.
     */
    RelativeLayout adContainer;

    @Override
    public void onPause() {
        // The superclass onPause is called before the preload, as Fragment requires.
        super.onPause();
        // Requests an interstitial each time onPause runs, ahead of the showInterstitial calls made
        // by the click handlers below.
        InterstitialAdHelper.preloadInterstitial(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //load fragment
        rootView = inflater.inflate(R.layout.dortetec_crick_fragment_records, container, false);

        //buttons
        iplWinnerButton = (RelativeLayout) rootView.findViewById(R.id.ivIplWinner);
        recordCornerButton = (RelativeLayout) rootView.findViewById(R.id.ivRecord);
        iplTeamButton = (RelativeLayout) rootView.findViewById(R.id.ivTeam);
        venuesButton = (RelativeLayout) rootView.findViewById(R.id.ivVenues);

        wTeamsButton = (RelativeLayout) rootView.findViewById(R.id.w_teams);
        wSquadsButton = (RelativeLayout) rootView.findViewById(R.id.w_squads);
        wRecordsButton = (RelativeLayout) rootView.findViewById(R.id.w_records);
        wHistoryButton = (RelativeLayout) rootView.findViewById(R.id.w_history);

        //ad view
        FrameLayout frameLayout = (FrameLayout) rootView.findViewById(R.id.native_frame);
        adContainer = (RelativeLayout) rootView.findViewById(R.id.rel);
        // Only the exact values "Y" and "y" turn the ad on. Any other value, including "yes",
        // hides adContainer, and no ad is requested.
        if (AppConfig.showGoogleNative1.equals("Y")||AppConfig.showGoogleNative1.equals("y")) {
            // The ad is loaded into frameLayout, which is looked up separately from adContainer,
            // using the value in AppConfig.googleNative1.
            NativeAdHelper.loadNativeAd(getActivity(), frameLayout, AppConfig.googleNative1);
        } else
            adContainer.setVisibility(View.GONE);

        /* open activity for every button  */

        wTeamsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), DorteTec_W_TeamsActivity.class));
            }
        });

        // This panel, like teams, history, team, venues and record corner, starts its activity
        // straight away without an interstitial.
        wSquadsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), DorteTec_W_SquadsActivity.class));
            }
        });

        wRecordsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation depends on the helper calling onDismissed. The activity is never
                // started from this listener directly.
                InterstitialAdHelper.showInterstitial(getActivity(), new InterstitialAdHelper.DismissCallback() {
                    @Override
                    public void onDismissed() {
                        // getActivity() is evaluated when the callback runs, not when the panel
                        // was tapped.
                        startActivity(new Intent(getActivity(), DorteTec_W_RecordsActivity.class));
                    }
                });
            }
        });

        wHistoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), DorteTec_W_HistoryActivity.class));
            }
        });

        iplWinnerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same interstitial-then-navigate pattern as the records panel: the winner
                // activity opens only from onDismissed.
                InterstitialAdHelper.showInterstitial(getActivity(), new InterstitialAdHelper.DismissCallback() {
                    @Override
                    public void onDismissed() {
                        startActivity(new Intent(getActivity(), DorteTec_IplWinnerActivity.class));
                    }
                });
            }
        });

        iplTeamButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), DorteTec_IplTeamActivity.class));
            }
        });

        venuesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), DorteTec_VenueActivity.class));
            }
        });

        // Record corner opens directly, with no interstitial.
        recordCornerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), DorteTec_RecordCornerActivity.class));
            }
        });

        return rootView;
    }
}
