package wallet

/** One row of the spot funds list under the name DexSpotFundsFragment uses: the same class as [app.wallet.AssetRow]. */
typealias FundsSpotAssetBean = app.wallet.AssetRow
