/*
 * Binds a period-picker layout rooted in a ConstraintLayout. The static bind method goes through a
 * fixed list of view ids under the given root, one at a time, and leaves at the first step where
 * t1_2.u yields null. Every id on the list must resolve, even the ones whose views are not kept,
 * and only then are six views passed to the constructor. A failed step ends in a
 * NullPointerException naming that id's resource, so a caller never receives a partly filled
 * binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.velnenor.android.uikit.button.AsterButton;
import com.velnenor.android.uikit.divider.AsterDivider;
import com.landaza.futures.common.R;
import com.landaza.futures.common.widget.FuturesTradeAnalysisDatePickerPeriodView;

public final class DatePickerPeriodBinding implements ViewBinding {
  @NonNull
  public final AsterButton resetButton;

  @NonNull
  public final AsterButton searchButton;

  @NonNull
  public final FuturesTradeAnalysisDatePickerPeriodView datePicker;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final TextView symbolText;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Stores the root, both buttons, the date picker, the cancel image and the symbol text as given;
   * it does no lookups or checks of its own.
   */
  public DatePickerPeriodBinding(@NonNull final ConstraintLayout root,
      @NonNull final AsterButton resetButton, @NonNull final AsterButton searchButton,
      @NonNull final FuturesTradeAnalysisDatePickerPeriodView datePicker,
      @NonNull final ImageView cancelIcon, @NonNull final TextView symbolText) {
    this.root = root;
    this.resetButton = resetButton;
    this.searchButton = searchButton;
    this.datePicker = datePicker;
    this.cancelIcon = cancelIcon;
    this.symbolText = symbolText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DatePickerPeriodBinding bind(@NonNull final View rootView) {
    // id is declared outside the labeled block and set before every lookup, so after a break it
    // still holds the id that failed.
    int id;
    // Each break missingId skips the return at the end of the block and falls through to the throw
    // below.
    missingId: {
      id = R.id.bnc_btn_reset;
      AsterButton resetButton = (AsterButton) t1_2.u(id, rootView);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.bnc_btn_search;
      AsterButton searchButton = (AsterButton) t1_2.u(id, rootView);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.bnc_date_picker;
      FuturesTradeAnalysisDatePickerPeriodView datePicker =
          (FuturesTradeAnalysisDatePickerPeriodView) t1_2.u(id, rootView);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.bnc_first_unit;
      TextView bncFirstUnit = (TextView) t1_2.u(id, rootView);
      if (bncFirstUnit == null) {
        break missingId;
      }

      id = R.id.bnc_second_unit;
      TextView bncSecondUnit = (TextView) t1_2.u(id, rootView);
      if (bncSecondUnit == null) {
        break missingId;
      }

      id = R.id.bnvd_period_divider;
      AsterDivider bnvdPeriodDivider = (AsterDivider) t1_2.u(id, rootView);
      if (bnvdPeriodDivider == null) {
        break missingId;
      }

      id = R.id.bnvd_symbol_divider;
      AsterDivider bnvdSymbolDivider = (AsterDivider) t1_2.u(id, rootView);
      if (bnvdSymbolDivider == null) {
        break missingId;
      }

      id = R.id.bnvd_unit_divider;
      AsterDivider bnvdUnitDivider = (AsterDivider) t1_2.u(id, rootView);
      if (bnvdUnitDivider == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after the first eight ids resolve and before gl_middle is tried.
      final ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.gl_middle;
      Guideline glMiddle = (Guideline) t1_2.u(id, rootView);
      if (glMiddle == null) {
        break missingId;
      }

      id = R.id.iv_symbol_select_arrow;
      ImageView ivSymbolSelectArrow = (ImageView) t1_2.u(id, rootView);
      if (ivSymbolSelectArrow == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // The view under tv_cancel is cast to ImageView and kept as cancelIcon; a view of another
      // class there throws ClassCastException instead of the missing-view message.
      ImageView cancelIcon = (ImageView) t1_2.u(id, rootView);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.tv_period_tips;
      TextView tvPeriodTips = (TextView) t1_2.u(id, rootView);
      if (tvPeriodTips == null) {
        break missingId;
      }

      id = R.id.tv_period_title;
      TextView tvPeriodTitle = (TextView) t1_2.u(id, rootView);
      if (tvPeriodTitle == null) {
        break missingId;
      }

      id = R.id.tv_symbol_text;
      TextView symbolText = (TextView) t1_2.u(id, rootView);
      if (symbolText == null) {
        break missingId;
      }

      id = R.id.tv_symbol_title;
      TextView tvSymbolTitle = (TextView) t1_2.u(id, rootView);
      if (tvSymbolTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) t1_2.u(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit_title;
      TextView tvUnitTitle = (TextView) t1_2.u(id, rootView);
      if (tvUnitTitle == null) {
        break missingId;
      }

      return new DatePickerPeriodBinding(root, resetButton, searchButton,
          datePicker, cancelIcon, symbolText);
    }
    // Example: if the bnc_btn_search lookup yields null, id still equals R.id.bnc_btn_search, and
    // the message ends with that id's full resource name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
