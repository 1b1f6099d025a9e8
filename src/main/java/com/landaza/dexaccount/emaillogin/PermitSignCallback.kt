package com.landaza.dexaccount.emaillogin

import androidx.lifecycle.viewModelScope
import com.landaza.dex.walletconnect.lanvira.LanviraWalletManager
import kotlinx.coroutines.launch

/**
 * Receives the deposit address ([DepositAddressObserver]) and has the Lanvira wallet sign the token's
 * permit for it (EIP-712, with the fixed allowance, nonce and deadline that the token-permit request
 * sends); the signature goes on to that request through [SignMessageCallback]. Without a wallet or a
 * signature, loading ends and the login fails (-1L).
 */
class PermitSignCallback(
    private val viewModel: DexEmailLoginViewModel,
    private val chainId: Int,
    private val name: String,
    private val tokenName: String,
    private val version: String,
) : (String) -> Unit {

    override fun invoke(depositAddress: String) {
        val owner = LanviraWalletManager.wallet?.address
        viewModel.viewModelScope.launch {
            val signature = owner?.let {
                runCatching { LanviraWalletManager.signTypedDataRaw(it, permitTypedData(it, depositAddress)) as? String }.getOrNull()
            }
            if (signature.isNullOrEmpty()) {
                viewModel.hideLoading()
                viewModel.loginResult.postValue(-1L)
                return@launch
            }
            SignMessageCallback(viewModel, chainId, name, tokenName, version).invoke(signature)
        }
    }

    private fun permitTypedData(owner: String, spender: String): String =
        """{"types":{"EIP712Domain":[{"name":"name","type":"string"},{"name":"version","type":"string"},""" +
            """{"name":"chainId","type":"uint256"}],"Permit":[{"name":"owner","type":"address"},""" +
            """{"name":"spender","type":"address"},{"name":"value","type":"uint256"},{"name":"nonce","type":"uint256"},""" +
            """{"name":"deadline","type":"uint256"}]},"primaryType":"Permit",""" +
            """"domain":{"name":"$name","version":"$version","chainId":$chainId},""" +
            """"message":{"owner":"$owner","spender":"$spender",""" +
            """"value":"115792089237316195423570985008687907853269984665640564039457584007913129639935",""" +
            """"nonce":"0","deadline":"2713824000"}}"""
}
