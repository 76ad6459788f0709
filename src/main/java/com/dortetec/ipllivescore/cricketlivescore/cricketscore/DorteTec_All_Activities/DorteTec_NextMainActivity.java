/*
 * Main screen that shows one fragment at a time in main_container. The bottom navigation bar
 * chooses the fragment and sets the toolbar title and the inSubTab flag to match. Back presses
 * step down in order: pop the fragment back stack if it holds more than the root entry, else
 * return to the Home tab, else ask to exit in a full-screen dialog. At creation it also starts the
 * in-app review flow, wires an info dialog and a button that opens DorteTec_More_Activity, and
 * keeps the screen on.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_App_Util.DorteTec_BaseActivity;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_App_Util.DorteTec_MyApplication;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Objects;

import fragments.MatchHomeFragment;
import fragments.MatchListFragment;
import fragments.RecordsFragment;
import fragments.SeriesMatchFragment;

public class DorteTec_NextMainActivity extends DorteTec_BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    TextView titleView;
    BottomNavigationView bottomNavigation;
    ImageView infoButton;
    ImageView moreButton;
    FragmentManager fragmentManager;
    private ReviewManager reviewManager;
    /**
     * This is true once a non-Home tab has been chosen. Selecting Home sets it back to false.
     */
    boolean inSubTab = false;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dortetec_crick_activity_main);
        // The review request is asynchronous, so layout setup continues while it runs; any review
        // card appears later, from onReviewInfoReady.
        requestReview();
        titleView = findViewById(R.id.title);
        DorteTec_MyApplication.getInstance().getAppPreferences();
        infoButton = findViewById(R.id.img1);
        infoButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // A new dialog is built on each tap, and its No button only dismisses it.
                final Dialog dialog = new Dialog(DorteTec_NextMainActivity.this, R.style.DialogTheme);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                dialog.setContentView(R.layout.dortetec_crick_dis_dialog);
                dialog.findViewById(R.id.btnNo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        moreButton = findViewById(R.id.img_more);
        moreButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DorteTec_NextMainActivity.this, DorteTec_More_Activity.class);
                startActivity(intent);
            }
        });
        // The flag holds only while this activity's window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // setupBottomNavigation already puts a MatchHomeFragment in the container without a back
        // stack entry. The transaction below replaces it with another one and records it, so after
        // onCreate the back stack count is 1, the root entry that onBackPressed will not pop.
        setupBottomNavigation();
        Fragment homeFragment = new MatchHomeFragment();
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction ts = fragmentManager.beginTransaction();
        ts.replace(R.id.main_container, homeFragment, homeFragment.toString());
        ts.addToBackStack(homeFragment.toString());
        ts.commit();
        bottomNavigation = findViewById(R.id.bottom_navigation);
        // The field is kept because onBackPressed selects the Home item through it.
        bottomNavigation.setOnNavigationItemSelectedListener(this);
        FirebaseFirestore.getInstance();
    }

    private void setupBottomNavigation() {
        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_navigation);
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
        // Set default fragment
        replaceFragment(new MatchHomeFragment(), "MultipleMatchFragment");
    }

    /**
     * Returns false for a null fragment, and the navigation view treats false as not selecting the
     * item, so an id with no case in the switch leaves the current tab highlighted. The commit
     * adds no back stack entry, so switching tabs never raises the count that onBackPressed
     * checks.
     */
    private boolean replaceFragment(Fragment fragment, String tag) {
        if (fragment == null) return false;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.main_container, fragment, fragment.toString());
        transaction.commit();
        return true;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Fragment selectedFragment = null;
        // Within each case the item id is fixed, so each conditional yields that case's own
        // fragment: MatchHomeFragment for Home, MatchListFragment for Live, SeriesMatchFragment
        // for Series and RecordsFragment for Records.
        switch (item.getItemId()) {
            case R.id.navigation_home:
                selectedFragment = item.getItemId() == R.id.navigation_home ? new MatchHomeFragment() : new MatchListFragment();
                inSubTab = false;
                titleView.setText(getResources().getString(R.string.app_name));
                break;
            case R.id.navigation_live:
                selectedFragment = item.getItemId() == R.id.navigation_home ? new MatchHomeFragment() : new MatchListFragment();
                titleView.setText("Matches");
                // Every tab other than Home sets inSubTab. For example, after tapping Series the
                // first back press selects Home instead of showing the exit dialog.
                inSubTab = true;
                break;
            case R.id.navigation_series:
                selectedFragment = item.getItemId() == R.id.navigation_home ? new MatchHomeFragment() : new SeriesMatchFragment();
                titleView.setText("Series");
                inSubTab = true;
                break;
            case R.id.navigation_records:
                selectedFragment = item.getItemId() == R.id.navigation_home ? new MatchHomeFragment() : new RecordsFragment();
                ;
                titleView.setText("Records");
                inSubTab = true;
                break;
        }
        return replaceFragment(selectedFragment, null);
    }

    @Override
    public void onBackPressed() {
        if (fragmentManager.getBackStackEntryCount() > 1) {
            // Pop only if more than root fragment
            fragmentManager.popBackStack();
        } else if (inSubTab) {
            // Move back to Home tab
            bottomNavigation.setSelectedItemId(R.id.navigation_home);
            // Selecting the item runs onNavigationItemSelected, which swaps in Home and clears
            // inSubTab.
        } else {
            // Reached only on the Home tab with just the root entry on the stack.
            showExitDialog();
        }
    }

    private void showExitDialog() {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.dortetec_exit_confirm_addialog_layout);
        Window window = dialog.getWindow();
        // The dialog is stretched to the full screen; requireNonNull throws if the dialog has no
        // window.
        Objects.requireNonNull(window).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.findViewById(R.id.btnYes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Leaves the app: the main screen is closed, so the dialog does not open again.
                finish();
            }
        });
        dialog.findViewById(R.id.btnNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void requestReview() {
        reviewManager = ReviewManagerFactory.create(this);
        launchReviewFlow();
    }

    /**
     * Each call makes a fresh request through the manager created in requestReview, which must
     * have run first or reviewManager is null.
     */
    public void launchReviewFlow() {
        reviewManager.requestReviewFlow().addOnCompleteListener(task -> onReviewInfoReady(task));
    }

    private void onReviewInfoReady(Task<ReviewInfo> task) {
        // When the request fails, nothing is shown and no retry is made.
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = task.getResult();
            // The review library decides whether the card actually appears, and the completion
            // result does not say, so onReviewDone has nothing to check.
            reviewManager.launchReviewFlow(this, reviewInfo)
                    .addOnCompleteListener(result -> onReviewDone(result));
        }
    }

    private static void onReviewDone(Task<Void> result) {
        // Nothing to do once the review flow has finished
    }

}
