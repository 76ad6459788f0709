/*
 * Gives typed access to the views of one calculator screen layout: an ad view, two numeric entry
 * fields, a result field, two arrow images and several title texts. Callers either call inflate,
 * which inflates the layout resource and passes its root to bind, or call bind on a tree that is
 * already inflated. bind looks up the required children in a fixed order through the private
 * ViewFinder helper. It constructs the binding only after every lookup succeeds, and the first
 * missing ID ends the call with an exception that names it.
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

public final class BattingStrikeRateCalculatorBinding implements ViewBinding {
  /**
   * The root that bind received, cast to RelativeLayout and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final AdView adView;

  @NonNull
  public final AppCompatEditText ballsFacedEditText;

  @NonNull
  public final AppCompatTextView ballsFacedTitleTextView;

  @NonNull
  public final AppCompatTextView calculateTextView;

  @NonNull
  public final AppCompatEditText enterSRRunsEditText;

  @NonNull
  public final ImageView leftArrowImageView;

  @NonNull
  public final ImageView rightArrowImageView;

  @NonNull
  public final AppCompatTextView runsScoredTitleTextView;

  @NonNull
  public final AppCompatTextView titleNameTextView;

  /**
   * Filled from the view whose ID is yourBattingStrikeRateResultTextView; bind expects that view
   * to be an AppCompatEditText.
   */
  @NonNull
  public final AppCompatEditText yourBattingStrikeRateResultEditText;

  @NonNull
  public final AppCompatTextView yourBattingStrikeRateTitleTextView;

  private BattingStrikeRateCalculatorBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull AppCompatEditText ballsFacedEditText,
      @NonNull AppCompatTextView ballsFacedTitleTextView,
      @NonNull AppCompatTextView calculateTextView, @NonNull AppCompatEditText enterSRRunsEditText,
      @NonNull ImageView leftArrowImageView, @NonNull ImageView rightArrowImageView,
      @NonNull AppCompatTextView runsScoredTitleTextView,
      @NonNull RelativeLayout titleHeaderLayout, @NonNull AppCompatTextView titleNameTextView,
      @NonNull AppCompatEditText yourBattingStrikeRateResultEditText,
      @NonNull AppCompatTextView yourBattingStrikeRateTitleTextView) {
    this.rootLayout = rootView;
    this.adView = adView;
    this.ballsFacedEditText = ballsFacedEditText;
    this.ballsFacedTitleTextView = ballsFacedTitleTextView;
    this.calculateTextView = calculateTextView;
    this.enterSRRunsEditText = enterSRRunsEditText;
    this.leftArrowImageView = leftArrowImageView;
    this.rightArrowImageView = rightArrowImageView;
    this.runsScoredTitleTextView = runsScoredTitleTextView;
    this.titleNameTextView = titleNameTextView;
    this.yourBattingStrikeRateResultEditText = yourBattingStrikeRateResultEditText;
    this.yourBattingStrikeRateTitleTextView = yourBattingStrikeRateTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BattingStrikeRateCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BattingStrikeRateCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while false stops it from
    // attaching; with false the inflater returns the layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.dortetec_batting_strike_rate_calculator_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BattingStrikeRateCalculatorBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path after it; a
    // successful pass leaves through the return at its end.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewFinder.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ballsFacedEditText;
      AppCompatEditText ballsFacedEditText = ViewFinder.findChildViewById(rootView, id);
      if (ballsFacedEditText == null) {
        break missingId;
      }

      id = R.id.ballsFacedTitleTextView;
      AppCompatTextView ballsFacedTitleTextView = ViewFinder.findChildViewById(rootView, id);
      if (ballsFacedTitleTextView == null) {
        break missingId;
      }

      id = R.id.calculateTextView;
      AppCompatTextView calculateTextView = ViewFinder.findChildViewById(rootView, id);
      if (calculateTextView == null) {
        break missingId;
      }

      id = R.id.enterSRRunsEditText;
      AppCompatEditText enterSRRunsEditText = ViewFinder.findChildViewById(rootView, id);
      if (enterSRRunsEditText == null) {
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

      // If the view with this ID is not an AppCompatEditText, the assignment throws
      // ClassCastException instead of reaching the missing-ID path.
      id = R.id.yourBattingStrikeRateResultTextView;
      AppCompatEditText yourBattingStrikeRateResultEditText = ViewFinder.findChildViewById(rootView, id);
      if (yourBattingStrikeRateResultEditText == null) {
        break missingId;
      }

      id = R.id.yourBattingStrikeRateTitleTextView;
      AppCompatTextView yourBattingStrikeRateTitleTextView = ViewFinder.findChildViewById(rootView, id);
      if (yourBattingStrikeRateTitleTextView == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast also requires the root itself to
      // be a RelativeLayout.
      return new BattingStrikeRateCalculatorBinding((RelativeLayout) rootView, adView,
          ballsFacedEditText, ballsFacedTitleTextView, calculateTextView, enterSRRunsEditText,
          leftArrowImageView, rightArrowImageView, runsScoredTitleTextView, titleHeaderLayout,
          titleNameTextView, yourBattingStrikeRateResultEditText,
          yourBattingStrikeRateTitleTextView);
    }
    // Example: if calculateTextView is absent, id still equals R.id.calculateTextView, and
    // getResourceName gives a name of the form package:id/calculateTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private static class ViewFinder {
    // Searches the root's children only, not the root view itself.
    @Nullable
    public static <T extends View> T findChildViewById(View rootView, int id) {
      // A plain View has no children, so every lookup returns null and bind reports the first ID,
      // adView, as missing.
      if (!(rootView instanceof ViewGroup)) {
        return null;
      }
      ViewGroup rootViewGroup = (ViewGroup) rootView;
      int childCount = rootViewGroup.getChildCount();
      for (int i = 0; i < childCount; i++) {
        // findViewById checks each child and that child's descendants, so when an ID appears twice
        // the match under the earliest child wins.
        View child = rootViewGroup.getChildAt(i).findViewById(id);
        if (child != null) {
          // The cast is unchecked, so a view of the wrong type is not caught here; it fails where
          // the caller assigns the result.
          return (T) child;
        }
      }
      return null;
    }
  }
}
