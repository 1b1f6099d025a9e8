/*
 * Serves as one checked-change listener for several screens. The type number picks a branch, and
 * target is cast to the object that branch expects, so a mismatched pair throws ClassCastException
 * on the first toggle. Types 0 to 4 each have their own branch, and every other value takes the
 * shield-position branch.
 */
package app.ui2;

import app.position.SelectableItemBinding;
import app.settings2.StorageManager;
import app.ui.binding.StopOrderSettingsBinding;

import android.view.View;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.landaza.futures.common.TPSLOrderType;
import com.landaza.futures.common.features.tpsl.FuturePositionTpslFragment;
import com.landaza.futures.position.dialog.FutureConfirmTradeDialogFragment;
import com.landaza.marketdetail.kline.dialog.KlineExtraSettingDialog;
import com.landaza.marketdetail.repo.BooleanPrefWriter;
import com.landaza.marketdetail.repo.DisplayKeys;
import com.landaza.portfolio.asset.DexFutureFundsAssetsFragment;
import com.landaza.shield.trade.ShieldPositionFragment;

import io.reactivex.internal.operators.completable.CompletableFromAction;

import kotlin.reflect.KProperty;

public final class ToggleChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final Object target;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.type) {
            case 0: {
                // Forwards the event to the listener returned for the chip, and does nothing when
                // there is none.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = com.google.android.material.chip.ChipListeners.i((Chip)this.target);
                if (onCheckedChangeListener == null) {
                    return;
                }
                onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                return;
            }
            case 1: {
                FuturePositionTpslFragment futurePositionTpslFragment = (FuturePositionTpslFragment)this.target;
                // Checked means a limit take-profit order; unchecked means a market order.
                TPSLOrderType orderType = isChecked ? TPSLOrderType.Limit : TPSLOrderType.Market;
                futurePositionTpslFragment.setTakeProfitOrderType(orderType);
                StopOrderSettingsBinding stopOrderSettingsBinding = futurePositionTpslFragment.getBinding();
                // With no binding, the order type is still stored but the views are left as they
                // are.
                if (stopOrderSettingsBinding == null) {
                    return;
                }
                CompoundButton limitCheckbox = stopOrderSettingsBinding.tpLimitCheckbox;
                View view = stopOrderSettingsBinding.tpGroupLimitPrice;
                boolean unsetGroupVisible = stopOrderSettingsBinding.tpUnsetGroup.getVisibility() == 0;
                boolean isLimit = orderType.isLimit();
                limitCheckbox.setChecked(isLimit);
                // The limit price group is VISIBLE (0) only when the unset group is visible and
                // the type is limit; otherwise it is GONE (8).
                view.setVisibility(unsetGroupVisible && isLimit ? 0 : 8);
                return;
            }
            case 2: {
                FutureConfirmTradeDialogFragment futureConfirmTradeDialogFragment = (FutureConfirmTradeDialogFragment)this.target;
                // Changes made while the button is not pressed, such as a setChecked call from
                // code, leave isSubmitted untouched.
                if (!compoundButton.isPressed()) return;
                futureConfirmTradeDialogFragment.isSubmitted = isChecked;
                return;
            }
            case 3: {
                KlineExtraSettingDialog klineExtraSettingDialog = (KlineExtraSettingDialog)this.target;
                String extraForWhat = KlineExtraSettingDialog.EXTRA_FOR_WHAT;
                klineExtraSettingDialog.getViewModel().positionLoading.setValue(isChecked);
                String openOrdersKey = DisplayKeys.openOrdersKey;
                // The preference write runs when subscribe is called, and with no scheduler set it
                // runs on the calling thread.
                BooleanPrefWriter prefWriter = new BooleanPrefWriter(isChecked);
                new CompletableFromAction(prefWriter).subscribe();
                return;
            }
            case 4: {
                DexFutureFundsAssetsFragment dexFutureFundsAssetsFragment = (DexFutureFundsAssetsFragment)this.target;
                // The hide-small flag is stored before refreshBalances runs.
                StorageManager.Initializer.getInstance().kvStore.putBoolean("futureHideSmall", isChecked);
                dexFutureFundsAssetsFragment.refreshBalances();
                return;
            }
            default: {
                ShieldPositionFragment shieldPositionFragment = (ShieldPositionFragment)this.target;
                shieldPositionFragment.hideOtherSymbol = isChecked;
                SelectableItemBinding binding = shieldPositionFragment.binding;
                // When checked, the primary text and the icon are hidden (GONE, 8); when
                // unchecked, both show (VISIBLE, 0).
                binding.primaryText.setVisibility(!isChecked ? 0 : 8);
                SelectableItemBinding currentBinding = shieldPositionFragment.binding;
                currentBinding.iconView.setVisibility(isChecked ? 8 : 0);
                // Positions are redrawn only when there are some, so an empty list keeps the
                // current display.
                if (shieldPositionFragment.getPositions().isEmpty()) return;
                shieldPositionFragment.showPositions(shieldPositionFragment.getPositions());
                return;
            }
        }
    }

    /**
     * Arguments come as target and then type, the reverse of the field order.
     */
    public ToggleChangeListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
