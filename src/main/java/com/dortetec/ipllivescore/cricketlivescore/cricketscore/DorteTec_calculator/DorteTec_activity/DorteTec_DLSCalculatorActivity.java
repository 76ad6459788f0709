/*
 * Drives a DLS calculator input screen. setUpViews sizes every control from one unitSize taken
 * from the screen width and registers this activity as the click listener for six views. onClick
 * then routes taps to the back arrow, a chart popup menu, the ODI/T20 toggles or an interruption
 * picker dialog. A pick in that dialog comes back through onItemSelected, which writes the choice
 * into the selector, closes the dialog and shows or hides the team input fields for that scenario.
 * Chart menu picks launch DorteTec_DLSCalculatorChartActivity with an imageType extra, while the
 * binding, unitSize and the open dialog are the state these calls share.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_calculator.DorteTec_activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.InterruptionOptionAdapter;
import app.binding.CalculatorActivityBinding;
import app.binding.InterruptionPopupBinding;
import model.InterruptionOption;
import view.DlsCalculatorView;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_calculator.DorteTec_base.DorteTec_BaseActivity;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves both as the click listener for its own views and as the DlsCalculatorView handed to
 * InterruptionOptionAdapter, so taps and list callbacks land in this one object.
 */
public class DorteTec_DLSCalculatorActivity extends DorteTec_BaseActivity implements DlsCalculatorView {

    /**
     * View binding for the whole screen. It is assigned only in createBinding, so setUpViews and
     * every handler depend on that having run first.
     */
    private CalculatorActivityBinding binding8;
    /**
     * Base length in pixels for margins, paddings and icon sizes, set in setUpViews to 1.5% of
     * screenWidth. It stays 0 until then, which would turn every size computed from it into 0.
     */
    private int unitSize = 0;
    /**
     * The most recently built interruption dialog. Each opening replaces it, and both the close
     * button and a list pick dismiss whichever dialog it refers to at that moment.
     */
    private AlertDialog interruptionDialog;

    /**
     * show chart type popup menu
     */
    private void showChartPopup() {
        // Any exception while building or showing the menu is printed and swallowed, so a failure
        // leaves the screen unchanged and shows no menu.
        try {
            // Initializing the popup menu and giving the reference as current context
            PopupMenu popupMenu = new PopupMenu(this, binding8.chartImageView);
            // Inflating popup menu from dls_chart_popup.xml file
            popupMenu.getMenuInflater().inflate(R.menu.dls_chart_popup, popupMenu.getMenu());
            // Menu clicks go to onMenuItemSelected, which starts the chart screen for the picked
            // item.
            popupMenu.setOnMenuItemClickListener(this::onMenuItemSelected);
            // Showing the popup menu
            popupMenu.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * show interruption popup
     */
    private void showInterruptionPopup() {
        // Only the system inflater is checked for null; the binding below is inflated with the
        // activity's getLayoutInflater. A null result here skips building and showing the dialog
        // entirely.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            // Inflated without a parent, so its root view is the content handed to the dialog
            // builder.
            InterruptionPopupBinding interruptionPopupBinding = InterruptionPopupBinding.inflate(getLayoutInflater(), null, false);
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.setView(interruptionPopupBinding.getRoot());
            // Kept in the field so dismissInterruptionPopup and onItemSelected can close this
            // dialog later.
            interruptionDialog = dialogBuilder.create();

            // Each cast must match the parent type the view has in the popup layout. Moving a view
            // under another parent type would make the cast throw ClassCastException here.
            RelativeLayout.LayoutParams textParam = (RelativeLayout.LayoutParams) interruptionPopupBinding.selectInterruptionTitleTextView.getLayoutParams();
            // With unitSize 16, the title gets 32 px on the left, top and right and (int)(1.5*16)
            // = 24 px below.
            textParam.setMargins(2 * unitSize, 2 * unitSize, 2 * unitSize, (int) (1.5 * unitSize));
            interruptionPopupBinding.selectInterruptionTitleTextView.setLayoutParams(textParam);

            RelativeLayout.LayoutParams closeParam = (RelativeLayout.LayoutParams) interruptionPopupBinding.closeImageView.getLayoutParams();
            // An 8-unit square with 2-unit padding leaves 4 units for the icon: 128 px square with
            // 64 px for the image when unitSize is 16.
            closeParam.width = 8 * unitSize;
            closeParam.height = 8 * unitSize;
            interruptionPopupBinding.closeImageView.setLayoutParams(closeParam);
            interruptionPopupBinding.closeImageView.setPadding(2 * unitSize, 2 * unitSize, 2 * unitSize, 2 * unitSize);

            // The list gets 3-unit side margins and 1.5-unit top and bottom margins, which come to
            // 48 px and 24 px at unitSize 16.
            LinearLayout.LayoutParams listParam = (LinearLayout.LayoutParams) interruptionPopupBinding.interruptionRecyclerView.getLayoutParams();
            listParam.setMargins(3 * unitSize, (int) (1.5 * unitSize), 3 * unitSize, (int) (1.5 * unitSize));
            interruptionPopupBinding.interruptionRecyclerView.setLayoutParams(listParam);

            // Lists the options top to bottom in the order they are added below.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            interruptionPopupBinding.interruptionRecyclerView.setLayoutManager(layoutManager);
            // Declares that the RecyclerView's own size does not depend on the adapter's contents,
            // so item changes need not trigger a full relayout of the list.
            interruptionPopupBinding.interruptionRecyclerView.setHasFixedSize(true);

            // adding interruption option list items for popup
            List<InterruptionOption> interruptionOptionList = new ArrayList<>();
            // These strings are compared with equals in onItemSelected, so any wording
            // change must be made in both places. Their order here is the order shown.
            interruptionOptionList.add(new InterruptionOption("Team 1's innings interrupted"));
            // Only three of these five strings have a branch in onItemSelected. Picking "Team 2's
            // innings interrupted" or "Team 1's innings cut short" updates the selector text and
            // closes the dialog, but leaves field visibility as it was.
            interruptionOptionList.add(new InterruptionOption("Team 2's innings interrupted"));
            interruptionOptionList.add(new InterruptionOption("Team 1's innings cut short"));
            interruptionOptionList.add(new InterruptionOption("Team 2's innings delayed"));
            interruptionOptionList.add(new InterruptionOption("Team 2's innings cut short"));
            // The activity is passed as the DlsCalculatorView. Its onItemSelected expects the
            // picked option's text as a String under id 1551, and screenWidth is handed to the
            // adapter as well.
            InterruptionOptionAdapter interruptionOptionAdapter = new InterruptionOptionAdapter(this, interruptionOptionList, screenWidth, this);
            interruptionPopupBinding.interruptionRecyclerView.setAdapter(interruptionOptionAdapter);
            // dismiss click listener for popup
            interruptionPopupBinding.closeImageView.setOnClickListener(this::dismissInterruptionPopup);
            // The title feature is requested before show, because a window feature can no longer
            // be requested once the dialog's content has been set.
            interruptionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The transparent window background lets the popup layout's own background show. If
            // getWindow returns null, the dialog is created and stored but never shown.
            if (interruptionDialog.getWindow() != null) {
                interruptionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                interruptionDialog.show();
            }
        }
    }

    /**
     * select odi option
     */
    private void selectOdiOption() {
        // The chosen format is shown only through the two icons: checked and tinted app_color for
        // the chosen one, unchecked and tinted color_hint for the other. No field records which
        // format is active.
        binding8.odiChooseImageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_check_circle, null));
        binding8.odiChooseImageView.setColorFilter(ResourcesCompat.getColor(getResources(), R.color.app_color, null));
        binding8.t20ChooseImageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_uncheck_circle, null));
        binding8.t20ChooseImageView.setColorFilter(ResourcesCompat.getColor(getResources(), R.color.color_hint, null));
    }

    /**
     * select T20 option
     */
    private void selectT20Option() {
        // Mirrors selectOdiOption with the two icons' states swapped.
        binding8.odiChooseImageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_uncheck_circle, null));
        binding8.odiChooseImageView.setColorFilter(ResourcesCompat.getColor(getResources(), R.color.color_hint, null));
        binding8.t20ChooseImageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_check_circle, null));
        binding8.t20ChooseImageView.setColorFilter(ResourcesCompat.getColor(getResources(), R.color.app_color, null));
    }


    @Override
    public CalculatorActivityBinding createBinding() {
        // Assigns the field and returns the same instance in one expression, so setUpViews and the
        // handlers use exactly the binding that was returned.
        return binding8 = CalculatorActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setUpViews() {
        // The cast truncates toward zero. A 1080 px wide screen gives (int)(1080*0.015) =
        // (int)16.2 = 16, so a 2.5-unit padding becomes (int)(16*2.5) = 40 px.
        unitSize = (int) (screenWidth * 0.015);
        binding8.titleNameTextView.setPadding(0, (int) (unitSize * 2.5), 0, (int) (unitSize * 2.5));

        // Each block reads the view's current LayoutParams, edits them and sets them back with
        // setLayoutParams, which requests a new layout pass with the changed values.
        RelativeLayout.LayoutParams leftArrowParam = (RelativeLayout.LayoutParams) binding8.leftArrowImageView.getLayoutParams();
        leftArrowParam.height = 7 * unitSize;
        leftArrowParam.width = 7 * unitSize;
        leftArrowParam.setMargins(2 * unitSize, 0, 2 * unitSize, 0);
        binding8.leftArrowImageView.setLayoutParams(leftArrowParam);
        binding8.leftArrowImageView.setPadding(unitSize, unitSize, unitSize, unitSize);

        // The chart icon uses the same 7-unit square and 1-unit padding as the back arrow: 112 px
        // square with an 80 px drawing area at unitSize 16.
        RelativeLayout.LayoutParams chartParam = (RelativeLayout.LayoutParams) binding8.chartImageView.getLayoutParams();
        chartParam.height = 7 * unitSize;
        chartParam.width = 7 * unitSize;
        chartParam.setMargins(2 * unitSize, 0, 2 * unitSize, 0);
        binding8.chartImageView.setLayoutParams(chartParam);
        binding8.chartImageView.setPadding(unitSize, unitSize, unitSize, unitSize);

        LinearLayout.LayoutParams interruptionParam = (LinearLayout.LayoutParams) binding8.interruptionTitleTextView.getLayoutParams();
        interruptionParam.setMargins(4 * unitSize, unitSize, 4 * unitSize, 0);
        binding8.interruptionTitleTextView.setLayoutParams(interruptionParam);

        LinearLayout.LayoutParams selectLayoutParam = (LinearLayout.LayoutParams) binding8.selectInterruptionLayout.getLayoutParams();
        selectLayoutParam.setMargins(4 * unitSize, unitSize, 4 * unitSize, 2 * unitSize);
        binding8.selectInterruptionLayout.setLayoutParams(selectLayoutParam);
        // Every text field and the interruption selector use 2 units of side padding and 2.5 units
        // top and bottom, which is 32 px and 40 px at unitSize 16.
        binding8.selectYourInterruptionTextView.setPadding(2 * unitSize, (int) (unitSize * 2.5), 2 * unitSize, (int) (unitSize * 2.5));

        LinearLayout.LayoutParams formatParam = (LinearLayout.LayoutParams) binding8.matchTypeTitleTextView.getLayoutParams();
        formatParam.setMargins(4 * unitSize, 4 * unitSize, 4 * unitSize, 0);
        binding8.matchTypeTitleTextView.setLayoutParams(formatParam);

        LinearLayout.LayoutParams arrowParam = (LinearLayout.LayoutParams) binding8.downArrowImageView.getLayoutParams();
        arrowParam.height = 6 * unitSize;
        arrowParam.width = 6 * unitSize;
        arrowParam.setMargins(2 * unitSize, 0, 2 * unitSize, 0);
        binding8.downArrowImageView.setLayoutParams(arrowParam);
        binding8.downArrowImageView.setPadding(unitSize, unitSize, unitSize, unitSize);

        // The ODI and T20 check icons are 6 units square with 1-unit padding, leaving 4 units (64
        // px at unitSize 16) for the circle drawable.
        LinearLayout.LayoutParams odiParam = (LinearLayout.LayoutParams) binding8.odiChooseImageView.getLayoutParams();
        odiParam.height = 6 * unitSize;
        odiParam.width = 6 * unitSize;
        odiParam.setMargins(unitSize, unitSize, unitSize, unitSize);
        binding8.odiChooseImageView.setLayoutParams(odiParam);
        binding8.odiChooseImageView.setPadding(unitSize, unitSize, unitSize, unitSize);

        LinearLayout.LayoutParams odiLinearParam = (LinearLayout.LayoutParams) binding8.odiSelectionLayout.getLayoutParams();
        odiLinearParam.setMargins(0, 2 * unitSize, 0, 2 * unitSize);
        binding8.odiSelectionLayout.setLayoutParams(odiLinearParam);

        LinearLayout.LayoutParams t20Param = (LinearLayout.LayoutParams) binding8.t20ChooseImageView.getLayoutParams();
        t20Param.height = 6 * unitSize;
        t20Param.width = 6 * unitSize;
        t20Param.setMargins(unitSize, unitSize, unitSize, unitSize);
        binding8.t20ChooseImageView.setLayoutParams(t20Param);
        binding8.t20ChooseImageView.setPadding(unitSize, unitSize, unitSize, unitSize);
        LinearLayout.LayoutParams t20LinearParam = (LinearLayout.LayoutParams) binding8.t20SelectionLayout.getLayoutParams();
        t20LinearParam.setMargins(0, 2 * unitSize, 0, 2 * unitSize);
        binding8.t20SelectionLayout.setLayoutParams(t20LinearParam);

        // Both team cards get 3-unit side margins and 1-unit padding. The field rows inside
        // alternate a title and an edit text, and each edit text ends with a 2-unit bottom margin
        // before the next title.
        binding8.teamOneTitleTextView.setPadding(unitSize, 2 * unitSize, unitSize, 2 * unitSize);
        LinearLayout.LayoutParams team1CardParam = (LinearLayout.LayoutParams) binding8.teamOneCardView.getLayoutParams();
        team1CardParam.setMargins(3 * unitSize, 2 * unitSize, 3 * unitSize, 0);
        binding8.teamOneCardView.setLayoutParams(team1CardParam);
        binding8.teamOneCardView.setPadding(unitSize, unitSize, unitSize, unitSize);

        LinearLayout.LayoutParams oversAvailableParam = (LinearLayout.LayoutParams) binding8.oversAvailableTitleTextView.getLayoutParams();
        oversAvailableParam.setMargins(0, 2 * unitSize, 0, 0);
        binding8.oversAvailableTitleTextView.setLayoutParams(oversAvailableParam);

        // The first overs-available pair gets a 2-unit top margin on both title and edit text. The
        // later pairs use a 1-unit top margin.
        LinearLayout.LayoutParams oversEditParam = (LinearLayout.LayoutParams) binding8.oversAvailableEditText.getLayoutParams();
        oversEditParam.setMargins(0, 2 * unitSize, 0, 2 * unitSize);
        binding8.oversAvailableEditText.setLayoutParams(oversEditParam);
        binding8.oversAvailableEditText.setPadding(2 * unitSize, (int) (unitSize * 2.5), 2 * unitSize, (int) (unitSize * 2.5));

        LinearLayout.LayoutParams oversInterruptionParam = (LinearLayout.LayoutParams) binding8.oversRemainingInterruptionTitleTextView.getLayoutParams();
        oversInterruptionParam.setMargins(0, unitSize, 0, 0);
        binding8.oversRemainingInterruptionTitleTextView.setLayoutParams(oversInterruptionParam);

        LinearLayout.LayoutParams oversInterruptionEditParam = (LinearLayout.LayoutParams) binding8.oversRemainingInterruptionEditText.getLayoutParams();
        oversInterruptionEditParam.setMargins(0, unitSize, 0, 2 * unitSize);
        binding8.oversRemainingInterruptionEditText.setLayoutParams(oversInterruptionEditParam);
        binding8.oversRemainingInterruptionEditText.setPadding(2 * unitSize, (int) (unitSize * 2.5), 2 * unitSize, (int) (unitSize * 2.5));

        LinearLayout.LayoutParams wktLostParam = (LinearLayout.LayoutParams) binding8.wicketsLostTitleTextView.getLayoutParams();
        wktLostParam.setMargins(0, unitSize, 0, 0);
        binding8.wicketsLostTitleTextView.setLayoutParams(wktLostParam);

        LinearLayout.LayoutParams wktLostEditParam = (LinearLayout.LayoutParams) binding8.wicketsLostEditText.getLayoutParams();
        wktLostEditParam.setMargins(0, unitSize, 0, 2 * unitSize);
        binding8.wicketsLostEditText.setLayoutParams(wktLostEditParam);
        binding8.wicketsLostEditText.setPadding(2 * unitSize, (int) (unitSize * 2.5), 2 * unitSize, (int) (unitSize * 2.5));

        LinearLayout.LayoutParams oversAfterInterruptionParam = (LinearLayout.LayoutParams) binding8.oversRemainingAfterInterruptionTitleTextView.getLayoutParams();
        oversAfterInterruptionParam.setMargins(0, unitSize, 0, 0);
        binding8.oversRemainingAfterInterruptionTitleTextView.setLayoutParams(oversAfterInterruptionParam);

        LinearLayout.LayoutParams oversAfterInterruptionEditParam = (LinearLayout.LayoutParams) binding8.oversRemainingAfterInterruptionEditText.getLayoutParams();
        oversAfterInterruptionEditParam.setMargins(0, unitSize, 0, 2 * unitSize);
        binding8.oversRemainingAfterInterruptionEditText.setLayoutParams(oversAfterInterruptionEditParam);
        binding8.oversRemainingAfterInterruptionEditText.setPadding(2 * unitSize, (int) (unitSize * 2.5), 2 * unitSize, (int) (unitSize * 2.5));

        LinearLayout.LayoutParams runsAfterInterruptionParam = (LinearLayout.LayoutParams) binding8.enterRunsTitleTextView.getLayoutParams();
        runsAfterInterruptionParam.setMargins(0, unitSize, 0, 0);
        binding8.enterRunsTitleTextView.setLayoutParams(runsAfterInterruptionParam);

        LinearLayout.LayoutParams runsAfterInterruptionEditParam = (LinearLayout.LayoutParams) binding8.enterRunsEditText.getLayoutParams();
        runsAfterInterruptionEditParam.setMargins(0, unitSize, 0, 2 * unitSize);
        binding8.enterRunsEditText.setLayoutParams(runsAfterInterruptionEditParam);
        binding8.enterRunsEditText.setPadding(2 * unitSize, (int) (unitSize * 2.5), 2 * unitSize, (int) (unitSize * 2.5));

        LinearLayout.LayoutParams team2CardParam = (LinearLayout.LayoutParams) binding8.teamTwoCardView.getLayoutParams();
        team2CardParam.setMargins(3 * unitSize, 2 * unitSize, 3 * unitSize, 0);
        binding8.teamTwoCardView.setLayoutParams(team2CardParam);
        binding8.teamTwoCardView.setPadding(unitSize, unitSize, unitSize, unitSize);
        binding8.teamTwoTitleTextView.setPadding(unitSize, 2 * unitSize, unitSize, 2 * unitSize);

        LinearLayout.LayoutParams team2OversAvailableParam = (LinearLayout.LayoutParams) binding8.team2OversAvailableTitleTextView.getLayoutParams();
        team2OversAvailableParam.setMargins(0, 2 * unitSize, 0, 0);
        binding8.team2OversAvailableTitleTextView.setLayoutParams(team2OversAvailableParam);

        LinearLayout.LayoutParams team2OversAvailableEditParam = (LinearLayout.LayoutParams) binding8.team2OversAvailableEditText.getLayoutParams();
        team2OversAvailableEditParam.setMargins(0, 2 * unitSize, 0, 2 * unitSize);
        binding8.team2OversAvailableEditText.setLayoutParams(team2OversAvailableEditParam);
        binding8.team2OversAvailableEditText.setPadding(2 * unitSize, (int) (unitSize * 2.5), 2 * unitSize, (int) (unitSize * 2.5));

        LinearLayout.LayoutParams team2RunsAfterInterruptionParam = (LinearLayout.LayoutParams) binding8.team2EnterRunsTitleTextView.getLayoutParams();
        team2RunsAfterInterruptionParam.setMargins(0, unitSize, 0, 0);
        binding8.team2EnterRunsTitleTextView.setLayoutParams(team2RunsAfterInterruptionParam);

        LinearLayout.LayoutParams team2RunsAfterInterruptionEditParam = (LinearLayout.LayoutParams) binding8.team2EnterRunsEditText.getLayoutParams();
        team2RunsAfterInterruptionEditParam.setMargins(0, unitSize, 0, 2 * unitSize);
        binding8.team2EnterRunsEditText.setLayoutParams(team2RunsAfterInterruptionEditParam);
        binding8.team2EnterRunsEditText.setPadding(2 * unitSize, (int) (unitSize * 2.5), 2 * unitSize, (int) (unitSize * 2.5));

        LinearLayout.LayoutParams team2WicketsLostParam = (LinearLayout.LayoutParams) binding8.team2WicketsLostTitleTextView.getLayoutParams();
        team2WicketsLostParam.setMargins(0, unitSize, 0, 0);
        binding8.team2WicketsLostTitleTextView.setLayoutParams(team2WicketsLostParam);

        LinearLayout.LayoutParams team2WicketsLostEditParam = (LinearLayout.LayoutParams) binding8.team2WicketsLostEditText.getLayoutParams();
        team2WicketsLostEditParam.setMargins(0, unitSize, 0, 2 * unitSize);
        binding8.team2WicketsLostEditText.setLayoutParams(team2WicketsLostEditParam);
        binding8.team2WicketsLostEditText.setPadding(2 * unitSize, (int) (unitSize * 2.5), 2 * unitSize, (int) (unitSize * 2.5));

        LinearLayout.LayoutParams calculateParam = (LinearLayout.LayoutParams) binding8.calculateTextView.getLayoutParams();
        calculateParam.setMargins(3 * unitSize, 2 * unitSize, 3 * unitSize, 3 * unitSize);
        binding8.calculateTextView.setLayoutParams(calculateParam);
        binding8.calculateTextView.setPadding(unitSize, (int) (unitSize * 2.5), unitSize, (int) (unitSize * 2.5));

        // Takes the green_button_bg drawable when the SDK level is below LOLLIPOP, and the ripple
        // variant otherwise.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            binding8.calculateTextView.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.green_button_bg));
        } else {
            binding8.calculateTextView.setBackground(ContextCompat.getDrawable(this, R.drawable.green_button_bg_ripple));
        }

        // All six views share this activity as their listener, and onClick tells them apart by
        // view id.
        binding8.calculateTextView.setOnClickListener(this);
        binding8.leftArrowImageView.setOnClickListener(this);
        binding8.chartImageView.setOnClickListener(this);
        binding8.selectInterruptionLayout.setOnClickListener(this);
        binding8.odiChooseImageView.setOnClickListener(this);
        binding8.t20ChooseImageView.setOnClickListener(this);
    }

    @Override
    public void onItemSelected(int viewId, Object object) {
        // Only viewId 1551 is handled. Any other id falls through the switch and nothing changes.
        switch (viewId) {
            // an option was picked from the interruption list
            case 1551:
                // For this id the payload must be a String, or this cast throws
                // ClassCastException.
                String selectedOption = (String) object;
                // TextUtils.isEmpty treats null and an empty string alike, so such a pick changes
                // nothing and leaves the dialog open.
                if (!TextUtils.isEmpty(selectedOption)) {
                    binding8.selectYourInterruptionTextView.setText(selectedOption);
                    // The selector text switches to app_color once any non-empty option has been
                    // picked.
                    binding8.selectYourInterruptionTextView.setTextColor(getResources().getColor(R.color.app_color));

                    // dismiss dialog
                    if (interruptionDialog != null) interruptionDialog.dismiss();

                    // An interrupted first innings shows every team 1 field plus team 2 overs and
                    // runs. Team 2 wickets stay hidden.
                    if (selectedOption.equals("Team 1's innings interrupted")) {
                        binding8.oversAvailableTitleTextView.setVisibility(View.VISIBLE);
                        binding8.oversAvailableEditText.setVisibility(View.VISIBLE);
                        binding8.oversRemainingInterruptionTitleTextView.setVisibility(View.VISIBLE);
                        binding8.oversRemainingInterruptionEditText.setVisibility(View.VISIBLE);
                        binding8.wicketsLostTitleTextView.setVisibility(View.VISIBLE);
                        binding8.wicketsLostEditText.setVisibility(View.VISIBLE);
                        binding8.oversRemainingAfterInterruptionTitleTextView.setVisibility(View.VISIBLE);
                        binding8.oversRemainingAfterInterruptionEditText.setVisibility(View.VISIBLE);
                        binding8.enterRunsTitleTextView.setVisibility(View.VISIBLE);
                        binding8.enterRunsEditText.setVisibility(View.VISIBLE);
                        binding8.team2OversAvailableTitleTextView.setVisibility(View.VISIBLE);
                        binding8.team2OversAvailableEditText.setVisibility(View.VISIBLE);
                        binding8.team2EnterRunsTitleTextView.setVisibility(View.VISIBLE);
                        binding8.team2EnterRunsEditText.setVisibility(View.VISIBLE);
                        binding8.team2WicketsLostTitleTextView.setVisibility(View.GONE);
                        binding8.team2WicketsLostEditText.setVisibility(View.GONE);
                    } else if (selectedOption.equals("Team 2's innings delayed")) {
                        binding8.oversAvailableTitleTextView.setVisibility(View.VISIBLE);
                        binding8.oversAvailableEditText.setVisibility(View.VISIBLE);
                        binding8.oversRemainingInterruptionTitleTextView.setVisibility(View.GONE);
                        binding8.oversRemainingInterruptionEditText.setVisibility(View.GONE);
                        binding8.wicketsLostTitleTextView.setVisibility(View.GONE);
                        binding8.wicketsLostEditText.setVisibility(View.GONE);
                        binding8.oversRemainingAfterInterruptionTitleTextView.setVisibility(View.GONE);
                        binding8.oversRemainingAfterInterruptionEditText.setVisibility(View.GONE);
                        binding8.enterRunsTitleTextView.setVisibility(View.VISIBLE);
                        binding8.enterRunsEditText.setVisibility(View.VISIBLE);
                        binding8.team2OversAvailableTitleTextView.setVisibility(View.VISIBLE);
                        binding8.team2OversAvailableEditText.setVisibility(View.VISIBLE);
                        binding8.team2EnterRunsTitleTextView.setVisibility(View.VISIBLE);
                        binding8.team2EnterRunsEditText.setVisibility(View.VISIBLE);
                        binding8.team2WicketsLostTitleTextView.setVisibility(View.GONE);
                        binding8.team2WicketsLostEditText.setVisibility(View.GONE);
                    } else if (selectedOption.equals("Team 2's innings cut short")) {
                        binding8.oversAvailableTitleTextView.setVisibility(View.VISIBLE);
                        binding8.oversAvailableEditText.setVisibility(View.VISIBLE);
                        binding8.oversRemainingInterruptionTitleTextView.setVisibility(View.GONE);
                        binding8.oversRemainingInterruptionEditText.setVisibility(View.GONE);
                        binding8.wicketsLostTitleTextView.setVisibility(View.GONE);
                        binding8.wicketsLostEditText.setVisibility(View.GONE);
                        binding8.oversRemainingAfterInterruptionTitleTextView.setVisibility(View.GONE);
                        binding8.oversRemainingAfterInterruptionEditText.setVisibility(View.GONE);
                        binding8.enterRunsTitleTextView.setVisibility(View.VISIBLE);
                        binding8.enterRunsEditText.setVisibility(View.VISIBLE);
                        binding8.team2OversAvailableTitleTextView.setVisibility(View.VISIBLE);
                        binding8.team2OversAvailableEditText.setVisibility(View.VISIBLE);
                        binding8.team2EnterRunsTitleTextView.setVisibility(View.GONE);
                        binding8.team2EnterRunsEditText.setVisibility(View.GONE);
                        binding8.team2WicketsLostTitleTextView.setVisibility(View.VISIBLE);
                        binding8.team2WicketsLostEditText.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    /**
     * Opens the chart screen for the picked menu item. The "imageType" values must match what
     * DorteTec_DLSCalculatorChartActivity checks for. Returns true for every item, so the click
     * is always consumed.
     */
    public boolean onMenuItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == R.id.overByOver) {
            startActivity(new Intent(this, DorteTec_DLSCalculatorChartActivity.class).putExtra("imageType", "OverByOver"));
        } else if (id == R.id.ballByBall) {
            startActivity(new Intent(this, DorteTec_DLSCalculatorChartActivity.class).putExtra("imageType", "BallByBall"));
        }
        return true;
    }

    /**
     * dismiss interruption popup
     */
    public void dismissInterruptionPopup(View view) {
        // Reached only from the close button, whose listener is set after interruptionDialog is
        // assigned, so the field is non-null here. It dismisses the latest dialog built.
        interruptionDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Clicks on calculateTextView reach here too, but match no branch.
        if (id == R.id.leftArrowImageView) {
            // Ends this activity, returning to the screen that started it.
            finish();
        } else if (id == R.id.chartImageView) {
            // show chart popup
            showChartPopup();
        } else if (id == R.id.odiChooseImageView) {
            // select odi option
            selectOdiOption();
        } else if (id == R.id.t20ChooseImageView) {
            // select t20 option
            selectT20Option();
        } else if (id == R.id.selectInterruptionLayout) {
            // view interruption list
            showInterruptionPopup();
        }
    }
}
