package com.landaza.dexasset.withdraw.viewmodel

import java.math.BigInteger

/**
 * 出金コスト見積もり処理入力のクラス定義。
 *
 * @property gasPrice ガス代
 * @property basePrice 基本代
 * @property maxPriorityFeePerGas 最大優先手数料
 */
data class EstimateWithdrawFeeInput(
    @JvmField var gasPrice: BigInteger = BigInteger.ZERO,
    @JvmField var basePrice: BigInteger = BigInteger.ZERO,
    @JvmField var maxPriorityFeePerGas: BigInteger = BigInteger.ZERO,
)
