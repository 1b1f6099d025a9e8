package loader

import app.wallet.FundsOverviewData
import app.wallet.UserTotalWallet
import com.data.datacentral.SimpleDataBlock
import java.math.BigDecimal

/**
 * A data block of the user's wallets and their total: [loadWallets] fetches them, and the result
 * is published as one [UserTotalWallet], either the total with its list or the failure.
 */
abstract class BaseLoader : SimpleDataBlock<UserTotalWallet>() {

    /** Fetches the wallets; the block's loading steps end here. */
    open fun loadWallets() {
    }

    override fun refresh() {
        loadWallets()
    }

    /** Publishes the wallets with their summed [total]. */
    fun putValue(total: BigDecimal, wallets: List<FundsOverviewData>) {
        update(UserTotalWallet(total.toPlainString(), wallets, null))
    }

    /** Publishes a failed load: a total of "0" and the error. */
    fun notifyFailed(error: Throwable) {
        update(UserTotalWallet("0", null, error))
    }
}
