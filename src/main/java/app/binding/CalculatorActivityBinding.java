/*
 * Binds the layout R.layout.dortetec_dls_calculator_activity to typed view references, so callers
 * reach each child through a final field instead of repeated lookups. Both inflate overloads build
 * the view tree and hand its root to bind. bind looks up each id in a fixed order through the
 * nested ChildViewFinder. It then either passes every view found to the private constructor or
 * throws NullPointerException. Because an instance is only ever created by bind, every field of a
 * held binding refers to a view. The root must be a LinearLayout, which bind casts only after all
 * lookups succeed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;

import viewbinding.ViewBinding;

public final class CalculatorActivityBinding implements ViewBinding {

  /**
   * The root of the bound tree, exposed only through getRoot; it is the same object passed to
   * bind, so the binding and the view hierarchy share one tree.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the child whose R.id matches its name, filled once by bind and never
   * reassigned; callers can read them directly because the constructor only runs after every
   * lookup has succeeded.
   */
  @NonNull
  public final AppCompatTextView calculateTextView;
  @NonNull
  public final ImageView chartImageView;
  @NonNull
  public final ImageView downArrowImageView;
  @NonNull
  public final AppCompatEditText enterRunsEditText;
  @NonNull
  public final AppCompatTextView enterRunsTitleTextView;
  @NonNull
  public final AppCompatTextView interruptionTitleTextView;
  @NonNull
  public final ImageView leftArrowImageView;
  @NonNull
  public final AppCompatTextView matchTypeTitleTextView;
  @NonNull
  public final ImageView odiChooseImageView;
  @NonNull
  public final LinearLayout odiSelectionLayout;
  @NonNull
  public final AppCompatEditText oversAvailableEditText;
  @NonNull
  public final AppCompatTextView oversAvailableTitleTextView;
  @NonNull
  public final AppCompatEditText oversRemainingAfterInterruptionEditText;
  @NonNull
  public final AppCompatTextView oversRemainingAfterInterruptionTitleTextView;
  @NonNull
  public final AppCompatEditText oversRemainingInterruptionEditText;
  @NonNull
  public final AppCompatTextView oversRemainingInterruptionTitleTextView;
  @NonNull
  public final LinearLayout selectInterruptionLayout;
  @NonNull
  public final AppCompatTextView selectYourInterruptionTextView;
  @NonNull
  public final ImageView t20ChooseImageView;
  @NonNull
  public final LinearLayout t20SelectionLayout;
  /**
   * The team2 fields pair by name with the unprefixed run, overs and wicket fields, and each is
   * looked up under its own id, so the two sets never share a view.
   */
  @NonNull
  public final AppCompatEditText team2EnterRunsEditText;
  @NonNull
  public final AppCompatTextView team2EnterRunsTitleTextView;
  @NonNull
  public final AppCompatEditText team2OversAvailableEditText;
  @NonNull
  public final AppCompatTextView team2OversAvailableTitleTextView;
  @NonNull
  public final AppCompatEditText team2WicketsLostEditText;
  @NonNull
  public final AppCompatTextView team2WicketsLostTitleTextView;
  @NonNull
  public final CardView teamOneCardView;
  @NonNull
  public final AppCompatTextView teamOneTitleTextView;
  @NonNull
  public final CardView teamTwoCardView;
  @NonNull
  public final AppCompatTextView teamTwoTitleTextView;
  @NonNull
  public final AppCompatTextView titleNameTextView;
  @NonNull
  public final AppCompatEditText wicketsLostEditText;
  @NonNull
  public final AppCompatTextView wicketsLostTitleTextView;

  /**
   * Private so that only bind can build an instance; the arguments are positional and many share a
   * type, so the call in bind must list them in exactly this order, or views would land in the
   * wrong fields with no compile error.
   */
  private CalculatorActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView calculateTextView, @NonNull ImageView chartImageView,
      @NonNull ImageView downArrowImageView, @NonNull AppCompatEditText enterRunsEditText,
      @NonNull AppCompatTextView enterRunsTitleTextView,
      @NonNull AppCompatTextView interruptionTitleTextView, @NonNull ImageView leftArrowImageView,
      @NonNull AppCompatTextView matchTypeTitleTextView, @NonNull ImageView odiChooseImageView,
      @NonNull LinearLayout odiSelectionLayout, @NonNull AppCompatTextView odiTextView,
      @NonNull AppCompatEditText oversAvailableEditText,
      @NonNull AppCompatTextView oversAvailableTitleTextView,
      @NonNull AppCompatEditText oversRemainingAfterInterruptionEditText,
      @NonNull AppCompatTextView oversRemainingAfterInterruptionTitleTextView,
      @NonNull AppCompatEditText oversRemainingInterruptionEditText,
      @NonNull AppCompatTextView oversRemainingInterruptionTitleTextView,
      @NonNull LinearLayout selectInterruptionLayout,
      @NonNull AppCompatTextView selectYourInterruptionTextView,
      @NonNull ImageView t20ChooseImageView, @NonNull LinearLayout t20SelectionLayout,
      @NonNull AppCompatTextView t20TextView, @NonNull AppCompatEditText team2EnterRunsEditText,
      @NonNull AppCompatTextView team2EnterRunsTitleTextView,
      @NonNull AppCompatEditText team2OversAvailableEditText,
      @NonNull AppCompatTextView team2OversAvailableTitleTextView,
      @NonNull AppCompatEditText team2WicketsLostEditText,
      @NonNull AppCompatTextView team2WicketsLostTitleTextView, @NonNull CardView teamOneCardView,
      @NonNull AppCompatTextView teamOneTitleTextView, @NonNull CardView teamTwoCardView,
      @NonNull AppCompatTextView teamTwoTitleTextView, @NonNull RelativeLayout titleHeaderLayout,
      @NonNull AppCompatTextView titleNameTextView, @NonNull LinearLayout tossTeamsLayout,
      @NonNull AppCompatEditText wicketsLostEditText,
      @NonNull AppCompatTextView wicketsLostTitleTextView) {
    // Each assignment copies a reference; the views stay owned by the inflated tree, and the
    // binding adds no listeners or state of its own.
    this.rootView = rootView;
    this.calculateTextView = calculateTextView;
    this.chartImageView = chartImageView;
    this.downArrowImageView = downArrowImageView;
    this.enterRunsEditText = enterRunsEditText;
    this.enterRunsTitleTextView = enterRunsTitleTextView;
    this.interruptionTitleTextView = interruptionTitleTextView;
    this.leftArrowImageView = leftArrowImageView;
    this.matchTypeTitleTextView = matchTypeTitleTextView;
    this.odiChooseImageView = odiChooseImageView;
    this.odiSelectionLayout = odiSelectionLayout;
    this.oversAvailableEditText = oversAvailableEditText;
    this.oversAvailableTitleTextView = oversAvailableTitleTextView;
    this.oversRemainingAfterInterruptionEditText = oversRemainingAfterInterruptionEditText;
    this.oversRemainingAfterInterruptionTitleTextView = oversRemainingAfterInterruptionTitleTextView;
    this.oversRemainingInterruptionEditText = oversRemainingInterruptionEditText;
    this.oversRemainingInterruptionTitleTextView = oversRemainingInterruptionTitleTextView;
    this.selectInterruptionLayout = selectInterruptionLayout;
    this.selectYourInterruptionTextView = selectYourInterruptionTextView;
    this.t20ChooseImageView = t20ChooseImageView;
    this.t20SelectionLayout = t20SelectionLayout;
    this.team2EnterRunsEditText = team2EnterRunsEditText;
    this.team2EnterRunsTitleTextView = team2EnterRunsTitleTextView;
    this.team2OversAvailableEditText = team2OversAvailableEditText;
    this.team2OversAvailableTitleTextView = team2OversAvailableTitleTextView;
    this.team2WicketsLostEditText = team2WicketsLostEditText;
    this.team2WicketsLostTitleTextView = team2WicketsLostTitleTextView;
    this.teamOneCardView = teamOneCardView;
    this.teamOneTitleTextView = teamOneTitleTextView;
    this.teamTwoCardView = teamTwoCardView;
    this.teamTwoTitleTextView = teamTwoTitleTextView;
    this.titleNameTextView = titleNameTextView;
    this.wicketsLostEditText = wicketsLostEditText;
    this.wicketsLostTitleTextView = wicketsLostTitleTextView;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, the LinearLayout that bind received,
   * rather than any of its children.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container; the three-argument form is for when a parent is known.
   */
  @NonNull
  public static CalculatorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it; parent must be given
   * whenever attachToParent is true, because it is dereferenced on that path.
   */
  @NonNull
  public static CalculatorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // from parent's type, while leaving the attach decision to the check below.
    View root = inflater.inflate(R.layout.dortetec_dls_calculator_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated tree: rootView must be a ViewGroup whose descendants
   * carry every id below, and it must itself be a LinearLayout. A non-ViewGroup root therefore
   * fails with NullPointerException on the first id, while a complete tree under another ViewGroup
   * class fails with ClassCastException at the final cast.
   */
  @NonNull
  public static CalculatorActivityBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is named in the exception.
    int id;
    // The labeled block is a single exit for failures: each break skips the constructor call and
    // falls to the code after the block, with id still holding the lookup that failed. The label
    // and the later String share a name, which Java allows because labels and variables are kept
    // apart.
    missingId: {
      // Setting id before each lookup is what lets the error name the right view; for example, if
      // only R.id.enterRunsEditText were absent, the first three lookups succeed, the fourth
      // returns null, and the message names enterRunsEditText.
      id = R.id.calculateTextView;
      // The result type is inferred from the variable, so a view with this id that is of another
      // class throws ClassCastException here instead of yielding null.
      AppCompatTextView calculateTextView = ChildViewFinder.findChildViewById(rootView, id);
      if (calculateTextView == null) {
        break missingId;
      }

      // Lookups run in case-sensitive alphabetical order of id name, so the missing id that gets
      // reported is the alphabetically earliest absent one, not the first in the layout.
      id = R.id.chartImageView;
      ImageView chartImageView = ChildViewFinder.findChildViewById(rootView, id);
      if (chartImageView == null) {
        break missingId;
      }

      id = R.id.downArrowImageView;
      ImageView downArrowImageView = ChildViewFinder.findChildViewById(rootView, id);
      if (downArrowImageView == null) {
        break missingId;
      }

      id = R.id.enterRunsEditText;
      AppCompatEditText enterRunsEditText = ChildViewFinder.findChildViewById(rootView, id);
      if (enterRunsEditText == null) {
        break missingId;
      }

      id = R.id.enterRunsTitleTextView;
      AppCompatTextView enterRunsTitleTextView = ChildViewFinder.findChildViewById(rootView, id);
      if (enterRunsTitleTextView == null) {
        break missingId;
      }

      id = R.id.interruptionTitleTextView;
      AppCompatTextView interruptionTitleTextView = ChildViewFinder.findChildViewById(rootView, id);
      if (interruptionTitleTextView == null) {
        break missingId;
      }

      id = R.id.leftArrowImageView;
      ImageView leftArrowImageView = ChildViewFinder.findChildViewById(rootView, id);
      if (leftArrowImageView == null) {
        break missingId;
      }

      id = R.id.matchTypeTitleTextView;
      AppCompatTextView matchTypeTitleTextView = ChildViewFinder.findChildViewById(rootView, id);
      if (matchTypeTitleTextView == null) {
        break missingId;
      }

      id = R.id.odiChooseImageView;
      ImageView odiChooseImageView = ChildViewFinder.findChildViewById(rootView, id);
      if (odiChooseImageView == null) {
        break missingId;
      }

      id = R.id.odiSelectionLayout;
      LinearLayout odiSelectionLayout = ChildViewFinder.findChildViewById(rootView, id);
      if (odiSelectionLayout == null) {
        break missingId;
      }

      // odiTextView is fetched and checked like every other id, so the layout must contain it for
      // bind to succeed.
      id = R.id.odiTextView;
      AppCompatTextView odiTextView = ChildViewFinder.findChildViewById(rootView, id);
      if (odiTextView == null) {
        break missingId;
      }

      id = R.id.oversAvailableEditText;
      AppCompatEditText oversAvailableEditText = ChildViewFinder.findChildViewById(rootView, id);
      if (oversAvailableEditText == null) {
        break missingId;
      }

      id = R.id.oversAvailableTitleTextView;
      AppCompatTextView oversAvailableTitleTextView = ChildViewFinder.findChildViewById(rootView, id);
      if (oversAvailableTitleTextView == null) {
        break missingId;
      }

      id = R.id.oversRemainingAfterInterruptionEditText;
      AppCompatEditText oversRemainingAfterInterruptionEditText = ChildViewFinder.findChildViewById(rootView, id);
      if (oversRemainingAfterInterruptionEditText == null) {
        break missingId;
      }

      id = R.id.oversRemainingAfterInterruptionTitleTextView;
      AppCompatTextView oversRemainingAfterInterruptionTitleTextView = ChildViewFinder.findChildViewById(rootView, id);
      if (oversRemainingAfterInterruptionTitleTextView == null) {
        break missingId;
      }

      id = R.id.oversRemainingInterruptionEditText;
      AppCompatEditText oversRemainingInterruptionEditText = ChildViewFinder.findChildViewById(rootView, id);
      if (oversRemainingInterruptionEditText == null) {
        break missingId;
      }

      id = R.id.oversRemainingInterruptionTitleTextView;
      AppCompatTextView oversRemainingInterruptionTitleTextView = ChildViewFinder.findChildViewById(rootView, id);
      if (oversRemainingInterruptionTitleTextView == null) {
        break missingId;
      }

      id = R.id.selectInterruptionLayout;
      LinearLayout selectInterruptionLayout = ChildViewFinder.findChildViewById(rootView, id);
      if (selectInterruptionLayout == null) {
        break missingId;
      }

      id = R.id.selectYourInterruptionTextView;
      AppCompatTextView selectYourInterruptionTextView = ChildViewFinder.findChildViewById(rootView, id);
      if (selectYourInterruptionTextView == null) {
        break missingId;
      }

      id = R.id.t20ChooseImageView;
      ImageView t20ChooseImageView = ChildViewFinder.findChildViewById(rootView, id);
      if (t20ChooseImageView == null) {
        break missingId;
      }

      id = R.id.t20SelectionLayout;
      LinearLayout t20SelectionLayout = ChildViewFinder.findChildViewById(rootView, id);
      if (t20SelectionLayout == null) {
        break missingId;
      }

      id = R.id.t20TextView;
      AppCompatTextView t20TextView = ChildViewFinder.findChildViewById(rootView, id);
      if (t20TextView == null) {
        break missingId;
      }

      id = R.id.team2EnterRunsEditText;
      AppCompatEditText team2EnterRunsEditText = ChildViewFinder.findChildViewById(rootView, id);
      if (team2EnterRunsEditText == null) {
        break missingId;
      }

      id = R.id.team2EnterRunsTitleTextView;
      AppCompatTextView team2EnterRunsTitleTextView = ChildViewFinder.findChildViewById(rootView, id);
      if (team2EnterRunsTitleTextView == null) {
        break missingId;
      }

      id = R.id.team2OversAvailableEditText;
      AppCompatEditText team2OversAvailableEditText = ChildViewFinder.findChildViewById(rootView, id);
      if (team2OversAvailableEditText == null) {
        break missingId;
      }

      id = R.id.team2OversAvailableTitleTextView;
      AppCompatTextView team2OversAvailableTitleTextView = ChildViewFinder.findChildViewById(rootView, id);
      if (team2OversAvailableTitleTextView == null) {
        break missingId;
      }

      id = R.id.team2WicketsLostEditText;
      AppCompatEditText team2WicketsLostEditText = ChildViewFinder.findChildViewById(rootView, id);
      if (team2WicketsLostEditText == null) {
        break missingId;
      }

      id = R.id.team2WicketsLostTitleTextView;
      AppCompatTextView team2WicketsLostTitleTextView = ChildViewFinder.findChildViewById(rootView, id);
      if (team2WicketsLostTitleTextView == null) {
        break missingId;
      }

      id = R.id.teamOneCardView;
      CardView teamOneCardView = ChildViewFinder.findChildViewById(rootView, id);
      if (teamOneCardView == null) {
        break missingId;
      }

      id = R.id.teamOneTitleTextView;
      AppCompatTextView teamOneTitleTextView = ChildViewFinder.findChildViewById(rootView, id);
      if (teamOneTitleTextView == null) {
        break missingId;
      }

      id = R.id.teamTwoCardView;
      CardView teamTwoCardView = ChildViewFinder.findChildViewById(rootView, id);
      if (teamTwoCardView == null) {
        break missingId;
      }

      id = R.id.teamTwoTitleTextView;
      AppCompatTextView teamTwoTitleTextView = ChildViewFinder.findChildViewById(rootView, id);
      if (teamTwoTitleTextView == null) {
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

      id = R.id.tossTeamsLayout;
      LinearLayout tossTeamsLayout = ChildViewFinder.findChildViewById(rootView, id);
      if (tossTeamsLayout == null) {
        break missingId;
      }

      id = R.id.wicketsLostEditText;
      AppCompatEditText wicketsLostEditText = ChildViewFinder.findChildViewById(rootView, id);
      if (wicketsLostEditText == null) {
        break missingId;
      }

      id = R.id.wicketsLostTitleTextView;
      AppCompatTextView wicketsLostTitleTextView = ChildViewFinder.findChildViewById(rootView, id);
      if (wicketsLostTitleTextView == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root is cast to LinearLayout here,
      // after the searches, and each local is passed in the constructor's parameter order.
      return new CalculatorActivityBinding((LinearLayout) rootView, calculateTextView,
          chartImageView, downArrowImageView, enterRunsEditText, enterRunsTitleTextView,
          interruptionTitleTextView, leftArrowImageView, matchTypeTitleTextView, odiChooseImageView,
          odiSelectionLayout, odiTextView, oversAvailableEditText, oversAvailableTitleTextView,
          oversRemainingAfterInterruptionEditText, oversRemainingAfterInterruptionTitleTextView,
          oversRemainingInterruptionEditText, oversRemainingInterruptionTitleTextView,
          selectInterruptionLayout, selectYourInterruptionTextView, t20ChooseImageView,
          t20SelectionLayout, t20TextView, team2EnterRunsEditText, team2EnterRunsTitleTextView,
          team2OversAvailableEditText, team2OversAvailableTitleTextView, team2WicketsLostEditText,
          team2WicketsLostTitleTextView, teamOneCardView, teamOneTitleTextView, teamTwoCardView,
          teamTwoTitleTextView, titleHeaderLayout, titleNameTextView, tossTeamsLayout,
          wicketsLostEditText, wicketsLostTitleTextView);
    }
    // Runs only after a break; getResourceName turns the integer id into its full name in
    // package:type/entry form so the message is readable, and throws Resources.NotFoundException
    // if the id is not in the resource table.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result true for every normal return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Holds the lookup shared by every step of bind; being static, it needs no binding instance and
   * is used only before the constructor runs.
   */
  private static class ChildViewFinder {
    // Searches only the children of the given view, not the view itself.
    public static <T extends View> T findChildViewById(View rootView, int id) {
      // A plain View has no children, so every lookup misses and bind reports its first id as
      // missing.
      if (!(rootView instanceof ViewGroup)) {
        return null;
      }
      ViewGroup group = (ViewGroup) rootView;
      int childCount = group.getChildCount();
      // Children are tried in index order and the first subtree holding the id wins; a duplicate
      // id in a later child is never returned.
      for (int index = 0; index < childCount; index++) {
        // findViewById checks the child itself and then its descendants, so the search reaches any
        // depth below the root.
        View found = group.getChildAt(index).findViewById(id);
        if (found != null) {
          // The cast to T is unchecked, so a type mismatch only shows when the caller assigns the
          // result to its typed variable.
          return (T) found;
        }
      }
      // Also reached for a ViewGroup with no children, since the loop body never runs when
      // childCount is zero.
      return null;
    }
  }
}
