/*
 * Binds the views of the net run rate calculator layout to typed final fields: an ad view, arrow
 * images, a title, five AppCompatEditText inputs and outputs, and their title labels. inflate
 * builds R.layout.dortetec_net_run_rate_calculator_activity, adds it to the parent only when
 * asked, and passes the root to bind. bind looks up sixteen ids in a fixed order through the
 * nested ViewFinder. It either returns an instance holding them or throws a NullPointerException
 * naming the first id that is absent. The root must be a RelativeLayout. Callers own reading and
 * writing the views' contents; this class only exposes them.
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

public final class NetRunRateCalculatorActivityBinding implements ViewBinding {

  /**
   * Returned by getRoot. It comes from the cast in bind, so any root that is not a RelativeLayout
   * fails with a ClassCastException before an instance exists.
   */
  private final RelativeLayout rootView;

  /**
   * Set once from the view bind found under R.id.adView. Like every public field here, it is final
   * and non-null on any instance, because the constructor is private and bind null-checks each
   * lookup before calling it.
   */
  public final AdView adView;

  public final AppCompatTextView calculateTextView;

  /**
   * One of five AppCompatEditText fields. This class never reads or writes their text; it only
   * hands out the views found under the matching ids.
   */
  public final AppCompatEditText enterTotalRunsScoredEditText;

  public final ImageView leftArrowImageView;

  public final AppCompatEditText oversFacedEditText;

  public final AppCompatTextView oversFacedTitleTextView;

  public final ImageView rightArrowImageView;

  public final AppCompatTextView titleNameTextView;

  public final AppCompatEditText totalOversBowledEditText;

  public final AppCompatTextView totalOversBowledTitleTextView;

  public final AppCompatEditText totalRunsConcededEditText;

  public final AppCompatTextView totalRunsConcededTitleTextView;

  public final AppCompatTextView totalRunsScoredTitleTextView;

  public final AppCompatEditText yourNetRunRateResultEditText;

  public final AppCompatTextView yourNetRunRateTitleTextView;

  /**
   * Takes the root plus sixteen views, in the exact order bind passes them. Neighbouring
   * parameters often share a type, such as the runs and overs edit texts and their title text
   * views, so swapping two arguments would still compile and silently bind the wrong view. Keep
   * this list and the call in bind in step. titleHeaderLayout is required to exist but is not
   * stored.
   */
  private NetRunRateCalculatorActivityBinding(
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
      AppCompatEditText totalOversBowledEditText,
      AppCompatTextView totalOversBowledTitleTextView,
      AppCompatEditText totalRunsConcededEditText,
      AppCompatTextView totalRunsConcededTitleTextView,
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
    this.totalOversBowledEditText = totalOversBowledEditText;
    this.totalOversBowledTitleTextView = totalOversBowledTitleTextView;
    this.totalRunsConcededEditText = totalRunsConcededEditText;
    this.totalRunsConcededTitleTextView = totalRunsConcededTitleTextView;
    this.totalRunsScoredTitleTextView = totalRunsScoredTitleTextView;
    this.yourNetRunRateResultEditText = yourNetRunRateResultEditText;
    this.yourNetRunRateTitleTextView = yourNetRunRateTitleTextView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root is detached and
   * has no parent-derived layout params.
   */
  public static NetRunRateCalculatorActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NetRunRateCalculatorActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and any attach is done by addView below. A null parent
    // combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dortetec_net_run_rate_calculator_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NetRunRateCalculatorActivityBinding bind(View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Each break leaves this labeled block with id set to the lookup that just failed. Order
    // decides the report: if both oversFacedEditText and totalOversBowledEditText are missing, the
    // message names oversFacedEditText because it is checked first.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewFinder.findChildView(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.calculateTextView;
      AppCompatTextView calculateTextView = ViewFinder.findChildView(rootView, id);
      if (calculateTextView == null) {
        break missingId;
      }

      id = R.id.enterTotalRunsScoredEditText;
      AppCompatEditText enterTotalRunsScoredEditText = ViewFinder.findChildView(rootView, id);
      if (enterTotalRunsScoredEditText == null) {
        break missingId;
      }

      id = R.id.leftArrowImageView;
      ImageView leftArrowImageView = ViewFinder.findChildView(rootView, id);
      if (leftArrowImageView == null) {
        break missingId;
      }

      id = R.id.oversFacedEditText;
      AppCompatEditText oversFacedEditText = ViewFinder.findChildView(rootView, id);
      if (oversFacedEditText == null) {
        break missingId;
      }

      id = R.id.oversFacedTitleTextView;
      AppCompatTextView oversFacedTitleTextView = ViewFinder.findChildView(rootView, id);
      if (oversFacedTitleTextView == null) {
        break missingId;
      }

      id = R.id.rightArrowImageView;
      ImageView rightArrowImageView = ViewFinder.findChildView(rootView, id);
      if (rightArrowImageView == null) {
        break missingId;
      }

      // titleHeaderLayout has no public field, yet its absence still aborts binding like any other
      // required view.
      id = R.id.titleHeaderLayout;
      RelativeLayout titleHeaderLayout = ViewFinder.findChildView(rootView, id);
      if (titleHeaderLayout == null) {
        break missingId;
      }

      id = R.id.titleNameTextView;
      AppCompatTextView titleNameTextView = ViewFinder.findChildView(rootView, id);
      if (titleNameTextView == null) {
        break missingId;
      }

      id = R.id.totalOversBowledEditText;
      AppCompatEditText totalOversBowledEditText = ViewFinder.findChildView(rootView, id);
      if (totalOversBowledEditText == null) {
        break missingId;
      }

      id = R.id.totalOversBowledTitleTextView;
      AppCompatTextView totalOversBowledTitleTextView = ViewFinder.findChildView(rootView, id);
      if (totalOversBowledTitleTextView == null) {
        break missingId;
      }

      id = R.id.totalRunsConcededEditText;
      AppCompatEditText totalRunsConcededEditText = ViewFinder.findChildView(rootView, id);
      if (totalRunsConcededEditText == null) {
        break missingId;
      }

      id = R.id.totalRunsConcededTitleTextView;
      AppCompatTextView totalRunsConcededTitleTextView = ViewFinder.findChildView(rootView, id);
      if (totalRunsConcededTitleTextView == null) {
        break missingId;
      }

      id = R.id.totalRunsScoredTitleTextView;
      AppCompatTextView totalRunsScoredTitleTextView = ViewFinder.findChildView(rootView, id);
      if (totalRunsScoredTitleTextView == null) {
        break missingId;
      }

      id = R.id.yourNetRunRateResultEditText;
      AppCompatEditText yourNetRunRateResultEditText = ViewFinder.findChildView(rootView, id);
      if (yourNetRunRateResultEditText == null) {
        break missingId;
      }

      id = R.id.yourNetRunRateTitleTextView;
      AppCompatTextView yourNetRunRateTitleTextView = ViewFinder.findChildView(rootView, id);
      if (yourNetRunRateTitleTextView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast requires the layout root to be a
      // RelativeLayout.
      return new NetRunRateCalculatorActivityBinding((RelativeLayout) rootView, adView, calculateTextView,
          enterTotalRunsScoredEditText, leftArrowImageView, oversFacedEditText,
          oversFacedTitleTextView, rightArrowImageView, titleHeaderLayout, titleNameTextView,
          totalOversBowledEditText, totalOversBowledTitleTextView, totalRunsConcededEditText,
          totalRunsConcededTitleTextView, totalRunsScoredTitleTextView, yourNetRunRateResultEditText,
          yourNetRunRateTitleTextView);
    }
    // Runs only after a failed lookup. getResourceName turns the int id into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private static class ViewFinder {
    /**
     * Searches only below the parent: each direct child, in order, gets findViewById, which also
     * checks that child's descendants, and the first hit wins. Duplicate ids therefore resolve to
     * the earliest child subtree. A parent that is not a ViewGroup returns null for every id, so
     * bind reports adView as missing.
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
