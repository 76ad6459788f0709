/*
 * Binds R.layout.dortetec_dls_calculator_chart_activity, a tree rooted at a RelativeLayout holding
 * an AnimatedRecyclerView, an image view and a title text view, to typed fields. inflate builds
 * the tree and passes its root to bind. bind resolves four ids through the nested ChildViewFinder
 * and then calls the private constructor, or throws naming the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;
import com.mlsdev.animatedrv.AnimatedRecyclerView;

import viewbinding.ViewBinding;

public final class CalculatorChartActivityBinding implements ViewBinding {

  /**
   * Same object given to bind, cast to RelativeLayout only after all four lookups succeed, so a
   * ViewGroup root of another class that has every child throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AnimatedRecyclerView calculatorChartListRecyclerView;
  @NonNull
  public final ImageView leftArrowImageView;
  @NonNull
  public final AppCompatTextView titleNameTextView;

  /**
   * Only bind calls this, passing the found views in parameter order.
   */
  private CalculatorChartActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AnimatedRecyclerView calculatorChartListRecyclerView,
      @NonNull ImageView leftArrowImageView, @NonNull RelativeLayout titleHeaderLayout,
      @NonNull AppCompatTextView titleNameTextView) {
    this.rootView = rootView;
    this.calculatorChartListRecyclerView = calculatorChartListRecyclerView;
    this.leftArrowImageView = leftArrowImageView;
    this.titleNameTextView = titleNameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent, so the root gets no container layout parameters.
   */
  @NonNull
  public static CalculatorChartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; inflating against parent without
   * attaching lets the root's layout parameters match parent's type.
   */
  @NonNull
  public static CalculatorChartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dortetec_dls_calculator_chart_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalculatorChartActivityBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is named in the exception.
    int id;
    // Each break leaves the block with id set to the failed lookup, skipping the constructor and
    // reaching the throw below.
    missingId: {
      id = R.id.calculatorChartListRecyclerView;
      AnimatedRecyclerView calculatorChartListRecyclerView = ChildViewFinder.findChildViewById(rootView, id);
      if (calculatorChartListRecyclerView == null) {
        break missingId;
      }

      id = R.id.leftArrowImageView;
      ImageView leftArrowImageView = ChildViewFinder.findChildViewById(rootView, id);
      if (leftArrowImageView == null) {
        break missingId;
      }

      id = R.id.titleHeaderLayout;
      RelativeLayout titleHeaderLayout = ChildViewFinder.findChildViewById(rootView, id);
      if (titleHeaderLayout == null) {
        break missingId;
      }

      id = R.id.titleNameTextView;
      AppCompatTextView titleNameTextView = ChildViewFinder.findChildViewById(rootView, id);
      if (titleNameTextView == null) {
        break missingId;
      }

      return new CalculatorChartActivityBinding((RelativeLayout) rootView,
          calculatorChartListRecyclerView, leftArrowImageView, titleHeaderLayout, titleNameTextView);
    }
    // Converts the failed integer id to its resource name; for example, when only the title text
    // view is absent, the name ends in id/titleNameTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Same child-only search as in the other bindings: children are tried in index order, the first
   * subtree containing the id wins, and the result is null when rootView is not a ViewGroup.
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
