package com.landaza.base.consts

import com.landaza.common.R

/**
 * Server error codes the app handles in one place: NetworkErrorHandler shows each one's dialog
 * (title, then message) unless it is selfProcess; ResponseErrorInterceptor watches the region codes.
 */
enum class Errors(
    val code: String,
    val selfProcess: Boolean = false,
    val titleRes: Int? = null,
    val messageRes: Int? = null,
) {
    RestrictRegionPerpError("099067", messageRes = R.string.dex_register_restrict_region),
    RestrictRegionSpotError("099068", messageRes = R.string.dex_register_restrict_region),
}
