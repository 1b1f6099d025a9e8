/*
 * Holds an amount input, a title and a summary text under a root of type FutureTradeTPSLView,
 * which getRoot returns. All four references come from the constructor and are never reassigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.landaza.finance.widgets.TextInputField;
import com.landaza.futures.common.features.advancetpsl.view.FutureTradeTPSLView;
import androidx.viewbinding.ViewBinding;

public final class TpslViewBinding implements ViewBinding {
  @NonNull
  public final FutureTradeTPSLView rootView;

  @NonNull
  public final TextInputField amountInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatTextView summaryText;

  /**
   * Copies the four views as given with no lookup or null check, so they are expected to come from
   * the same inflated hierarchy.
   */
  public TpslViewBinding(@NonNull FutureTradeTPSLView rootView,
      @NonNull TextInputField amountInput, @NonNull TextView titleText,
      @NonNull AppCompatTextView summaryText) {
    this.rootView = rootView;
    this.amountInput = amountInput;
    this.titleText = titleText;
    this.summaryText = summaryText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
