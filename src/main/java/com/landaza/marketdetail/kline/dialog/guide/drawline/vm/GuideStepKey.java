/*
 * Pairs a key with a lazily created store; guide actions cast the store to KeyValueStore and write
 * true under key.
 */
package com.landaza.marketdetail.kline.dialog.guide.drawline.vm;

import app.json.DependencyFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class GuideStepKey {
    @NotNull
    public final Lazy lazyValue;
    @NotNull
    public final String key;

    public GuideStepKey(String key){
        this.key = key;
        this.lazyValue = LazyKt.lazy(new DependencyFactory(9));
    }
}
