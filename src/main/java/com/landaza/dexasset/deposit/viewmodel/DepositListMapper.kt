package com.landaza.dexasset.deposit.viewmodel

/** The function StateActionAdapter.apply(value) calls for kind 19, its result read as a List (app/adapters/StateActionAdapter.java). */
interface DepositListMapper {
    fun invoke(value: Any?): Any?
}
