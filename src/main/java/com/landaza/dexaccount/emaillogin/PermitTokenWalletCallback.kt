/*
 * Both branches treat a positive Long as a success signal and return early on null, zero or
 * negative values. The permit-token branch only navigates, and only when the host activity is
 * DexEmailLoginActivity. The wallet branch writes into the fragment's account view model: it sets
 * the wallet name and the session for the Lanvira address, on the selected chain or on Arbitrum.
 */
package com.landaza.dexaccount.emaillogin

import android.util.Log
import app.chain.ChainMapper
import com.landaza.base.track.AppEventTracker
import com.landaza.dex.datablock.DexConnectType
import com.landaza.dex.walletconnect.lanvira.LanviraWalletManager
import com.landaza.dex.walletconnect.v2.WalletConnectChains
import com.landaza.dex.walletconnect.v2.dapp.DappDelegate
import com.landaza.util.AppConfig

/**
 * Type 0 handles the permit-token result after email login. Any other type treats the value as a
 * wallet update and binds the Lanvira wallet as the session.
 */
class PermitTokenWalletCallback(private val fragment: DexEmailVerifyCodeInputFragment, private val type: Int) : (Long?) -> Unit {

    override fun invoke(permitTokenSuccess: Long?) {
        when (type) {

            0 -> {
                if (AppConfig.debugEnabled) Log.d("DexEmailVerifyCodeInputFragmentTAG", "permitTokenSuccess: $permitTokenSuccess")
                // 未成功获取PermitToken时直接返回
                if (permitTokenSuccess == null || permitTokenSuccess <= 0L) return

                AppEventTracker.logEvent("connect_input_verify_code_screen", "lanvira_permit_token_success", null)
                // creatingWallet set means this login made the wallet, so the success page is
                // shown. Otherwise the user goes straight to main.
                val isNewLogin = LanviraWalletManager.creatingWallet
                if (AppConfig.debugEnabled) Log.d("DexEmailVerifyCodeInputFragmentTAG", "permitTokenSuccess isNewLogin: $isNewLogin")
                if (isNewLogin) {
                    if (AppConfig.debugEnabled) Log.d("DexEmailVerifyCodeInputFragmentTAG", "permitTokenSuccess requireActivity() is DexEmailLoginActivity: ${fragment.requireActivity() is DexEmailLoginActivity}")
                    if (fragment.requireActivity() is DexEmailLoginActivity) {
                        (fragment.requireActivity() as DexEmailLoginActivity).showFragment(
                            DexEmailLoginSuccessFragment()
                        )
                    }
                } else {
                    if (fragment.requireActivity() is DexEmailLoginActivity) {
                        (fragment.requireActivity() as DexEmailLoginActivity).navigateToMain()
                    }
                }
            }

            else -> {
                val walletUpdate = permitTokenSuccess
                if (AppConfig.debugEnabled) Log.d(
                    "DexEmailVerifyCodeInputFragmentTAG",
                    "walletUpdate: $walletUpdate"
                )
                if (walletUpdate == null || walletUpdate <= 0L) return
                // The Arbitrum lookup runs on every call but is used only when no chain is
                // selected. first throws NoSuchElementException if no chain has that id.
                val session = WalletConnectChains.chainsById.first {

                    it.chainId == WalletConnectChains.getArbitrumChainId()

                }
                val selectChainPo = fragment.accountViewModel.selectedChain.value
                    ?: ChainMapper.toSelectChainPo(session)

                // Without a Lanvira wallet there is nothing to bind.
                val wallet = LanviraWalletManager.wallet ?: return

                if (AppConfig.debugEnabled) Log.d(
                    "DexEmailVerifyCodeInputFragmentTAG",
                    "wallet: ${wallet.address}"
                )

                // If the session already holds this wallet's address, nothing is rebound, so
                // repeated updates do not reset the session.
                if (fragment.accountViewModel.sessionAccount.value != null) {
                    val account =
                        fragment.accountViewModel.sessionAccount.value as DappDelegate.Account?
                    if (account?.address == wallet.address) return
                }
                val model = fragment.accountViewModel
                val address = wallet.address
                // The name goes into both the model field and savedStateHandle, so it survives
                // process recreation.
                model.walletName = "lanvira"
                model.savedStateHandle["walletName"] = "lanvira"
                // setSession binds the wallet address on the chosen chain under the Lanvira wallet
                // connect type.
                model.setSession(
                    selectChainPo, address, DexConnectType.LANVIRA_WALLET
                )
            }
        }

    }
}
