/*
 * Holds typed references to a ConstraintLayout root and eight views in it: one AsterSwitch and
 * seven AppCompatTextViews. The static bind goes through nine resource ids in a fixed order. It
 * passes each id with the root to t1_2.u, casts the result and stops at the first null. When all
 * nine are non-null it builds the binding from eight of them; otherwise it throws a
 * NullPointerException that names the failing id. Callers use getRoot for the whole layout and the
 * public final fields for the parts.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnenor.android.uikit.selection.AsterSwitch;
import com.landaza.marketdetail.R;
import androidx.viewbinding.ViewBinding;

public final class AbsSwitchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AsterSwitch tapToShowSwitch;

  @NonNull
  public final AppCompatTextView absTitle;

  @NonNull
  public final AppCompatTextView absCurrSelection;

  @NonNull
  public final AppCompatTextView doubleClickMain;

  @NonNull
  public final AppCompatTextView doubleClickSub;

  @NonNull
  public final AppCompatTextView indexSettings;

  @NonNull
  public final AppCompatTextView intervals;

  @NonNull
  public final AppCompatTextView tapToShowAbs;

  public AbsSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AsterSwitch tapToShowSwitch, @NonNull AppCompatTextView absTitle,
      @NonNull AppCompatTextView absCurrSelection, @NonNull AppCompatTextView doubleClickMain,
      @NonNull AppCompatTextView doubleClickSub, @NonNull AppCompatTextView indexSettings,
      @NonNull AppCompatTextView intervals, @NonNull AppCompatTextView tapToShowAbs) {
    this.rootView = rootView;
    this.tapToShowSwitch = tapToShowSwitch;
    this.absTitle = absTitle;
    this.absCurrSelection = absCurrSelection;
    this.doubleClickMain = doubleClickMain;
    this.doubleClickSub = doubleClickSub;
    this.indexSettings = indexSettings;
    this.intervals = intervals;
    this.tapToShowAbs = tapToShowAbs;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AbsSwitchBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // result was null, which the code after the block turns into a resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout rootOuter = (ConstraintLayout) rootView;

      // Each step assigns id before the call; keep that order, because the error path reports
      // whatever id was assigned last.
      id = R.id.imageViewAbsOnKline;
      // A null here aborts bind just like the others, so removing this view from the layout makes
      // bind throw.
      AppCompatImageView imageViewAbsOnKline = (AppCompatImageView) t1_2.u(id, rootView);
      if (imageViewAbsOnKline == null) {
        break missingId;
      }

      id = R.id.switchTapToShowAbs;
      AsterSwitch switchTapToShowAbs = (AsterSwitch) t1_2.u(id, rootView);
      if (switchTapToShowAbs == null) {
        break missingId;
      }

      id = R.id.textViewAbsOnKline;
      AppCompatTextView textViewAbsOnKline = (AppCompatTextView) t1_2.u(id, rootView);
      if (textViewAbsOnKline == null) {
        break missingId;
      }

      id = R.id.textViewAbsOnKlineCurrSelection;
      AppCompatTextView textViewAbsOnKlineCurrSelection = (AppCompatTextView) t1_2.u(id, rootView);
      if (textViewAbsOnKlineCurrSelection == null) {
        break missingId;
      }

      id = R.id.textViewDoubleClickMainChart;
      AppCompatTextView textViewDoubleClickMainChart = (AppCompatTextView) t1_2.u(id, rootView);
      if (textViewDoubleClickMainChart == null) {
        break missingId;
      }

      id = R.id.textViewDoubleClickSubChart;
      AppCompatTextView textViewDoubleClickSubChart = (AppCompatTextView) t1_2.u(id, rootView);
      if (textViewDoubleClickSubChart == null) {
        break missingId;
      }

      id = R.id.textViewIndexSettings;
      AppCompatTextView textViewIndexSettings = (AppCompatTextView) t1_2.u(id, rootView);
      if (textViewIndexSettings == null) {
        break missingId;
      }

      id = R.id.textViewIntervals;
      AppCompatTextView textViewIntervals = (AppCompatTextView) t1_2.u(id, rootView);
      if (textViewIntervals == null) {
        break missingId;
      }

      id = R.id.textViewTapToShowAbs;
      AppCompatTextView textViewTapToShowAbs = (AppCompatTextView) t1_2.u(id, rootView);
      if (textViewTapToShowAbs == null) {
        break missingId;
      }

      // Arguments follow the constructor order, switch first and then the seven text views; local
      // names map onto shorter field names, for example textViewAbsOnKline becomes absTitle.
      return new AbsSwitchBinding(rootOuter, switchTapToShowAbs, textViewAbsOnKline,
          textViewAbsOnKlineCurrSelection, textViewDoubleClickMainChart,
          textViewDoubleClickSubChart, textViewIndexSettings, textViewIntervals, textViewTapToShowAbs);
    }
    // Reached only through a break: getResourceName turns the numeric id into its full resource
    // name, so a missing switch yields a message ending in the name of R.id.switchTapToShowAbs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
