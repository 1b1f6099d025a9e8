/*
 * Binds a ConstraintLayout of stats text views. bind checks fourteen ids in order (two Flow
 * helpers, two Space views and ten text views) and stops at the first whose t1_2.u result is null,
 * throwing a NullPointerException that names it. When all fourteen resolve, only the root, the
 * flowHighLow Flow and seven text views are stored in the binding.
 */
package app.binding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landaza.marketdetail.R;
import androidx.viewbinding.ViewBinding;

public final class MarketStatsBinding implements ViewBinding {
  /**
   * Typed as View although bind only accepts a ConstraintLayout; the constructor itself accepts
   * any View as root.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final Flow flowHighLow;

  @NonNull
  public final AppCompatTextView tvHigh;

  @NonNull
  public final AppCompatTextView tvLow;

  @NonNull
  public final AppCompatTextView tvOpenInterest;

  @NonNull
  public final AppCompatTextView tvVol;

  @NonNull
  public final AppCompatTextView tvVolStr;

  @NonNull
  public final AppCompatTextView tvVolSub;

  @NonNull
  public final AppCompatTextView tvVolSubStr;

  public MarketStatsBinding(@NonNull View rootView, @NonNull Flow flowHighLow,
      @NonNull AppCompatTextView tvHigh, @NonNull AppCompatTextView tvLow,
      @NonNull AppCompatTextView tvOpenInterest, @NonNull AppCompatTextView tvVol,
      @NonNull AppCompatTextView tvVolStr, @NonNull AppCompatTextView tvVolSub,
      @NonNull AppCompatTextView tvVolSubStr) {
    this.rootView = rootView;
    this.flowHighLow = flowHighLow;
    this.tvHigh = tvHigh;
    this.tvLow = tvLow;
    this.tvOpenInterest = tvOpenInterest;
    this.tvVol = tvVol;
    this.tvVolStr = tvVolStr;
    this.tvVolSub = tvVolSub;
    this.tvVolSubStr = tvVolSubStr;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The parameter is already a ConstraintLayout, so no root cast is needed and the only failure
   * path is the missing-id exception.
   */
  @NonNull
  public static MarketStatsBinding bind(@NonNull ConstraintLayout rootView) {
    int id;
    // The labeled block lets every failed check share one error path: break leaves the block with
    // id still set to the id just tried.
    missingId: {
      // The order of checks decides which id is reported when several are missing: only the first
      // one in this sequence appears in the exception.
      id = R.id.flowHighLow;
      Flow flowHighLow = (Flow) t1_2.u(id, rootView);
      if (flowHighLow == null) {
        break missingId;
      }

      // flowVol and the two Space views below have no matching field, yet a null for any of them
      // still aborts bind.
      id = R.id.flowVol;
      Flow flowVol = (Flow) t1_2.u(id, rootView);
      if (flowVol == null) {
        break missingId;
      }

      id = R.id.space_high_low_flow;
      Space spaceHighLowFlow = (Space) t1_2.u(id, rootView);
      if (spaceHighLowFlow == null) {
        break missingId;
      }

      id = R.id.space_vol;
      Space spaceVol = (Space) t1_2.u(id, rootView);
      if (spaceVol == null) {
        break missingId;
      }

      id = R.id.tvHigh;
      AppCompatTextView tvHigh = (AppCompatTextView) t1_2.u(id, rootView);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tvHighStr;
      AppCompatTextView tvHighStr = (AppCompatTextView) t1_2.u(id, rootView);
      if (tvHighStr == null) {
        break missingId;
      }

      id = R.id.tvLow;
      AppCompatTextView tvLow = (AppCompatTextView) t1_2.u(id, rootView);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tvLowStr;
      // Cast to TextView rather than AppCompatTextView, so any TextView subclass satisfies this
      // check.
      TextView tvLowStr = (TextView) t1_2.u(id, rootView);
      if (tvLowStr == null) {
        break missingId;
      }

      id = R.id.tvOpenInterest;
      AppCompatTextView tvOpenInterest = (AppCompatTextView) t1_2.u(id, rootView);
      if (tvOpenInterest == null) {
        break missingId;
      }

      id = R.id.tvOpenInterestStr;
      AppCompatTextView tvOpenInterestStr = (AppCompatTextView) t1_2.u(id, rootView);
      if (tvOpenInterestStr == null) {
        break missingId;
      }

      id = R.id.tvVol;
      AppCompatTextView tvVol = (AppCompatTextView) t1_2.u(id, rootView);
      if (tvVol == null) {
        break missingId;
      }

      id = R.id.tvVolStr;
      AppCompatTextView tvVolStr = (AppCompatTextView) t1_2.u(id, rootView);
      if (tvVolStr == null) {
        break missingId;
      }

      id = R.id.tvVolSub;
      AppCompatTextView tvVolSub = (AppCompatTextView) t1_2.u(id, rootView);
      if (tvVolSub == null) {
        break missingId;
      }

      id = R.id.tvVolSubStr;
      AppCompatTextView tvVolSubStr = (AppCompatTextView) t1_2.u(id, rootView);
      if (tvVolSubStr == null) {
        break missingId;
      }

      // Seven of the ten text views are passed; tvHighStr, tvLowStr and tvOpenInterestStr are only
      // checked for presence.
      return new MarketStatsBinding(rootView, flowHighLow, tvHigh, tvLow,
          tvOpenInterest, tvVol, tvVolStr, tvVolSub, tvVolSubStr);
    }
    // getResourceName gives the id's full resource name, for example that of R.id.tvVol if only
    // that view is absent, and concat appends it to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
