/*
 * Bridges a FontLoader callback to an RxJava Maybe: a loaded typeface becomes the Maybe's single
 * value.
 */
package com.landaza.marketdetail.kline;

import android.graphics.Typeface;

import io.reactivex.MaybeEmitter;

import fonts.FontLoader;

public final class TypefaceLoadCallback extends FontLoader.FontCallback {
    public final MaybeEmitter<Typeface> emitter;

    public TypefaceLoadCallback(MaybeEmitter<Typeface> maybeEmitter) {
        this.emitter = maybeEmitter;
    }

    @Override // fonts.FontLoader.FontCallback
    public final void onFontLoadFailed(int i) {
        // A failed load completes the Maybe empty instead of signalling an error, and the failure
        // code is dropped.
        this.emitter.onComplete();
    }

    @Override // fonts.FontLoader.FontCallback
    public final void onFontLoaded(Typeface typeface) {
        this.emitter.onSuccess(typeface);
    }
}
