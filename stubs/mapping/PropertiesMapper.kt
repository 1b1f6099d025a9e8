// Stand-in for the WalletConnect sign SDK's properties mapper (not rebuilt): engine/EngineMappersKt
// turns a proposal's scoped properties into a map that keeps their order.
package mapping

object PropertiesMapper {
    /** The same entries in a LinkedHashMap; null stays null. */
    @JvmStatic
    fun toLinkedMap(properties: Map<String, String>?): Map<String, String>? = properties?.let { LinkedHashMap(it) }
}
