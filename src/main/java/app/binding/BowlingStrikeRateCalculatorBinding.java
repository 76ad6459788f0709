/*
 * Binds the bowling strike rate calculator layout to typed final fields: an ad view, runs and
 * balls entry fields, a result field, two arrow images and titles. Its field names and view IDs
 * match those of BowlingEconomyCalculatorBinding, and only the layout resource it inflates
 * differs. inflate inflates that resource and hands the root to bind. bind resolves twelve
 * required IDs in order through ViewFinder. It returns a binding only when each one is found and
 * otherwise throws with the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;
import com.google.android.gms.ads.AdView;

import viewbinding.ViewBinding;

public final class BowlingStrikeRateCalculatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final AdView adView;

  /**
   * Filled from ID ballsEconomyEditText, the same ID the economy binding uses.
   */
  @NonNull
  public final AppCompatEditText ballsEconomyEditText;

  @NonNull
  public final AppCompatTextView ballsTitleTextView;

  @NonNull
  public final AppCompatTextView calculateTextView;

  @NonNull
  public final AppCompatEditText enterBowlingEcoRunsEditText;

  @NonNull
  public final ImageView leftArrowImageView;

  @NonNull
  public final ImageView rightArrowImageView;

  @NonNull
  public final AppCompatTextView runsScoredTitleTextView;

  @NonNull
  public final AppCompatTextView titleNameTextView;

  @NonNull
  public final AppCompatEditText yourBowlingEconomyResultTextView;

  @NonNull
  public final AppCompatTextView yourBowlingEconomyTitleTextView;

  private BowlingStrikeRateCalculatorBinding(@NonNull RelativeLayout rootView,
      @NonNull AdView adView, @NonNull AppCompatEditText ballsEconomyEditText,
      @NonNull AppCompatTextView ballsTitleTextView, @NonNull AppCompatTextView calculateTextView,
      @NonNull AppCompatEditText enterBowlingEcoRunsEditText, @NonNull ImageView leftArrowImageView,
      @NonNull ImageView rightArrowImageView, @NonNull AppCompatTextView runsScoredTitleTextView,
      @NonNull RelativeLayout titleHeaderLayout, @NonNull AppCompatTextView titleNameTextView,
      @NonNull AppCompatEditText yourBowlingEconomyResultTextView,
      @NonNull AppCompatTextView yourBowlingEconomyTitleTextView) {
    this.rootLayout = rootView;
    this.adView = adView;
    this.ballsEconomyEditText = ballsEconomyEditText;
    this.ballsTitleTextView = ballsTitleTextView;
    this.calculateTextView = calculateTextView;
    this.enterBowlingEcoRunsEditText = enterBowlingEcoRunsEditText;
    this.leftArrowImageView = leftArrowImageView;
    this.rightArrowImageView = rightArrowImageView;
    this.runsScoredTitleTextView = runsScoredTitleTextView;
    this.titleNameTextView = titleNameTextView;
    this.yourBowlingEconomyResultTextView = yourBowlingEconomyResultTextView;
    this.yourBowlingEconomyTitleTextView = yourBowlingEconomyTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BowlingStrikeRateCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller is left to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BowlingStrikeRateCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which bind needs; parent is
    // used only for layout params.
    View root = inflater.inflate(R.layout.dortetec_bowling_strike_rate_calculator_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or a NullPointerException is thrown
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BowlingStrikeRateCalculatorBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so when a lookup fails it still holds that lookup's ID.
    int id;
    // A null from any lookup breaks to the error path below this labeled block; otherwise the
    // block ends by returning a new binding.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewFinder.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ballsEconomyEditText;
      AppCompatEditText ballsEconomyEditText = ViewFinder.findChildViewById(rootView, id);
      if (ballsEconomyEditText == null) {
        break missingId;
      }

      id = R.id.ballsTitleTextView;
      AppCompatTextView ballsTitleTextView = ViewFinder.findChildViewById(rootView, id);
      if (ballsTitleTextView == null) {
        break missingId;
      }

      id = R.id.calculateTextView;
      AppCompatTextView calculateTextView = ViewFinder.findChildViewById(rootView, id);
      if (calculateTextView == null) {
        break missingId;
      }

      id = R.id.enterBowlingEcoRunsEditText;
      AppCompatEditText enterBowlingEcoRunsEditText = ViewFinder.findChildViewById(rootView, id);
      if (enterBowlingEcoRunsEditText == null) {
        break missingId;
      }

      id = R.id.leftArrowImageView;
      ImageView leftArrowImageView = ViewFinder.findChildViewById(rootView, id);
      if (leftArrowImageView == null) {
        break missingId;
      }

      id = R.id.rightArrowImageView;
      ImageView rightArrowImageView = ViewFinder.findChildViewById(rootView, id);
      if (rightArrowImageView == null) {
        break missingId;
      }

      id = R.id.runsScoredTitleTextView;
      AppCompatTextView runsScoredTitleTextView = ViewFinder.findChildViewById(rootView, id);
      if (runsScoredTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleHeaderLayout;
      RelativeLayout titleHeaderLayout = ViewFinder.findChildViewById(rootView, id);
      if (titleHeaderLayout == null) {
        break missingId;
      }

      id = R.id.titleNameTextView;
      AppCompatTextView titleNameTextView = ViewFinder.findChildViewById(rootView, id);
      if (titleNameTextView == null) {
        break missingId;
      }

      // The view found for this ID must be an AppCompatEditText, or the assignment throws
      // ClassCastException.
      id = R.id.yourBowlingEconomyResultTextView;
      AppCompatEditText yourBowlingEconomyResultTextView = ViewFinder.findChildViewById(rootView, id);
      if (yourBowlingEconomyResultTextView == null) {
        break missingId;
      }

      id = R.id.yourBowlingEconomyTitleTextView;
      AppCompatTextView yourBowlingEconomyTitleTextView = ViewFinder.findChildViewById(rootView, id);
      if (yourBowlingEconomyTitleTextView == null) {
        break missingId;
      }

      // Runs only after all twelve lookups passed; a root that is not a RelativeLayout makes this
      // cast throw.
      return new BowlingStrikeRateCalculatorBinding((RelativeLayout) rootView, adView,
          ballsEconomyEditText, ballsTitleTextView, calculateTextView, enterBowlingEcoRunsEditText,
          leftArrowImageView, rightArrowImageView, runsScoredTitleTextView, titleHeaderLayout,
          titleNameTextView, yourBowlingEconomyResultTextView, yourBowlingEconomyTitleTextView);
    }
    // Example: with no leftArrowImageView in the layout, id equals R.id.leftArrowImageView here
    // and the name reads package:id/leftArrowImageView.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private static class ViewFinder {
    // Searches the root's children only, not the root view itself.
    @Nullable
    public static <T extends View> T findChildViewById(View rootView, int id) {
      // Without children to search, null comes back for every ID, and bind reports adView first.
      if (!(rootView instanceof ViewGroup)) {
        return null;
      }
      ViewGroup rootViewGroup = (ViewGroup) rootView;
      int childCount = rootViewGroup.getChildCount();
      for (int i = 0; i < childCount; i++) {
        // The search covers each child subtree in order, never the root itself, so an ID placed on
        // the root is not found.
        View child = rootViewGroup.getChildAt(i).findViewById(id);
        if (child != null) {
          // Unchecked cast: the result is not type-checked until bind assigns it to a typed local.
          return (T) child;
        }
      }
      return null;
    }
  }
}
