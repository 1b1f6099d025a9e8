package com.landaza.marketdetail.tokeninfo

import com.landaza.common.R

/**
 * The token information page's texts, already formatted. A blank value hides its row, link or
 * icon; the stat rows are the spot ones or the perpetual ones after [isSpot].
 */
data class TokenInfoDataModel(
    val logoUrl: String? = null,
    val displayName: String = "",
    val rank: String = "",
    val discordUrl: String? = null,
    val telegramUrl: String? = null,
    val twitterUrl: String? = null,
    val subtitle: String = "",
    val descplan: String = "",
    val isSpot: Boolean = false,
    val marketStatus: TokenMarketStatus? = null,
    val marketStatusDate: String = "",
    val launchpool: String = "",
    val athText: String = "",
    val athDate: String = "",
    val atlText: String = "",
    val atlDate: String = "",
    /** The contracts as "chain: address" lines; each [tokenContracts] entry is highlighted in it. */
    val tokenName: String = "",
    val tokenContracts: List<TokenContract> = emptyList(),
    val totalSupply: String = "",
    val maxSupply: String = "",
    val circulatingSupply: String = "",
    val marketCap: String = "",
    val fdv: String = "",
    val deposit: String = "",
    val perpetualStatus: String = "",
    val tradingHours: String = "",
    val calcForTrading: String = "",
    val minimumTickSize: String = "",
    val minimumQuantity: String = "",
    val preMarketTime: String = "",
    val preMarketQuantity: String = "",
    val contractUrl: String? = null,
    val resourceUrl: String? = null,
    val pageUrl: String? = null,
    val disclaimer: String = "",
) {
    companion object {
        /**
         * The page model of the view model's [vm]. Stats are picked by their label; values the
         * view model does not load stay blank, so their rows are not shown.
         */
        @JvmStatic
        fun from(vm: TokenInfoVM, isSpot: Boolean): TokenInfoDataModel {
            fun stat(labelRes: Int): String = vm.stats.firstOrNull { it.labelRes == labelRes }?.value.orEmpty()
            val contracts = vm.contracts
            return TokenInfoDataModel(
                logoUrl = vm.logo,
                displayName = vm.name?.takeIf { it.isNotBlank() } ?: vm.symbol,
                rank = vm.rank?.let { "#$it" }.orEmpty(),
                discordUrl = vm.links.discord,
                telegramUrl = vm.links.telegram,
                twitterUrl = vm.links.twitter,
                subtitle = vm.subtitle,
                descplan = vm.description.orEmpty(),
                isSpot = isSpot,
                marketStatus = vm.marketStatus,
                marketStatusDate = vm.launchedDate.orEmpty(),
                athText = vm.ath?.value.orEmpty(),
                athDate = vm.ath?.date.orEmpty(),
                atlText = vm.atl?.value.orEmpty(),
                atlDate = vm.atl?.date.orEmpty(),
                tokenName = if (contracts.isNotEmpty()) {
                    contracts.joinToString("\n") { "${it.chain}: ${it.address}" }
                } else {
                    vm.asterChainAddress.orEmpty()
                },
                tokenContracts = contracts,
                totalSupply = stat(R.string.token_info_total_supply),
                maxSupply = stat(R.string.token_info_max_supply),
                circulatingSupply = stat(R.string.token_info_circulating_supply),
                marketCap = stat(R.string.token_info_market_cap),
                fdv = stat(R.string.token_info_fully_diluted_market_cap),
                resourceUrl = vm.links.website,
                pageUrl = vm.links.explorer,
                disclaimer = vm.dataSource.orEmpty(),
            )
        }
    }
}
