/*
 * Moshi adapter factory that picks a fixed adapter object by the raw type's JVM class name:
 * SubscriptionId, Topic and Ttl each get their own adapter, and any other type yields null so
 * Moshi moves on to its other factories.
 */
package valtatix.json

import app.messaging.SubscriptionId
import app.messaging.Topic
import app.messaging.Ttl
import com.valtatix.foundation.common.adapters.SubscriptionIdAdapter
import com.valtatix.foundation.common.adapters.TopicAdapter
import com.valtatix.foundation.common.adapters.TtlAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import kotlin.reflect.jvm.jvmName
import com.squareup.moshi.Types

class AdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? =
        when (Types.getRawType(type).name) {
            SubscriptionId::class.jvmName -> SubscriptionIdAdapter
            Topic::class.jvmName -> TopicAdapter
            Ttl::class.jvmName -> TtlAdapter
            else -> null
        }
}
