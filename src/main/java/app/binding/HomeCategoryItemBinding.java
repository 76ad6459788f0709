/*
 * Binds a list item layout whose root is itself a CardView, exposing the card, the category name
 * text and a side view. Unlike the calculator bindings, it has no inflate methods, so callers
 * inflate the item themselves and pass the root to bind. bind checks three child ids in order and
 * throws for the first one missing.
 */
package app.binding;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;

import viewbinding.ViewBinding;

public final class HomeCategoryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as rootView, since bind passes the cast root for both parameters.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView categoryNameTextView;

  @NonNull
  public final View sideView;

  private HomeCategoryItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatTextView categoryNameTextView, @NonNull LinearLayout homePageListLayout,
      @NonNull View sideView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.categoryNameTextView = categoryNameTextView;
    this.sideView = sideView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCategoryItemBinding bind(@NonNull View rootView) {
    // The CardView cast comes first, so a root of any other type fails with a ClassCastException
    // before any id is checked.
    CardView cardView = (CardView) rootView;

    // id holds the first required view that could not be found, for the error message
    int id;
    missingId: {
      id = R.id.categoryNameTextView;
      // Lookups run categoryNameTextView, homePageListLayout, then sideView; if the first two are
      // found and sideView is absent, the message names sideView.
      AppCompatTextView categoryNameTextView = ViewFinder.findChildView(rootView, R.id.categoryNameTextView);
      if (categoryNameTextView != null) {
        id = R.id.homePageListLayout;
        LinearLayout homePageListLayout = ViewFinder.findChildView(rootView, R.id.homePageListLayout);
        if (homePageListLayout != null) {
          id = R.id.sideView;
          View sideView = ViewFinder.findChildView(rootView, R.id.sideView);
          if (sideView != null) {
            return new HomeCategoryItemBinding(cardView, cardView, categoryNameTextView,
                homePageListLayout, sideView);
          }
        }
      }
      break missingId;
    }

    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  private static class ViewFinder {
    // Searches only the children of the parent, not the parent itself
    @SuppressWarnings("unchecked")
    @SuppressLint("ResourceType")
    public static <T extends View> T findChildView(@NonNull View parent,
          @IdRes int childViewId) {
        if (!(parent instanceof ViewGroup)) {
            return null;
        }

        ViewGroup group = (ViewGroup) parent;
        int childCount = group.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // A match anywhere under an earlier child wins over one under a later child.
            View child = group.getChildAt(i).findViewById(childViewId);
            if (child != null) {
                return (T) child;
            }
        }
        return null;
    }
  }
}
