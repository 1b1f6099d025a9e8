/*
 * Finds by reflection every one-argument Builder method that returns the Builder, and feeds each a
 * value chosen by its parameter type. Each value is recorded under the name key() derives. The
 * built config must then match that map both through toMap() and through its Gson JSON, value by
 * value.
 */
package com.landaza.data.beans

import com.google.gson.JsonParser
import com.landaza.util.JsonUtils
import org.junit.Assert.assertEquals
import org.junit.Test

/** The start-up config handed to the Flutter pages: every value set on the builder arrives under its own name. */
class PlatformConfigJsonTest {
    // the builder's setter names, less "set"; isLiveUseServerTimeStamp is the one flag stored without its "is"
    private fun key(method: String) = when {
        method == "isLiveUseServerTimeStamp" -> "liveUseServerTimeStamp"
        // For example, setFooBar becomes fooBar.
        method.startsWith("set") -> method.removePrefix("set").replaceFirstChar { it.lowercase() }
        else -> method
    }

    @Test
    fun everyBuilderValueArrivesUnderItsNameInJsonAndMap() {
        val builder = PlatformConfig.Builder()
        val expected = mutableMapOf<String, Any>()
        // declaredMethods also lists build() and any other members, so the filter keeps only the
        // chaining setters.
        PlatformConfig.Builder::class.java.declaredMethods
            .filter { it.parameterCount == 1 && it.returnType == PlatformConfig.Builder::class.java }
            .forEachIndexed { i, m ->
                val value: Any = when (m.parameterTypes[0]) {
                    // Each string carries the method name and its index, so every value is
                    // distinct and any two fields swapped would show.
                    String::class.java -> "${m.name}-$i"
                    Boolean::class.javaPrimitiveType -> true
                    else -> mapOf("X-Env" to "qa$i")
                }
                m.invoke(builder, value)
                expected[key(m.name)] = value
            }
        val config = builder.build()
        // Adding or removing a setter changes this count and fails here.
        assertEquals(31, expected.size)
        assertEquals(expected, config.toMap())

        // The Gson output is parsed back so that each field can be compared as the type it was
        // given.
        val json = JsonParser.parseString(JsonUtils.toJson(config)).asJsonObject
        assertEquals(expected.keys, json.keySet())
        expected.forEach { (name, value) ->
            val field = json.get(name)
            // Map values come back as a JSON object whose entries are read as strings.
            val actual: Any = when (value) {
                is String -> field.asString
                is Boolean -> field.asBoolean
                else -> field.asJsonObject.entrySet().associate { it.key to it.value.asString }
            }
            assertEquals(name, value, actual)
        }
    }
}
