package com.landaza.dexaccount.devrive

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.format.TimeUtils as ChainIdConverter
import com.teltevo.exception.RequestFailedException
import com.google.gson.reflect.TypeToken
import com.landaza.base.manager.LoginManager
import com.landaza.dex.datablock.DexConnectType
import com.landaza.dex.walletconnect.WalletConnectV2
import com.landaza.dex.walletconnect.v2.dapp.ApproveAgentTypeData
import com.landaza.dexaccount.devrive.model.AgentPo
import com.landaza.dexcore.datablock.CurrentConnectPo
import com.landaza.network.awaitThrows
import com.landaza.util.BuildConfig
import com.landaza.util.model.BaseViewModel
import connect.ConnectDataBlock
import dispatch.CurrentConnectBlock
import app.dapp.DappJsonParser
import locator.ServiceLocator
import flag.FlagHolder
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger

class ApproveAgentViewModel(val savedStateHandle: SavedStateHandle) : BaseViewModel() {

    private companion object {
        /**
         * Server error codes meaning the derived agent is no longer authorized; only these
         * clear the agent state. Every other business error is treated as transient and
         * leaves the current state untouched.
         */
        val invalidAgentErrorCodes = setOf(
            "9000000002",
            "9000000007"
        )
    }

    var currentConnect: CurrentConnectPo? = savedStateHandle["currentConnect"]
    private var checkJob: Job? = null
    val agentsLiveData = MutableLiveData<List<AgentPo>>()
    val bindResultLiveData = MutableLiveData<Boolean>()
    val tradingEnabledLiveData = MutableLiveData<Boolean>()
    /**
     * Restored from saved state so that an onSignResult arriving after process recreation still
     * finds the type data. The safe cast yields null for a missing or differently typed entry,
     * which onSignResult then reports as an error.
     */
    private var currentTypeData: ApproveAgentTypeData? = savedStateHandle.get<Any>("currentTypeData") as? ApproveAgentTypeData
    /**
     * Stays 0 until a signature request goes pending.
     */
    var requestId: Long = savedStateHandle["requestId"] ?: 0

    /**
     * Submits the signed approval, then records the bound agent and publishes it.
     */
    private suspend fun bindAgentInternal(signature: String, address: String, typeData: ApproveAgentTypeData, chainId: Long) {
        // A failure here throws before any local state changes; callers report it through
        // setError.
        AgentHelper.postApproveAgent(
            typeData = typeData,
            userAddress = address,
            chainId = chainId,
            signature = signature
        )
        val agent = AgentPo(
            agentAddress = typeData.agentAddress,
            agentName = typeData.agentName,
            expired = typeData.expired
        )
        val success = AgentApproveManager.updateAgentBind(address, listOf(agent))
        // The agent list is posted whether or not the local update succeeded; bindResultLiveData
        // carries that outcome.
        agentsLiveData.postValue(listOf(agent))
        bindResultLiveData.postValue(success)
        FlagHolder.setFlag(success)
    }

    /**
     * Restores the persisted connection snapshot while a user is logged in and republishes
     * it; returns null when nobody is logged in or no snapshot can be read.
     */
    private suspend fun recoverPersistedConnect(): CurrentConnectPo? {
        if (!LoginManager.isLoggedIn()) return null
        val snapshot = withContext(Dispatchers.IO) {
            runCatching {
                // A failed read or a value of another type both become null through runCatching.
                CurrentConnectBlock().read(ConnectDataBlock.KEY_CURRENT_CONNECT_DATA_KEY) as CurrentConnectPo?
            }.getOrNull()
        } ?: return null
        // Republishes the recovered snapshot so observers of ConnectDataBlock see it. This is
        // skipped when no instance is registered.
        ServiceLocator.get(ConnectDataBlock::class.java)?.postValue(snapshot)
        return snapshot
    }

    /**
     * Asks the server whether the locally derived agent of [address] is still authorized.
     * - `data == true`              →  agent valid, write agent into LiveData.
     * - `data == false`             →  agent invalid, post an empty list.
     * - `data == null`              →  ambiguous, do NOT postValue; leave state.
     * - `RequestFailedException`    →  only explicit invalid-agent business error
     *                                  codes (9000000002 / 9000000007) clear the
     *                                  state. Every other business error is
     *                                  transient: leave state, log reason.
     * - `NoSuchElementException`    →  derived key missing, post an empty list.
     * - other exceptions (network)  →  treat as transient, do NOT clear state.
     */
    fun checkAgentValid(address: String) {
        // A check already in flight makes this call a no-op; it is dropped, not queued, so only
        // one validity request runs at a time.
        if(checkJob?.isActive == true) return

        checkJob = viewModelScope.launch {
            var agent: String? = null
            try {
                agent = DerivedKeyManager.addressFor(address)
                val data: Boolean? = AgentValidator.checkAgentValid(agent, address)
                    .subscribeOn(Schedulers.io())
                    .awaitThrows()
                when (data) {
                    true -> agentsLiveData.postValue(listOf(AgentPo(agentAddress = agent)))
                    false -> {
                        AppLogger.logWarn("ApproveAgentViewModel", "agent invalid per server: address=$address agent=$agent")
                        agentsLiveData.postValue(emptyList())
                    }
                    null -> {
                        // null is ambiguous, keep caller state
                        AppLogger.logWarn("ApproveAgentViewModel", "checkAgentValid got null result, ambiguous, state unchanged: address=$address agent=$agent")
                    }
                }
            } catch (e: NoSuchElementException) {
                // derived key missing, agent cannot be used at all
                AppLogger.logWarn("ApproveAgentViewModel", "derived key missing, agent unavailable: address=$address msg=${e.message}")
                agentsLiveData.postValue(emptyList())
            } catch (e: RequestFailedException) {
                // RequestFailedException extends Exception; branch before the generic handler
                // and only clear on explicit invalid-agent error codes.
                if (e.errorCode in invalidAgentErrorCodes) {
                    AppLogger.logWarn("ApproveAgentViewModel", "agent invalid per server error code: address=$address errorCode=${e.errorCode} tip=${e.tip} msg=${e.message}")
                    if (BuildConfig.DEBUG) {
                        Log.d("ApproveAgentViewModel", "checkAgentValid agent-invalid error: ${e.message}")
                    }
                    agentsLiveData.postValue(emptyList())
                } else {
                    AppLogger.logWarn("ApproveAgentViewModel", "checkAgentValid transient business error, state unchanged: address=$address errorCode=${e.errorCode} tip=${e.tip} msg=${e.message}")
                    if (BuildConfig.DEBUG) {
                        Log.d("ApproveAgentViewModel", "checkAgentValid transient business error: ${e.message}")
                    }
                }
            } catch (e: Exception) {
                // transient network / unknown error, keep caller state
                AppLogger.logWarn("ApproveAgentViewModel", "checkAgentValid failed (network/unknown), state unchanged: address=$address msg=${e.message}")
                if (BuildConfig.DEBUG) {
                    Log.d("ApproveAgentViewModel", "checkAgentValid error: ${e.message}")
                }
            }
        }
    }

    /**
     * Fetches the connected wallet's agent list: the server's check of the derived agent of the
     * current connection's address, which posts it to agentsLiveData. Without an address nothing runs.
     */
    fun getAccounts() {
        currentConnect?.address?.takeIf { it.isNotBlank() }?.let { checkAgentValid(it) }
    }

    fun startApproveAgent(currentConnect: CurrentConnectPo?) {
        viewModelScope.launch {
            val po = currentConnect ?: recoverPersistedConnect()
            // The session state is only queried for WalletConnect, and on IO. Every other connect
            // type counts as open.
            val wcSessionClosed = if (po?.dexConnectType == DexConnectType.WALLETCONNECT) {
                withContext(Dispatchers.IO) { WalletConnectV2.isSessionClosed() }
            } else {
                false
            }
            // A usable wallet needs a non-blank address, a connect type and, for WalletConnect, an open session
            val target = po?.address?.ifBlank { null }?.let { address ->
                val connectType = po.dexConnectType
                // Rejects a missing connect type and a closed WalletConnect session. A blank
                // address was already mapped to null above.
                if (connectType != null && (connectType != DexConnectType.WALLETCONNECT || !wcSessionClosed)) {
                    ApproveDispatchTarget(po, address, connectType)
                } else {
                    null
                }
            }
            if (target == null) {
                val connectType = po?.dexConnectType
                val hasAddress = !po?.address.isNullOrBlank()
                if (BuildConfig.DEBUG) {
                    Log.d("ApproveAgentViewModel", "startApproveAgent aborted: connectType=$connectType, hasAddress=$hasAddress, wcSessionClosed=$wcSessionClosed")
                }
                AppLogger.logError("ApproveAgentViewModel", "enable trading aborted: wallet unavailable(wcSessionClosed=$wcSessionClosed)", null)
                // Set directly rather than posted, since this block runs on viewModelScope's main
                // dispatcher. The loading indicator was never shown on this path.
                tradingEnabledLiveData.value = false
                return@launch
            }
            val connectType = target.connectType
            val connect = target.connect
            // Kept both in memory and in saved state so a recreated view model resumes with the
            // same connection.
            this@ApproveAgentViewModel.currentConnect = connect
            savedStateHandle["currentConnect"] = connect
            val address = target.address
            showLoading()
            try {
                // Cancels any running validity check before signing, so a late true/false result
                // cannot overwrite the agent list that the new bind is about to post.
                checkJob?.cancel()
                val typeData = AgentHelper.createAgentKey(address)
                currentTypeData = typeData
                savedStateHandle["currentTypeData"] = typeData
                val chainId = ChainIdConverter.convert(connect.chainId)
                when (val result = AgentHelper.signForApproveAgent(address, typeData, chainId, connectType)) {
                    is SignResult.Failure -> throw result.error
                    is SignResult.Pending -> {
                        // Pending means the signature arrives later through onSignResult. The
                        // request id and the type data saved above both go into saved state so
                        // they survive until then.
                        requestId = result.requestId
                        savedStateHandle["requestId"] = requestId
                    }
                    is SignResult.Success -> bindAgentInternal(
                        result.signature,
                        address,
                        typeData,
                        ChainIdConverter.convert(target.connect.chainId)
                    )
                }
            } catch (e: Throwable) {
                if (BuildConfig.DEBUG) {
                    Log.d("ApproveAgentViewModel", "startApproveAgent error: ${e.message}")
                }
                AppLogger.logError("ApproveAgentViewModel", "startApproveAgent error", e)
                setError(e)
            } finally {
                // Runs on the Pending path too, so loading is hidden while the wallet is still
                // signing.
                hideLoading()
            }
        }
    }

    fun onSignResult(signature: String, address: String, currentConnect: CurrentConnectPo) {
        viewModelScope.launch {
            try {
                // onSignResult only works after startApproveAgent has built and stored the type
                // data. Otherwise it fails here and the error goes through setError.
                val typeData = currentTypeData ?: throw NullPointerException("Don't get currentTypeData")
                // The incoming signature is a raw payload; only the extracted signature is sent to
                // the server.
                val realSignature = DappJsonParser.extractSignature(signature)
                val chainId = ChainIdConverter.convert(currentConnect.chainId)
                bindAgentInternal(realSignature, address, typeData, chainId)
            } catch (e: Exception) {
                setError(e)
            } finally {
                hideLoading()
            }
        }
    }
}
