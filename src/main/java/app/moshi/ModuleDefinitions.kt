/*
 * Koin Module extensions that register singletons under string qualifiers built from a name, a
 * class's full name or an adapter entry's text.
 */
@file:JvmName("ModuleDefinitions")

package app.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlin.reflect.KClass
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.ext.getFullName

fun Module.registerPairDefinition(name: String, channel: KClass<*>) {
    // The qualifier joins both parts, so a name "a" with channel kotlin.String gives
    // "a_kotlin.String".
    single<Pair<String, KClass<*>>>(named("${name}_${channel.getFullName()}")) { name to channel }
}

fun <T : Any> Module.registerJsonAdapter(type: Class<T>, factory: (Moshi) -> JsonAdapter<T>) {
    val adapter = JsonAdapterEntry(type, factory)
    // The qualifier is the entry's toString, which has only the class name, so two adapters for
    // one class get the same qualifier.
    single<JsonAdapterEntry<*>>(named(adapter.toString())) { adapter }
}

fun Module.registerKeyDefinition(type: KClass<*>) {
    val qualifier = named("key_${type.getFullName()}")
    single<KClass<*>>(qualifier) { type }
}
