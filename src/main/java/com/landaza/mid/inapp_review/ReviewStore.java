/*
 * Lazily creates one MMKV instance on the first getStore call and returns that same instance
 * afterwards.
 */
package com.landaza.mid.inapp_review;

import androidx.compose.material.f1_2;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ReviewStore {

    public static final Lazy storeLazy = LazyKt.lazy(new f1_2(8));

    public static MMKV getStore() {
        return (MMKV) storeLazy.getValue();
    }
}
