/*
 * Gives typed access to the distribution sheet's root and its child views: the confirm button, the
 * two spacing choices, four distribution checkboxes, the order list, the average-price and margin
 * rows and the error text. There is no inflate or bind here; the public constructor stores views
 * the caller has already found. Every field is final, and getRoot returns the root
 * ConstraintLayout.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.landaza.finance.trade.instruction.view.InstructionCheckBox;
import com.velnenor.android.uikit.button.AsterButton;
import androidx.viewbinding.ViewBinding;

/** The views of the scaled-order distribution sheet (dialog_scaled_order_distribution_select). */
public final class DialogScaledOrderDistributionSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout avgPriceRow;

  @NonNull
  public final AsterButton btnConfirm;

  /**
   * The constant-difference and constant-ratio choices are AppCompatTextViews, not buttons, so any
   * click handling has to be set on these text views.
   */
  @NonNull
  public final AppCompatTextView btnConstantDifference;

  @NonNull
  public final AppCompatTextView btnConstantRatio;

  /**
   * The four checkboxes share a type and are passed to the constructor in the order decreasing,
   * equal, increasing, random. A wrong order still compiles and mixes up the options.
   */
  @NonNull
  public final InstructionCheckBox cbDecreasing;

  @NonNull
  public final InstructionCheckBox cbEqual;

  @NonNull
  public final InstructionCheckBox cbIncreasing;

  @NonNull
  public final InstructionCheckBox cbRandom;

  /**
   * detailInfoArea is a ConstraintLayout separate from rootView, even though both share that type.
   */
  @NonNull
  public final ConstraintLayout detailInfoArea;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutSubOptions;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final TextView tvAveragePrice;

  @NonNull
  public final AppCompatTextView tvDistributionError;

  @NonNull
  public final TextView tvHeaderAmount;

  @NonNull
  public final TextView tvHeaderPrice;

  @NonNull
  public final TextView tvMarginLabel;

  @NonNull
  public final TextView tvMarginValue;

  /**
   * The nineteen parameters follow field order. Several types repeat (AppCompatTextView,
   * InstructionCheckBox, LinearLayout, TextView), so a position slip among views of one type is
   * not caught by the compiler.
   */
  public DialogScaledOrderDistributionSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout avgPriceRow,
      @NonNull AsterButton btnConfirm,
      @NonNull AppCompatTextView btnConstantDifference,
      @NonNull AppCompatTextView btnConstantRatio,
      @NonNull InstructionCheckBox cbDecreasing,
      @NonNull InstructionCheckBox cbEqual,
      @NonNull InstructionCheckBox cbIncreasing,
      @NonNull InstructionCheckBox cbRandom,
      @NonNull ConstraintLayout detailInfoArea,
      @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutSubOptions,
      @NonNull RecyclerView rvOrderList,
      @NonNull TextView tvAveragePrice,
      @NonNull AppCompatTextView tvDistributionError,
      @NonNull TextView tvHeaderAmount,
      @NonNull TextView tvHeaderPrice,
      @NonNull TextView tvMarginLabel,
      @NonNull TextView tvMarginValue) {
    this.rootView = rootView;
    this.avgPriceRow = avgPriceRow;
    this.btnConfirm = btnConfirm;
    this.btnConstantDifference = btnConstantDifference;
    this.btnConstantRatio = btnConstantRatio;
    this.cbDecreasing = cbDecreasing;
    this.cbEqual = cbEqual;
    this.cbIncreasing = cbIncreasing;
    this.cbRandom = cbRandom;
    this.detailInfoArea = detailInfoArea;
    this.ivClose = ivClose;
    this.layoutSubOptions = layoutSubOptions;
    this.rvOrderList = rvOrderList;
    this.tvAveragePrice = tvAveragePrice;
    this.tvDistributionError = tvDistributionError;
    this.tvHeaderAmount = tvHeaderAmount;
    this.tvHeaderPrice = tvHeaderPrice;
    this.tvMarginLabel = tvMarginLabel;
    this.tvMarginValue = tvMarginValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
