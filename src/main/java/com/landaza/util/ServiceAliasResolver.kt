/*
 * Maps service keys to arrays of aliases and searches those arrays by alias.
 */
package com.landaza.util

object ServiceAliasResolver {

    internal var aliases: Map<String, Array<String>> = mapOf(
        "BIANLIFE" to arrayOf("云帆人生", "雲帆人生"),
        "CSXH" to arrayOf("客服小林"),
    )

    @JvmStatic
    fun findKeyByAlias(alias: String): String? {
        // Returns the first key, in insertion order, that has an exact alias match.
        aliases.forEach { (key, values) ->
            if (values.any { it == alias }) return key
        }
        return null
    }

    @JvmStatic
    fun matchesServiceName(actualServiceName: String, targetName: String): Boolean {
        aliases.values.forEach { values ->
            if (values.last() == actualServiceName && values.any { alias -> alias.contains(targetName) }) {
                return true
            }
        }
        return false
    }
}
