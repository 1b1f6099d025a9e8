package com.landaza.futures.history

import app.block.ContractUnitHolder
import com.landaza.futures.api.bean.FutureContractUnitType
import java.util.Optional

/** The futures history screens' stored settings: the contract unit mode the account's unit block holds. */
object HistoryRepository {

    /** Empty while no unit is stored yet (FutureHistoryActivity then falls back to COIN). */
    @JvmStatic
    fun getFutureContractMode(): Optional<FutureContractUnitType> =
        Optional.ofNullable(ContractUnitHolder.getUnitType())
}
