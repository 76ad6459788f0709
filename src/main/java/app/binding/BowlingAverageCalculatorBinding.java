/*
 * Binds the bowling average calculator layout to typed fields covering an ad view, runs and
 * wickets entry fields, a result field, two arrow images and title texts. inflate inflates the
 * layout resource and passes its root to bind. bind can also be called directly on an inflated
 * tree. bind resolves the required child IDs one by one through ViewFinder and stops at the first
 * one it cannot find. It builds the binding only when all of them are present, so every public
 * field is non-null and final.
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

public final class BowlingAverageCalculatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final AdView adView;

  @NonNull
  public final AppCompatTextView calculateTextView;

  /**
   * Filled from the view with ID enterBowlingSRRunsEditText.
   */
  @NonNull
  public final AppCompatEditText enterBowlingSRRunsEditText;

  @NonNull
  public final ImageView leftArrowImageView;

  @NonNull
  public final ImageView rightArrowImageView;

  @NonNull
  public final AppCompatTextView runsScoredTitleTextView;

  @NonNull
  public final AppCompatTextView titleNameTextView;

  @NonNull
  public final AppCompatEditText wicketsEditText;

  @NonNull
  public final AppCompatTextView wicketsTitleTextView;

  @NonNull
  public final AppCompatEditText yourBowlingAverageResultEditText;

  @NonNull
  public final AppCompatTextView yourBowlingAverageTitleTextView;

  private BowlingAverageCalculatorBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull AppCompatTextView calculateTextView,
      @NonNull AppCompatEditText enterBowlingSRRunsEditText, @NonNull ImageView leftArrowImageView,
      @NonNull ImageView rightArrowImageView, @NonNull AppCompatTextView runsScoredTitleTextView,
      @NonNull RelativeLayout titleHeaderLayout, @NonNull AppCompatTextView titleNameTextView,
      @NonNull AppCompatEditText wicketsEditText, @NonNull AppCompatTextView wicketsTitleTextView,
      @NonNull AppCompatEditText yourBowlingAverageResultEditText,
      @NonNull AppCompatTextView yourBowlingAverageTitleTextView) {
    this.rootLayout = rootView;
    this.adView = adView;
    this.calculateTextView = calculateTextView;
    this.enterBowlingSRRunsEditText = enterBowlingSRRunsEditText;
    this.leftArrowImageView = leftArrowImageView;
    this.rightArrowImageView = rightArrowImageView;
    this.runsScoredTitleTextView = runsScoredTitleTextView;
    this.titleNameTextView = titleNameTextView;
    this.wicketsEditText = wicketsEditText;
    this.wicketsTitleTextView = wicketsTitleTextView;
    this.yourBowlingAverageResultEditText = yourBowlingAverageResultEditText;
    this.yourBowlingAverageTitleTextView = yourBowlingAverageTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BowlingAverageCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BowlingAverageCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off here so the inflater returns the layout root and not the parent; the
    // optional attach is done by hand just after.
    View root = inflater.inflate(R.layout.dortetec_bowling_average_calculator_activity, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BowlingAverageCalculatorBinding bind(@NonNull View rootView) {
    // Updated before each lookup; on failure it carries the ID that the error message reports.
    int id;
    // Lookups run in declaration order, and a break leaves this block at the first ID that has no
    // matching view, skipping the constructor.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewFinder.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.calculateTextView;
      AppCompatTextView calculateTextView = ViewFinder.findChildViewById(rootView, id);
      if (calculateTextView == null) {
        break missingId;
      }

      id = R.id.enterBowlingSRRunsEditText;
      AppCompatEditText enterBowlingSRRunsEditText = ViewFinder.findChildViewById(rootView, id);
      if (enterBowlingSRRunsEditText == null) {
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

      // Example: a layout without this view breaks out here with id equal to R.id.wicketsEditText,
      // and the message ends with a name of the form package:id/wicketsEditText.
      id = R.id.wicketsEditText;
      AppCompatEditText wicketsEditText = ViewFinder.findChildViewById(rootView, id);
      if (wicketsEditText == null) {
        break missingId;
      }

      id = R.id.wicketsTitleTextView;
      AppCompatTextView wicketsTitleTextView = ViewFinder.findChildViewById(rootView, id);
      if (wicketsTitleTextView == null) {
        break missingId;
      }

      id = R.id.yourBowlingAverageResultEditText;
      AppCompatEditText yourBowlingAverageResultEditText = ViewFinder.findChildViewById(rootView, id);
      if (yourBowlingAverageResultEditText == null) {
        break missingId;
      }

      id = R.id.yourBowlingAverageTitleTextView;
      AppCompatTextView yourBowlingAverageTitleTextView = ViewFinder.findChildViewById(rootView, id);
      if (yourBowlingAverageTitleTextView == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; throws ClassCastException if the root is
      // not a RelativeLayout.
      return new BowlingAverageCalculatorBinding((RelativeLayout) rootView, adView,
          calculateTextView, enterBowlingSRRunsEditText, leftArrowImageView, rightArrowImageView,
          runsScoredTitleTextView, titleHeaderLayout, titleNameTextView, wicketsEditText,
          wicketsTitleTextView, yourBowlingAverageResultEditText, yourBowlingAverageTitleTextView);
    }
    // getResourceName turns the numeric ID back into its package:type/name resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException at bind time, with the missing ID named in
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private static class ViewFinder {
    // Searches the root's children only, not the root view itself.
    @Nullable
    public static <T extends View> T findChildViewById(View rootView, int id) {
      // With no ViewGroup there are no children to search, so null is returned for any ID.
      if (!(rootView instanceof ViewGroup)) {
        return null;
      }
      ViewGroup rootViewGroup = (ViewGroup) rootView;
      int childCount = rootViewGroup.getChildCount();
      for (int i = 0; i < childCount; i++) {
        // Only the root's children and their subtrees are searched, in child order; the root's own
        // ID is never matched.
        View child = rootViewGroup.getChildAt(i).findViewById(id);
        if (child != null) {
          // The unchecked cast trusts the caller's target type; a mismatch shows up as
          // ClassCastException at the assignment in bind.
          return (T) child;
        }
      }
      return null;
    }
  }
}
