/*
 * Entry screen that waits for a network, loads remote settings and then opens the main screen.
 * onCreate checks hasInternet; without a network, a non-cancelable dialog blocks until its retry
 * button finds one. Once connected, fetchRemoteConfig starts three independent Firestore reads
 * that fill static AppConfig fields. Meanwhile SplashDelayTask sleeps 2 seconds in the background
 * before startSplashTimer posts openNextActivity 3 seconds later. Nothing waits for the reads, so
 * the next screen can open before AppConfig is filled, and onDestroy uses the shared handler field
 * to cancel pending navigation.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_App_Util.DorteTec_BaseActivity;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.InterstitialAdHelper;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import config.AppConfig;

public class DorteTec_SplashActivity extends DorteTec_BaseActivity {

    /**
     * Milliseconds counted after the task's 2000 ms sleep; together they put the next screen about
     * 5000 ms after a connection is found.
     */
    private int splashDuration = 3000; // 3 seconds
    private Handler handler;
    /**
     * Latest result of hasInternet, refreshed on each retry.
     */
    boolean connected;


    FirebaseFirestore firestore = FirebaseFirestore.getInstance();
    /**
     * Used only as a background sleep; onPostExecute runs on the main thread, which the handler
     * created in startSplashTimer needs.
     */
    private class SplashDelayTask extends AsyncTask {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Object doInBackground(Object[] objects) {
            try {
                // 2-second delay
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute(o);
            startSplashTimer();
        }
    }

    private void startSplashTimer() {
        // A splash destroyed during the task's sleep starts no timer.
        if (isDestroyed()) {
            return;
        }
        // The no-argument Handler binds to the calling thread's looper, the main thread here.
        handler = new Handler();
        scheduleNavigation();
    }

    private void openNextActivity() {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            intent = new Intent(this, DorteTec_NextMainActivity.class);
        } else {
            intent = new Intent(this, DorteTec_NextMainActivity.class);
        }
        startActivity(intent);
        // Finishing removes the splash from the back stack, so back from the next screen does not
        // return here.
        finish(); // Close splash screen activity
    }

    private void scheduleNavigation() {
        handler.postDelayed(this::openNextActivity, splashDuration);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash that is destroyed, for example when it is recreated, opens nothing. Before the
        // task's sleep ends there is no timer yet.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * The three reads complete in any order and each success overwrites its AppConfig fields; a
     * failed read leaves earlier values in place. Every named field must exist in its document,
     * since toString is called on each value.
     */
    public void fetchRemoteConfig() {
        final DocumentReference documentReference = firestore.collection("API").document("Base");
        documentReference.get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
            @Override
            public void onComplete(Task<DocumentSnapshot> task) {
                if (task.isSuccessful()) {
                    // Read later by the schedule screen's loadUpcomingMatches when it builds its
                    // client.
                    AppConfig.baseUrl = task.getResult().getData().get("URL").toString();

                } else {
                    task.getException();
                }
            }
        });

        DocumentReference adsDocumentReference = firestore.collection("AdsIds").document("ID");
        adsDocumentReference.get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
            @Override
            public void onComplete(Task<DocumentSnapshot> task) {
                if (task.isSuccessful()) {

                    // Document keys are read as stored, so GoogleNativ1 fills googleNative1.
                    AppConfig.googleBanner1 = task.getResult().getData().get("GoogleBanner1").toString();
                    AppConfig.googleBanner2 = task.getResult().getData().get("GoogleBanner2").toString();
                    AppConfig.googleFull1 = task.getResult().getData().get("GoogleFull1").toString();
                    AppConfig.googleFull2 = task.getResult().getData().get("GoogleFull2").toString();
                    AppConfig.googleNative1 = task.getResult().getData().get("GoogleNativ1").toString();
                    AppConfig.googleNative2 = task.getResult().getData().get("GoogleNativ2").toString();
                    AppConfig.googleNative3 = task.getResult().getData().get("GoogleNativ3").toString();
                    AppConfig.googleOpen = task.getResult().getData().get("GoogleOpen").toString();
                    // Preloading starts only after the ad IDs have been stored, and not at all if
                    // this read fails.
                    InterstitialAdHelper.preloadInterstitial(DorteTec_SplashActivity.this);
                    InterstitialAdHelper.preloadSecondaryInterstitial(DorteTec_SplashActivity.this);
                }
            }
        });


        DocumentReference showingDocumentReference = firestore.collection("ShowAds").document("Showing");
        showingDocumentReference.get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
            @Override
            public void onComplete(Task<DocumentSnapshot> task) {
                if (task.isSuccessful()) {
                    // Flags are kept as strings exactly as stored; the banner keys use a lowercase
                    // b.
                    AppConfig.showGoogleFull1 = task.getResult().getData().get("ShowGoogleFull1").toString();
                    AppConfig.showGoogleFull2 = task.getResult().getData().get("ShowGoogleFull2").toString();


                    AppConfig.showGoogleBanner1 = task.getResult().getData().get("ShowGooglebanner1").toString();
                    AppConfig.showGoogleBanner2 = task.getResult().getData().get("ShowGooglebanner2").toString();

                    AppConfig.showGoogleNative1 = task.getResult().getData().get("ShowGoogleNativ1").toString();
                    AppConfig.showGoogleNative2 = task.getResult().getData().get("ShowGoogleNativ2").toString();
                    AppConfig.showGoogleNative3 = task.getResult().getData().get("ShowGoogleNativ3").toString();
                } else {
                    task.getException();
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back sends the task to the background instead of finishing, so the pending navigation
        // stays scheduled.
        moveTaskToBack(true);
    }

    public boolean hasInternet() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // Only checks that a network is active, not that it is connected, unlike
        // isNetworkAvailable in the schedule screen.
        return activeNetwork != null;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on and hides the status bar while the splash shows.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.dortetec_activity_splash);

        connected = hasInternet();
        if (!connected) {
            final Dialog dialog = new Dialog(DorteTec_SplashActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Non-cancelable, so only the retry button acts on the dialog.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dortetec_connection_dlg);
            dialog.show();
            Button retryButton = dialog.findViewById(R.id.ok_rettry);

            retryButton.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    // A successful retry starts the same two steps as a connected start; otherwise
                    // the dialog is dismissed and shown again, so it stays up.
                    connected = hasInternet();
                    if (connected) {
                        fetchRemoteConfig();
                        dialog.dismiss();
                        new SplashDelayTask().execute();
                    } else {
                        dialog.dismiss();
                        dialog.show();
                    }
                }
            });

        } else {
            fetchRemoteConfig();
            new SplashDelayTask().execute();
        }
    }
}
