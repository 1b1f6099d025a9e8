package androidx.compose.foundation.lazy.layout;

import android.app.Activity;

import app.websocket2.StreamUrlFetcher;
import app.wssurl.WssUrlBlock;

import datahub.DataHub;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import router.RouteBuilder;

/**
 * The app's no-argument actions over one captured object, merged under one class: {@link #b}
 * picks the body.
 * Kind 1 is the home header's search button (HomeHeader, captured: the activity): it opens the
 * markets search, which takes Home as its origin when none is given (MarketSearchActivity.entry).
 * Kind 5 is StreamUrlFetcher.requestUrl's IO task: it attaches the fetcher's handler to the
 * websocket URLs' block, as WssUrlFetcher's task does (animation.core.k1_2 kind 13).
 */
public final class j1_2 implements Function0<Object> {
    public final Object a;
    public final int b;

    public j1_2(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.b) {
            case 1: {
                RouteBuilder routeBuilder = new RouteBuilder();
                routeBuilder.path("/markets/searchFav");
                routeBuilder.navigate((Activity) this.a);
                return Unit.INSTANCE;
            }
            case 5: {
                StreamUrlFetcher fetcher = (StreamUrlFetcher) this.a;
                // The handler picks the current key's entry; nothing is attached when the block
                // is missing.
                WssUrlBlock block = DataHub.find(WssUrlBlock.class);
                if (block != null) {
                    block.observeForever(fetcher.responseHandler);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("j1_2: no action of kind " + this.b);
        }
    }
}
