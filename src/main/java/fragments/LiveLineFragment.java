/*
 * Shows a live cricket scoreboard by polling a Retrofit endpoint once a second and writing the
 * parsed reply into many views. A single-thread scheduler is started from onCreateView or
 * onResume. It posts each tick to the UI thread, where fetchLiveLine enqueues a request for the
 * current match id, and swipe-to-refresh calls the same fetch. Gson parses the two JSON strings
 * embedded in the first response element into match data and rate/session data. These are spread
 * across text views, six ball chips, team images and saved preferences, while lastScore and
 * scoreChanged drive a shake animation and optional speech of the new score. onPause and onStop
 * stop the scheduler, and onPause also shuts down the speech engine that onResume creates again.
 */
package fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities.DorteTec_CrickHomeActivity;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.All_Pojo_Class.DorteTec_Live_Match;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.DorteTec_JsonData_Main;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.DorteTec_MainJsonRuns;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.DorteTec_My_Jason_Data;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.DorteTec_crick_runs;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_App_Util.DorteTec_MyApplication;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.NativeAdHelper;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import config.AppConfig;
import config.ShakeInterpolator;
import constants.AppConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Views are bound once in bindViews from onCreateView, and most later writes to them happen inside
 * the Retrofit response callback.
 */
public class LiveLineFragment extends BaseFragment {
    public Context context;

    public TextView summary, session, sessionB, sessionOver, fav, liveTxt, score, scoreB, target, rrr, ccRR, oversLabel, title, striker4s, nonStriker4s, strikerSix, nonStrikerSix;
    public TextView testTeamA, testTeamB, testTeamARate2, testTeamARate1;
    public TextView testTeamBRate1, testTeamBRate2;
    public TextView rateA, rateB, sessionBallX, sessionRunX, strikerRuns, nonStrikerBalls, nonStrikerRuns, strikerBalls, bowlerStatus, strikerBatsman, batsman, commentary, addContent, srStriker, srOther;
    /**
     * Mirrors the speaker checkbox; speakScore says nothing while this is false.
     */
    public boolean speakerEnabled = false;
    /**
     * Counts scheduler ticks, not swipe refreshes, and is never reset here, so it keeps growing
     * across pause and resume; the popup check compares it to a server-given tick number.
     */
    public int refreshCount = 0;
    RelativeLayout relativeLayout;
    /**
     * Name of the last banner loaded into teamAImage, kept so an unchanged banner is not fetched
     * again on every one-second poll.
     */
    public String teamABanner = "";
    public String teamBBanner = "";
    /**
     * Score string from the newest response, compared with lastScore to decide whether the score
     * changed.
     */
    public String latestScore = "";
    /**
     * Score last treated as new; an empty value means no score has been seen yet, and the next
     * response then counts as a change.
     */
    public String lastScore = "";
    /**
     * Set by the response handler just before updateScoreboard reads it, so it always reflects the
     * current response.
     */
    public boolean scoreChanged;
    /**
     * Replaced in each onResume and shut down in onPause, so it only speaks while the fragment is
     * resumed.
     */
    public TextToSpeech tts;
    public CheckBox speaker;
    public LinearLayout cardView, testLayout, odiLayout;
    public RelativeLayout layout6Balls;
    public SwipeRefreshLayout swipeRefresh;
    public TextView drawRateA;
    public TextView drawRateB;
    public ImageView teamAImage;
    public ImageView teamBImage;
    private NestedScrollView scrollView;
    /**
     * Null whenever polling is stopped; startScheduler creates it only while it is null, and
     * stopScheduler sets it back to null.
     */
    private ScheduledExecutorService executor;
    private Animation blinkAnimation;
    private View rootView;
    /**
     * Handle of the one-second repeating tick, cancelled together with the executor.
     */
    private ScheduledFuture<?> scheduledTask;

    private TextView teamB;
    private TextView teamA;
    private TextView firstBallScore;
    private TextView secondBallScore;
    private TextView thirdBallScore;
    private TextView fourthBallScore;
    private TextView fifthBallScore;
    private TextView sixthBallScore;
    TextView scoreBOver;
    TextView scoreOver;
    TextView partnership;
    TextView lastWicket;
    /**
     * Taken from the application object in onCreateView; savePreference does nothing while this is
     * null.
     */
    public SharedPreferences preferences;

    /**
     * Must run before any response arrives, because the callback writes straight into these
     * fields. It also sets context, which toasts and Glide use later.
     */
    private void bindViews(View view) {
        testLayout = view.findViewById(R.id.llTest);
        odiLayout = view.findViewById(R.id.llODI);
        testTeamA = view.findViewById(R.id.TestTeamA);
        testTeamB = view.findViewById(R.id.TestTeamB);
        testTeamARate1 = view.findViewById(R.id.TestTeamARate1);
        testTeamARate2 = view.findViewById(R.id.TestTeamARate2);
        testTeamBRate1 = view.findViewById(R.id.TestTeamBRate1);
        testTeamBRate2 = view.findViewById(R.id.TestTeamBRate2);
        drawRateA = view.findViewById(R.id.drawRateA);
        drawRateB = view.findViewById(R.id.drawRateB);
        striker4s = view.findViewById(R.id.striker4s);
        nonStriker4s = view.findViewById(R.id.nonstriker4s);
        strikerSix = view.findViewById(R.id.strikerSix);
        nonStrikerSix = view.findViewById(R.id.nonstrikerSix);

        // Stored here so startScheduler's toast and the Glide loads have a context; it is the
        // hosting activity and can be null once the fragment is detached.
        this.context = getActivity();

        this.speaker = view.findViewById(R.id.Speaker);
        this.rrr = view.findViewById(R.id.RRR);
        this.scrollView = view.findViewById(R.id.scrollView);
        this.summary = view.findViewById(R.id.summary);
        this.srStriker = view.findViewById(R.id.srStriker);
        this.srOther = view.findViewById(R.id.srOther);
        this.addContent = view.findViewById(R.id.addContent);
        this.teamA = view.findViewById(R.id.teama);
        this.teamB = view.findViewById(R.id.teamb);
        this.oversLabel = view.findViewById(R.id.overs);
        this.ccRR = view.findViewById(R.id.ccRR);
        this.score = view.findViewById(R.id.score);
        this.scoreB = view.findViewById(R.id.scoreb);
        this.scoreBOver = view.findViewById(R.id.scorebOver);
        this.scoreOver = view.findViewById(R.id.scoreOver);
        this.liveTxt = view.findViewById(R.id.liveTxt);
        this.rateA = view.findViewById(R.id.rate);
        this.rateB = view.findViewById(R.id.rate2);
        this.fav = view.findViewById(R.id.fav);
        this.sessionOver = view.findViewById(R.id.sessionover);
        this.session = view.findViewById(R.id.session);
        this.sessionB = view.findViewById(R.id.sessionb);
        this.sessionRunX = view.findViewById(R.id.sessionrunx);
        this.sessionBallX = view.findViewById(R.id.sessionballx);
        this.title = view.findViewById(R.id.title);
        this.bowlerStatus = view.findViewById(R.id.bowlerstatus);
        this.partnership = view.findViewById(R.id.partnership);
        this.lastWicket = view.findViewById(R.id.lastwicket);
        this.strikerBatsman = view.findViewById(R.id.strikerbatsman);
        this.batsman = view.findViewById(R.id.batsman);
        this.strikerRuns = view.findViewById(R.id.strikerruns);
        this.strikerBalls = view.findViewById(R.id.strikerballs);
        this.nonStrikerRuns = view.findViewById(R.id.nonstrikerruns);
        this.nonStrikerBalls = view.findViewById(R.id.nonstrikerballs);
        this.layout6Balls = view.findViewById(R.id.layout6Balls);
        this.target = view.findViewById(R.id.target);
        this.swipeRefresh = view.findViewById(R.id.swipeRefreshLayout);
        this.firstBallScore = view.findViewById(R.id.textFirstballScore);
        this.secondBallScore = view.findViewById(R.id.textSecondballScore);
        this.thirdBallScore = view.findViewById(R.id.textThirdballScore);
        this.fourthBallScore = view.findViewById(R.id.textFourthballScore);
        this.fifthBallScore = view.findViewById(R.id.textFifthballScore);
        this.sixthBallScore = view.findViewById(R.id.textSixthballScore);
        teamAImage = view.findViewById(R.id.img_teamA);
        teamBImage = view.findViewById(R.id.img_teamB);
        cardView = view.findViewById(R.id.card_view2222);

        // The commentary view shows the current score text, and the ball-by-ball blink animation
        // runs on it.
        this.commentary = view.findViewById(R.id.textView99);
        // Makes the commentary text scroll inside its own bounds, which the two touch listeners
        // below rely on.
        this.commentary.setMovementMethod(new ScrollingMovementMethod());

        // Only copies the checkbox state; no speech engine is created or stopped here.
        speaker.setOnClickListener(v -> onSpeakerToggled(v));

        // Touching the outer scroll view lets the parent intercept gestures again, after the
        // commentary view blocked it.
        scrollView.setOnTouchListener((v, event) -> onScrollTouch(v, event));

        // Touching the commentary view stops its parent from taking the gesture, so the text can
        // scroll instead of the whole page.
        commentary.setOnTouchListener((v, event) -> onCommentaryTouch(v, event));

        // Loaded once and reused; updateScoreboard swaps in a shake interpolator before each
        // start.
        this.blinkAnimation = AnimationUtils.loadAnimation(this.getActivity(), R.anim.blink);

        // A swipe fetches once directly and does not bump refreshCount, so it cannot trigger the
        // tick-based popup.
        swipeRefresh.setOnRefreshListener(() -> onSwipeRefresh());

        // The spinner cycles through these four colours while a swipe refresh is in progress.
        swipeRefresh.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimaryDark,
                R.color.colorAccent,
                R.color.colorPrimary);
    }

    /**
     * Synchronized with the null check, so the calls from onCreateView and onResume create only one
     * executor. The first tick runs at once and then every second at a fixed rate.
     */
    private synchronized void startScheduler() {

        if (getActivity() != null) {
            // Without a network no executor is created, so polling starts only on a later onResume
            // that finds a connection.
            if (isNetworkAvailable()) {
                if (executor == null) {
                    executor = Executors.newSingleThreadScheduledExecutor();
                    scheduledTask =
                            executor.scheduleAtFixedRate(() -> postTimerTick(), 0, 1, TimeUnit.SECONDS);
                }
            } else {
                // context was set in bindViews, which onCreateView runs before its own call to
                // this method.
                showToast(context, "No internet! Please try again");
            }
        }

    }

    /**
     * Called from both onPause and onStop; the null check makes the second call do nothing.
     */
    private void stopScheduler() {
        if (executor != null) {
            // cancel(true) may interrupt a running tick before shutdownNow discards the executor
            // and any queued ticks.
            scheduledTask.cancel(true);
            executor.shutdownNow();
            // Clearing the field is what lets startScheduler build a new executor on the next
            // resume.
            executor = null;
        }
    }

    /**
     * Runs on the UI thread. It counts the tick first, so a popup timer of N matches the Nth
     * tick's response, then fetches; any exception is ignored so polling continues.
     */
    private void onTimerTick() {
        try {
            this.refreshCount++;
            fetchLiveLine();

        } catch (Exception ex) {

        }
    }

    /**
     * Runs on the executor thread and only hops to the UI thread, because the fetch and its
     * callback touch views; ticks after detachment do nothing.
     */
    private void postTimerTick() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> onTimerTick());
        }
    }

    private void onSpeakerToggled(View view) {
        speakerEnabled = speaker.isChecked();
    }

    /**
     * Returning false lets the scroll view still handle the event normally.
     */
    private boolean onScrollTouch(View view, MotionEvent event) {

        commentary.getParent().requestDisallowInterceptTouchEvent(false);
        return false;
    }

    /**
     * Returning false leaves the text view's own scrolling in charge of the event.
     */
    private boolean onCommentaryTouch(View view, MotionEvent event) {
        commentary.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }

    private void onSwipeRefresh() {
        fetchLiveLine();
    }

    /**
     * The UK locale is set only after a successful init.
     */
    private void onTtsInit(int status) {
        if (status != TextToSpeech.ERROR) {
            tts.setLanguage(Locale.UK);
        }
    }

    /**
     * Writes value under key when the stored string is empty or differs from value. An equal
     * non-empty value is skipped, which avoids an apply on every one-second poll that repeats the
     * same footer data.
     */
    public void savePreference(String key, String value) {
        if (this.preferences != null) {
            if ((TextUtils.isEmpty(this.preferences.getString(key, "")) || !this.preferences.getString(key, "").equals(value))) {
                SharedPreferences.Editor editor = this.preferences.edit();
                editor.putString(key, value);
                editor.apply();
            }
        }
    }

    @Override
    public void onPause() {
        // Polling stops before the speech engine goes away, though a response already in flight
        // can still reach updateScoreboard.
        stopScheduler();
        if (this.tts != null) {
            this.tts.shutdown();
        }
        super.onPause();
    }

    @Override
    public void onResume() {

        // Usually restarts polling that onPause stopped; on the first resume after onCreateView
        // the executor already exists and nothing new is created.
        startScheduler();

        // A new engine is created each time onResume runs, and onPause shuts it down.
        this.tts = new TextToSpeech(this.getActivity(), status -> onTtsInit(status));

        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The scheduler is normally already stopped by onPause, so this call usually does nothing.
        stopScheduler();
    }

    /**
     * The order matters: inflate, set up the ad area, bind views, then start polling. The first
     * tick fires at once and its response writes into the bound views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        this.rootView =
                inflater.inflate(R.layout.dortetec_crick_fragment_live_line_fever, container, false);
        // Preferences are needed before the first response, which may save footer values through
        // savePreference.
        preferences = DorteTec_MyApplication.getInstance().getAppPreferences();
        FrameLayout frameLayout = this.rootView.findViewById(R.id.native_frame);
        relativeLayout = this.rootView.findViewById(R.id.rel);
        // Native ads load only when the config flag is "Y" or "y"; any other value hides the whole
        // ad container.
        if (AppConfig.showGoogleNative1.equals("Y") || AppConfig.showGoogleNative1.equals("y")) {
            NativeAdHelper.loadNativeAd(this.getActivity(), frameLayout, AppConfig.googleNative1);
        } else {
            relativeLayout.setVisibility(View.GONE);
        }

        bindViews(this.rootView);

        // onResume calls startScheduler again; the null check there keeps only one executor.
        startScheduler();

        return this.rootView;
    }

    /**
     * Speaks the score text when the speaker box is ticked, replacing anything still queued. For
     * example "3" becomes "3 run" and "4-4-4" becomes "4 run", while other text such as "W" is
     * spoken as it is. Errors, including a missing engine, are ignored.
     */
    private void speakScore(final String str) {

        try {
            if (speakerEnabled) {
                String newStr = str;
                // The "4-4-4" and "6-6-6" forms are matched only here; they then reach the last
                // else branch and are spoken as "4 run" or "6 run" with no second "run".
                if (str.equalsIgnoreCase("4-4-4")) {
                    newStr = "4 run";
                } else if (str.equalsIgnoreCase("6-6-6")) {
                    newStr = "6 run";
                }

                // Single run values 0 to 6, where 1 is matched through AppConstants.ONE, get "
                // run" added: "0" becomes "0 run".
                if (str.equalsIgnoreCase("0")) {
                    tts.speak(newStr + " run", TextToSpeech.QUEUE_FLUSH, null);
                } else if (str.equalsIgnoreCase(AppConstants.ONE)) {
                    tts.speak(newStr + " run", TextToSpeech.QUEUE_FLUSH, null);
                } else if (str.equalsIgnoreCase("2")) {
                    tts.speak(newStr + " run", TextToSpeech.QUEUE_FLUSH, null);
                } else if (str.equalsIgnoreCase("3")) {
                    tts.speak(newStr + " run", TextToSpeech.QUEUE_FLUSH, null);
                } else if (str.equalsIgnoreCase("4")) {
                    tts.speak(newStr + " run", TextToSpeech.QUEUE_FLUSH, null);
                } else if (str.equalsIgnoreCase("5")) {
                    tts.speak(newStr + " run", TextToSpeech.QUEUE_FLUSH, null);
                } else if (str.equalsIgnoreCase("6")) {
                    tts.speak(newStr + " run", TextToSpeech.QUEUE_FLUSH, null);
                } else {
                    // QUEUE_FLUSH drops any earlier utterance, so a fast run of changes speaks
                    // only the latest score.
                    tts.speak("" + newStr, TextToSpeech.QUEUE_FLUSH, null);
                }
            }

        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Called from the response handler only when the score text is non-empty. It shows the score,
     * the team names and up to six recent-ball chips, then plays the shake and speech when
     * scoreChanged was set for this same response.
     */
    public void updateScoreboard(final DorteTec_My_Jason_Data j) {
        this.commentary.setText(j.getScore());
        this.teamA.setText(j.getTeamA());
        this.teamB.setText(j.getTeamB());

        // With an empty recent-ball string the six chips keep whatever the last response showed.
        if (j.getLast6Balls() != null && !TextUtils.isEmpty(j.getLast6Balls())) {

            // Tokens are split on "-", for example "1-4-w-0-6-wb" fills all six chips. A string
            // made only of dashes such as "------" yields an empty array, because trailing empty
            // strings are dropped, so no chip changes.
            String split[] = j.getLast6Balls().split("-");

            // Each chip takes a lowercased token and a background: "6" ball_three, "4" ball_blue,
            // "w" ball_four, "wb" ball_purple, "n" ball_yello, anything else ball_one.
            if (split.length > 0) {
                this.firstBallScore.setText(split[0].toLowerCase());
                if (split[0].toLowerCase().equals("6")) {
                    this.firstBallScore.setBackgroundResource(R.drawable.ball_three);
                } else if (split[0].toLowerCase().equals("4")) {
                    this.firstBallScore.setBackgroundResource(R.drawable.ball_blue);
                } else if (split[0].toLowerCase().equals("w")) {
                    this.firstBallScore.setBackgroundResource(R.drawable.ball_four);
                } else if (split[0].toLowerCase().equals("wb")) {
                    this.firstBallScore.setBackgroundResource(R.drawable.ball_purple);
                } else if (split[0].toLowerCase().equals("n")) {
                    this.firstBallScore.setBackgroundResource(R.drawable.ball_yello);
                } else {
                    this.firstBallScore.setBackgroundResource(R.drawable.ball_one);
                }

                // Fewer than six tokens leave the remaining chips holding older values; with "1-4"
                // only the first two change.
                if (split.length > 1) {
                    this.secondBallScore.setText(split[1].toLowerCase());
                    if (split[1].toLowerCase().equals("6")) {
                        this.secondBallScore.setBackgroundResource(R.drawable.ball_three);
                    } else if (split[1].toLowerCase().equals("4")) {
                        this.secondBallScore.setBackgroundResource(R.drawable.ball_blue);
                    } else if (split[1].toLowerCase().equals("w")) {
                        this.secondBallScore.setBackgroundResource(R.drawable.ball_four);
                    } else if (split[1].toLowerCase().equals("wb")) {
                        this.secondBallScore.setBackgroundResource(R.drawable.ball_purple);
                    } else if (split[1].toLowerCase().equals("n")) {
                        this.secondBallScore.setBackgroundResource(R.drawable.ball_yello);
                    } else {
                        this.secondBallScore.setBackgroundResource(R.drawable.ball_one);
                    }
                }
                if (split.length > 2) {
                    this.thirdBallScore.setText(split[2].toLowerCase());
                    if (split[2].toLowerCase().equals("6")) {
                        this.thirdBallScore.setBackgroundResource(R.drawable.ball_three);
                    } else if (split[2].toLowerCase().equals("4")) {
                        this.thirdBallScore.setBackgroundResource(R.drawable.ball_blue);
                    } else if (split[2].toLowerCase().equals("w")) {
                        this.thirdBallScore.setBackgroundResource(R.drawable.ball_four);
                    } else if (split[2].toLowerCase().equals("wb")) {
                        this.thirdBallScore.setBackgroundResource(R.drawable.ball_purple);
                    } else if (split[2].toLowerCase().equals("n")) {
                        this.thirdBallScore.setBackgroundResource(R.drawable.ball_yello);
                    } else {
                        this.thirdBallScore.setBackgroundResource(R.drawable.ball_one);
                    }
                }

                if (split.length > 3) {
                    this.fourthBallScore.setText(split[3].toLowerCase());
                    if (split[3].toLowerCase().equals("6")) {
                        this.fourthBallScore.setBackgroundResource(R.drawable.ball_three);
                    } else if (split[3].toLowerCase().equals("4")) {
                        this.fourthBallScore.setBackgroundResource(R.drawable.ball_blue);
                    } else if (split[3].toLowerCase().equals("w")) {
                        this.fourthBallScore.setBackgroundResource(R.drawable.ball_four);
                    } else if (split[3].toLowerCase().equals("wb")) {
                        this.fourthBallScore.setBackgroundResource(R.drawable.ball_purple);
                    } else if (split[3].toLowerCase().equals("n")) {
                        this.fourthBallScore.setBackgroundResource(R.drawable.ball_yello);
                    } else {
                        this.fourthBallScore.setBackgroundResource(R.drawable.ball_one);
                    }
                }
                if (split.length > 4) {
                    this.fifthBallScore.setText(split[4].toLowerCase());
                    if (split[4].toLowerCase().equals("6")) {
                        this.fifthBallScore.setBackgroundResource(R.drawable.ball_three);
                    } else if (split[4].toLowerCase().equals("4")) {
                        this.fifthBallScore.setBackgroundResource(R.drawable.ball_blue);
                    } else if (split[4].toLowerCase().equals("w")) {
                        this.fifthBallScore.setBackgroundResource(R.drawable.ball_four);
                    } else if (split[4].toLowerCase().equals("wb")) {
                        this.fifthBallScore.setBackgroundResource(R.drawable.ball_purple);
                    } else if (split[4].toLowerCase().equals("n")) {
                        this.fifthBallScore.setBackgroundResource(R.drawable.ball_yello);
                    } else {
                        this.fifthBallScore.setBackgroundResource(R.drawable.ball_one);
                    }
                }
                if (split.length > 5) {
                    this.sixthBallScore.setText(split[5].toLowerCase());
                    if (split[5].toLowerCase().equals("6")) {
                        this.sixthBallScore.setBackgroundResource(R.drawable.ball_three);
                    } else if (split[5].toLowerCase().equals("4")) {
                        this.sixthBallScore.setBackgroundResource(R.drawable.ball_blue);
                    } else if (split[5].toLowerCase().equals("w")) {
                        this.sixthBallScore.setBackgroundResource(R.drawable.ball_four);
                    } else if (split[5].toLowerCase().equals("wb")) {
                        this.sixthBallScore.setBackgroundResource(R.drawable.ball_purple);
                    } else if (split[5].toLowerCase().equals("n")) {
                        this.sixthBallScore.setBackgroundResource(R.drawable.ball_yello);
                    } else {
                        this.sixthBallScore.setBackgroundResource(R.drawable.ball_one);
                    }
                }
            }
        }

        // Animation and speech happen only on responses whose score differs from the last one, so
        // a steady score does not repeat every second.
        if (this.scoreChanged) {
            if (this.blinkAnimation != null) {
                // A fresh interpolator is set before each start, because the same animation object
                // is reused on every change.
                this.blinkAnimation.setInterpolator(new ShakeInterpolator(0.1d, 15.0d));
                this.commentary.startAnimation(this.blinkAnimation);
                // Speech sits inside the animation null check, so the score is spoken only when
                // the animation was loaded in bindViews.
                speakScore(j.getScore());
            }
        } else if (this.blinkAnimation != null) {
            // Stops any shake still running from an earlier change once the score holds steady.
            this.commentary.clearAnimation();
        }
    }


    /**
     * Sends one request for the current match and, on a 200 reply, updates nearly every view from
     * it. Called from each scheduler tick and from swipe refresh; every exit path of the callback
     * stops the refresh spinner.
     */
    private void fetchLiveLine() {

        try {
            // With no network or when getActivity() returns null the fetch is skipped without any
            // message, and a swipe's spinner is stopped.
            if (!(getActivity() == null || !isNetworkAvailable())) {
                // The only request parameter is the match id, read from a static field on the home
                // activity at call time, so a new selection is picked up by the next tick.
                HashMap hashMap = new HashMap();
                hashMap.put("MatchId", DorteTec_CrickHomeActivity.matchId + "");

                // Retrofit's enqueue on Android delivers these callbacks on the main thread, which
                // is why views are written directly inside them.
                createApi(getBaseUrl()).getLiveLineDetail(hashMap).enqueue(new Callback<ArrayList<DorteTec_Live_Match>>() {
                    @Override
                    public void onFailure(Call<ArrayList<DorteTec_Live_Match>> call, Throwable th) {
                        // A network failure only stops the spinner; no message is shown, and the
                        // next tick tries again.
                        stopRefreshing(swipeRefresh);
                    }

                    @Override
                    public void onResponse(Call<ArrayList<DorteTec_Live_Match>> call, final Response<ArrayList<DorteTec_Live_Match>> response) {
                        try {
                            // Any exception from here on, such as an empty body list at get(0),
                            // bad JSON or a missing "|" in a field, goes to the catch below. That
                            // ends the update at that point and leaves later views unchanged.
                            if (response.code() == 200) {
                                Gson gson = new Gson();

                                // The first list element carries its match data as a JSON string,
                                // which is parsed a second time into the wrapper class.
                                DorteTec_JsonData_Main main = gson.fromJson(response.body().get(0).getJsondata(), DorteTec_JsonData_Main.class);
                                int appVersion = Integer.parseInt(main.getJsondata().getAppversion());

                                if (response.body().get(0).getJsondata() != null) {
                                    if (response.body().get(0).getJsonruns() != null) {
                                        final DorteTec_My_Jason_Data j = main.getJsondata();
                                        // The rate and session figures come from a second JSON
                                        // string in the same element and are written near the end
                                        // of this handler.
                                        final DorteTec_crick_runs runs = new Gson().fromJson(response.body().get(0).getJsonruns(), DorteTec_MainJsonRuns.class).getJsonruns();

                                        // The four and six counts for both batsmen are copied as
                                        // strings with no checks.
                                        striker4s.setText(j.getS4());
                                        nonStriker4s.setText(j.getNs4());
                                        strikerSix.setText(j.getS6());
                                        nonStrikerSix.setText(j.getNs6());

                                        // An empty last-wicket or partnership value shows " -- "
                                        // rather than a blank.
                                        if (j.getLastwicket().equals("")) {
                                            lastWicket.setText(" -- ");
                                        } else {
                                            lastWicket.setText(j.getLastwicket());
                                        }

                                        partnership.setText(j.getPartnership().equals("") ? " -- " : j.getPartnership());

                                        // A match type of "Test", in any case, shows the test odds
                                        // layout with both teams' rates and draw rates; any other
                                        // type shows the one-day layout instead.
                                        if(j.getMatchtype().equalsIgnoreCase("Test")){

                                            odiLayout.setVisibility(View.GONE);
                                            testLayout.setVisibility(View.VISIBLE);

                                            //Team Name
                                            testTeamA.setText(j.getTestTeamA());
                                            testTeamB.setText(j.getTestTeamB());

                                            //Set odds To A Team
                                            testTeamARate1.setText(j.getTestTeamARate1());
                                            testTeamARate2.setText(j.getTestTeamARate2());

                                            //Set odds To B Team
                                            testTeamBRate1.setText(j.getTestTeamBRate1());
                                            testTeamBRate2.setText(j.getTestTeamBRate2());

                                            //Set Draw Rate
                                            drawRateA.setText(j.getTestdrawRate1());
                                            drawRateB.setText(j.getTestdrawRate2());
                                        }else{
                                            testLayout.setVisibility(View.GONE);
                                            odiLayout.setVisibility(View.VISIBLE);
                                        }

                                        // Sets scoreChanged for updateScoreboard. The first score
                                        // seen counts as a change, and later ones count only when
                                        // they differ ignoring case, e.g. "4" after "1" is a
                                        // change but "4" after "4" is not. An empty score keeps
                                        // lastScore empty, so each such response counts as
                                        // changed.
                                        if (LiveLineFragment.this.lastScore.equalsIgnoreCase("")) {
                                            LiveLineFragment.this.scoreChanged = true;
                                            LiveLineFragment.this.lastScore = j.getScore();
                                        } else {
                                            LiveLineFragment.this.latestScore = j.getScore();
                                            if (LiveLineFragment.this.latestScore.equalsIgnoreCase(LiveLineFragment.this.lastScore)) {
                                                LiveLineFragment.this.scoreChanged = false;
                                            } else {
                                                LiveLineFragment.this.scoreChanged = true;
                                                LiveLineFragment.this.lastScore = j.getScore();
                                            }
                                        }
                                        // The ad text view is shown only when the response carries
                                        // text for it, and hidden otherwise.
                                        if (!TextUtils.isEmpty(j.getCricketexpertAdcontent())) {
                                            addContent.setVisibility(View.VISIBLE);
                                            addContent.setText(j.getCricketexpertAdcontent());
                                        } else {
                                            addContent.setVisibility(View.GONE);
                                        }

                                        if ((j.getScore().contains("break") || j.getScore().contains("time")) && !j.getLast6Balls().equalsIgnoreCase("------")) {
                                            j.getTotalballs().equalsIgnoreCase("00");
                                        }
                                        // Score and overs views and updateScoreboard are reached
                                        // only when the score string is non-empty.
                                        if (commentary.getText() == null) {
                                        } else if (j.getScore().length() > 0) {
                                            // The first score view shows the wicketA string as it
                                            // is; the second is cut out of wicketB below.
                                            score.setText(j.getWicketA());

                                            // When wicketB mentions DLS, the second piece after
                                            // splitting on "(" becomes the score and the text
                                            // before ")" in the third piece becomes the overs; a
                                            // missing third piece only skips the overs.
                                            if (j.getWicketB().contains("dls") || j.getWicketB().contains("DLS")) {
                                                scoreB.setText(j.getWicketB().split("\\(")[1]);
                                                try {
                                                    scoreBOver.setText(j.getWicketB().split("\\(")[2].split("\\)")[0]);
                                                } catch (Exception e) {

                                                }
                                            } else {
                                                // Otherwise the score is the text before the first
                                                // space and the overs are the text between the first
                                                // "(" and ")": "180/5 (20.0)" gives "180/5" and
                                                // "20.0".
                                                scoreB.setText(j.getWicketB().split(" ")[0]);
                                                try {
                                                    if (j.getBowler().equalsIgnoreCase("0")) {
                                                        scoreBOver.setText(j.getWicketB().split("\\(")[1].split("\\)")[0]);
                                                    } else {
                                                        scoreBOver.setText(j.getWicketB().split("\\(")[1].split("\\)")[0]);
                                                    }
                                                } catch (Exception e) {

                                                }
                                            }
                                            // oversLabel wraps the trimmed overs: "15.2 " is shown
                                            // as "Overs (15.2)".
                                            scoreOver.setText(j.getOversA());
                                            oversLabel.setText("Overs (" + j.getOversA().trim() + ")");
                                            updateScoreboard(j);
                                        }

                                        // A banner is loaded only when one is present, differs
                                        // from the last one loaded and the fragment is still
                                        // attached; the URL is the team image base plus the banner
                                        // name.
                                        if (LiveLineFragment.this.getActivity() == null || TextUtils.isEmpty(j.getTeamABanner()) || j.getTeamABanner().equals(LiveLineFragment.this.teamABanner)) {

                                        } else {
                                            LiveLineFragment.this.teamABanner = j.getTeamABanner();
                                            // The placeholder icon shows while loading and also if
                                            // the load fails.
                                            Glide
                                                    .with(context)
                                                    .load(getTeamImageUrl() + j.getTeamABanner())
                                                    .apply(new RequestOptions()
                                                            .placeholder(R.drawable.noti_icon)
                                                            .centerCrop()
                                                            .error(R.drawable.noti_icon)
                                                    )
                                                    .into(teamAImage);

                                        }
                                        if (LiveLineFragment.this.getActivity() == null || TextUtils.isEmpty(j.getTeamBBanner()) || j.getTeamBBanner().equals(LiveLineFragment.this.teamBBanner)) {

                                        } else {
                                            LiveLineFragment.this.teamBBanner = j.getTeamBBanner();
                                            Glide
                                                    .with(context)
                                                    .load(getTeamImageUrl() + j.getTeamBBanner())
                                                    .apply(new RequestOptions()
                                                            .placeholder(R.drawable.noti_icon)
                                                            .centerCrop()
                                                            .error(R.drawable.noti_icon)
                                                    )
                                                    .into(teamBImage);

                                        }

                                        // Only the part of the title before "|" is used, and it
                                        // must contain "|". When it holds "C.RR" the current and
                                        // required rates are split out, so "IND 10.2 C.RR: 7.50,
                                        // R.RR: 8.20|x" shows title "IND 10.2", C.RR(7.50) and
                                        // RR(8.20).
                                        if (j.getTitle().substring(0, j.getTitle().indexOf("|")).contains("C.RR")) {
                                            String strOvRR = j.getTitle().substring(0, j.getTitle().indexOf("|"));
                                            String split[] = strOvRR.split("C.RR");
                                            // Drops the last character before "C.RR", normally the
                                            // space that separates it from the title.
                                            title.setText(split[0].substring(0,split[0].length()-1));

                                            // subRates[0] holds the current-rate text, and
                                            // subRates[1] the required rate when "R.RR" is
                                            // present.
                                            String subRates[] = split[1].split("R.RR");
                                            String crRR;
                                            String rr;
                                            // With a colon the current rate is cleaned of ":" and
                                            // ",", and rr starts as a copy taken before the comma
                                            // is removed. Without a colon rr falls back to "0.0".
                                            if (subRates[0].contains(":")) {
                                                crRR = subRates[0].replace(":", "");
                                                rr = crRR;
                                                if (crRR.contains(",")) {
                                                    crRR = crRR.replace(",", "");
                                                }
                                            } else {
                                                crRR = subRates[0];
                                                rr = "0.0";
                                            }

                                            try {
                                                // A required-rate part with a colon replaces rr with
                                                // that value, cleaned of ":" and ","; without one rr
                                                // keeps its earlier value.
                                                if (subRates.length >= 2 && subRates[1] != null) {
                                                    if (subRates[1].contains(":")) {
                                                        rr = subRates[1].replace(":", "");
                                                        try {
                                                            if (rr.contains(",")) {
                                                                rr = rr.replace(",", "");
                                                            }
                                                        } catch (Exception e) {
                                                        }
                                                    }
                                                    ccRR.setText("C.RR(" + crRR.trim() + ")");
                                                    rrr.setText("RR(" + rr.trim() + ")");
                                                }
                                            } catch (Exception e) {
                                            }

                                            // When the second team's overs read exactly "0 Ovr",
                                            // the required rate is forced to "0.0".
                                            String overB = scoreBOver.getText().toString();
                                            if (overB.equals("0 Ovr")) {
                                                rr = "0.0";
                                            }
                                            // Written again after the override above, so the final
                                            // views always reflect the "0 Ovr" rule.
                                            ccRR.setText("C.RR(" + crRR.trim() + ")");
                                            rrr.setText("RR(" + rr.trim() + ")");
                                        } else {
                                            // Without "C.RR" the part before "|" is shown
                                            // unchanged, and the two rate views keep their
                                            // previous text.
                                            title.setText(j.getTitle().substring(0, j.getTitle().indexOf("|")));
                                        }
                                        // The batsman field is "striker|other"; both names are
                                        // split at the first "|".
                                        strikerBatsman.setText(j.getBatsman().substring(0, j.getBatsman().indexOf("|")));
                                        batsman.setText(j.getBatsman().substring(j.getBatsman().indexOf("|") + 1));
                                        // oversB holds "runs|balls", and each half is a comma list
                                        // whose first entry goes to the non-striker and second to
                                        // the striker. "12,34|10,20" gives non-striker 12 (10) and
                                        // striker 34 (20).
                                        String batsmenRuns = j.getOversB().substring(0, j.getOversB().indexOf("|"));
                                        if (batsmenRuns == null || batsmenRuns.length() <= 0) {
                                        } else {
                                            // A runs part made only of commas, such as ",", splits
                                            // to an empty array and hides the batsmen card; any
                                            // real value shows it.
                                            String split[] = batsmenRuns.split(",");
                                            if (split.length > 0) {
                                                if (split[0] != null) {
                                                    nonStrikerRuns.setText(split[0]);
                                                }
                                                if (split.length > 1) {
                                                    strikerRuns.setText(split[1]);
                                                }
                                                cardView.setVisibility(View.VISIBLE);
                                            } else {
                                                cardView.setVisibility(View.GONE);
                                            }
                                        }
                                        // An empty balls part leaves both ball counts as they
                                        // were.
                                        String batsmenBalls = j.getOversB().substring(j.getOversB().indexOf("|") + 1);
                                        if (batsmenBalls == null || batsmenBalls.length() <= 0) {
                                        } else {
                                            String split[] = batsmenBalls.split(",");
                                            if (split.length > 0) {
                                                if (split[0] != null) {
                                                    nonStrikerBalls.setText(split[0]);
                                                }
                                                if (split.length > 1) {
                                                    strikerBalls.setText(split[1]);
                                                }
                                            }
                                        }

                                        // Each strike rate is runs over balls times 100, cut to a
                                        // whole number and shown as a double: 23 runs off 17 balls
                                        // gives 135.29, shown as "135.0". A value that is not a
                                        // number sets both rates to "0.0".
                                        try {
                                            if (!TextUtils.isEmpty(strikerRuns.getText()) && !TextUtils.isEmpty(strikerBalls.getText())) {

                                                double strikeRate = (int) ((double) Integer.parseInt(strikerRuns.getText().toString().trim()) / Integer.parseInt(strikerBalls.getText().toString().trim()) * 100.0d);
                                                srStriker.setText(strikeRate + "");
                                            }
                                            if (!TextUtils.isEmpty(nonStrikerRuns.getText()) && !TextUtils.isEmpty(nonStrikerBalls.getText())) {
                                                srOther.setText((double) (int) ((double) Integer.parseInt(nonStrikerRuns.getText().toString().trim()) / Integer.parseInt(nonStrikerBalls.getText().toString().trim()) * 100.0d) + "");
                                            }
                                        } catch (Exception e) {
                                            srOther.setText("0.0");
                                            srStriker.setText("0.0");
                                        }
                                        // A bowler value of "0" leaves the previous bowler text in
                                        // place.
                                        if (j.getBowler() != null && !j.getBowler().equals("0")) {
                                            bowlerStatus.setText(j.getBowler());
                                        }

                                        // A total-balls value that is null, empty or "0" hides the
                                        // target line; "00" leaves it as it was.
                                        if (j.getTotalballs() == null) {
                                            target.setVisibility(View.GONE);
                                        } else if (j.getTotalballs().equalsIgnoreCase("")) {
                                            target.setVisibility(View.GONE);
                                        } else if (!j.getTotalballs().equalsIgnoreCase("0")) {
                                            String balls = j.getTotalballs();
                                            if (balls.equalsIgnoreCase("00")) {

                                            } else {
                                                target.setVisibility(View.VISIBLE);
                                                try {
                                                    // Runs are the numbers before "/". With second team
                                                    // 180/5, first team 150/3, 120 total balls and overs
                                                    // 15.2 this reads "... needs 31 runs in 28 balls to
                                                    // win", since 120 − 15×6 − 2 = 28. A parse error
                                                    // keeps the old text.
                                                    int convertIntegerTeamTwo = Integer.parseInt(scoreB.getText().toString().substring(0, scoreB.getText().toString().indexOf("/")));
                                                    int convertIntegerTeamOne = Integer.parseInt(score.getText().toString().substring(0, score.getText().toString().indexOf("/")));
                                                    int totalBalls = Integer.parseInt(j.getTotalballs());
                                                    int convertOverTeamOne = Integer.parseInt(j.getOversA().toString().substring(0, j.getOversA().toString().indexOf(".")));
                                                    int convertBallTeamOneBall = Integer.parseInt(j.getOversA().toString().substring(j.getOversA().toString().indexOf(".") + 1));
                                                    String targetText = j.getTeamA() + " needs " + ((convertIntegerTeamTwo - convertIntegerTeamOne) + 1) + " runs in " + ((totalBalls - (convertOverTeamOne * 6)) - convertBallTeamOneBall) + " balls to win";
                                                    target.setText(targetText);
                                                } catch (Exception e2) {
                                                }
                                            }
                                        } else {
                                            target.setVisibility(View.GONE);
                                        }
                                        // The rate and session fields come from the second parsed
                                        // JSON string and are copied as they are.
                                        rateB.setText(runs.getRateB());

                                        rateA.setText(runs.getRateA());
                                        session.setText(runs.getSessionA());
                                        sessionB.setText(runs.getSessionB());
                                        sessionOver.setText(runs.getSessionOver());
                                        fav.setText(runs.getFav());
                                        // The summary is trimmed, and three fixed promotional
                                        // phrases in it are each replaced by a single space.
                                        summary.setText(runs.getSummary().trim().replace("PLZ RATE US 5 STARS", " ").replace("*****", " ").replace("Share This App and Rate us on Playstore", " "));
                                        sessionRunX.setText(runs.getRunxa());
                                        sessionBallX.setText(runs.getRunxb());
                                        // A bowler value of "0" hides the live marker; any other
                                        // value shows both the marker and the recent-balls row.
                                        if (j.getBowler().equalsIgnoreCase("0")) {
                                            liveTxt.setVisibility(View.GONE);
                                        } else {
                                            layout6Balls.setVisibility(View.VISIBLE);
                                            liveTxt.setVisibility(View.VISIBLE);
                                        }

                                        // The popup shows only when its flag equals
                                        // AppConstants.ONE, both URLs are present and refreshCount
                                        // equals the timer value. That is a single tick, since
                                        // refreshCount only grows; a timer that is not a number
                                        // throws and ends this update.
                                        if (j.getCricketExpert() != null && j.getCricketExpert().trim().equals(AppConstants.ONE)
                                                && LiveLineFragment.this.refreshCount == Integer.parseInt(j.getCricketExperttimer().trim())
                                                && !TextUtils.isEmpty(j.getCricketExpertredirecturl()) && !TextUtils.isEmpty(j.getCricketExperturl())) {

                                            showAdPopupOnUi(j.getCricketExperturl().trim(), j.getCricketExpertredirecturl().trim());
                                        }

                                        // Each footer value is saved only when present;
                                        // savePreference then skips the write if the stored value
                                        // already matches.
                                        if (!TextUtils.isEmpty(j.getCricketExpertfooter())) {
                                            savePreference("starMainfooter", j.getCricketExpertfooter());
                                        }
                                        if (!TextUtils.isEmpty(j.getCricketExpertfooterurl())) {
                                            savePreference("starMainfooterurl", j.getCricketExpertfooterurl());
                                        }
                                        if (!TextUtils.isEmpty(j.getCricketExpertfooterredirect())) {
                                            savePreference("starMainfooterredirect", j.getCricketExpertfooterredirect());
                                        }
                                    }
                                }
                                // Any 200 response stops the spinner and returns here, so the API
                                // error toast is shown only for other status codes.
                                stopRefreshing(swipeRefresh);
                                return;
                            }
                            // Reached only for status codes other than 200, since a 200 response
                            // returns above.
                            showToast(LiveLineFragment.this.context, LiveLineFragment.this.getString(R.string.api_error));
                            stopRefreshing(swipeRefresh);

                        } catch (Exception e) {

                            // Parse or view errors are not reported; the spinner still stops, and
                            // the next tick retries the whole update.
                            stopRefreshing(swipeRefresh);
                        }
                    }
                });
            } else {
                // Covers the no-network and detached cases, so a swipe never leaves the spinner
                // running.
                stopRefreshing(swipeRefresh);
            }
        } catch (Exception e) {

        }
    }
}
