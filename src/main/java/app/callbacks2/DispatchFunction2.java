/*
 * Bundles many small one-argument callbacks into a single Function1. The constructor fixes a
 * target object and a tag, and invoke switches on the tag to pick a branch. Each branch casts the
 * target and the argument to the types it expects, then acts on them. The branches show loading on
 * subscription, stop a countdown on error, format a map entry, add an analytics parameter, adjust
 * K-line panels and send tracking, bind SQL parameters, build a serializer descriptor or update a
 * widget. TaggedCallback wraps instances of this class for its mapper and consumer tags, so the
 * same branches also run from there.
 */
package app.callbacks2;

import android.view.View;
import android.widget.ImageView;

import androidx.compose.foundation.gestures.d1_2;
import androidx.recyclerview.widget.RecyclerView;

import analytics.TrackingProvider;
import analytics2.AnalyticsBuilder;

import app.position.live.OpenPositionLiveData;

import com.landaza.base.ext.AppContextHolder;
import com.landaza.base.track.EventParams;
import com.landaza.data.beans.BootConfig;
import com.landaza.finance.bean.TradeKlineSwitchBean;
import com.landaza.finance.viewmodel.CountdownViewModel;
import com.landaza.finance.widgets.TwapSelectTimeView;
import com.landaza.finance.widgets.orderbook.SpotOrderBookLayout;
import com.landaza.futures.api.bean.FutureContractUnitType;
import com.landaza.launcher.init.RxSchedulerInitializer;
import com.landaza.marketdetail.trade.UMTradeHistoryFragment;
import com.landaza.trade.sdk.viewmodels.SpotOpenOrderViewModel;
import com.landaza.util.model.BaseViewModel;

import entries.EntryQuery;

import finance.trade.panels.KlineBaseFragment;
import finance.trade.panels.KlineSwitchPanel;
import app.portfolio2.PortfolioViewModel;

import io.reactivex.internal.schedulers.ExecutorScheduler;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.PolymorphicSerializerAnnotations;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.StringSerializer;

import app.cash.sqldelight.db.SqlPreparedStatement;

import records.RecordQuery;

import views.LabelHolder;

// One Function1 type for several lambdas; the tag selects the behaviour.
public final class DispatchFunction2 implements Function1 {
    /**
     * The tag picks the branch. Unlisted tags fall to the default branch, which needs a
     * PortfolioViewModel target (its line-chart request's subscribe hook, kind 16).
     */
    public final int tag;
    /**
     * Set once at construction. Each branch casts it to the single type that branch needs, so a
     * target of the wrong type for the tag throws ClassCastException when invoke runs.
     */
    public final Object target;
    public DispatchFunction2(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }
    /**
     * The argument is also cast per branch. Most branches act only for their side effect and
     * return Unit.INSTANCE, while tags 1, 5 and 7 return a computed value: a string, the result of
     * mapScheduler, and an ObservableSource.
     */
    @Override
    public final Object invoke(Object param) {
        switch (tag) {
            default: {
                BaseViewModel viewModel = (PortfolioViewModel) target;
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) param;
                viewModel.showLoading();
                return Unit.INSTANCE;
            }
            case 0: {
                CountdownViewModel countdownViewModel = (CountdownViewModel) target;
                // The error is not inspected, so any failure simply stops the countdown.
                Throwable error = (Throwable) param;
                countdownViewModel.stopCountdown();
                return Unit.INSTANCE;
            }
            case 1: {
                kotlin.collections.d_2 map = (kotlin.collections.d_2) target;
                Map.Entry entry = (Map.Entry) param;
                kotlin.collections.d_2.a_2 companion = kotlin.collections.d_2.c;
                StringBuilder builder = new StringBuilder();
                Object key = entry.getKey();
                // A key or value that is the target object itself prints as "(this Map)" instead
                // of going through String.valueOf. For example, key "a" with value 1 gives "a=1".
                StringBuilder keyPart = builder.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                return keyPart.append(value != map ? String.valueOf(value) : "(this Map)").toString();
            }
            case 2: {
                BootConfig config = (BootConfig) target;
                EventParams params = (EventParams) param;
                String requestType = config.getRequestType();
                // A null request type is recorded as "unknown", so the url_type key is always
                // added to the event.
                params.putString("url_type", requestType == null ? "unknown" : requestType);
                return Unit.INSTANCE;
            }
            case 3: {
                KlineSwitchPanel switchPanel = (KlineSwitchPanel) target;
                TradeKlineSwitchBean switchBean = (TradeKlineSwitchBean) param;
                // onKlineSwitch runs only when a bean is given. The padding is 0 only when that
                // call returns false; a null bean or a true result gives the dp_36 dimension in
                // pixels.
                int bottomPadding = switchBean != null && !switchPanel.onKlineSwitch(switchBean) ? 0 : switchPanel.getContext().getResources().getDimensionPixelSize(com.landaza.common.R.dimen.dp_36);
                View pagerView = switchPanel.getViewPager();
                // When getViewPager returns null, the padding change is skipped.
                if (pagerView != null) {
                    pagerView.setPadding(0, 0, 0, bottomPadding);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                KlineBaseFragment baseFragment = (KlineBaseFragment) target;
                ImageView switchButton = (ImageView) param;
                View layout = baseFragment.getContainerLayout();
                // A null container, or one that is INVISIBLE or GONE, takes the show branch. Both
                // branches then send the same tracking event with the switch button as its view
                // id.
                if (layout != null && layout.getVisibility() == View.VISIBLE) {
                    baseFragment.hideViews();
                    AnalyticsBuilder builder = TrackingProvider.create(AppContextHolder.getApplication()).getCache();
                    builder.setViewId(switchButton);
                    builder.addProperty("Kline_in_trading_page", "module");
                    builder.send();
                } else {
                    baseFragment.showViews();
                    AnalyticsBuilder builder2 = TrackingProvider.create(AppContextHolder.getApplication()).getCache();
                    builder2.setViewId(switchButton);
                    builder2.addProperty("Kline_in_trading_page", "module");
                    builder2.send();
                }
                return Unit.INSTANCE;
            }
            case 5:
                return RxSchedulerInitializer.mapScheduler((ExecutorScheduler) target, (Scheduler) param);
            case 6: {
                // Binds the query's value as the prepared statement's parameter at index 0. Tag 9
                // does the same for RecordQuery.
                EntryQuery.Params queryParams = (EntryQuery.Params) target;
                ((SqlPreparedStatement) param).bindString(0, queryParams.value);
                return Unit.INSTANCE;
            }
            case 7:
                // The target function is applied to the map, and its result is cast; a result that
                // is not an ObservableSource throws ClassCastException.
                return (ObservableSource) ((d1_2) target).invoke((Map) param);
            case 8:
                OpenPositionLiveData.handleSubscribe((OpenPositionLiveData) target, (io.reactivex.disposables.Disposable) param);
                return Unit.INSTANCE;
            case 9: {
                RecordQuery.Params queryParams = (RecordQuery.Params) target;
                ((SqlPreparedStatement) param).bindString(0, queryParams.value);
                return Unit.INSTANCE;
            }
            case 10: {
                UMTradeHistoryFragment historyFragment = (UMTradeHistoryFragment) target;
                FutureContractUnitType unitType = (FutureContractUnitType) param;
                Unit result = Unit.INSTANCE;
                if (unitType != null) {
                    // Picking the unit type already in use counts as no selection. Only a real
                    // change updates the fragment; choosing the current type again, or passing
                    // null, does nothing.
                    if (unitType == historyFragment.getUnitType()) {
                        unitType = null;
                    }
                    if (unitType != null) {
                        // The new type is stored before the title update and before
                        // notifyDataSetChanged, which redraws every row of the list.
                        historyFragment.setUnitType(unitType);
                        historyFragment.updateAmountTitle();
                        RecyclerView.Adapter<?> adapter = historyFragment.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                return result;
            }
            case 11: {
                LabelHolder holder = (LabelHolder) target;
                CharSequence text = (CharSequence) param;
                holder.label.setText(text);
                return Unit.INSTANCE;
            }
            case 12: {
                SpotOpenOrderViewModel viewModel = (SpotOpenOrderViewModel) target;
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) param;
                // The flag is set on each subscription, before loading is shown.
                viewModel.refreshPending = true;
                viewModel.showLoading();
                return Unit.INSTANCE;
            }
            case 13: {
                PolymorphicSerializer<?> serializer = (PolymorphicSerializer<?>) target;
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) param;
                // The descriptor gets two required elements. "type" is a string, and "value" is a
                // contextual descriptor named after the base class; for example, base class Order
                // gives "kotlinx.serialization.Polymorphic<Order>".
                builder.element("type", StringSerializer.INSTANCE.getDescriptor(), java.util.Collections.emptyList(), false);
                builder.element("value",
                        SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + serializer.getBaseClass().getSimpleName() + ">", SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], descriptorBuilder -> Unit.INSTANCE),
                        java.util.Collections.emptyList(), false);
                // The serializer's own annotations are copied onto the descriptor, after both
                // elements are added.
                builder.setAnnotations(PolymorphicSerializerAnnotations.of(serializer));
                return Unit.INSTANCE;
            }
            case 14: {
                TwapSelectTimeView timeView = (TwapSelectTimeView) target;
                Unit result = Unit.INSTANCE;
                // The time arrives boxed as a Long and is unboxed here, so a null argument throws
                // NullPointerException.
                long selectedTime = ((Long) param).longValue();
                int defaultStyle = TwapSelectTimeView.DEFAULT_STYLE;
                // The source is always BOTTOM_SELECT, whatever picker produced the value.
                timeView.updateSelectedTime(selectedTime, TwapSelectTimeView.TimeSelectSource.BOTTOM_SELECT);
                return result;
            }
            case 15: {
                SpotOrderBookLayout layout = (SpotOrderBookLayout) target;
                // Keeps the subscription's disposable on the layout, replacing any reference
                // already held in priceDisposable.
                layout.priceDisposable = (io.reactivex.disposables.Disposable) param;
                return Unit.INSTANCE;
            }
        }
    }
}
