/*
 * Serves two unrelated eight-argument callbacks chosen by variant. Variant 0 is the sink of
 * MeasurementTracker. It turns an outcome, failed API, error code, chain name, account type,
 * duration and optional error into a deposit or withdraw page-load failure event, picking the
 * event name and flow from the boolean flag. Any other variant passes six UI arguments plus a
 * composer and a change mask to DataStateContent. It first fills in the mask for arguments whose
 * bits the caller left empty, then moves the bit groups into the callee's parameter order.
 */
package com.landaza.dexcore.track;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.j_2;

import com.landaza.base.track.AppEventTracker;
import com.landaza.dexasset.deposit.viewmodel.PageLoadFailTrack;

import app.ui.contextmenu.ContextMenuColors;
import app.ui.contextmenu.DataStateContentKt;
import functions.ConnectSnapshot;
import functions.TriFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DepositWithdrawLoadAction implements ConnectSnapshot {
    public final int variant;

    public DepositWithdrawLoadAction(int variant) {
        this.variant = variant;
    }

    @Override // functions.ConnectSnapshot
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) {
        int variant = this.variant;
        switch (variant) {
            case 0: {
                boolean enabled = (Boolean) obj;
                String outcome = (String) obj2;
                String failedApi = (String) obj3;
                String errorCode = (String) obj4;
                String chainName = (String) obj5;
                String accountType = (String) obj6;
                long durationMs = (Long) obj7;
                Throwable error = (Throwable) obj8;
                FundTracker fundTracker = FundTracker.INSTANCE;
                // Fail info is built from the throwable alone, with a null first argument and a
                // false flag. The error may be null when the measurement finished without one.
                FundTracker.FailInfo failInfo = FundTracker.buildFailInfo(null, error, false);
                // true selects the deposit event name and false the withdraw one. flowName
                // receives the same flag, so the event's flow follows it.
                AppEventTracker.logEvent(FundTracker.INSTANCE.flowName(enabled),
                        enabled ? "core_deposit_page_load_fail" : "core_withdraw_page_load_fail",
                        new PageLoadFailTrack(failedApi, outcome, errorCode, chainName, accountType, failInfo, durationMs));
                return Unit.INSTANCE;
            }
            default: {
                j_2 modifier = (j_2) obj;
                String text = (String) obj2;
                boolean selected = (Boolean) obj3;
                ContextMenuColors colors = (ContextMenuColors) obj4;
                TriFunction content = (TriFunction) obj5;
                Function0 onClick = (Function0) obj6;
                k_2 composer = (k_2) obj7;
                int changed = (Integer) obj8;
                // Compose change flags: each argument takes its own bit group
                int flags;
                // Each argument has a two-bit group in changed, spaced three bits apart: modifier
                // at mask 6, text at 0x30, selected at 0x180, colors at 0xc00, content at 0x6000
                // and onClick at 0x30000. A group the caller left at zero is filled here with its
                // upper or lower bit, depending on a composer call, and a non-zero group is kept
                // as is.
                if ((changed & 6) == 0) {
                    flags = (composer.K(modifier) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 0x30) == 0) {
                    flags |= composer.K(text) ? 32 : 16;
                }
                if ((changed & 0x180) == 0) {
                    flags |= composer.a(selected) ? 256 : 128;
                }
                if ((changed & 0xc00) == 0) {
                    flags |= composer.K(colors) ? 2048 : 1024;
                }
                if ((changed & 0x6000) == 0) {
                    flags |= composer.y(content) ? 16384 : 8192;
                }
                if ((changed & 0x30000) == 0) {
                    flags |= composer.y(onClick) ? 131072 : 65536;
                }
                // Bit 0 of flags and a test on the masked groups go to the composer call, and when
                // it returns false, D is called instead of the body. The test is false only when
                // flags masked with 0x92493 equals 0x92492 exactly.
                if (composer.o(flags & 1, (0x92493 & flags) != 599186)) {
                    DataStateContentKt.DataStateContent(text, selected, colors, modifier, content, onClick, composer,
                            flags >> 3 & 0x3fe | flags << 9 & 0x1c00 | 0xe000 & flags | 0x70000 & flags);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
