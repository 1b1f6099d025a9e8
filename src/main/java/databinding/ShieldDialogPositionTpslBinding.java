/*
 * Holds the views of a take-profit and stop-loss sheet for a position, under a ConstraintLayout
 * root. These include four TextInputFields for the trigger price and percentage on each side,
 * price readouts, direction and leverage tags, a note, a close icon and a save button. The
 * constructor only stores references, and there is no bind or inflate here. Two accessors return
 * one of the inputs through a method rather than a field.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.landaza.finance.widgets.TextInputField;
import com.velnenor.android.uikit.button.AsterButton;
import com.velnenor.android.uikit.tag.AsterTag;
import androidx.viewbinding.ViewBinding;

/** The views of the Shield position take-profit / stop-loss sheet (shield_dialog_position_tpsl). */
public final class ShieldDialogPositionTpslBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AsterButton btnSave;

  @NonNull
  public final TextInputField etSlPercentage;

  @NonNull
  public final TextInputField etSlTriggerPrice;

  @NonNull
  public final TextInputField etTpPercentage;

  @NonNull
  public final TextInputField etTpTriggerPrice;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AsterTag tvDirection;

  @NonNull
  public final TextView tvEntryPriceTitle;

  @NonNull
  public final TextView tvEntryPriceValue;

  @NonNull
  public final TextView tvEstLiqPriceValue;

  @NonNull
  public final AsterTag tvLeverage;

  @NonNull
  public final TextView tvMarkPriceTitle;

  @NonNull
  public final TextView tvMarkPriceValue;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvSymbolValue;

  /**
   * Fifteen views follow the root and are matched by position only. The four TextInputFields must
   * come in the order stop-loss percentage, stop-loss trigger, take-profit percentage, take-profit
   * trigger; otherwise the fields point at the wrong inputs, and the compiler cannot catch it.
   */
  public ShieldDialogPositionTpslBinding(@NonNull ConstraintLayout rootView,
      @NonNull AsterButton btnSave,
      @NonNull TextInputField etSlPercentage,
      @NonNull TextInputField etSlTriggerPrice,
      @NonNull TextInputField etTpPercentage,
      @NonNull TextInputField etTpTriggerPrice,
      @NonNull ImageView ivClose,
      @NonNull AsterTag tvDirection,
      @NonNull TextView tvEntryPriceTitle,
      @NonNull TextView tvEntryPriceValue,
      @NonNull TextView tvEstLiqPriceValue,
      @NonNull AsterTag tvLeverage,
      @NonNull TextView tvMarkPriceTitle,
      @NonNull TextView tvMarkPriceValue,
      @NonNull TextView tvNote,
      @NonNull TextView tvSymbolValue) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etSlPercentage = etSlPercentage;
    this.etSlTriggerPrice = etSlTriggerPrice;
    this.etTpPercentage = etTpPercentage;
    this.etTpTriggerPrice = etTpTriggerPrice;
    this.ivClose = ivClose;
    this.tvDirection = tvDirection;
    this.tvEntryPriceTitle = tvEntryPriceTitle;
    this.tvEntryPriceValue = tvEntryPriceValue;
    this.tvEstLiqPriceValue = tvEstLiqPriceValue;
    this.tvLeverage = tvLeverage;
    this.tvMarkPriceTitle = tvMarkPriceTitle;
    this.tvMarkPriceValue = tvMarkPriceValue;
    this.tvNote = tvNote;
    this.tvSymbolValue = tvSymbolValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The stop-loss trigger price input: where a typed price goes when the ROE field is not in use. */
  @NonNull
  public TextInputField getValueInput() {
    // Returns the same object as the etSlTriggerPrice field and as getPriceInput, so text or
    // listeners set through any of the three act on one input.
    return etSlTriggerPrice;
  }

  /**
   * Also returns etSlTriggerPrice; neither accessor in this class reaches the take-profit or
   * percentage inputs.
   */
  @NonNull
  public TextInputField getPriceInput() {
    return etSlTriggerPrice;
  }
}
