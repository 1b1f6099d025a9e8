/*
 * Holds composable preview content for the history screens. The static initializer builds a
 * ComposableLambdaImpl around DepositPreviewContent, but only the one around
 * PullRefreshPreviewContent is stored in previewContent. The deposit preview renders one fixed
 * sample bean stamped with the current time. The pull-refresh preview folds the state and first
 * offset into the changed flags before calling AsterPullToRefreshIndicator.
 */
package com.landaza.futures.history;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.landaza.finance.bean.DepositWithdrawHistoryItemBean;
import com.landaza.ui.components.pullrefresh.AsterPullToRefreshIndicatorKt;
import com.landaza.ui.components.pullrefresh.PullRefreshState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

import org.jetbrains.annotations.NotNull;

public final class HistoryPreviews {

    @NotNull
    public static final ComposableLambdaImpl previewContent;

    static {
        DepositPreviewContent depositPreviewContent = DepositPreviewContent.INSTANCE;
        new ComposableLambdaImpl(-769709235, depositPreviewContent, false);
        previewContent = new ComposableLambdaImpl(431571812, PullRefreshPreviewContent.INSTANCE, false);
    }

    public static final class DepositPreviewContent implements Function2 {
        public static final DepositPreviewContent INSTANCE = new DepositPreviewContent();

        @Override
        public final Object invoke(Object composerObject, Object changedObject) {
            Composer composer = (Composer) composerObject;
            // The same skip rule as the list content applies: low bits equal to 2 together with
            // composer.i() lead to composer.D() instead of rendering.
            if ((((Number) changedObject).intValue() & 3) != 2 || !composer.i()) {
                // Every field is a literal except the timestamp from System.currentTimeMillis, so
                // the item's time differs on each composition.
                DepositWithdrawHistoryItemBean depositWithdrawHistoryItemBean = new DepositWithdrawHistoryItemBean("Deposit", "BTC", "0.01 BTC", "Completed", "1234567890abcdef", System.currentTimeMillis(), 0L, "", "https://example.com/logo.png", "Bitcoin", null);
                HistoryComposablesKt.DepositHistoryItem(depositWithdrawHistoryItemBean, null, composer, 0, 2);
            } else {
                composer.D();
            }
            return Unit.INSTANCE;
        }
    }

    public static final class PullRefreshPreviewContent implements Function5 {
        public static final PullRefreshPreviewContent INSTANCE = new PullRefreshPreviewContent();

        @Override
        public final Object invoke(Object stateObject, Object offsetObject, Object secondOffsetObject, Object composerObject, Object changedObject) {
            PullRefreshState pullRefreshState = (PullRefreshState) stateObject;
            float indicatorOffset = ((j1.g_2) offsetObject).a;
            float unusedOffset = ((j1.g_2) secondOffsetObject).a;
            Composer composer = (Composer) composerObject;
            int changed = ((Number) changedObject).intValue();
            // When the caller supplied no bits for the state, they are computed here: 4 if
            // composer.K(state) is true, otherwise 2.
            if ((changed & 6) == 0) {
                changed |= composer.K(pullRefreshState) ? 4 : 2;
            }
            // The offset is handled the same way in the next slot: 32 if composer.c(offset) is
            // true, otherwise 16.
            if ((changed & 48) == 0) {
                changed |= composer.c(indicatorOffset) ? 32 : 16;
            }
            // The body is skipped only when the masked flags equal exactly 1042 and composer.i()
            // is true. The mask 126 forwards only the state and offset bits; for example, 1042 &
            // 126 = 18.
            if ((changed & 0x413) != 1042 || !composer.i()) {
                AsterPullToRefreshIndicatorKt.AsterPullToRefreshIndicator(pullRefreshState, indicatorOffset, null, null, composer, changed & 126, 12);
            } else {
                composer.D();
            }
            return Unit.INSTANCE;
        }
    }
}
