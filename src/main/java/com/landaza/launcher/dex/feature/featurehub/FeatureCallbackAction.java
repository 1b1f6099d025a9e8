/*
 * Deferred action with two modes, picked by constructor. The FeatureItem constructor sets type 0,
 * and invoking the action then calls the Function2 with the item and index. The Http2Session
 * constructor sets type 1, and invoking the action then cancels the stream with that id and drops
 * its pending push request.
 */
package com.landaza.launcher.dex.feature.featurehub;

import com.landaza.launcher.dex.feature.featurehub.model.FeatureItem;

import java.io.IOException;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import http2.Http2Session;

import okhttp3.internal.http2.ErrorCode;

public final class FeatureCallbackAction implements Function0 {
    public final int type;
    public final Object target;
    public final Object item;
    public final int index;

    public FeatureCallbackAction(Function2 function2, FeatureItem featureItem, int index) {
        this.type = 0;
        this.target = function2;
        this.item = featureItem;
        this.index = index;
    }

    public FeatureCallbackAction(Http2Session http2Session, int index, List list, boolean z) {
        this.type = 1;
        this.target = http2Session;
        this.index = index;
        this.item = list;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                ((Function2) this.target).invoke((FeatureItem) this.item, Integer.valueOf(this.index));
                return Unit.INSTANCE;
            default:
                Http2Session http2Session = (Http2Session) this.target;
                int i = this.index;
                // Dereferencing pushObserver throws a NullPointerException if it is null, before
                // any reset is sent.
                http2Session.pushObserver.getClass();
                try {
                    http2Session.writer.resetStream(i, ErrorCode.CANCEL);
                    // pushRequests is updated under the session's monitor; an IOException from
                    // resetStream is swallowed and also skips this removal.
                    synchronized (http2Session) {
                        http2Session.pushRequests.remove(i);
                    }
                } catch (IOException unused) {
                }
                return Unit.INSTANCE;
        }
    }
}
