/*
 * Binds the child views of one position-row layout to typed final fields, so callers reach each
 * view without repeated lookups. bind takes the inflated root and looks up each child id under it,
 * in a fixed order. At the first id not found, it leaves the labeled block and throws
 * NullPointerException naming that id's resource name. Otherwise it casts the root to
 * ConstraintLayout and passes the found views to the constructor, which only stores them. Six
 * views are looked up only to check that they exist and are not kept: bottomSpace2, two barriers
 * and three guidelines.
 */
package app.position;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.layout.ViewBindings;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.velnenor.android.uikit.button.AsterButton;
import com.velnenor.android.uikit.tag.AsterTag;
import com.landaza.shield.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from; to bind another row, call bind again with that row's root.
 */
public final class PositionLiqPriceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextViewLiqPriceTitle;

  @NonNull
  public final AppCompatTextView appCompatTextViewMarginValue;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final AsterButton closeBtn;

  @NonNull
  public final TextView entryPriceTv;

  @NonNull
  public final ImageView ivCoinIcon;

  @NonNull
  public final ImageView ivTpSlEdit;

  @NonNull
  public final TextView liquidationPriceTv;

  @NonNull
  public final AsterTag multipleTv;

  @NonNull
  public final AsterButton offHoursBtn;

  /**
   * The field is typed as plain View, so any view class carrying this id satisfies the lookup in
   * bind.
   */
  @NonNull
  public final View positionItemBottomLine;

  @NonNull
  public final AsterTag saleTagTv;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final TextView symbolTv;

  @NonNull
  public final TextView textViewPNLTitle;

  @NonNull
  public final TextView textViewSizeTitle;

  @NonNull
  public final AsterButton tpSlBtn;

  @NonNull
  public final LinearLayout tpSlRow;

  @NonNull
  public final AppCompatTextView tvCumFundingTitle;

  @NonNull
  public final AppCompatTextView tvCumFundingValue;

  @NonNull
  public final TextView tvEntryPriceTitle;

  @NonNull
  public final AppCompatTextView tvMarginTitle;

  @NonNull
  public final TextView tvSlValue;

  @NonNull
  public final TextView tvTpSlPartial;

  @NonNull
  public final TextView tvTpSlValueDivider;

  @NonNull
  public final TextView tvTpValue;

  @NonNull
  public final AppCompatTextView unrealizedProfit;

  public PositionLiqPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextViewLiqPriceTitle,
      @NonNull AppCompatTextView appCompatTextViewMarginValue, @NonNull Space bottomSpace,
      @NonNull AsterButton closeBtn, @NonNull TextView entryPriceTv, @NonNull ImageView ivCoinIcon,
      @NonNull ImageView ivTpSlEdit, @NonNull TextView liquidationPriceTv,
      @NonNull AsterTag multipleTv, @NonNull AsterButton offHoursBtn,
      @NonNull View positionItemBottomLine, @NonNull AsterTag saleTagTv, @NonNull ImageView shareBtn,
      @NonNull TextView sizeTv, @NonNull TextView symbolTv, @NonNull TextView textViewPNLTitle,
      @NonNull TextView textViewSizeTitle, @NonNull AsterButton tpSlBtn,
      @NonNull LinearLayout tpSlRow, @NonNull AppCompatTextView tvCumFundingTitle,
      @NonNull AppCompatTextView tvCumFundingValue, @NonNull TextView tvEntryPriceTitle,
      @NonNull AppCompatTextView tvMarginTitle, @NonNull TextView tvSlValue,
      @NonNull TextView tvTpSlPartial, @NonNull TextView tvTpSlValueDivider,
      @NonNull TextView tvTpValue, @NonNull AppCompatTextView unrealizedProfit) {
    this.rootView = rootView;
    this.appCompatTextViewLiqPriceTitle = appCompatTextViewLiqPriceTitle;
    this.appCompatTextViewMarginValue = appCompatTextViewMarginValue;
    this.bottomSpace = bottomSpace;
    this.closeBtn = closeBtn;
    this.entryPriceTv = entryPriceTv;
    this.ivCoinIcon = ivCoinIcon;
    this.ivTpSlEdit = ivTpSlEdit;
    this.liquidationPriceTv = liquidationPriceTv;
    this.multipleTv = multipleTv;
    this.offHoursBtn = offHoursBtn;
    this.positionItemBottomLine = positionItemBottomLine;
    this.saleTagTv = saleTagTv;
    this.shareBtn = shareBtn;
    this.sizeTv = sizeTv;
    this.symbolTv = symbolTv;
    this.textViewPNLTitle = textViewPNLTitle;
    this.textViewSizeTitle = textViewSizeTitle;
    this.tpSlBtn = tpSlBtn;
    this.tpSlRow = tpSlRow;
    this.tvCumFundingTitle = tvCumFundingTitle;
    this.tvCumFundingValue = tvCumFundingValue;
    this.tvEntryPriceTitle = tvEntryPriceTitle;
    this.tvMarginTitle = tvMarginTitle;
    this.tvSlValue = tvSlValue;
    this.tvTpSlPartial = tvTpSlPartial;
    this.tvTpSlValueDivider = tvTpSlValueDivider;
    this.tvTpValue = tvTpValue;
    this.unrealizedProfit = unrealizedProfit;
  }

  /**
   * Satisfies ViewBinding by returning the ConstraintLayout root, the same view bind received.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView is the root of this layout and holds every id looked up below. Each
   * lookup result is checked for null before the next lookup starts, so the method either returns
   * a fully populated binding or throws; it never returns a partial one.
   */
  @NonNull
  public static PositionLiqPriceBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it still holds the id
    // that failed. Because lookups run in order, a layout missing both
    // appCompatTextViewLiqPriceTitle and closeBtn reports only appCompatTextViewLiqPriceTitle.
    missingId: {
      id = R.id.appCompatTextViewLiqPriceTitle;
      AppCompatTextView appCompatTextViewLiqPriceTitle = ViewBindings.findChildViewById(id, rootView);
      if (appCompatTextViewLiqPriceTitle == null) {
        break missingId;
      }

      id = R.id.appCompatTextViewMarginValue;
      AppCompatTextView appCompatTextViewMarginValue = ViewBindings.findChildViewById(id, rootView);
      if (appCompatTextViewMarginValue == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(id, rootView);
      if (bottomSpace == null) {
        break missingId;
      }

      // bottomSpace2 is required but not stored in the binding; its lookup only makes bind fail
      // when the layout lacks it.
      id = R.id.bottomSpace2;
      Space bottomSpace2 = ViewBindings.findChildViewById(id, rootView);
      if (bottomSpace2 == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      AsterButton closeBtn = ViewBindings.findChildViewById(id, rootView);
      if (closeBtn == null) {
        break missingId;
      }

      // contentBottomBarrier is checked for presence only and is not passed to the constructor.
      id = R.id.contentBottomBarrier;
      Barrier contentBottomBarrier = ViewBindings.findChildViewById(id, rootView);
      if (contentBottomBarrier == null) {
        break missingId;
      }

      id = R.id.entry_price_tv;
      TextView entryPriceTv = ViewBindings.findChildViewById(id, rootView);
      if (entryPriceTv == null) {
        break missingId;
      }

      // The three guidelines looked up from here are presence checks only; none reaches a field.
      id = R.id.gridCenterGuide;
      Guideline gridCenterGuide = ViewBindings.findChildViewById(id, rootView);
      if (gridCenterGuide == null) {
        break missingId;
      }

      id = R.id.gridEndGuide;
      Guideline gridEndGuide = ViewBindings.findChildViewById(id, rootView);
      if (gridEndGuide == null) {
        break missingId;
      }

      id = R.id.gridStartGuide;
      Guideline gridStartGuide = ViewBindings.findChildViewById(id, rootView);
      if (gridStartGuide == null) {
        break missingId;
      }

      id = R.id.ivCoinIcon;
      ImageView ivCoinIcon = ViewBindings.findChildViewById(id, rootView);
      if (ivCoinIcon == null) {
        break missingId;
      }

      id = R.id.iv_tp_sl_edit;
      ImageView ivTpSlEdit = ViewBindings.findChildViewById(id, rootView);
      if (ivTpSlEdit == null) {
        break missingId;
      }

      id = R.id.liquidation_price_tv;
      TextView liquidationPriceTv = ViewBindings.findChildViewById(id, rootView);
      if (liquidationPriceTv == null) {
        break missingId;
      }

      id = R.id.multiple_tv;
      AsterTag multipleTv = ViewBindings.findChildViewById(id, rootView);
      if (multipleTv == null) {
        break missingId;
      }

      id = R.id.offHoursBtn;
      AsterButton offHoursBtn = ViewBindings.findChildViewById(id, rootView);
      if (offHoursBtn == null) {
        break missingId;
      }

      // positionBottomBtnBottomBarrier is likewise required but discarded after the null check.
      id = R.id.positionBottomBtnBottomBarrier;
      Barrier positionBottomBtnBottomBarrier = ViewBindings.findChildViewById(id, rootView);
      if (positionBottomBtnBottomBarrier == null) {
        break missingId;
      }

      // The variable is typed as View, so this check passes for a view of any class with this id.
      id = R.id.position_item_bottom_line;
      View positionItemBottomLine = ViewBindings.findChildViewById(id, rootView);
      if (positionItemBottomLine == null) {
        break missingId;
      }

      id = R.id.sale_tag_tv;
      AsterTag saleTagTv = ViewBindings.findChildViewById(id, rootView);
      if (saleTagTv == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageView shareBtn = ViewBindings.findChildViewById(id, rootView);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.size_tv;
      TextView sizeTv = ViewBindings.findChildViewById(id, rootView);
      if (sizeTv == null) {
        break missingId;
      }

      id = R.id.symbol_tv;
      TextView symbolTv = ViewBindings.findChildViewById(id, rootView);
      if (symbolTv == null) {
        break missingId;
      }

      id = R.id.textViewPNLTitle;
      TextView textViewPNLTitle = ViewBindings.findChildViewById(id, rootView);
      if (textViewPNLTitle == null) {
        break missingId;
      }

      id = R.id.textViewSizeTitle;
      TextView textViewSizeTitle = ViewBindings.findChildViewById(id, rootView);
      if (textViewSizeTitle == null) {
        break missingId;
      }

      id = R.id.tpSlBtn;
      AsterButton tpSlBtn = ViewBindings.findChildViewById(id, rootView);
      if (tpSlBtn == null) {
        break missingId;
      }

      // If a view with this id exists but is not a LinearLayout, the assignment fails with
      // ClassCastException rather than reaching the null check; the same holds for every typed
      // lookup here.
      id = R.id.tpSlRow;
      LinearLayout tpSlRow = ViewBindings.findChildViewById(id, rootView);
      if (tpSlRow == null) {
        break missingId;
      }

      id = R.id.tvCumFundingTitle;
      AppCompatTextView tvCumFundingTitle = ViewBindings.findChildViewById(id, rootView);
      if (tvCumFundingTitle == null) {
        break missingId;
      }

      id = R.id.tvCumFundingValue;
      AppCompatTextView tvCumFundingValue = ViewBindings.findChildViewById(id, rootView);
      if (tvCumFundingValue == null) {
        break missingId;
      }

      id = R.id.tvEntryPriceTitle;
      TextView tvEntryPriceTitle = ViewBindings.findChildViewById(id, rootView);
      if (tvEntryPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_margin_title;
      AppCompatTextView tvMarginTitle = ViewBindings.findChildViewById(id, rootView);
      if (tvMarginTitle == null) {
        break missingId;
      }

      id = R.id.tv_sl_value;
      TextView tvSlValue = ViewBindings.findChildViewById(id, rootView);
      if (tvSlValue == null) {
        break missingId;
      }

      id = R.id.tv_tp_sl_partial;
      TextView tvTpSlPartial = ViewBindings.findChildViewById(id, rootView);
      if (tvTpSlPartial == null) {
        break missingId;
      }

      id = R.id.tv_tp_sl_value_divider;
      TextView tvTpSlValueDivider = ViewBindings.findChildViewById(id, rootView);
      if (tvTpSlValueDivider == null) {
        break missingId;
      }

      id = R.id.tv_tp_value;
      TextView tvTpValue = ViewBindings.findChildViewById(id, rootView);
      if (tvTpValue == null) {
        break missingId;
      }

      id = R.id.unrealized_profit;
      AppCompatTextView unrealizedProfit = ViewBindings.findChildViewById(id, rootView);
      if (unrealizedProfit == null) {
        break missingId;
      }

      // Reached only when all 34 lookups returned non-null. Only 28 of those views are passed on,
      // together with the root. The ConstraintLayout cast happens here and nowhere earlier.
      return new PositionLiqPriceBinding((ConstraintLayout) rootView,
          appCompatTextViewLiqPriceTitle, appCompatTextViewMarginValue, bottomSpace, closeBtn,
          entryPriceTv, ivCoinIcon, ivTpSlEdit, liquidationPriceTv, multipleTv, offHoursBtn,
          positionItemBottomLine, saleTagTv, shareBtn, sizeTv, symbolTv, textViewPNLTitle,
          textViewSizeTitle, tpSlBtn, tpSlRow, tvCumFundingTitle, tvCumFundingValue,
          tvEntryPriceTitle, tvMarginTitle, tvSlValue, tvTpSlPartial, tvTpSlValueDivider, tvTpValue,
          unrealizedProfit);
    }
    // Reached only through a break, with id holding the failed lookup's id. getResourceName
    // returns the package:type/entry form, and it throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, not an Android resource exception, so code that
    // wants to handle a missing view must catch this type; the message is the fixed prefix
    // followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
