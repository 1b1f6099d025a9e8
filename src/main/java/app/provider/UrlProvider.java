package app.provider;

import websocket.WebSocketManager.BaseUrlListener;

/** Fetches a socket's base URL off the main thread and hands it to the listener. */
public interface UrlProvider {
    void requestUrl(BaseUrlListener callback);
}
