/*
 * Tests the cricket calculators by opening each one the way a user does: build the home screen,
 * tap a row of its calculator list, start the activity named by the resulting Intent, fill the
 * inputs, press Calculate and read the result view. row forces a layout so list rows exist, and
 * tapRow and open turn a row index into a running calculator. calculate returns null whenever the
 * result view is not visible, which tells a refused input from a shown result. Refused inputs are
 * checked through the toast each one raises, and the DLS test also walks its popup, format icons
 * and chart screen.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_calculator.DorteTec_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

    /** Lays the list out tall enough to hold every row and returns row {@code position}. */
    private static View row(RecyclerView list, int position) {
        // RecyclerView binds rows only during layout; the forced 320 by 4000 pixel layout gives
        // room for the nine calculator rows and the five popup options, and without it
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps row {@code position} of the calculator list and returns the Intent it starts. */
    private static Intent tapRow(DorteTec_HomeActivity home, int position) {
        row(home.findViewById(R.id.calculatorListRecyclerView), position).performClick();
        // Returns the Intent the click just recorded on the home screen.
        return shadowOf(home).getNextStartedActivity();
    }

    /** Opens the calculator of list row {@code position} as the app does. */
    private static Activity open(int position) throws ClassNotFoundException {
        Intent intent = tapRow(Robolectric.buildActivity(DorteTec_HomeActivity.class).setup().get(), position);
        // The target class is taken from the Intent itself, so a row that opened the wrong screen
        // would be exercised as that screen.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Fills the fields in order, taps Calculate and returns the result shown, or null if none. */
    private static String calculate(Activity screen, int resultId, int[] fields, String... values) {
        // fields and values pair up by index; values must hold at least as many entries as fields,
        // or the loop throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < fields.length; i++) {
            ((TextView) screen.findViewById(fields[i])).setText(values[i]);
        }
        screen.findViewById(R.id.calculateTextView).performClick();
        TextView result = screen.findViewById(resultId);
        // A result view left hidden counts as no result and is returned as null.
        return result.getVisibility() == View.VISIBLE ? result.getText().toString() : null;
    }

    private static void assertToast(Activity screen, int message) {
        assertEquals(screen.getString(message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listOpensEachOfTheNineCalculators() {
        DorteTec_HomeActivity home = Robolectric.buildActivity(DorteTec_HomeActivity.class).setup().get();
        // screens[i] is the class that row i must open, so the positions passed to open in the
        // tests below follow this order.
        Class<?>[] screens = {DorteTec_BattingAverageCalculatorActivity.class,
                DorteTec_BattingStrikeRateCalculatorActivity.class,
                DorteTec_BattingAverageStrikeRateCalculatorActivity.class,
                DorteTec_BowlingAverageCalculatorActivity.class,
                DorteTec_BowlingEconomyCalculatorActivity.class,
                DorteTec_BowlingStrikeRateCalculatorActivity.class,
                DorteTec_NetRunRateCalculatorActivity.class,
                DorteTec_NetRunRatePerOverCalculatorActivity.class,
                DorteTec_DLSCalculatorActivity.class};
        RecyclerView list = home.findViewById(R.id.calculatorListRecyclerView);
        assertEquals(9, list.getAdapter().getItemCount());
        assertEquals(home.getString(R.string.dls_calculator),
                ((TextView) row(list, 8).findViewById(R.id.categoryNameTextView)).getText().toString());
        for (int i = 0; i < screens.length; i++) {
            assertEquals(screens[i].getName(), tapRow(home, i).getComponent().getClassName());
        }
    }

    /**
     * Runs, innings and not-outs fields, in the order calculate fills them.
     */
    private static final int[] BATTING_AVERAGE = {R.id.enterRunsEditText, R.id.enterInningsEditText, R.id.enterNotOutEditText};

    @Test
    public void battingAverage() throws Exception {
        Activity screen = open(0);
        // 450 runs in 12 innings with 2 not out: 450 / (12 - 2) = 45.00.
        assertEquals("45.00", calculate(screen, R.id.yourBattingAverageResultEditText, BATTING_AVERAGE, "450", "12", "2"));
    }

    @Test
    public void battingAverageRejectsInvalidInnings() throws Exception {
        Activity screen = open(0);
        int result = R.id.yourBattingAverageResultEditText;
        // Zero innings, more not-outs than innings (4 > 3), an empty innings field, and 1 innings
        // with 0 not out are each refused with a toast of their own.
        assertNull(calculate(screen, result, BATTING_AVERAGE, "450", "0", "2"));
        assertToast(screen, R.string.innings_value_invalid);
        assertNull(calculate(screen, result, BATTING_AVERAGE, "450", "3", "4"));
        assertToast(screen, R.string.not_out_value_incorrect);
        assertNull(calculate(screen, result, BATTING_AVERAGE, "450", "", "2"));
        assertToast(screen, R.string.enter_the_innings);
        assertNull(calculate(screen, result, BATTING_AVERAGE, "450", "1", "0"));
        assertToast(screen, R.string.average_not_calculated);
        // Innings equal to not-outs (3 and 3) leave no dismissal to divide by, so the result shows
        // "-" together with a toast.
        assertEquals("-", calculate(screen, result, BATTING_AVERAGE, "450", "3", "3"));
        assertToast(screen, R.string.innings_not_out_equal);
    }

    @Test
    public void battingStrikeRate() throws Exception {
        Activity screen = open(1);
        int[] fields = {R.id.enterSRRunsEditText, R.id.ballsFacedEditText};
        int result = R.id.yourBattingStrikeRateResultTextView;
        // 120 runs off 80 balls: 120 / 80 * 100 = 150.00; the case of 0 runs off 0 balls shows
        // 0.00 and does not fail on the division.
        assertEquals("150.00", calculate(screen, result, fields, "120", "80"));
        assertNull(calculate(screen, result, fields, "120", ""));
        assertToast(screen, R.string.enter_balls_faced);
        assertEquals("0.00", calculate(screen, result, fields, "0", "0"));
    }

    private static final int[] AVERAGE_AND_STRIKE_RATE = {R.id.enterRunsAvgSREditText,
            R.id.enterAvgSRInningsEditText, R.id.enterNotOutEditText, R.id.ballsFacedAvgSREditText};

    @Test
    public void battingAverageAndStrikeRate() throws Exception {
        Activity screen = open(2);
        // One press fills both results: the average 450 / (12 - 2) = 45.00 and the strike rate 450
        // / 300 * 100 = 150.00.
        assertEquals("45.00", calculate(screen, R.id.yourBattingAvgSRResultTextView, AVERAGE_AND_STRIKE_RATE, "450", "12", "2", "300"));
        assertEquals("150.00", ((TextView) screen.findViewById(R.id.yourBattingAvgStrikeRateResultEditText)).getText().toString());
    }

    @Test
    public void averageAndStrikeRateShowsOnlyTheStrikeRateWhenNoAverageCanBeHad() throws Exception {
        Activity screen = open(2);
        int strikeRate = R.id.yourBattingAvgStrikeRateResultEditText;
        // 120 runs off 80 balls still gives a strike rate of 150.00 when the average is refused.
        // That holds for 1 innings with 0 not out, and for 3 not-outs in 2 innings, where the
        // average view shows "-". An empty balls field hides the strike rate too.
        assertEquals("150.00", calculate(screen, strikeRate, AVERAGE_AND_STRIKE_RATE, "120", "1", "0", "80"));
        assertToast(screen, R.string.average_not_calculated);
        assertEquals("150.00", calculate(screen, strikeRate, AVERAGE_AND_STRIKE_RATE, "120", "2", "3", "80"));
        assertToast(screen, R.string.not_out_value_incorrect);
        assertEquals("-", ((TextView) screen.findViewById(R.id.yourBattingAvgSRResultTextView)).getText().toString());
        assertNull(calculate(screen, strikeRate, AVERAGE_AND_STRIKE_RATE, "120", "2", "0", ""));
        assertToast(screen, R.string.enter_balls_faced);
    }

    @Test
    public void bowlingAverage() throws Exception {
        Activity screen = open(3);
        int[] fields = {R.id.enterBowlingSRRunsEditText, R.id.wicketsEditText};
        // 300 runs conceded for 12 wickets: 300 / 12 = 25.00.
        assertEquals("25.00", calculate(screen, R.id.yourBowlingAverageResultEditText, fields, "300", "12"));
        assertNull(calculate(screen, R.id.yourBowlingAverageResultEditText, fields, "300", ""));
        assertEquals("Please enter the wickets", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bowlingEconomy() throws Exception {
        Activity screen = open(4);
        int[] fields = {R.id.enterBowlingEcoRunsEditText, R.id.ballsEconomyEditText};
        // 30 runs off 24 balls, which is 4 overs of six balls: 30 / 4 = 7.50.
        assertEquals("7.50", calculate(screen, R.id.yourBowlingEconomyResultTextView, fields, "30", "24"));
        assertNull(calculate(screen, R.id.yourBowlingEconomyResultTextView, fields, "", "24"));
        assertEquals("Please enter the given runs", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bowlingStrikeRate() throws Exception {
        Activity screen = open(5);
        // The strike-rate screen reuses the economy screen's view ids, here for balls and wickets:
        // 120 balls / 8 wickets = 15.00.
        int[] fields = {R.id.ballsEconomyEditText, R.id.enterBowlingEcoRunsEditText};
        assertEquals("15.00", calculate(screen, R.id.yourBowlingEconomyResultTextView, fields, "120", "8"));
        assertNull(calculate(screen, R.id.yourBowlingEconomyResultTextView, fields, "120", ""));
        assertToast(screen, R.string.enter_your_wickets);
    }

    @Test
    public void netRunRateReadsOversAsOversAndBalls() throws Exception {
        Activity screen = open(6);
        int[] fields = {R.id.enterTotalRunsScoredEditText, R.id.oversFacedEditText,
                R.id.totalRunsConcededEditText, R.id.totalOversBowledEditText};
        int result = R.id.yourNetRunRateResultEditText;
        // The digit after the point counts balls. 180 / 20 - 150 / 20 = 1.50. Then 10.3 is 10
        // overs and 3 balls, i.e. 63 balls or 10.5 overs, so 60 / 10.5 - 50 / 10 = 5.714 - 5 =
        // 0.71.
        assertEquals("1.50", calculate(screen, result, fields, "180", "20", "150", "20"));
        assertEquals("0.71", calculate(screen, result, fields, "60", "10.3", "50", "10"));
        assertNull(calculate(screen, result, fields, "60", "10.3", "", "10"));
        assertToast(screen, R.string.enter_total_runs_conceded);
    }

    @Test
    public void runRatePerOverReadsOversAsOversAndBalls() throws Exception {
        Activity screen = open(7);
        int[] fields = {R.id.enterTotalRunsScoredEditText, R.id.oversFacedEditText};
        // 60 runs in 10.3 overs, i.e. 63 balls or 10.5 overs: 60 / 10.5 = 5.71. 7.4 is 7 overs and
        // 4 balls, and 0 runs there gives 0.00.
        assertEquals("5.71", calculate(screen, R.id.yourNetRunRateResultEditText, fields, "60", "10.3"));
        assertEquals("0.00", calculate(screen, R.id.yourNetRunRateResultEditText, fields, "0", "7.4"));
        assertNull(calculate(screen, R.id.yourNetRunRateResultEditText, fields, "60", ""));
        assertToast(screen, R.string.enter_overs_faced);
    }

    @Test
    public void dlsInterruptionFormatAndChart() throws Exception {
        Activity screen = open(8);
        // Opens the interruption popup with its five options; picking the last must close it, set
        // its label and swap the team-2 runs input for wickets lost.
        screen.findViewById(R.id.selectInterruptionLayout).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        RecyclerView options = popup.findViewById(R.id.interruptionRecyclerView);
        assertEquals(5, options.getAdapter().getItemCount());
        row(options, 4).performClick();
        assertFalse(popup.isShowing());
        assertEquals("Team 2's innings cut short",
                ((TextView) screen.findViewById(R.id.selectYourInterruptionTextView)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.team2EnterRunsEditText).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.team2WicketsLostEditText).getVisibility());

        // The T20 and ODI icons act as a pair: the chosen one shows ic_check_circle, read from the
        // drawable resource id Robolectric records.
        screen.findViewById(R.id.t20ChooseImageView).performClick();
        ImageView t20 = screen.findViewById(R.id.t20ChooseImageView);
        ImageView odi = screen.findViewById(R.id.odiChooseImageView);
        assertEquals(R.drawable.ic_check_circle, shadowOf(t20.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_uncheck_circle, shadowOf(odi.getDrawable()).getCreatedFromResId());
        odi.performClick();
        assertEquals(R.drawable.ic_check_circle, shadowOf(odi.getDrawable()).getCreatedFromResId());

        screen.findViewById(R.id.chartImageView).performClick();
        ((DorteTec_DLSCalculatorActivity) screen).onMenuItemSelected(new RoboMenuItem(R.id.overByOver));
        Activity chart = Robolectric.buildActivity(DorteTec_DLSCalculatorChartActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals(chart.getString(R.string.over_by_over),
                ((TextView) chart.findViewById(R.id.titleNameTextView)).getText().toString());
        // Row 0 of the chart list must show the over-by-over chart drawable.
        ImageView image = row(chart.findViewById(R.id.calculatorChartListRecyclerView), 0).findViewById(R.id.oversDetailsImageView);
        assertEquals(R.drawable.ic_over_by_over_chart, shadowOf(image.getDrawable()).getCreatedFromResId());

        // Each left arrow finishes its own screen.
        chart.findViewById(R.id.leftArrowImageView).performClick();
        assertTrue(chart.isFinishing());
        screen.findViewById(R.id.leftArrowImageView).performClick();
        assertTrue(screen.isFinishing());
    }
}
