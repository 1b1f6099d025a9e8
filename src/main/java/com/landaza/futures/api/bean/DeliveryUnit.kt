package com.landaza.futures.api.bean

/***
 * CONT  : unit is contract.
 * COIN : unit is coin.
 * describe the unit of delivery quantity.
 */
enum class DeliveryUnit {
    CONT,
    COIN,
    
    /**
     * The semicolon ends the entry list so the functions can follow.
     */
    ;

    fun isCoin() = this == COIN
    fun isCont() = this == CONT
    
    companion object {
    }
}
