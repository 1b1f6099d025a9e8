package com.landaza.dexasset.deposit.viewmodel

/** The shared base of the deposit and withdraw view models under the name these callers use: the same class as [DepositWithdrawViewmodel]. */
typealias DexAssetBaseViewModel = DepositWithdrawViewmodel
