/*
 * Wraps an already inflated list item, rooted at a LinearLayout, with typed references to its
 * card, its category text and its zoomable image view. Only bind is offered, so the caller must
 * inflate the item layout itself and pass in the root. bind finds the three ids through
 * ChildViewFinder and either builds the binding or throws, naming the first missing id.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_calculator.DorteTec_customviews.DorteTec_zoom_image.DorteTec_ZoomageView;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;

import viewbinding.ViewBinding;

public final class CalculatorListItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView calculatorListCardView;
  @NonNull
  public final AppCompatTextView categoryNameTextView;
  /**
   * Typed as DorteTec_ZoomageView, so the view under this id must be of that class, or bind throws
   * ClassCastException while assigning it.
   */
  @NonNull
  public final DorteTec_ZoomageView oversDetailsImageView;

  private CalculatorListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView calculatorListCardView, @NonNull AppCompatTextView categoryNameTextView,
      @NonNull DorteTec_ZoomageView oversDetailsImageView) {
    this.rootView = rootView;
    this.calculatorListCardView = calculatorListCardView;
    this.categoryNameTextView = categoryNameTextView;
    this.oversDetailsImageView = oversDetailsImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a ViewGroup containing all three ids and must itself be a LinearLayout; the
   * cast happens at construction, after the lookups.
   */
  @NonNull
  public static CalculatorListItemBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is named in the exception.
    int id;
    // A break jumps past the return to the error path, with id still naming the failed lookup.
    missingId: {
      id = R.id.calculatorListCardView;
      CardView calculatorListCardView = ChildViewFinder.findChildViewById(rootView, id);
      if (calculatorListCardView == null) {
        break missingId;
      }

      id = R.id.categoryNameTextView;
      AppCompatTextView categoryNameTextView = ChildViewFinder.findChildViewById(rootView, id);
      if (categoryNameTextView == null) {
        break missingId;
      }

      id = R.id.oversDetailsImageView;
      DorteTec_ZoomageView oversDetailsImageView = ChildViewFinder.findChildViewById(rootView, id);
      if (oversDetailsImageView == null) {
        break missingId;
      }

      // Only reached with all three views found, so each field of the new binding refers to a
      // view.
      return new CalculatorListItemBinding((LinearLayout) rootView, calculatorListCardView,
          categoryNameTextView, oversDetailsImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the first match found in any child's subtree, trying children in index order, or null
   * for a root that is not a ViewGroup.
   */
  private static class ChildViewFinder {
    // Searches only the children of the given view, not the view itself.
    public static <T extends View> T findChildViewById(View rootView, int id) {
      if (!(rootView instanceof ViewGroup)) {
        return null;
      }
      ViewGroup group = (ViewGroup) rootView;
      int childCount = group.getChildCount();
      for (int index = 0; index < childCount; index++) {
        View found = group.getChildAt(index).findViewById(id);
        if (found != null) {
          return (T) found;
        }
      }
      return null;
    }
  }
}
