/*
 * Implements DexWallet by passing each call on to whatever service the locators hold at that
 * moment. EntityLocator supplies the symbol, ticker and status streams. The dex service from
 * DexServiceLocator handles session actions and events. The ConnectionService value supplies the
 * address, chain id and connect type. Nothing is cached here, so every call looks its service up
 * again. When a service is absent, the observable getters and getSigner return null, observeEvents
 * gives an empty flow, string getters give an empty string or null, and the boolean checks give
 * false.
 */
package com.landaza.launcher.dex.di

import android.app.Application
import android.content.Context
import android.net.Uri
import app.auth4.AuthenticateStatus
import app.block2.CommonIpCheckBlock
import com.landaza.dex.datablock.DexConnectType
import com.landaza.dex.walletconnect.v2.ChainRegistry
import com.landaza.finance.widgets.dialogs.DexDepositSelectionDialog
import com.landaza.util.ext.findActivity
import app.deeplink.DeepLinkHandler
import app.grid.api.DexWallet
import dex.service.DexServiceLocator
import dispatch.ConnectionService
import app.locator.entity.EntityLocator
import okhttp3.Interceptor
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import locator.ServiceLocator
import response.ResponseWrapper
import router.RouteBuilder

class DexApiServiceImpl : DexWallet {

	override fun observeAccountState(): Observable<String>? {
		return EntityLocator.find()?.streamSymbols()
	}

	override fun observeBalance(type: String): Observable<ResponseWrapper<String>>? {
		return EntityLocator.find()?.streamTicker(type)
	}

	override fun observeNetwork(): Observable<String>? {
		return EntityLocator.find()?.streamStatus()
	}

	override fun disconnect() {
		DexServiceLocator.dexService?.disconnect()
	}

	override fun getProviderName(): String {
		// A missing service yields an empty string rather than null.
		return DexServiceLocator.dexService?.getAddress() ?: ""
	}

	override fun observeUserInfo(): Observable<ResponseWrapper<AuthenticateStatus>>? {
		return DexServiceLocator.dexService?.getEvents()
	}

	override fun isConnected(): Boolean {
		// Whether the session is a sub-account (the service's isSupported: childAccount), as the withdraw screens read it
		// ("client_sub_account", isSubAccountDisabled); the agent the service's isConnected holds is isSupported's here.
		// Comparing with true turns a missing service into false.
		return DexServiceLocator.dexService?.isSupported() == true
	}

	override fun getAddress(): String? {
		return ServiceLocator.get(ConnectionService::class.java)?.value?.address
	}

	override fun getChainId(): String? {
		return ServiceLocator.get(ConnectionService::class.java)?.value?.chainId
	}

	override suspend fun requestAccounts() {
		DexServiceLocator.dexService?.logout()
	}

	override fun getSigner(): Interceptor?{
		return DexServiceLocator.dexService?.getAccount()
	}

	override fun observeEvents(): Flow<Unit> {
		// Each non-null state value becomes one Unit, and null states are dropped, so collectors
		// learn only that a state arrived; with no service the returned flow completes at once.
		return DexServiceLocator.dexService?.state?.filterNotNull()?.map { Unit } ?: kotlinx.coroutines.flow.emptyFlow()
	}

	override fun switchChain(context: Context, chainId: String, source: String) {
		// Read once, so the branch below and the values it uses come from one snapshot.
		val po = ServiceLocator.get(ConnectionService::class.java)?.value
		// Lanvira wallets open a route page. Every other connect type, including no connection at
		// all, gets the deposit selection dialog.
		if (po?.dexConnectType?.isLanviraWallet() == true) {
			RouteBuilder().apply {
				path = "/dex/depositLanvira"
			}.start(context)
		} else {
			// When no activity or fragment manager is found, nothing is shown and the call just
			// returns.
			context.findActivity()?.supportFragmentManager?.let {
				DexDepositSelectionDialog.DepositDialogFactory.create(chainId, source)
					.showDialog(it, "DepositSelectionDialog")
			}
		}

	}



	override fun isSupported(): Boolean {
		// Both conditions must hold: a stored address of at least one character and a dex service
		// whose isConnected is true, so an empty address gives false even with a connected
		// service.
		return !ServiceLocator.get(ConnectionService::class.java)?.value?.address.isNullOrEmpty() && DexServiceLocator.dexService?.isConnected() == true
	}


	override fun getWalletName(): String {
		// The current chain id is looked up in ChainRegistry.networks; a null or unknown id gives
		// an empty string.
		return (ChainRegistry.networks[getChainId()]?.a) ?: ""
	}

	override fun isInstalled(): Boolean {
		val checkIpResult = ServiceLocator.get(CommonIpCheckBlock::class.java)?.value
		// True only when the IP check block exists and its orderLimit is true.
		return checkIpResult?.orderLimit == true
	}

	override fun openWallet(context: Context, deeplink: String): Boolean {
		val uri = Uri.parse(deeplink)
		// A deeplink with no path is parsed with an empty path.
		val pageJumpParams = DeepLinkHandler.parseAppLink(uri, uri.path ?: "")
		// Returns true only after a route has been started; links that parse to null start nothing
		// and return false.
		return if (pageJumpParams != null) {
			RouteBuilder().apply {
				path = pageJumpParams.path
				pageJumpParams.params.forEach { (key, value) ->
					addParam(key, value)
				}
				// A flag is added only when the parsed link carries one.
				pageJumpParams.flag?.let {
					addFlags(it)
				}
			}.start(context)
			true
		} else false
	}

	override fun connect(application: Application, source: String) {
		DeepLinkHandler.openDeepLink(application, source)
	}

	override fun getConnectType(): DexConnectType? {
		return ServiceLocator.get(ConnectionService::class.java)?.value?.dexConnectType
	}
}
