/*
 * Binds the views of the home activity layout to typed final fields, so callers reach them without
 * their own lookups. inflate builds the layout from R.layout.dortetec_home_activity, optionally
 * adds it to a parent, and hands the root to bind. bind looks up each required id below the root
 * through the nested ViewFinder. It then either builds an instance through the private constructor
 * or throws, naming the first id it could not find. The root must be a ConstraintLayout, and every
 * public field is non-null on any instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;
import com.google.android.gms.ads.AdView;
import com.mlsdev.animatedrv.AnimatedRecyclerView;

import viewbinding.ViewBinding;

public final class HomeActivityBinding implements ViewBinding {

  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final AdView adView;

  public final AnimatedRecyclerView calculatorListRecyclerView;

  public final ImageView historyImageView;

  public final AppCompatTextView titleNameTextView;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each stored field is
   * non-null. titleHeaderLayout must be found for bind to succeed, but it is not kept in a field.
   */
  private HomeActivityBinding(
      ConstraintLayout rootView,
      AdView adView,
      AnimatedRecyclerView calculatorListRecyclerView,
      ImageView historyImageView,
      RelativeLayout titleHeaderLayout,
      AppCompatTextView titleNameTextView) {
    this.rootView = rootView;
    this.adView = adView;
    this.calculatorListRecyclerView = calculatorListRecyclerView;
    this.historyImageView = historyImageView;
    this.titleNameTextView = titleNameTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the layout is built with no parent and left detached.
   */
  public static HomeActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent goes to LayoutInflater with attachToRoot false so it can supply layout params
    // while the add happens below. Passing attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.dortetec_home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeActivityBinding bind(View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // A break skips the return and lands on the error path, with id still holding the id that was
    // not found. For example, if only historyImageView is absent, the message ends with its
    // resource name in package:type/entry form.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewFinder.findChildView(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.calculatorListRecyclerView;
      AnimatedRecyclerView calculatorListRecyclerView = ViewFinder.findChildView(rootView, id);
      if (calculatorListRecyclerView == null) {
        break missingId;
      }

      id = R.id.historyImageView;
      ImageView historyImageView = ViewFinder.findChildView(rootView, id);
      if (historyImageView == null) {
        break missingId;
      }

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

      return new HomeActivityBinding((ConstraintLayout) rootView, adView, calculatorListRecyclerView,
          historyImageView, titleHeaderLayout, titleNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private static class ViewFinder {
    /**
     * Runs findViewById on each direct child in order, which checks that child and its
     * descendants, and returns the first match. The parent itself is never matched. A parent that
     * is not a ViewGroup yields null, which makes bind fail on adView.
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
