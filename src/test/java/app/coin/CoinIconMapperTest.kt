package app.coin

import com.landaza.blockchain.R
import org.junit.Assert.assertEquals
import org.junit.Test

/** The deposit and transfer screens pick a coin's icon by its name, whatever its case. */
class CoinIconMapperTest {
    @Test
    fun coinIconFollowsTheNameInAnyCase() {
        // testnet BNB, as "tBNB", shows the BNB icon (its branch is compared after uppercasing)
        assertEquals(R.drawable.dexwallet_ic_bnb, CoinIconMapper.getCoinIconRes("tBNB"))
        assertEquals(R.drawable.dexwallet_ic_usdt, CoinIconMapper.getCoinIconRes("usdt"))
        assertEquals(R.drawable.dexwallet_ic_other_coin, CoinIconMapper.getCoinIconRes("XYZ"))
    }
}
