/*
 * Maps a coin code to its drawable icon. The match ignores case because the code is uppercased
 * first, so "bnb" and "BNB" give the same icon. TBNB shares the BNB icon, and any unlisted code
 * gets the generic coin icon.
 */
package app.coin

import com.landaza.blockchain.R

object CoinIconMapper {
    fun getCoinIconRes(coin: String): Int {
        val code = coin.uppercase()
        return when {
            code == "USDT" -> R.drawable.dexwallet_ic_usdt
            code == "BNB" -> R.drawable.dexwallet_ic_bnb
            code == "TBNB" -> R.drawable.dexwallet_ic_bnb
            code == "BUSD" -> R.drawable.dexwallet_ic_busd
            code == "APX" -> R.drawable.dexwallet_ic_apx
            code == "ETH" -> R.drawable.dexwallet_ic_eth
            code == "CAKE" -> R.drawable.dexwallet_ic_dapp_pancakeswap
            code == "USDC" -> R.drawable.dexwallet_ic_usdc
            code == "VUSDT" -> R.drawable.dexwallet_ic_vusdt
            code == "CUSDT" -> R.drawable.dexwallet_ic_cusdt
            else -> R.drawable.dexwallet_ic_other_coin
        }
    }
}
