/*
 * Groups the views of a fund detail layout into typed fields, so callers don't repeat lookups. The
 * static bind walks a fixed list of child ids under the given root, stops at the first lookup that
 * comes back null and throws, naming that id. Only when every check passes does it call the
 * constructor, which stores the views as final fields. getRoot returns the same root that bind
 * received, so the fields and the root refer into one view tree.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landaza.marketdetail.R;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the fund detail views: logo, more icon, name, description, intro, the NAV, basket, funding
 * rate, leverage and management fee labels and each value text. bind also requires label and
 * divider views that this class does not keep.
 */
public final class FundDetailBinding implements ViewBinding {
  /**
   * The same view that bind was given, cast to ConstraintLayout; getRoot hands it back unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvBasket;

  @NonNull
  public final TextView tvBasketValue;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFundingRate;

  @NonNull
  public final TextView tvFundingRateValue;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvLeverage;

  @NonNull
  public final TextView tvLeverageValue;

  @NonNull
  public final TextView tvManagementFee;

  @NonNull
  public final TextView tvManagementFeeValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNav;

  @NonNull
  public final TextView tvNavValue;

  /**
   * For the tokens issued and underlying rows only the value text is kept. The NAV, basket,
   * funding rate, leverage and management fee rows keep both their label and their value.
   */
  @NonNull
  public final TextView tvTokensIssuedValue;

  @NonNull
  public final TextView tvUnderlyingValue;

  /**
   * Fifteen of these parameters are TextView. Two of them passed in swapped order still compile and
   * put text into the wrong view.
   */
  public FundDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLogo, @NonNull ImageView ivMore, @NonNull TextView tvBasket,
      @NonNull TextView tvBasketValue, @NonNull TextView tvDesc, @NonNull TextView tvFundingRate,
      @NonNull TextView tvFundingRateValue, @NonNull TextView tvIntroduce, @NonNull TextView tvLeverage,
      @NonNull TextView tvLeverageValue, @NonNull TextView tvManagementFee,
      @NonNull TextView tvManagementFeeValue,
      @NonNull TextView tvName, @NonNull TextView tvNav, @NonNull TextView tvNavValue,
      @NonNull TextView tvTokensIssuedValue, @NonNull TextView tvUnderlyingValue) {
    // Each argument is stored as given, with no check. A caller that skips bind must supply the
    // right view for every slot itself.
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivMore = ivMore;
    this.tvBasket = tvBasket;
    this.tvBasketValue = tvBasketValue;
    this.tvDesc = tvDesc;
    this.tvFundingRate = tvFundingRate;
    this.tvFundingRateValue = tvFundingRateValue;
    this.tvIntroduce = tvIntroduce;
    this.tvLeverage = tvLeverage;
    this.tvLeverageValue = tvLeverageValue;
    this.tvManagementFee = tvManagementFee;
    this.tvManagementFeeValue = tvManagementFeeValue;
    this.tvName = tvName;
    this.tvNav = tvNav;
    this.tvNavValue = tvNavValue;
    this.tvTokensIssuedValue = tvTokensIssuedValue;
    this.tvUnderlyingValue = tvUnderlyingValue;
  }

  /**
   * Satisfies ViewBinding by returning the root whose children fill the fields.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The cast of rootView happens first, so a root that is not a ConstraintLayout throws
   * ClassCastException before any child is looked up.
   */
  @NonNull
  public static FundDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    // Declared outside the labelled block so that its last value survives a break. Every lookup
    // assigns id before searching, so after a break id names exactly the view that was not found.
    int id;
    // Breaking out of this block skips the return at its end and lands on the throw below. Control
    // never falls off the end of the block, because the block ends in a return.
    missingId: {
      id = R.id.iv_logo;
      // Each lookup is cast to the type its field declares. A view of another type under that id
      // fails with ClassCastException rather than with the missing-view exception.
      AppCompatImageView ivLogo = (AppCompatImageView) t1_2.u(id, rootView);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) t1_2.u(id, rootView);
      if (ivMore == null) {
        break missingId;
      }

      // A layout without tv_basket makes bind throw.
      id = R.id.tv_basket;
      TextView tvBasket = (TextView) t1_2.u(id, rootView);
      if (tvBasket == null) {
        break missingId;
      }

      id = R.id.tv_basket_value;
      TextView tvBasketValue = (TextView) t1_2.u(id, rootView);
      if (tvBasketValue == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) t1_2.u(id, rootView);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_funding_rate;
      TextView tvFundingRate = (TextView) t1_2.u(id, rootView);
      if (tvFundingRate == null) {
        break missingId;
      }

      id = R.id.tv_funding_rate_value;
      TextView tvFundingRateValue = (TextView) t1_2.u(id, rootView);
      if (tvFundingRateValue == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = (TextView) t1_2.u(id, rootView);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_leverage;
      TextView tvLeverage = (TextView) t1_2.u(id, rootView);
      if (tvLeverage == null) {
        break missingId;
      }

      id = R.id.tv_leverage_value;
      TextView tvLeverageValue = (TextView) t1_2.u(id, rootView);
      if (tvLeverageValue == null) {
        break missingId;
      }

      id = R.id.tv_management_fee;
      TextView tvManagementFee = (TextView) t1_2.u(id, rootView);
      if (tvManagementFee == null) {
        break missingId;
      }

      id = R.id.tv_management_fee_value;
      TextView tvManagementFeeValue = (TextView) t1_2.u(id, rootView);
      if (tvManagementFeeValue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) t1_2.u(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nav;
      TextView tvNav = (TextView) t1_2.u(id, rootView);
      if (tvNav == null) {
        break missingId;
      }

      id = R.id.tv_nav_value;
      TextView tvNavValue = (TextView) t1_2.u(id, rootView);
      if (tvNavValue == null) {
        break missingId;
      }

      // tv_tokens_issued is required here, yet its reference goes out of scope at the return; only
      // its value view reaches the constructor.
      id = R.id.tv_tokens_issued;
      TextView tvTokensIssued = (TextView) t1_2.u(id, rootView);
      if (tvTokensIssued == null) {
        break missingId;
      }

      id = R.id.tv_tokens_issued_value;
      TextView tvTokensIssuedValue = (TextView) t1_2.u(id, rootView);
      if (tvTokensIssuedValue == null) {
        break missingId;
      }

      id = R.id.tv_underlying;
      TextView tvUnderlying = (TextView) t1_2.u(id, rootView);
      if (tvUnderlying == null) {
        break missingId;
      }

      id = R.id.tv_underlying_value;
      TextView tvUnderlyingValue = (TextView) t1_2.u(id, rootView);
      if (tvUnderlyingValue == null) {
        break missingId;
      }

      // The divider checks below use plain View with no cast, so a view of any type under these
      // ids passes; they only require that the dividers exist.
      id = R.id.v_basket_line;
      View vBasketLine = t1_2.u(id, rootView);
      if (vBasketLine == null) {
        break missingId;
      }

      id = R.id.v_funding_rate_line;
      View vFundingRateLine = t1_2.u(id, rootView);
      if (vFundingRateLine == null) {
        break missingId;
      }

      id = R.id.v_leverage_line;
      View vLeverageLine = t1_2.u(id, rootView);
      if (vLeverageLine == null) {
        break missingId;
      }

      id = R.id.v_management_fee_line;
      View vManagementFeeLine = t1_2.u(id, rootView);
      if (vManagementFeeLine == null) {
        break missingId;
      }

      id = R.id.v_nav_line;
      View vNavLine = t1_2.u(id, rootView);
      if (vNavLine == null) {
        break missingId;
      }

      id = R.id.v_tokens_issued_line;
      View vTokensIssuedLine = t1_2.u(id, rootView);
      if (vTokensIssuedLine == null) {
        break missingId;
      }

      id = R.id.v_underlying_line;
      View vUnderlyingLine = t1_2.u(id, rootView);
      if (vUnderlyingLine == null) {
        break missingId;
      }

      // Only the root, the two images and fifteen texts reach the constructor. Everything else
      // checked above is dropped once the checks pass.
      return new FundDetailBinding(layout, ivLogo, ivMore, tvBasket, tvBasketValue,
          tvDesc, tvFundingRate, tvFundingRateValue, tvIntroduce, tvLeverage, tvLeverageValue,
          tvManagementFee, tvManagementFeeValue, tvName,
          tvNav, tvNavValue, tvTokensIssuedValue, tvUnderlyingValue);
    }
    // Reached only by a break. getResourceName turns the integer id into its package:type/entry
    // form; for a missing tv_basket, for example, the name ends in id/tv_basket.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller of bind never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
