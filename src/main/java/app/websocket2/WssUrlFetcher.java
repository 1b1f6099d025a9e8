/*
 * Resolves the main socket URL for a BaseUrlListener. requestUrl saves the listener and hands a
 * task to TelemetryUtils.runOnIo. responseHandler observes a map of WssUrlBean by key and takes
 * the bean for UrlBuilder.currentKey(). It decodes that bean's wss string with the matching
 * EncodingStrategy, appends the stream path, and maps the result through
 * EnvironmentProvider.environment.lookupValue before passing it to the saved listener.
 */
package app.websocket2;

import androidx.compose.animation.core.k1_2;
import androidx.lifecycle.Observer;

import app.core3.EnvironmentProvider;
import app.crypto.strategy.EncodingStrategy;
import app.crypto.strategy.SptStrategy;
import app.crypto.strategy.StrategyResolver;
import app.domain.UrlBuilder;
import app.network.stream.StreamUrlKt;
import app.provider.UrlProvider;
import app.telemetry.TelemetryUtils;

import com.landaza.base.websocket.bean.WssUrlBean;

import websocket.WebSocketManager.BaseUrlListener;

import java.util.ArrayList;
import java.util.Map;

public final class WssUrlFetcher implements UrlProvider {
    public BaseUrlListener callback;

    public final class WssUrlResponseHandler implements Observer {
        public WssUrlResponseHandler() {
        }

        @Override // androidx.lifecycle.Observer
        public final void onChanged(Object tv) {
            Map map = (Map) tv;
            WssUrlBean bean;
            Object obj = map.get(UrlBuilder.currentKey());
            // If the map has no bean for the current key, a new empty WssUrlBean is used, so
            // getUm().getWss() reads from that default.
            if (obj == null) {
                bean = new WssUrlBean();
            } else {
                bean = (WssUrlBean) obj;
            }
            String wss = bean.getUm().getWss();
            ArrayList<SptStrategy> arrayList = StrategyResolver.strategies;
            String currentKey = UrlBuilder.currentKey();
            EncodingStrategy instance = StrategyResolver.resolve(currentKey);
            String streamUrl = StreamUrlKt.appendStreamPath(instance.decode(wss));
            // The listener receives this looked-up value, not streamUrl itself.
            String decode = EnvironmentProvider.environment.lookupValue(streamUrl);
            BaseUrlListener baseUrlListener = WssUrlFetcher.this.callback;
            if (baseUrlListener != null) {
                baseUrlListener.onRequestSuccess(decode);
            }
        }
    }

    public final WssUrlResponseHandler responseHandler = new WssUrlResponseHandler();

    @Override // app.provider.UrlProvider
    public final void requestUrl(BaseUrlListener callback) {
        this.callback = callback;
        k1_2 taskDispatcher = new k1_2(this, 13);
        TelemetryUtils.runOnIo(taskDispatcher);
    }
}
