// Stand-in for the WalletConnect core's common Koin module (not rebuilt): its Moshi factory gives the
// adapters of the core's value types (topic, subscription id); the module body registers nothing.
package com.valtatix.android.internal.common.di

import app.messaging.SubscriptionId
import app.messaging.Topic
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.valtatix.foundation.common.adapters.SubscriptionIdAdapter
import com.valtatix.foundation.common.adapters.TopicAdapter
import java.lang.reflect.Type
import org.koin.core.module.Module

object CoreCommonModuleKt {
    @JvmStatic
    fun b(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? = when (type) {
        Topic::class.java -> TopicAdapter
        SubscriptionId::class.java -> SubscriptionIdAdapter
        else -> null
    }

    @JvmStatic
    fun e(module: Module): Any = Unit
}
