/*
 * Binds a position-detail layout rooted in a ConstraintLayout. The static bind method resolves a
 * fixed sequence of view ids under the given root, one at a time, and leaves at the first step
 * where t1_2.u yields null. If all thirty-nine resolve, it casts the root and passes thirty-five
 * views to the constructor, which copies each into a public final field. Two Guidelines and two
 * Spaces must also resolve but are not kept. A failed step ends in a NullPointerException naming
 * the missing id's resource, so callers never get a partly filled binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.velnenor.android.uikit.tag.AsterTag;
import com.landaza.futures.common.R;
import com.landaza.futures.common.widget.AdlQuantileLight;
import com.landaza.widget.TipsTextView;

public final class PositionDetailBinding implements ViewBinding {
  @NonNull
  public final AdlQuantileLight adlLight;

  /**
   * Read from the appCompatTextViewLiqPriceTitle id; most fields here drop the type prefixes and
   * suffixes that the layout ids and constructor parameters carry, so search by id when tracing a
   * field.
   */
  @NonNull
  public final AppCompatTextView liqPriceTitle;

  @NonNull
  public final AppCompatTextView marginValue;

  @NonNull
  public final TextView breakEvenPrice;

  @NonNull
  public final TextView entryPrice;

  /**
   * Comes from the iv_tp_sl_edit id and reaches the constructor as ivTpSlEdit.
   */
  @NonNull
  public final ImageView tpSlEditIcon;

  @NonNull
  public final ImageView liqPriceInfoIcon;

  /**
   * LinearLayout under liq_price_ll; bind casts to this type, so a different layout class at that
   * id throws ClassCastException instead of reaching the missing-view message.
   */
  @NonNull
  public final LinearLayout liqPriceLayout;

  /**
   * liquidationPrice and liquidationPriceTips come from liquidation_price_tv and
   * liquidation_price_tv_tips, two separate views that bind checks in that order.
   */
  @NonNull
  public final TextView liquidationPrice;

  @NonNull
  public final TextView liquidationPriceTips;

  @NonNull
  public final TextView marketPrice;

  /**
   * multiple, positionMode and saleTag are all AsterTag views, read from multiple_tv,
   * position_mode_tv and sale_tag_tv.
   */
  @NonNull
  public final AsterTag multiple;

  @NonNull
  public final AsterTag positionMode;

  @NonNull
  public final ImageView refreshLiqPriceIcon;

  @NonNull
  public final AsterTag saleTag;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView symbol;

  /**
   * textView28 and textView31 keep their layout id names unchanged as field names.
   */
  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView31;

  /**
   * Declared as TipsTextView, as are pnlTitle and sizeTitle; the layout must place that widget
   * class under textViewBreakEvenTitle or the cast in bind fails.
   */
  @NonNull
  public final TipsTextView breakEvenTitle;

  @NonNull
  public final TipsTextView pnlTitle;

  @NonNull
  public final TipsTextView sizeTitle;

  @NonNull
  public final FlexboxLayout tpSlRow;

  @NonNull
  public final AppCompatTextView marginTitle;

  /**
   * partialSlValue, partialTpSlValueDivider and partialTpValue map to the tv_partial ids, which
   * bind checks in the order sl value, divider, tp value.
   */
  @NonNull
  public final TextView partialSlValue;

  @NonNull
  public final TextView partialTpSlValueDivider;

  @NonNull
  public final TextView partialTpValue;

  @NonNull
  public final TextView slValue;

  @NonNull
  public final TextView tpSlEntire;

  @NonNull
  public final TextView tpSlPartial;

  /**
   * The only field typed as plain View: bind stores the result for tv_tp_sl_partial_entire_divider
   * without a cast, so any view class there is accepted despite the tv prefix.
   */
  @NonNull
  public final View tpSlPartialEntireDivider;

  @NonNull
  public final TextView tpSlValueDivider;

  @NonNull
  public final TextView tpValue;

  /**
   * unrealized_profit is the last id bind checks, so reaching it means every other required view
   * has resolved.
   */
  @NonNull
  public final AppCompatTextView unrealizedProfit;

  /**
   * Set from bind's rootView argument after it is cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * root is the first argument yet assigned to the field declared last; every other argument is
   * stored unchanged, in declaration order, so adding a view means editing the field list, this
   * parameter list and the call in bind together.
   */
  public PositionDetailBinding(@NonNull final ConstraintLayout root,
      @NonNull final AdlQuantileLight adlLight,
      @NonNull final AppCompatTextView appCompatTextViewLiqPriceTitle,
      @NonNull final AppCompatTextView appCompatTextViewMarginValue,
      @NonNull final TextView breakEvenPriceTv, @NonNull final TextView entryPriceTv,
      @NonNull final ImageView ivTpSlEdit, @NonNull final ImageView liqPriceInfoIv,
      @NonNull final LinearLayout liqPriceLl,
      @NonNull final TextView liquidationPriceTv, @NonNull final TextView liquidationPriceTvTips,
      @NonNull final TextView marketPriceTv, @NonNull final AsterTag multipleTv,
      @NonNull final AsterTag positionModeTv, @NonNull final ImageView refreshLiqPriceIv,
      @NonNull final AsterTag saleTagTv, @NonNull final ImageView shareBtn,
      @NonNull final TextView sizeTv, @NonNull final TextView symbolTv,
      @NonNull final TextView textView28, @NonNull final TextView textView31,
      @NonNull final TipsTextView textViewBreakEvenTitle,
      @NonNull final TipsTextView textViewPNLTitle,
      @NonNull final TipsTextView textViewSizeTitle, @NonNull final FlexboxLayout tpSlRow,
      @NonNull final AppCompatTextView tvMarginTitle,
      @NonNull final TextView tvPartialSlValue,
      @NonNull final TextView tvPartialTpSlValueDivider,
      @NonNull final TextView tvPartialTpValue, @NonNull final TextView tvSlValue,
      @NonNull final TextView tvTpSlEntire, @NonNull final TextView tvTpSlPartial,
      @NonNull final View tvTpSlPartialEntireDivider,
      @NonNull final TextView tvTpSlValueDivider, @NonNull final TextView tvTpValue,
      @NonNull final AppCompatTextView unrealizedProfit) {
    this.root = root;
    this.adlLight = adlLight;
    this.liqPriceTitle = appCompatTextViewLiqPriceTitle;
    this.marginValue = appCompatTextViewMarginValue;
    this.breakEvenPrice = breakEvenPriceTv;
    this.entryPrice = entryPriceTv;
    this.tpSlEditIcon = ivTpSlEdit;
    this.liqPriceInfoIcon = liqPriceInfoIv;
    this.liqPriceLayout = liqPriceLl;
    this.liquidationPrice = liquidationPriceTv;
    this.liquidationPriceTips = liquidationPriceTvTips;
    this.marketPrice = marketPriceTv;
    this.multiple = multipleTv;
    this.positionMode = positionModeTv;
    this.refreshLiqPriceIcon = refreshLiqPriceIv;
    this.saleTag = saleTagTv;
    this.shareButton = shareBtn;
    this.size = sizeTv;
    this.symbol = symbolTv;
    this.textView28 = textView28;
    this.textView31 = textView31;
    this.breakEvenTitle = textViewBreakEvenTitle;
    this.pnlTitle = textViewPNLTitle;
    this.sizeTitle = textViewSizeTitle;
    this.tpSlRow = tpSlRow;
    this.marginTitle = tvMarginTitle;
    this.partialSlValue = tvPartialSlValue;
    this.partialTpSlValueDivider = tvPartialTpSlValueDivider;
    this.partialTpValue = tvPartialTpValue;
    this.slValue = tvSlValue;
    this.tpSlEntire = tvTpSlEntire;
    this.tpSlPartial = tvTpSlPartial;
    this.tpSlPartialEntireDivider = tvTpSlPartialEntireDivider;
    this.tpSlValueDivider = tvTpSlValueDivider;
    this.tpValue = tvTpValue;
    this.unrealizedProfit = unrealizedProfit;
  }

  /**
   * Returns the same ConstraintLayout reference that bind was given, not a child view.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static PositionDetailBinding bind(@NonNull final View rootView) {
    // id is assigned before every lookup so that, after a break, it still holds the id that failed
    // and the throw below can name it.
    int id;
    // Each break missingId jumps past the return to the throw, so the first null result ends the
    // whole lookup sequence.
    missingId: {
      id = R.id.adl_light;
      AdlQuantileLight adlLight = (AdlQuantileLight) t1_2.u(id, rootView);
      if (adlLight == null) {
        break missingId;
      }

      id = R.id.appCompatTextViewLiqPriceTitle;
      AppCompatTextView appCompatTextViewLiqPriceTitle = (AppCompatTextView) t1_2.u(id, rootView);
      if (appCompatTextViewLiqPriceTitle == null) {
        break missingId;
      }

      id = R.id.appCompatTextViewMarginValue;
      AppCompatTextView appCompatTextViewMarginValue = (AppCompatTextView) t1_2.u(id, rootView);
      if (appCompatTextViewMarginValue == null) {
        break missingId;
      }

      id = R.id.breakEvenPriceTv;
      TextView breakEvenPriceTv = (TextView) t1_2.u(id, rootView);
      if (breakEvenPriceTv == null) {
        break missingId;
      }

      id = R.id.entry_price_tv;
      TextView entryPriceTv = (TextView) t1_2.u(id, rootView);
      if (entryPriceTv == null) {
        break missingId;
      }

      // guide_line1 and guide_line_pnl_bep must resolve as Guidelines for bind to succeed, yet
      // neither is passed to the constructor.
      id = R.id.guide_line1;
      Guideline guideLine1 = (Guideline) t1_2.u(id, rootView);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.guide_line_pnl_bep;
      Guideline guideLinePnlBep = (Guideline) t1_2.u(id, rootView);
      if (guideLinePnlBep == null) {
        break missingId;
      }

      id = R.id.iv_tp_sl_edit;
      ImageView ivTpSlEdit = (ImageView) t1_2.u(id, rootView);
      if (ivTpSlEdit == null) {
        break missingId;
      }

      id = R.id.liqPriceInfoIv;
      ImageView liqPriceInfoIv = (ImageView) t1_2.u(id, rootView);
      if (liqPriceInfoIv == null) {
        break missingId;
      }

      id = R.id.liq_price_ll;
      LinearLayout liqPriceLl = (LinearLayout) t1_2.u(id, rootView);
      if (liqPriceLl == null) {
        break missingId;
      }

      id = R.id.liquidation_price_tv;
      TextView liquidationPriceTv = (TextView) t1_2.u(id, rootView);
      if (liquidationPriceTv == null) {
        break missingId;
      }

      id = R.id.liquidation_price_tv_tips;
      TextView liquidationPriceTvTips = (TextView) t1_2.u(id, rootView);
      if (liquidationPriceTvTips == null) {
        break missingId;
      }

      id = R.id.market_price_tv;
      TextView marketPriceTv = (TextView) t1_2.u(id, rootView);
      if (marketPriceTv == null) {
        break missingId;
      }

      id = R.id.multiple_tv;
      AsterTag multipleTv = (AsterTag) t1_2.u(id, rootView);
      if (multipleTv == null) {
        break missingId;
      }

      id = R.id.position_mode_tv;
      AsterTag positionModeTv = (AsterTag) t1_2.u(id, rootView);
      if (positionModeTv == null) {
        break missingId;
      }

      id = R.id.refresh_liq_price_iv;
      ImageView refreshLiqPriceIv = (ImageView) t1_2.u(id, rootView);
      if (refreshLiqPriceIv == null) {
        break missingId;
      }

      id = R.id.sale_tag_tv;
      AsterTag saleTagTv = (AsterTag) t1_2.u(id, rootView);
      if (saleTagTv == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageView shareBtn = (ImageView) t1_2.u(id, rootView);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.size_tv;
      TextView sizeTv = (TextView) t1_2.u(id, rootView);
      if (sizeTv == null) {
        break missingId;
      }

      // space_margin and space_pnl_title are required the same way: if either is absent, bind
      // throws even though the binding holds no field for it.
      id = R.id.space_margin;
      Space spaceMargin = (Space) t1_2.u(id, rootView);
      if (spaceMargin == null) {
        break missingId;
      }

      id = R.id.space_pnl_title;
      Space spacePnlTitle = (Space) t1_2.u(id, rootView);
      if (spacePnlTitle == null) {
        break missingId;
      }

      id = R.id.symbol_tv;
      TextView symbolTv = (TextView) t1_2.u(id, rootView);
      if (symbolTv == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = (TextView) t1_2.u(id, rootView);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = (TextView) t1_2.u(id, rootView);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textViewBreakEvenTitle;
      TipsTextView textViewBreakEvenTitle = (TipsTextView) t1_2.u(id, rootView);
      if (textViewBreakEvenTitle == null) {
        break missingId;
      }

      id = R.id.textViewPNLTitle;
      TipsTextView textViewPNLTitle = (TipsTextView) t1_2.u(id, rootView);
      if (textViewPNLTitle == null) {
        break missingId;
      }

      id = R.id.textViewSizeTitle;
      TipsTextView textViewSizeTitle = (TipsTextView) t1_2.u(id, rootView);
      if (textViewSizeTitle == null) {
        break missingId;
      }

      // A FlexboxLayout under tpSlRow; the field keeps the id's exact name.
      id = R.id.tpSlRow;
      FlexboxLayout tpSlRow = (FlexboxLayout) t1_2.u(id, rootView);
      if (tpSlRow == null) {
        break missingId;
      }

      id = R.id.tv_margin_title;
      AppCompatTextView tvMarginTitle = (AppCompatTextView) t1_2.u(id, rootView);
      if (tvMarginTitle == null) {
        break missingId;
      }

      id = R.id.tv_partial_sl_value;
      TextView tvPartialSlValue = (TextView) t1_2.u(id, rootView);
      if (tvPartialSlValue == null) {
        break missingId;
      }

      id = R.id.tv_partial_tp_sl_value_divider;
      TextView tvPartialTpSlValueDivider = (TextView) t1_2.u(id, rootView);
      if (tvPartialTpSlValueDivider == null) {
        break missingId;
      }

      id = R.id.tv_partial_tp_value;
      TextView tvPartialTpValue = (TextView) t1_2.u(id, rootView);
      if (tvPartialTpValue == null) {
        break missingId;
      }

      id = R.id.tv_sl_value;
      TextView tvSlValue = (TextView) t1_2.u(id, rootView);
      if (tvSlValue == null) {
        break missingId;
      }

      id = R.id.tv_tp_sl_entire;
      TextView tvTpSlEntire = (TextView) t1_2.u(id, rootView);
      if (tvTpSlEntire == null) {
        break missingId;
      }

      id = R.id.tv_tp_sl_partial;
      TextView tvTpSlPartial = (TextView) t1_2.u(id, rootView);
      if (tvTpSlPartial == null) {
        break missingId;
      }

      id = R.id.tv_tp_sl_partial_entire_divider;
      // No cast on this step, so the result stays a View and matches the constructor's View
      // parameter.
      View tvTpSlPartialEntireDivider = t1_2.u(id, rootView);
      if (tvTpSlPartialEntireDivider == null) {
        break missingId;
      }

      id = R.id.tv_tp_sl_value_divider;
      TextView tvTpSlValueDivider = (TextView) t1_2.u(id, rootView);
      if (tvTpSlValueDivider == null) {
        break missingId;
      }

      id = R.id.tv_tp_value;
      TextView tvTpValue = (TextView) t1_2.u(id, rootView);
      if (tvTpValue == null) {
        break missingId;
      }

      id = R.id.unrealized_profit;
      AppCompatTextView unrealizedProfit = (AppCompatTextView) t1_2.u(id, rootView);
      if (unrealizedProfit == null) {
        break missingId;
      }

      // The root cast runs only after all thirty-nine lookups pass, so a root of the wrong class
      // surfaces as a ClassCastException rather than the missing-view message.
      return new PositionDetailBinding((ConstraintLayout) rootView, adlLight,
          appCompatTextViewLiqPriceTitle, appCompatTextViewMarginValue, breakEvenPriceTv,
          entryPriceTv, ivTpSlEdit, liqPriceInfoIv, liqPriceLl, liquidationPriceTv,
          liquidationPriceTvTips, marketPriceTv, multipleTv, positionModeTv,
          refreshLiqPriceIv, saleTagTv, shareBtn, sizeTv, symbolTv, textView28, textView31,
          textViewBreakEvenTitle, textViewPNLTitle, textViewSizeTitle, tpSlRow, tvMarginTitle,
          tvPartialSlValue, tvPartialTpSlValueDivider, tvPartialTpValue, tvSlValue, tvTpSlEntire,
          tvTpSlPartial, tvTpSlPartialEntireDivider, tvTpSlValueDivider, tvTpValue,
          unrealizedProfit);
    }
    // Example: with every view present except textView31, the steps up to textView28 pass, id is
    // left at R.id.textView31, and the message ends with that id's resource name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
