/*
 * Holds the views of an asset balance layout for code that already has the layout's root view. The
 * static bind tries sixteen required IDs in a fixed order and stops at the first whose lookup
 * yields null, throwing with that ID's resource name. When every lookup succeeds, it builds the
 * binding from the root and the margin balance value text view only. getRoot hands that same root
 * back to any ViewBinding caller.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landaza.finance.widgets.FinanceFundsEyeView;
import com.landaza.futures.common.R;
import com.landaza.widget.InterceptFrameLayout;
import com.landaza.widget.UnicodeWrapTextView;
import com.landaza.widget.WalletTipsTextView;

import androidx.viewbinding.ViewBinding;

public final class AssetBalanceBinding implements ViewBinding {
  /**
   * bind sets this to the very object it received, cast to ConstraintLayout, so getRoot returns
   * exactly the view bind was given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the only child view kept after binding; every other ID in bind is tested against null
   * and then left in its local variable.
   */
  @NonNull
  public final UnicodeWrapTextView dexFutureMarginBalanceValueTv;

  /**
   * Stores both references as given, with no lookup or null check of its own, so a caller using
   * this directly instead of bind skips every presence check.
   */
  public AssetBalanceBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final UnicodeWrapTextView dexFutureMarginBalanceValueTv) {
    this.rootView = rootView;
    this.dexFutureMarginBalanceValueTv = dexFutureMarginBalanceValueTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The labeled block is left either by the return at its end or by a break. id always holds the
   * last ID tried, so the message names the first missing view. For example, if assetTransferv
   * yields null, id is still R.id.assetTransferv when control reaches the throw.
   */
  @NonNull
  public static AssetBalanceBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.assetDepositTv;
      final TextView assetDepositTv = (TextView) t1_2.u(id, rootView);
      if (assetDepositTv == null) {
        break missingId;
      }

      id = R.id.assetTransferv;
      final TextView assetTransferv = (TextView) t1_2.u(id, rootView);
      if (assetTransferv == null) {
        break missingId;
      }

      id = R.id.assetWithdrawTv;
      final TextView assetWithdrawTv = (TextView) t1_2.u(id, rootView);
      if (assetWithdrawTv == null) {
        break missingId;
      }

      id = R.id.dexFutureMarginBalanceLayout;
      final ConstraintLayout dexFutureMarginBalanceLayout = (ConstraintLayout) t1_2.u(id, rootView);
      if (dexFutureMarginBalanceLayout == null) {
        break missingId;
      }

      id = R.id.dexFutureMarginBalanceLineTwo;
      final View dexFutureMarginBalanceLineTwo = t1_2.u(id, rootView);
      if (dexFutureMarginBalanceLineTwo == null) {
        break missingId;
      }

      id = R.id.dexFutureMarginBalanceTv;
      final WalletTipsTextView dexFutureMarginBalanceTv = (WalletTipsTextView) t1_2.u(id, rootView);
      if (dexFutureMarginBalanceTv == null) {
        break missingId;
      }

      id = R.id.dexFutureMarginBalanceValueTv;
      final UnicodeWrapTextView dexFutureMarginBalanceValueTv =
          (UnicodeWrapTextView) t1_2.u(id, rootView);
      if (dexFutureMarginBalanceValueTv == null) {
        break missingId;
      }

      id = R.id.futureChartIv;
      final ImageView futureChartIv = (ImageView) t1_2.u(id, rootView);
      if (futureChartIv == null) {
        break missingId;
      }

      id = R.id.futureChartLayout;
      final InterceptFrameLayout futureChartLayout = (InterceptFrameLayout) t1_2.u(id, rootView);
      if (futureChartLayout == null) {
        break missingId;
      }

      id = R.id.futureDepositLayout;
      final LinearLayout futureDepositLayout = (LinearLayout) t1_2.u(id, rootView);
      if (futureDepositLayout == null) {
        break missingId;
      }

      id = R.id.futureVipIv;
      final ImageView futureVipIv = (ImageView) t1_2.u(id, rootView);
      if (futureVipIv == null) {
        break missingId;
      }

      id = R.id.futureVipLayout;
      final ConstraintLayout futureVipLayout = (ConstraintLayout) t1_2.u(id, rootView);
      if (futureVipLayout == null) {
        break missingId;
      }

      id = R.id.futureVipTv;
      final TextView futureVipTv = (TextView) t1_2.u(id, rootView);
      if (futureVipTv == null) {
        break missingId;
      }

      id = R.id.iv_funds_eye;
      final FinanceFundsEyeView ivFundsEye = (FinanceFundsEyeView) t1_2.u(id, rootView);
      if (ivFundsEye == null) {
        break missingId;
      }

      // The root cast sits between the eye view check and the title check. A root that is not a
      // ConstraintLayout therefore throws ClassCastException only after the first fourteen lookups
      // succeed, and before the last two are tried.
      final ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.total_balance_title;
      final WalletTipsTextView totalBalanceTitle = (WalletTipsTextView) t1_2.u(id, rootView);
      if (totalBalanceTitle == null) {
        break missingId;
      }

      id = R.id.total_balance_tv;
      final UnicodeWrapTextView totalBalanceTv = (UnicodeWrapTextView) t1_2.u(id, rootView);
      if (totalBalanceTv == null) {
        break missingId;
      }

      return new AssetBalanceBinding(root, dexFutureMarginBalanceValueTv);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a package:type/entry
    // name such as package:id/futureVipTv.
    final String missingResourceName = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a binding built while
    // a required view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
