/*
 * Gives typed access to the views of the combined batting-average and strike-rate calculator
 * layout. A caller either uses one of the two inflate methods, which hand the new root to bind, or
 * passes an already inflated root to bind directly. bind checks eighteen ids in a fixed sequence
 * through the nested ViewFinder helper and builds the binding only when all of them resolve. The
 * first unresolved id ends the sequence with a NullPointerException. The resulting object holds
 * the found references and offers nothing beyond them and getRoot.
 */
package app.binding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;
import com.google.android.gms.ads.AdView;

import viewbinding.ViewBinding;

/**
 * Binding for the layout dortetec_batting_average_strike_rate_calculator_activity. Every view
 * listed here is required, and bind fails if any is absent.
 */
public final class BattingAverageStrikeRateBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; it is typed RelativeLayout because bind casts the root to
   * that type when constructing.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Found among the root's descendants rather than at the root itself, as is every other view
   * field here.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final AppCompatEditText ballsFacedAvgSREditText;

  @NonNull
  public final AppCompatTextView ballsFacedTitleTextView;

  @NonNull
  public final AppCompatTextView calculateTextView;

  @NonNull
  public final AppCompatEditText enterAvgSRInningsEditText;

  @NonNull
  public final AppCompatEditText enterNotOutEditText;

  @NonNull
  public final AppCompatEditText enterRunsAvgSREditText;

  @NonNull
  public final AppCompatTextView inningsTitleTextView;

  @NonNull
  public final ImageView leftArrowImageView;

  @NonNull
  public final AppCompatTextView notOutTitleTextView;

  @NonNull
  public final ImageView rightArrowImageView;

  @NonNull
  public final AppCompatTextView runsScoredTitleTextView;

  @NonNull
  public final AppCompatTextView titleNameTextView;

  /**
   * Declared as AppCompatEditText, so the view carrying this id in the layout must be that type or
   * a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final AppCompatEditText yourBattingAvgSRResultTextView;

  @NonNull
  public final AppCompatTextView yourBattingAvgSRTitleTextView;

  /**
   * Distinct from yourBattingAvgSRResultTextView; bind requires both ids, and each must resolve to
   * an AppCompatEditText.
   */
  @NonNull
  public final AppCompatEditText yourBattingAvgStrikeRateResultEditText;

  @NonNull
  public final AppCompatTextView yourBattingAvgStrikeRateTitleTextView;

  private BattingAverageStrikeRateBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull AppCompatEditText ballsFacedAvgSREditText,
      @NonNull AppCompatTextView ballsFacedTitleTextView,
      @NonNull AppCompatTextView calculateTextView,
      @NonNull AppCompatEditText enterAvgSRInningsEditText,
      @NonNull AppCompatEditText enterNotOutEditText,
      @NonNull AppCompatEditText enterRunsAvgSREditText,
      @NonNull AppCompatTextView inningsTitleTextView, @NonNull ImageView leftArrowImageView,
      @NonNull AppCompatTextView notOutTitleTextView, @NonNull ImageView rightArrowImageView,
      @NonNull AppCompatTextView runsScoredTitleTextView,
      @NonNull RelativeLayout titleHeaderLayout,
      @NonNull AppCompatTextView titleNameTextView,
      @NonNull AppCompatEditText yourBattingAvgSRResultTextView,
      @NonNull AppCompatTextView yourBattingAvgSRTitleTextView,
      @NonNull AppCompatEditText yourBattingAvgStrikeRateResultEditText,
      @NonNull AppCompatTextView yourBattingAvgStrikeRateTitleTextView) {
    this.root = rootView;
    this.adView = adView;
    this.ballsFacedAvgSREditText = ballsFacedAvgSREditText;
    this.ballsFacedTitleTextView = ballsFacedTitleTextView;
    this.calculateTextView = calculateTextView;
    this.enterAvgSRInningsEditText = enterAvgSRInningsEditText;
    this.enterNotOutEditText = enterNotOutEditText;
    this.enterRunsAvgSREditText = enterRunsAvgSREditText;
    this.inningsTitleTextView = inningsTitleTextView;
    this.leftArrowImageView = leftArrowImageView;
    this.notOutTitleTextView = notOutTitleTextView;
    this.rightArrowImageView = rightArrowImageView;
    this.runsScoredTitleTextView = runsScoredTitleTextView;
    this.titleNameTextView = titleNameTextView;
    this.yourBattingAvgSRResultTextView = yourBattingAvgSRResultTextView;
    this.yourBattingAvgSRTitleTextView = yourBattingAvgSRTitleTextView;
    this.yourBattingAvgStrikeRateResultEditText = yourBattingAvgStrikeRateResultEditText;
    this.yourBattingAvgStrikeRateTitleTextView = yourBattingAvgStrikeRateTitleTextView;
  }

  /**
   * Returns the object bind received, so callers of inflate get the freshly inflated layout root
   * back here.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates detached and without a parent, so no LayoutParams are built from the root's XML
   * layout_ attributes.
   */
  @NonNull
  public static BattingAverageStrikeRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BattingAverageStrikeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new layout root rather than the parent.
    // Passing the parent still lets the inflater build LayoutParams for the root from its layout_
    // attributes.
    View root = inflater.inflate(R.layout.dortetec_batting_average_strike_rate_calculator_activity, parent, false);
    // Attachment is done by hand after inflation; when the flag is true, parent must be non-null,
    // and the view is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // A required id missing from the inflated layout surfaces from here as the
    // NullPointerException thrown by bind.
    return bind(root);
  }

  /**
   * Resolves the views in the order written and records each id just before its lookup. For
   * example, if the first fourteen lookups succeed and yourBattingAvgSRResultTextView is missing,
   * id was last set to R.id.yourBattingAvgSRResultTextView. The remaining ifs are skipped, the
   * break is reached, and the exception names that id. Views after the missing one are never
   * looked up, so a layout lacking several ids reports them one at a time, in this order.
   */
  @NonNull
  public static BattingAverageStrikeRateBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message
    int id;
    // Labeled so that one break can leave the block from any depth of the nested checks and reach
    // a single shared throw.
    missingId: {
      id = R.id.adView;
      // A root that is not a ViewGroup makes this first lookup return null, so the error then
      // names adView.
      AdView adView = ViewFinder.findChildView(rootView, R.id.adView);
      if (adView != null) {
        id = R.id.ballsFacedAvgSREditText;
        AppCompatEditText ballsFacedAvgSREditText = ViewFinder.findChildView(rootView, R.id.ballsFacedAvgSREditText);
        if (ballsFacedAvgSREditText != null) {
          id = R.id.ballsFacedTitleTextView;
          AppCompatTextView ballsFacedTitleTextView = ViewFinder.findChildView(rootView, R.id.ballsFacedTitleTextView);
          if (ballsFacedTitleTextView != null) {
            id = R.id.calculateTextView;
            AppCompatTextView calculateTextView = ViewFinder.findChildView(rootView, R.id.calculateTextView);
            if (calculateTextView != null) {
              id = R.id.enterAvgSRInningsEditText;
              AppCompatEditText enterAvgSRInningsEditText = ViewFinder.findChildView(rootView, R.id.enterAvgSRInningsEditText);
              if (enterAvgSRInningsEditText != null) {
                id = R.id.enterNotOutEditText;
                AppCompatEditText enterNotOutEditText = ViewFinder.findChildView(rootView, R.id.enterNotOutEditText);
                if (enterNotOutEditText != null) {
                  id = R.id.enterRunsAvgSREditText;
                  AppCompatEditText enterRunsAvgSREditText = ViewFinder.findChildView(rootView, R.id.enterRunsAvgSREditText);
                  if (enterRunsAvgSREditText != null) {
                    id = R.id.inningsTitleTextView;
                    AppCompatTextView inningsTitleTextView = ViewFinder.findChildView(rootView, R.id.inningsTitleTextView);
                    if (inningsTitleTextView != null) {
                      id = R.id.leftArrowImageView;
                      ImageView leftArrowImageView = ViewFinder.findChildView(rootView, R.id.leftArrowImageView);
                      if (leftArrowImageView != null) {
                        id = R.id.notOutTitleTextView;
                        AppCompatTextView notOutTitleTextView = ViewFinder.findChildView(rootView, R.id.notOutTitleTextView);
                        if (notOutTitleTextView != null) {
                          id = R.id.rightArrowImageView;
                          ImageView rightArrowImageView = ViewFinder.findChildView(rootView, R.id.rightArrowImageView);
                          if (rightArrowImageView != null) {
                            id = R.id.runsScoredTitleTextView;
                            AppCompatTextView runsScoredTitleTextView = ViewFinder.findChildView(rootView, R.id.runsScoredTitleTextView);
                            if (runsScoredTitleTextView != null) {
                              id = R.id.titleHeaderLayout;
                              RelativeLayout titleHeaderLayout = ViewFinder.findChildView(rootView, R.id.titleHeaderLayout);
                              if (titleHeaderLayout != null) {
                                id = R.id.titleNameTextView;
                                AppCompatTextView titleNameTextView = ViewFinder.findChildView(rootView, R.id.titleNameTextView);
                                if (titleNameTextView != null) {
                                  id = R.id.yourBattingAvgSRResultTextView;
                                  AppCompatEditText yourBattingAvgSRResultTextView = ViewFinder.findChildView(rootView, R.id.yourBattingAvgSRResultTextView);
                                  if (yourBattingAvgSRResultTextView != null) {
                                    id = R.id.yourBattingAvgSRTitleTextView;
                                    AppCompatTextView yourBattingAvgSRTitleTextView = ViewFinder.findChildView(rootView, R.id.yourBattingAvgSRTitleTextView);
                                    if (yourBattingAvgSRTitleTextView != null) {
                                      id = R.id.yourBattingAvgStrikeRateResultEditText;
                                      AppCompatEditText yourBattingAvgStrikeRateResultEditText = ViewFinder.findChildView(rootView, R.id.yourBattingAvgStrikeRateResultEditText);
                                      if (yourBattingAvgStrikeRateResultEditText != null) {
                                        id = R.id.yourBattingAvgStrikeRateTitleTextView;
                                        AppCompatTextView yourBattingAvgStrikeRateTitleTextView = ViewFinder.findChildView(rootView, R.id.yourBattingAvgStrikeRateTitleTextView);
                                        if (yourBattingAvgStrikeRateTitleTextView != null) {
                                          // rootView is cast only at this point, so a root of
                                          // another type that contains all eighteen ids fails here
                                          // with a ClassCastException.
                                          return new BattingAverageStrikeRateBinding((RelativeLayout) rootView,
                                              adView,
                                              ballsFacedAvgSREditText,
                                              ballsFacedTitleTextView,
                                              calculateTextView,
                                              enterAvgSRInningsEditText,
                                              enterNotOutEditText,
                                              enterRunsAvgSREditText,
                                              inningsTitleTextView,
                                              leftArrowImageView,
                                              notOutTitleTextView,
                                              rightArrowImageView,
                                              runsScoredTitleTextView,
                                              titleHeaderLayout,
                                              titleNameTextView,
                                              yourBattingAvgSRResultTextView,
                                              yourBattingAvgSRTitleTextView,
                                              yourBattingAvgStrikeRateResultEditText,
                                              yourBattingAvgStrikeRateTitleTextView);
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Control gets here only when some lookup failed, because the innermost success path has
      // already returned.
      break missingId;
    }

    // The resource name replaces the raw integer id, so the message shows which layout id was
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  /**
   * Static nested helper with no fields; bind is its only caller.
   */
  private static class ViewFinder {
    // Searches only the children of the parent, not the parent itself
    @SuppressWarnings("unchecked")
    @SuppressLint("ResourceType")
    public static <T extends View> T findChildView(@NonNull View parent,
          @IdRes int childViewId) {
        // A parent that is not a ViewGroup has no children to search, so nothing can match.
        if (!(parent instanceof ViewGroup)) {
            return null;
        }

        ViewGroup group = (ViewGroup) parent;
        int childCount = group.getChildCount();
        // getChildCount is read once before the loop, and children are visited from index 0
        // upward.
        for (int i = 0; i < childCount; i++) {
            // findViewById on a child matches the child itself or any of its descendants, so a
            // match at any depth under an earlier child is returned before later children are
            // tried.
            View child = group.getChildAt(i).findViewById(childViewId);
            if (child != null) {
                // Under erasure this unchecked cast performs no runtime check, so a view of the
                // wrong type fails at bind's typed assignment instead.
                return (T) child;
            }
        }
        // Returned when no child subtree holds the id, including for a ViewGroup with zero
        // children.
        return null;
    }
  }
}
