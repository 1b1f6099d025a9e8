/*
 * Zero-argument click action whose behaviour depends on which constructor built it. One copies
 * text to the clipboard; the other appends text as a query value to a fixed URL and hands that
 * URL, with the context, to androidx.collection.c.p.
 */
package com.landaza.launcher.dex.feature.featurehub;

import android.content.Context;

import com.landaza.base.ext.ContextUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeatureClickAction implements Function0 {
    /**
     * Only the argument order sets the type: (String, Context) gives 0 and (Context, String) gives
     * 1.
     */
    public final int type;
    public final Context context;
    public final String text;

    public FeatureClickAction(Context context, String text) {
        this.type = 1;
        this.context = context;
        this.text = text;
    }

    public FeatureClickAction(String text, Context context) {
        this.type = 0;
        this.text = text;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                ContextUtils.copyToClipboard(this.context, this.text);
                return Unit.INSTANCE;
            default:
                String url = "https://www.trading.example/en/futures/trading-rules/trading-rules?query=" + this.text;
                androidx.collection.c.p(this.context, url);
                return Unit.INSTANCE;
        }
    }
}
