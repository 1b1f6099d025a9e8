package app.futures.bean

/**
 * The futures account's multi-asset margin setting: whether the server offers multi-asset margin
 * ([multiAssetMarginEnable], from the latest config) and whether the account is in multi-asset mode
 * ([multiAssetsEnabled], the join-margin answer, also set as [joinMargin]).
 * Null means unknown (the request failed). Callers read each under several names.
 */
data class MarginConfigState(
    var multiAssetMarginEnable: Boolean? = null,
    var multiAssetsEnabled: Boolean? = null,
) {
    /** The defaults-mask form some callers use: both fields unknown. */
    constructor(defaultsMask: Int) : this()

    var joinMargin: Boolean?
        get() = multiAssetsEnabled
        set(value) {
            multiAssetsEnabled = value
        }

    /** Whether the margin type is isolated; null while unknown. */
    var isolated: Boolean? = null

    fun multiAssetEnabled(): Boolean? = multiAssetMarginEnable

    fun isMarginEnabled(): Boolean? = multiAssetsEnabled

    fun getMultiAssetMode(): Boolean? = multiAssetsEnabled

    fun getData(): Boolean? = multiAssetMarginEnable

    val isEnabled: Boolean?
        get() = multiAssetsEnabled

    val multiAssetsMode: Boolean?
        get() = multiAssetsEnabled

    /** The asset mode entry is offered once the server offers the mode. */
    val assetModeVisible: Boolean?
        get() = multiAssetMarginEnable
}

/** The copy under the name some callers give the mode: [MarginConfigState.joinMargin] is [MarginConfigState.multiAssetsEnabled]. */
fun MarginConfigState.copy(joinMargin: Boolean?): MarginConfigState = copy(multiAssetsEnabled = joinMargin)
