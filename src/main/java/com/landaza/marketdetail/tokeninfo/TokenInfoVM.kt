/*
 * Holds the ready-to-display values for a token's info screen: optional text and price extremes,
 * stat rows, contracts, links and market status.
 */
package com.landaza.marketdetail.tokeninfo

import androidx.annotation.StringRes
import com.landaza.common.R

/**
 * launchedDate, contracts, asterChainAddress and marketStatus have defaults, so callers may omit
 * them, and both label ids default to common string resources.
 */
data class TokenInfoVM(
    val name: String?,
    val symbol: String,
    val logo: String?,
    val rank: Int?,
    val subtitle: String,
    val launchedDate: String? = null,
    val description: String?,
    val ath: TokenPricePoint?,
    val atl: TokenPricePoint?,
    /** Labels for the ATH / ATL value rows. */
    @StringRes val athLabelRes: Int = R.string.token_info_all_time_high,
    @StringRes val atlLabelRes: Int = R.string.token_info_all_time_low,
    val stats: List<TokenStat>,
    val contracts: List<TokenContract> = emptyList(),
    val asterChainAddress: String? = null,
    val links: TokenLinks,
    val dataSource: String?,
    val marketStatus: TokenMarketStatus? = null,
)
