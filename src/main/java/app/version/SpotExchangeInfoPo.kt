/*
 * Groups a nullable symbol list with one nullable WeldaNiaConfigPo, both null by default.
 */
package app.version

data class SpotExchangeInfoPo(
    val symbols: List<SpotSymbolInfo>? = null,
    val weldaNiaConfig: WeldaNiaConfigPo? = null
)
