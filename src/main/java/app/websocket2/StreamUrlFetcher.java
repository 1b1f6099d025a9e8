/*
 * Supplies a streaming socket URL to a BaseUrlListener. requestUrl stores the listener and
 * schedules work through TelemetryUtils.runOnIo. responseHandler is an Observer that, for each map
 * it receives, builds the URL from the socket host and decodes it with the strategy for
 * UrlBuilder.currentKey(). It then appends the stream path and reports the result. Only the
 * listener from the latest requestUrl call is notified.
 */
package app.websocket2;

import androidx.compose.animation.core.u0_2;
import androidx.compose.foundation.lazy.layout.j1_2;
import androidx.lifecycle.Observer;

import app.crypto.strategy.EncodingStrategy;
import app.crypto.strategy.SptStrategy;
import app.crypto.strategy.StrategyResolver;
import app.domain.UrlBuilder;
import app.network.stream.StreamUrlKt;
import app.provider.UrlProvider;
import app.socket.WebSocketHost;
import app.telemetry.TelemetryUtils;

import com.landaza.base.websocket.bean.WssUrlBean;

import websocket.WebSocketManager.BaseUrlListener;

import java.util.ArrayList;
import java.util.Map;

public final class StreamUrlFetcher implements UrlProvider {
    public BaseUrlListener callback;

    public final class StreamUrlResponseHandler implements Observer {
        @Override // androidx.lifecycle.Observer
        public final void onChanged(Object tv) {
            Map map = (Map) tv;
            WssUrlBean bean;
            // A missing entry for the current key falls back to an empty WssUrlBean instead of
            // failing the cast.
            Object obj = map.get(UrlBuilder.currentKey());
            if (obj == null) {
                bean = new WssUrlBean();
            } else {
                bean = (WssUrlBean) obj;
            }
            // The stream host is built from the socket host, not from the fetched bean
            String concat = u0_2.m("wss://sstream.", WebSocketHost.getSafeHost());
            ArrayList<SptStrategy> arrayList = StrategyResolver.strategies;
            EncodingStrategy instance = StrategyResolver.resolve(UrlBuilder.currentKey());
            String streamUrl = StreamUrlKt.appendStreamPath(instance.decode(concat));
            BaseUrlListener baseUrlListener = StreamUrlFetcher.this.callback;
            // With no listener set the result is dropped; nothing is stored for a later
            // requestUrl.
            if (baseUrlListener != null) {
                baseUrlListener.onRequestSuccess(streamUrl);
            }
        }
    }

    public final StreamUrlResponseHandler responseHandler = new StreamUrlResponseHandler();

    @Override // app.provider.UrlProvider
    public final void requestUrl(BaseUrlListener callback) {
        this.callback = callback;
        j1_2 lazyLayoutDispatcher = new j1_2(this, 5);
        TelemetryUtils.runOnIo(lazyLayoutDispatcher);
    }
}
