/*
 * Several unrelated behaviors share two untyped slots, first and second, and what the slots hold
 * depends on the constructor used. The behaviors are a Lottie frame-info fill, order-cancel
 * tracking, wrapping of paired pipeline stages, a cached Gservices lookup, and forwarding of Rx
 * single results to a maybe observer. Each method casts the slots to the types it needs, so
 * calling a method on an instance built for another use throws ClassCastException.
 * getGservicesValue works on the static cache in k4_2.a and synchronizes on that object, so all
 * instances share it.
 */
package app.futures.order;

import android.content.ContentResolver;

import app.kline.FuturesPlaceOrderInterceptor;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.google.android.gms.internal.measurement.a5_2;
import com.google.android.gms.internal.measurement.TransformedOutputStage;
import com.google.android.gms.internal.measurement.j6_2;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.internal.measurement.n4;
import com.google.android.gms.internal.measurement.o4_2;
import com.google.android.gms.internal.measurement.q4_2;
import com.google.android.gms.internal.measurement.r4_2;
import com.google.android.gms.internal.measurement.zzhx;
import com.landaza.finance.trade.trace.UserCancel;
import com.landaza.futures.common.bean.UmPlaceOrderRequestBean;
import com.landaza.futures.common.trade.FuturesPlaceOrderInterceptedType;

import futures.trade.tracking.TradeEventTracker;

import io.reactivex.MaybeObserver;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import pipeline.InputStage;
import pipeline.OutputStage;
import pipeline.StageFactory;
import pipeline.Transformer;

public class GservicesFlagReader implements SingleObserver, StageFactory {
    public Object first;
    public Object second;

    public GservicesFlagReader() {
    }

    /**
     * Returns second unchanged and ignores the frame info. With the mode-5 constructor this is
     * null.
     */
    public Object toResult(LottieFrameInfo accountState) {
        return this.second;
    }

    public Object fill(float start, float end, Object startValue, Object endValue, float linearProgress, float interpolatedProgress, float overallProgress) {
        // Needs first to hold a LottieFrameInfo, as the mode-5 constructor sets up. The same
        // object is overwritten on every call rather than a new one being made.
        LottieFrameInfo accountState = (LottieFrameInfo) this.first;
        accountState.set(start, end, startValue, endValue, linearProgress, interpolatedProgress, overallProgress);
        return toResult(accountState);
    }

    /**
     * Expects first to be a PlaceOrderStrategy and second an order bean, and does the same work as
     * ConfirmTradeListener.onUserCancel.
     */
    public void cancelOrder(UserCancel userCancel) {
        ((PlaceOrderStrategy) this.first).trackOrderFinished((UmPlaceOrderRequestBean) this.second);
        TradeEventTracker.cancelWithReason(FuturesPlaceOrderInterceptor.FUTURES_SOURCE, FuturesPlaceOrderInterceptedType.UserCanceled, userCancel.getText(), 2);
    }

    public GservicesFlagReader(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public GservicesFlagReader(int mode) {
        // Any mode other than 5 gets an int array of four and an empty StringBuilder; for example,
        // mode 0 and mode 7 both take this path.
        if (mode != 5) {
            this.first = new int[4];
            this.second = new StringBuilder();
            return;
        }
        this.first = new LottieFrameInfo();
        this.second = null;
    }

    @Override
    public OutputStage createOutput() {
        // first must be a Transformer and second a StageFactory. The output stage from second is
        // wrapped with first, passing 4 (createInput passes 3).
        return new TransformedOutputStage(4, (Transformer) this.first, ((StageFactory) this.second).createOutput());
    }

    @Override
    public InputStage createInput() {
        return new com.drakeet.multitype.TransformedInputStage(3, (Transformer) this.first, ((StageFactory) this.second).createInput());
    }

    // Looks up a Gservices value; a value read from the provider is cached unless the cache was reset meanwhile.
    public Object getGservicesValue() {
        // For this method, first holds the source that supplies the ContentResolver, and second
        // holds the key to look up.
        a5_2 source = (a5_2) this.first;
        String key = (String) this.second;
        ContentResolver contentResolver = source.a.getContentResolver();
        o4_2 cache = k4_2.a;

        if (contentResolver == null) {
            throw new IllegalStateException(
                "ContentResolver needed with GservicesDelegateSupplier.init()");
        }

        Object version;
        synchronized (cache) {
            // When b is still null, the cache is set up: a new map, a new token in g, and a q4_2
            // observer registered on n4.a. Otherwise, if a was true, every map is cleared, g is
            // replaced and h is reset, so the next prefix hit loads again.
            if (cache.b == null) {
                cache.a.set(false);
                cache.b = new HashMap<>(16, 1.0f);
                cache.g = new Object();
                contentResolver.registerContentObserver(n4.a, true,
                    new q4_2(cache));
            } else if (cache.a.getAndSet(false)) {
                cache.b.clear();
                cache.c.clear();
                cache.d.clear();
                cache.e.clear();
                cache.f.clear();
                cache.g = new Object();
                cache.h = false;
            }

            // The token is captured now so that the write at the end can tell whether a reset
            // happened while the provider was queried outside the lock.
            version = cache.g;
            if (cache.b.containsKey(key)) {
                return cache.b.get(key);
            }

            // A key matching any prefix in i is answered only from the bulk load and never reaches
            // the single-key query below. For example, with prefix "x_", a key "x_y" missing from
            // the loaded values returns null.
            for (String prefix : cache.i) {
                if (key.startsWith(prefix)) {
                    if (!cache.h) {
                        try {
                            HashMap values = r4_2.d(contentResolver, cache.i, new j6_2());

                            if (!values.isEmpty()) {
                                Set keys = values.keySet();
                                // Loaded keys already present in c, d, e or f are dropped before
                                // the rest are merged into b.
                                keys.removeAll(cache.c.keySet());
                                keys.removeAll(cache.d.keySet());
                                keys.removeAll(cache.e.keySet());
                                keys.removeAll(cache.f.keySet());
                            }

                            if (!values.isEmpty()) {
                                if (cache.b.isEmpty()) {
                                    cache.b = values;
                                } else {
                                    cache.b.putAll(values);
                                }
                            }

                            // h is set only when the load finishes without zzhx, so a failed load
                            // is tried again on the next prefix hit.
                            cache.h = true;
                        } catch (zzhx zzhxVar) {
                            // The prefix values stay unloaded; fall through to the cached lookup.
                        }

                        if (cache.b.containsKey(key)) {
                            return cache.b.get(key);
                        }
                    }

                    return null;
                }
            }
        }

        String value;
        try {
            // The provider is queried outside the lock, so other threads can use the cache during
            // the call.
            value = r4_2.c(contentResolver, key);
        } catch (zzhx zzhxVar) {
            return null;
        }

        if (value != null && value.equals(null)) {
            value = null;
        }

        synchronized (cache) {
            // If g was replaced during the query, the value is returned but not cached. A null
            // result is cached too, so later lookups of that key skip the provider.
            if (version == cache.g) {
                cache.b.put(key, value);
            }
        }

        return value;
    }

    @Override
    public void onSubscribe(final Disposable disposable) {
        // For this method, first must be an AtomicReference; replace stores the new disposable
        // without disposing the one it displaces.
        DisposableHelper.replace((AtomicReference) this.first, disposable);
    }

    @Override
    public void onError(final Throwable e) {
        ((MaybeObserver) this.second).onError(e);
    }

    /**
     * Both success and error are passed straight on to second, cast as a MaybeObserver.
     */
    @Override
    public void onSuccess(final Object t) {
        ((MaybeObserver) this.second).onSuccess(t);
    }
}
