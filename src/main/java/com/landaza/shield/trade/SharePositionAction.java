/*
 * Shows the position share dialog for a position item, but only while the owning position fragment
 * can still host it. The item is first stored on the fragment's account view model. A dialog is
 * then requested from the session navigator and shown on the parent fragment manager. Any
 * exception is caught and logged only when debugging is enabled.
 */
package com.landaza.shield.trade;

import com.landaza.base.fragment.BaseAppDialogFragment;
import com.landaza.finance.bean.FuturePosition;

import futures.navigation.FutureTradeNavigator;
import futures.navigation.SessionProvider;
import futures.position.FuturePositionItemVO;
import app.futures.trade.PositionShareViewModel;

import io.sentry.android.core.b1_2;

import com.landaza.util.AppConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Opens the share dialog for a position of the fragment.
 */
public final class SharePositionAction implements Function2 {
    public final ShieldPositionFragment this$0;

    public SharePositionAction(ShieldPositionFragment shieldPositionFragment) {
        this.this$0 = shieldPositionFragment;
    }

    @Override
    public final Object invoke(Object position, Object item) {
        FuturePosition futuresPosition = (FuturePosition) position;
        FuturePositionItemVO shieldPositionItem = (FuturePositionItemVO) item;
        // The fragment must be added, not detached and attached to an activity; otherwise nothing
        // happens and Unit is returned.
        if (this.this$0.isAdded()) {
            ShieldPositionFragment fragment = this.this$0;
            if (!fragment.isDetached() && fragment.getActivity() != null) {
                try {
                    // Stored before the dialog is created, so if a later step throws, the template
                    // stays set without any dialog being shown.
                    fragment.getAccountViewModel().shareTemplate = shieldPositionItem;
                    FutureTradeNavigator navigator = SessionProvider.getNavigator();
                    BaseAppDialogFragment fragment2;
                    // Without a navigator no dialog is shown.
                    if (navigator != null) {
                        fragment2 = navigator.createPositionShareFragment();
                    } else {
                        fragment2 = null;
                    }
                    // Showing a dialog after the manager has saved its state throws
                    // IllegalStateException, so the dialog is skipped in that case.
                    if (fragment2 != null && !fragment.getParentFragmentManager().isStateSaved()) {
                        fragment2.show(fragment.getParentFragmentManager(), "PositionShareFragment");
                    }
                } catch (Exception e) {
                    // A null message is logged as an empty string.
                    String message = e.getMessage();
                    if (AppConfig.debugEnabled) {
                        b1_2.c("ShieldPositionFragment#shareShieldPosition error()", message == null ? "" : message);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
