/*
 * Routes a view click to one of thirteen actions, chosen by the integer kind fixed at
 * construction. onClick switches on kind and casts target to the type that branch expects. It then
 * dismisses a dialog, finishes an activity, runs a stored callback, opens a dialog or moves a
 * pager. Kinds 0 to 11 each have a branch, and any other value falls to the default, which treats
 * target as a TimeSelectView. The cast happens only at click time, so a target whose type does not
 * match its kind fails with ClassCastException when the view is tapped, not when the listener is
 * built.
 */
package finance.click;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import binding.ImagePagerBinding;

import com.brivadex.qrscan.QrScanActivity;
import com.velnenor.android.uikit.input.KitInputText;
import com.landaza.base.dialog.BottomOkDialog;
import com.landaza.base.dialog.SelectPhotoDialog;
import com.landaza.base.widget.AsterDatePicker;
import com.landaza.finance.bean.UmPlaceOrderBBOType;
import com.landaza.finance.widgets.BBOTextInputField;
import com.landaza.finance.widgets.FutureUmOrderBBOEditText;
import com.landaza.finance.widgets.TimeSelectView;
import com.landaza.finance.widgets.UmPlaceOrderBBOSelectBottomSheetDialog;
import com.landaza.futures.common.history.dialog.FuturesBaseTradeAnalysisDateFilterDialog;
import com.landaza.futures.common.preference.FuturePreferenceNotificationActivity;
import com.landaza.futures.common.trade.dialog.FutureFundingFeeNotifyPrefDialog;
import com.landaza.futures.history.dialog.PositionPnlDialog;
import com.landaza.portfolio.asset.perpfunds.PerpTabFundsFragment;
import com.landaza.spot.classic.trade.widget.SpotVerticalPlaceOrderView;
import com.landaza.util.ext.ContextExtKt;

import java.util.EnumSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import selection.SelectionCallback;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Object the click acts on; its runtime type must match the branch selected by kind.
     */
    public final Object target;
    /**
     * Selects the branch in onClick. The value is not checked, so anything outside 0 to 11 reaches
     * the default branch.
     */
    public final int kind;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Declared ahead of the switch so that case 10 starts from null and fills it only when the
        // view's context is a FragmentActivity.
        FragmentActivity fragmentActivity = null;
        switch (this.kind) {
            case 0:
                FuturesBaseTradeAnalysisDateFilterDialog filterDialog = (FuturesBaseTradeAnalysisDateFilterDialog) this.target;
                filterDialog.applyFilter();
                return;
            case 1:
                QrScanActivity qrScanActivity = (QrScanActivity) this.target;
                EnumSet formats = QrScanActivity.Companion.getSUPPORTED_FORMATS();
                qrScanActivity.finish();
                return;
            case 2:
                BottomOkDialog bottomOkDialog = (BottomOkDialog) this.target;
                // Dismissal comes first and tolerates a saved state, then the optional click
                // listener runs. With no listener set, the click only closes the dialog.
                bottomOkDialog.dismissAllowingStateLoss();
                Function0<Unit> function0 = bottomOkDialog.getClickListener();
                if (function0 != null) {
                    function0.invoke();
                }
                return;
            case 3:
                SelectPhotoDialog selectPhotoDialog = (SelectPhotoDialog) this.target;
                // The broadcast is sent before the dialog is dismissed.
                selectPhotoDialog.sendLocalBroadcast("risk_reset_2fa_camera");
                selectPhotoDialog.dismissAllowingStateLoss();
                return;
            case 4:
                ((PositionPnlDialog) this.target).dismiss();
                return;
            case 5:
                Function0 action = (Function0) this.target;
                int heightType = KitInputText.DEFAULT_HEIGHT_TYPE;
                // Here target is the action itself, and the click just runs it.
                action.invoke();
                return;
            case 6:
                SpotVerticalPlaceOrderView spotVerticalPlaceOrderView = (SpotVerticalPlaceOrderView) this.target;
                int defaultValue = SpotVerticalPlaceOrderView.DEFAULT_VALUE2;
                // The instruction callback is optional; when it is null the click does nothing.
                Function0<Unit> onClickOrderTypeInstruction = spotVerticalPlaceOrderView.getOnClickOrderTypeInstruction();
                if (onClickOrderTypeInstruction != null) {
                    onClickOrderTypeInstruction.invoke();
                    return;
                }
                return;
            case 7:
                FuturePreferenceNotificationActivity futurePreferenceNotificationActivity = (FuturePreferenceNotificationActivity) this.target;
                int defaultIndex = FuturePreferenceNotificationActivity.$stable;
                // A fresh dialog is created on every click and shown with a null tag; nothing here
                // looks up an earlier instance first.
                new FutureFundingFeeNotifyPrefDialog().show(futurePreferenceNotificationActivity.getSupportFragmentManager(), null);
                return;
            case 8:
                PerpTabFundsFragment perpTabFundsFragment = (PerpTabFundsFragment) this.target;
                ImagePagerBinding imagePagerBinding = perpTabFundsFragment.binding;
                (imagePagerBinding != null ? imagePagerBinding : null).viewPager.setCurrentItem(0, true);
                return;
            case 9:
                AsterDatePicker asterDatePicker = (AsterDatePicker) this.target;
                asterDatePicker.dismissAllowingStateLoss();
                return;
            case 10:
                BBOTextInputField bBOTextInputField = (BBOTextInputField) this.target;
                // The selection sheet opens only while the field is in text-view mode; otherwise
                // the click is ignored.
                if (bBOTextInputField.getTextViewMode()) {
                    Context context = bBOTextInputField.getContext();
                    // Only a context that is itself a FragmentActivity qualifies. Any other
                    // context leaves fragmentActivity null, and the click does nothing.
                    if (context instanceof FragmentActivity) {
                        fragmentActivity = (FragmentActivity) context;
                    }
                    // Skips showing a fragment on an activity that is finishing or already
                    // destroyed.
                    if (fragmentActivity != null && !fragmentActivity.isFinishing() && !fragmentActivity.isDestroyed()) {
                        FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
                        UmPlaceOrderBBOSelectBottomSheetDialog umPlaceOrderBBOSelectBottomSheetDialog = bBOTextInputField.getBottomSheetDialog();
                        // When the sheet from an earlier click is still added, it is reused: only
                        // its order type is refreshed from the field, and no second sheet is
                        // shown.
                        if (umPlaceOrderBBOSelectBottomSheetDialog != null && umPlaceOrderBBOSelectBottomSheetDialog.isAdded()) {
                            UmPlaceOrderBBOSelectBottomSheetDialog umPlaceOrderBBOSelectBottomSheetDialog2 = bBOTextInputField.getBottomSheetDialog();
                            if (umPlaceOrderBBOSelectBottomSheetDialog2 != null && umPlaceOrderBBOSelectBottomSheetDialog2.isAdded()) {
                                UmPlaceOrderBBOSelectBottomSheetDialog umPlaceOrderBBOSelectBottomSheetDialog3 = bBOTextInputField.getBottomSheetDialog();
                                if (umPlaceOrderBBOSelectBottomSheetDialog3 != null) {
                                    umPlaceOrderBBOSelectBottomSheetDialog3.setOrderType(bBOTextInputField.getOrderType());
                                }
                                return;
                            }
                        }
                        // Otherwise a new sheet is built and seeded with the field's default type,
                        // its current order type and a SelectionCallback for kind 10. It is stored
                        // on the field before show, so the next click finds it through
                        // getBottomSheetDialog.
                        UmPlaceOrderBBOType bboType = bBOTextInputField.getBboDefaultType();
                        String value = bBOTextInputField.getOrderType();
                        SelectionCallback callback = new SelectionCallback(bBOTextInputField, 10);
                        UmPlaceOrderBBOSelectBottomSheetDialog younger = new UmPlaceOrderBBOSelectBottomSheetDialog();
                        younger.setSelectedType(bboType);
                        younger.setOnTypeSelected(callback);
                        younger.orderType = value;
                        bBOTextInputField.setBottomSheetDialog(younger);
                        younger.show(supportFragmentManager, bBOTextInputField.TAG);
                    }
                }
                return;
            case 11:
                FutureUmOrderBBOEditText futureUmOrderBBOEditText = (FutureUmOrderBBOEditText) this.target;
                if (futureUmOrderBBOEditText.getBboActive()) {
                    // Same flow as kind 10, but the activity comes from
                    // ContextExtKt.findFragmentActivity, and the gate is getBboActive instead of
                    // text-view mode.
                    FragmentActivity activity = ContextExtKt.findFragmentActivity(futureUmOrderBBOEditText.getContext());
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        UmPlaceOrderBBOSelectBottomSheetDialog selectDialog = futureUmOrderBBOEditText.bboSelectDialog;
                        // An added sheet kept in bboSelectDialog is updated in place with the
                        // current orderType instead of a new one being opened.
                        if (selectDialog != null && selectDialog.isAdded()) {
                            UmPlaceOrderBBOSelectBottomSheetDialog addedDialog = futureUmOrderBBOEditText.bboSelectDialog;
                            if (addedDialog != null && addedDialog.isAdded()) {
                                UmPlaceOrderBBOSelectBottomSheetDialog currentDialog = futureUmOrderBBOEditText.bboSelectDialog;
                                if (currentDialog != null) {
                                    currentDialog.setOrderType(futureUmOrderBBOEditText.orderType);
                                }
                                return;
                            }
                        }
                        UmPlaceOrderBBOType bboType2 = futureUmOrderBBOEditText.getBboDefaultType();
                        String value2 = futureUmOrderBBOEditText.orderType;
                        SelectionCallback callback2 = new SelectionCallback(futureUmOrderBBOEditText, 11);
                        UmPlaceOrderBBOSelectBottomSheetDialog younger2 = new UmPlaceOrderBBOSelectBottomSheetDialog();
                        younger2.setSelectedType(bboType2);
                        younger2.setOnTypeSelected(callback2);
                        younger2.orderType = value2;
                        // Stored before show so that the isAdded check on the next click sees this
                        // instance.
                        futureUmOrderBBOEditText.bboSelectDialog = younger2;
                        younger2.show(fragmentManager, futureUmOrderBBOEditText.TAG);
                    }
                }
                return;
            default:
                // Passes the target and 6 to TimeSelectView.dispatchSelectedHours.
                TimeSelectView.dispatchSelectedHours((TimeSelectView) this.target, 6);
                return;
        }
    }
}
