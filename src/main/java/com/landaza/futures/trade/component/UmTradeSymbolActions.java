/*
 * Function1 callbacks for a UmTradeSymbolComponent, chosen by the constructor's selector. Branch 0
 * handles the "more" image click: it sends a tracking event, shows the more sheet and loads
 * affiliate data. Branch 1 takes a pair of flags and shows and wires the kline toggle, or hides
 * it. pendingRefresh makes the setup run once per shown period. The default branch switches the
 * chart icon between the collapse and chart drawables according to a boolean.
 */
package com.landaza.futures.trade.component;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;

import binding.UmTradeSymbolBinding;
import app.futures.data.FutureAffiliateDataBlock;
import locator.ServiceLocator;
import finance.trade.panels.TrackedPanel;

import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UmTradeSymbolActions implements Function1 {
    public final int $r8$classId;
    public final UmTradeSymbolComponent f$0;

    public UmTradeSymbolActions(UmTradeSymbolComponent umTradeSymbolComponent, int i) {
        this.$r8$classId = i;
        this.f$0 = umTradeSymbolComponent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0: {
                UmTradeSymbolComponent umTradeSymbolComponent = this.f$0;
                // Tracking runs before the try block, so the event is sent even if showing the
                // sheet or loading throws.
                TrackedPanel.trackImageClick(umTradeSymbolComponent, (AppCompatImageView) obj, com.landaza.finance.constants.FinanceTrackConstants.DfSource.UM.getDfSource(),
                        com.landaza.finance.constants.FinanceTrackConstants.PageName.UmKline.getPageName(), "more");
                // moreSheetVisible is set before the affiliate load, so it is already true if the load
                // throws; any throwable is caught here and not rethrown from the click.
                try {
                    Result.Companion companion = Result.Companion;
                    umTradeSymbolComponent.getMoreSheetVisible().setValue(Boolean.TRUE);
                    // Without a registered affiliate block the sheet is still shown and no load is
                    // started.
                    FutureAffiliateDataBlock futureAffiliateDataBlock = ServiceLocator.get(FutureAffiliateDataBlock.class);
                    if (futureAffiliateDataBlock != null) {
                        futureAffiliateDataBlock.load();
                    }
                    kotlin.ResultImpls.constructor_impl(Unit.INSTANCE);
                } catch (Throwable th) {
                    Result.Companion companion2 = Result.Companion;
                    androidx.core.view.e_2.u(th);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                UmTradeSymbolComponent umTradeSymbolComponent2 = this.f$0;
                Pair pair = (Pair) obj;
                // Unboxing makes a null in either slot of the pair throw here.
                boolean zBooleanValue = (Boolean) pair.component1();
                boolean zBooleanValue2 = (Boolean) pair.component2();
                Unit unitInvoke;
                // A false first flag hides the toggle and clears pendingRefresh whatever the
                // second flag is, so the next (true, true) pair sets the toggle up again.
                if (!zBooleanValue) {
                    UmTradeSymbolBinding umTradeSymbolBinding = umTradeSymbolComponent2.binding;
                    if (umTradeSymbolBinding != null) {
                        umTradeSymbolBinding.klineToggle.setVisibility(View.GONE);
                    }
                    umTradeSymbolComponent2.pendingRefresh = false;
                    unitInvoke = Unit.INSTANCE;
                } else {
                    if (zBooleanValue2) {
                        // pendingRefresh keeps the listener from being set and the work from being
                        // posted again. For example, (true, true) shows the toggle, a second
                        // (true, true) does nothing, (true, false) hides it, and another (true,
                        // true) shows it again.
                        if (!umTradeSymbolComponent2.pendingRefresh) {
                            umTradeSymbolComponent2.pendingRefresh = true;
                            UmTradeSymbolBinding umTradeSymbolBinding2 = umTradeSymbolComponent2.binding;
                            if (umTradeSymbolBinding2 != null) {
                                umTradeSymbolBinding2.klineToggle.setVisibility(View.VISIBLE);
                            }
                            UmTradeSymbolBinding umTradeSymbolBinding3 = umTradeSymbolComponent2.binding;
                            if (umTradeSymbolBinding3 != null) {
                                umTradeSymbolBinding3.klineToggle.setOnClickListener(new com.google.android.material.textfield.l_2(umTradeSymbolComponent2, 8));
                            }
                            // The post below runs only while androidx.collection.c.a is false, and
                            // that value is set to true before posting, so it runs once until
                            // something else sets it back to false.
                            if (!androidx.collection.c.a) {
                                androidx.collection.c.a = true;
                                UmTradeSymbolBinding umTradeSymbolBinding4 = umTradeSymbolComponent2.binding;
                                if (umTradeSymbolBinding4 != null) {
                                    // post queues the work on the container's message queue, so it
                                    // runs after this callback returns and not inline.
                                    umTradeSymbolBinding4.klineContainer.post(new com.airbnb.lottie.l_2(umTradeSymbolComponent2, 2));
                                }
                            }
                        }
                    } else {
                        // A true first flag with a false second flag also hides the toggle and
                        // clears pendingRefresh, just like a false first flag.
                        umTradeSymbolComponent2.pendingRefresh = false;
                        UmTradeSymbolBinding umTradeSymbolBinding5 = umTradeSymbolComponent2.binding;
                        if (umTradeSymbolBinding5 != null) {
                            umTradeSymbolBinding5.klineToggle.setVisibility(View.GONE);
                        }
                    }
                    unitInvoke = Unit.INSTANCE;
                }
                return unitInvoke;
            }
            default: {
                UmTradeSymbolComponent umTradeSymbolComponent3 = this.f$0;
                // Unboxing throws on null. true sets the collapse drawable, false sets the chart
                // drawable, and a missing binding or chartIcon leaves the icon unchanged.
                if ((Boolean) obj) {
                    UmTradeSymbolBinding umTradeSymbolBinding6 = umTradeSymbolComponent3.binding;
                    if (umTradeSymbolBinding6 != null) {
                        AppCompatImageView appCompatImageView = umTradeSymbolBinding6.chartIcon;
                        if (appCompatImageView != null) {
                            appCompatImageView.setImageResource(com.landaza.base.R.drawable.icon_base_collapse);
                        }
                    }
                } else {
                    UmTradeSymbolBinding umTradeSymbolBinding7 = umTradeSymbolComponent3.binding;
                    if (umTradeSymbolBinding7 != null) {
                        AppCompatImageView appCompatImageView2 = umTradeSymbolBinding7.chartIcon;
                        if (appCompatImageView2 != null) {
                            appCompatImageView2.setImageResource(com.landaza.base.R.drawable.icon_top_chart);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
