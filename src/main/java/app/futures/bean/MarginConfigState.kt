package app.futures.bean

/**
 * The futures account's multi-asset margin setting: whether multi-asset mode is on
 * ([multiAssetsEnabled]) and whether the account joined margin across assets ([joinMargin]).
 * Null means unknown (the request failed). Callers read the mode under several names; each reads
 * the same field.
 */
data class MarginConfigState(
    var multiAssetsEnabled: Boolean? = null,
    var joinMargin: Boolean? = null,
) {
    /** The defaults-mask form some callers use: both fields unknown. */
    constructor(defaultsMask: Int) : this()

    fun multiAssetEnabled(): Boolean? = multiAssetsEnabled

    fun isMarginEnabled(): Boolean? = multiAssetsEnabled

    fun getMultiAssetMode(): Boolean? = multiAssetsEnabled

    fun getData(): Boolean? = multiAssetsEnabled

    val isEnabled: Boolean?
        get() = multiAssetsEnabled

    val multiAssetsMode: Boolean?
        get() = multiAssetsEnabled

    /** The asset mode entry is offered once the mode is known to be on. */
    val assetModeVisible: Boolean?
        get() = multiAssetsEnabled
}
