/*
 * Binds R.layout.dortetec_dls_interruption_popup, rooted at a LinearLayout, to typed references
 * for a close image, a card, a RecyclerView and a title TextView. inflate creates the tree and
 * hands it to bind. bind looks up those four ids through ChildViewFinder, casts the root and calls
 * the private constructor. Any missing id ends in a NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;

import viewbinding.ViewBinding;

public final class InterruptionPopupBinding implements ViewBinding {

  /**
   * Exposed through getRoot; bind passes the same cast root twice to the constructor, and this
   * field keeps the first.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImageView;
  @NonNull
  public final CardView interruptionPopupCardView;
  @NonNull
  public final RecyclerView interruptionRecyclerView;
  @NonNull
  public final TextView selectInterruptionTitleTextView;

  private InterruptionPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImageView, @NonNull LinearLayout rootLayout,
      @NonNull CardView interruptionPopupCardView, @NonNull RecyclerView interruptionRecyclerView,
      @NonNull TextView selectInterruptionTitleTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.interruptionPopupCardView = interruptionPopupCardView;
    this.interruptionRecyclerView = interruptionRecyclerView;
    this.selectInterruptionTitleTextView = selectInterruptionTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate variant here, so callers always choose a parent and whether to attach; parent
   * must be non-null when attachToParent is true.
   */
  @NonNull
  public static InterruptionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dortetec_dls_interruption_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterruptionPopupBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is named in the exception.
    int id;
    // Each break jumps to the error path below, with id naming the view not found.
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ChildViewFinder.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      // The root is cast between the first and second lookups, so order decides the failure: a
      // root without closeImageView throws NullPointerException, while a non-LinearLayout
      // ViewGroup that has it throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.interruptionPopupCardView;
      CardView interruptionPopupCardView = ChildViewFinder.findChildViewById(rootView, id);
      if (interruptionPopupCardView == null) {
        break missingId;
      }

      id = R.id.interruptionRecyclerView;
      RecyclerView interruptionRecyclerView = ChildViewFinder.findChildViewById(rootView, id);
      if (interruptionRecyclerView == null) {
        break missingId;
      }

      id = R.id.selectInterruptionTitleTextView;
      TextView selectInterruptionTitleTextView = ChildViewFinder.findChildViewById(rootView, id);
      if (selectInterruptionTitleTextView == null) {
        break missingId;
      }

      // rootLayout fills both the root slot and the rootLayout parameter, so the two are one
      // object.
      return new InterruptionPopupBinding(rootLayout, closeImageView, rootLayout,
          interruptionPopupCardView, interruptionRecyclerView, selectInterruptionTitleTextView);
    }
    // Reached only through a break; turns the failed numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the first match across the root's children in index order, or null if the root has no
   * children or is not a ViewGroup.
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
