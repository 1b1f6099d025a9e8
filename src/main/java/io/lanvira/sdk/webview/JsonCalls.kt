package io.lanvira.sdk.webview

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

// The package's code calls Json's string encoding and decoding under these names, the decoded
// string first; each hands on to kotlinx.serialization's Json.

internal fun <T> Json.encode(serializer: SerializationStrategy<T>, value: T): String =
    encodeToString(serializer, value)

internal fun <T> Json.b(serializer: SerializationStrategy<T>, value: T): String =
    encodeToString(serializer, value)

internal fun <T> Json.decode(string: String, deserializer: DeserializationStrategy<T>): T =
    decodeFromString(deserializer, string)

internal fun <T> Json.c(string: String, deserializer: DeserializationStrategy<T>): T =
    decodeFromString(deserializer, string)
