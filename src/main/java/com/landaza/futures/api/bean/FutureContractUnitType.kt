package com.landaza.futures.api.bean

/**
 * 合约单位类型
 * [COIN] base asset 标的币单位
 * [QUOTE_ASSET] quote asset 计价币种单位
 */
enum class FutureContractUnitType(val key: String) {
    /**
     * key is a separate string, so renaming an entry leaves key unchanged.
     */
    COIN("usdtFuturesCoin"),
    QUOTE_ASSET("usdtFuturesUSDT"),
}
