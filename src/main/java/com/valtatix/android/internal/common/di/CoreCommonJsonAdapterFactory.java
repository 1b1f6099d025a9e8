/*
 * Moshi adapter factory that passes each create request, with its type, annotation set and Moshi
 * instance, unchanged to CoreCommonModuleKt.b and returns whatever that gives.
 */
package com.valtatix.android.internal.common.di;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Type;
import java.util.Set;

public final class CoreCommonJsonAdapterFactory implements JsonAdapter.Factory {
    @Override
    public final JsonAdapter create(Type type, Set set, Moshi moshi) {
        return CoreCommonModuleKt.b(type, set, moshi);
    }
}
