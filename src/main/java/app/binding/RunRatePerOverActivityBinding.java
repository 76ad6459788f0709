/*
 * Binds the views of the run rate per over layout to typed final fields: an ad view, arrows, a
 * title, runs and overs inputs, a result field and their labels. inflate builds
 * R.layout.dortetec_run_rate_per_over_activity, attaches it to a parent only on request, and hands
 * the root to bind. bind checks twelve ids in a fixed order through the nested ViewFinder. It
 * either constructs the binding or throws, naming the first id not found. The root must be a
 * RelativeLayout, and every public field is non-null on any instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;
import com.google.android.gms.ads.AdView;

import viewbinding.ViewBinding;

public final class RunRatePerOverActivityBinding implements ViewBinding {

  /**
   * Returned by getRoot. It is set from the cast in bind, so the layout root must be a
   * RelativeLayout.
   */
  private final RelativeLayout rootView;

  /**
   * Final and non-null, like every public field here, because only bind constructs instances, and
   * it does so after null-checking each lookup.
   */
  public final AdView adView;

  public final AppCompatTextView calculateTextView;

  public final AppCompatEditText enterTotalRunsScoredEditText;

  public final ImageView leftArrowImageView;

  public final AppCompatEditText oversFacedEditText;

  public final AppCompatTextView oversFacedTitleTextView;

  public final ImageView rightArrowImageView;

  public final AppCompatTextView titleNameTextView;

  public final AppCompatTextView totalRunsScoredTitleTextView;

  public final AppCompatEditText yourNetRunRateResultEditText;

  public final AppCompatTextView yourNetRunRateTitleTextView;

  /**
   * Parameter order must match the call in bind. Several adjacent AppCompatTextView and
   * AppCompatEditText parameters would accept each other's arguments without a compile error.
   * titleHeaderLayout must be present for bind to succeed but is not stored.
   */
  private RunRatePerOverActivityBinding(
      RelativeLayout rootView,
      AdView adView,
      AppCompatTextView calculateTextView,
      AppCompatEditText enterTotalRunsScoredEditText,
      ImageView leftArrowImageView,
      AppCompatEditText oversFacedEditText,
      AppCompatTextView oversFacedTitleTextView,
      ImageView rightArrowImageView,
      RelativeLayout titleHeaderLayout,
      AppCompatTextView titleNameTextView,
      AppCompatTextView totalRunsScoredTitleTextView,
      AppCompatEditText yourNetRunRateResultEditText,
      AppCompatTextView yourNetRunRateTitleTextView) {
    this.rootView = rootView;
    this.adView = adView;
    this.calculateTextView = calculateTextView;
    this.enterTotalRunsScoredEditText = enterTotalRunsScoredEditText;
    this.leftArrowImageView = leftArrowImageView;
    this.oversFacedEditText = oversFacedEditText;
    this.oversFacedTitleTextView = oversFacedTitleTextView;
    this.rightArrowImageView = rightArrowImageView;
    this.titleNameTextView = titleNameTextView;
    this.totalRunsScoredTitleTextView = totalRunsScoredTitleTextView;
    this.yourNetRunRateResultEditText = yourNetRunRateResultEditText;
    this.yourNetRunRateTitleTextView = yourNetRunRateTitleTextView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: the root is returned detached.
   */
  public static RunRatePerOverActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RunRatePerOverActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here, since attachToRoot is false. The attach happens
    // below, and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dortetec_run_rate_per_over_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RunRatePerOverActivityBinding bind(View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Breaking out of this labeled block skips the return and goes straight to the error path.
    missingId: {
      // The assignment to id inside the argument runs before the lookup, so when the null check
      // breaks out, id already holds the id of the missing view. For example, a missing
      // calculateTextView leaves id equal to R.id.calculateTextView.
      AdView adView = ViewFinder.findChildView(rootView, id = R.id.adView);
      if (adView == null) {
        break missingId;
      }

      AppCompatTextView calculateTextView = ViewFinder.findChildView(rootView, id = R.id.calculateTextView);
      if (calculateTextView == null) {
        break missingId;
      }

      AppCompatEditText enterTotalRunsScoredEditText = ViewFinder.findChildView(rootView, id = R.id.enterTotalRunsScoredEditText);
      if (enterTotalRunsScoredEditText == null) {
        break missingId;
      }

      ImageView leftArrowImageView = ViewFinder.findChildView(rootView, id = R.id.leftArrowImageView);
      if (leftArrowImageView == null) {
        break missingId;
      }

      AppCompatEditText oversFacedEditText = ViewFinder.findChildView(rootView, id = R.id.oversFacedEditText);
      if (oversFacedEditText == null) {
        break missingId;
      }

      AppCompatTextView oversFacedTitleTextView = ViewFinder.findChildView(rootView, id = R.id.oversFacedTitleTextView);
      if (oversFacedTitleTextView == null) {
        break missingId;
      }

      ImageView rightArrowImageView = ViewFinder.findChildView(rootView, id = R.id.rightArrowImageView);
      if (rightArrowImageView == null) {
        break missingId;
      }

      // titleHeaderLayout is checked like the others, so its absence aborts binding even though no
      // field keeps it.
      RelativeLayout titleHeaderLayout = ViewFinder.findChildView(rootView, id = R.id.titleHeaderLayout);
      if (titleHeaderLayout == null) {
        break missingId;
      }

      AppCompatTextView titleNameTextView = ViewFinder.findChildView(rootView, id = R.id.titleNameTextView);
      if (titleNameTextView == null) {
        break missingId;
      }

      AppCompatTextView totalRunsScoredTitleTextView = ViewFinder.findChildView(rootView, id = R.id.totalRunsScoredTitleTextView);
      if (totalRunsScoredTitleTextView == null) {
        break missingId;
      }

      AppCompatEditText yourNetRunRateResultEditText = ViewFinder.findChildView(rootView, id = R.id.yourNetRunRateResultEditText);
      if (yourNetRunRateResultEditText == null) {
        break missingId;
      }

      AppCompatTextView yourNetRunRateTitleTextView = ViewFinder.findChildView(rootView, id = R.id.yourNetRunRateTitleTextView);
      if (yourNetRunRateTitleTextView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The cast fails with a
      // ClassCastException if the root is not a RelativeLayout.
      return new RunRatePerOverActivityBinding((RelativeLayout) rootView, adView, calculateTextView,
          enterTotalRunsScoredEditText, leftArrowImageView, oversFacedEditText,
          oversFacedTitleTextView, rightArrowImageView, titleHeaderLayout, titleNameTextView,
          totalRunsScoredTitleTextView, yourNetRunRateResultEditText, yourNetRunRateTitleTextView);
    }
    // Reached only after a break. getResourceName converts the failing id to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private static class ViewFinder {
    /**
     * Looks up the id in each direct child in order with findViewById, which covers that child and
     * its descendants, and returns the first hit. The parent itself is never matched. A parent
     * that is not a ViewGroup gives null, making bind report adView first.
     */
    public static <T extends View> T findChildView(View parent, int id) {
      if (!(parent instanceof ViewGroup)) {
        return null;
      }
      
      final ViewGroup parentGroup = (ViewGroup) parent;
      final int childCount = parentGroup.getChildCount();
      
      for (int i = 0; i < childCount; i ++) {
        final T view = parentGroup.getChildAt(i).findViewById(id);
        if (view != null) {
          return view;
        }
      }
      
      return null;
    }
  }
}
