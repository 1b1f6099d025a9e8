package com.landaza.dexaccount.account.viewmodel

import android.util.Log
import androidx.compose.animation.g0_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import codec.Base58Codec
import com.teltevo.exception.AquariusNetworkException
import com.teltevo.exception.NetworkException
import com.teltevo.exception.RequestFailedException
import com.data.datacentral.DataCentral
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.manager.LoginManager
import com.landaza.base.track.AppEventTracker
import com.landaza.dex.datablock.DexConnectType
import com.landaza.dex.walletconnect.WalletConnectV2
import com.landaza.dex.walletconnect.v2.ChainRegistry
import com.landaza.dex.walletconnect.v2.dapp.ApproveAgentTypeData
import com.landaza.dex.walletconnect.v2.dapp.DappDelegate
import com.landaza.dexaccount.account.AccountStateStore
import com.landaza.dexaccount.account.NonceType
import com.landaza.dexaccount.account.LoginResponseType
import com.landaza.dexaccount.account.beans.LoginRespPo
import com.landaza.dexaccount.account.beans.Web3NoncePo
import com.landaza.dexaccount.conncet.vo.SelectChainPo
import com.landaza.dexaccount.devrive.AgentHelper
import com.landaza.dexaccount.devrive.AgentValidator
import com.landaza.dexaccount.devrive.BooleanResultToken
import com.landaza.dexaccount.devrive.DerivedKeyManager
import com.landaza.dexaccount.devrive.SignResult
import com.landaza.dexcore.datablock.CurrentConnectPo
import com.landaza.dexcore.track.FundTracker
import com.landaza.network.NetworkClient
import com.landaza.network.await
import com.landaza.network.awaitSingle
import com.landaza.network.awaitThrows
import com.landaza.dexaccount.account.AccountApi
import com.landaza.util.AppConfig
import com.landaza.util.JsonUtils
import com.landaza.util.model.BaseViewModel
import com.valtatix.android.CoreClient
import com.valtatix.appkit.client.AppKit
import com.valtatix.appkit.client.Modal
import app.dapp.DappJsonParser
import dispatch.ConnectionService
import dispatch.LambdaDispatcher
import encoding.ByteEncoder
import app.format.TimeUtils
import io.sentry.android.core.b1_2
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLogger as ErrorLogger
import app.observer2.ResultObserver
import org.web3j.utils.Numeric
import prefs.LoginState
import app.prefs.types.SecureStore
import app.prefs.types.SessionCleaner
import app.account.provider.AccountHolder
import app.locator2.ReferralPrefs
import app.bridge3.ServiceLocator
import app.settings2.StorageManager
import app.domain.UrlBuilder
import user.UserState

/**
 * Login UI state.
 *
 * Stores:
 * 1. Nonce info for wallet signing.
 * 2. API call state.
 * 3. Error info.
 */
class DexAccountViewModel(
    @JvmField
    val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    // region LiveData
    // Nonce data.
    @JvmField
    val nonce = MutableLiveData<Web3NoncePo>(
        savedStateHandle["nonceLiveData"] ?: Web3NoncePo.EMPTY
    )

    // Nonce loading error.
    @JvmField
    val nonceError = MutableLiveData<Throwable?>()

    // Authorization errors.
    val agentLoginError = MutableLiveData<Throwable?>()

    // Logout errors.
    val logoutError = MutableLiveData<Throwable?>()

    // Verification code.
    val verifyCode = MutableLiveData<String?>()

    // Selected chain.
    val selectedChain = MutableLiveData<SelectChainPo?>(savedStateHandle["selectedChain"])

    // Session payload, persisted in the saved state.
    val sessionData = MutableLiveData<DappDelegate.Account?>(savedStateHandle["sessionData"])

    // Session account.
    val sessionAccount = sessionData

    // Connect step flow: connect wallet -> sign -> agent login.
    @JvmField
    val stepState = MutableLiveData<ConnectStep>(
        savedStateHandle.get<ConnectStep>("stepState") ?: ConnectStep.SelectChain
    )

    // Wallet pairing error.
    val pairingError = MutableLiveData<Throwable?>()

    // Whether the user accepted the connect agreement (the connect screen keeps it observed).
    val agreementAccepted = MutableLiveData<Boolean>()

    // Wallet connect type.
    var connectType: DexConnectType = DexConnectType.valueOf(
        savedStateHandle["connectType"] ?: DexConnectType.WALLETCONNECT.name
    )

    // Wallet display name.
    var walletName: String? = savedStateHandle["walletName"]

    // Current signing request id.
    var requestId: Long = savedStateHandle["requestId"] ?: 0L
        private set

    // Start time of the current login attempt (0 = none); a restarted login step resets it.
    var loginStartTime: Long = 0L

    // Current agent approval payload.
    var currentTypeData: ApproveAgentTypeData? =
        savedStateHandle.get<Any>("currentTypeData") as? ApproveAgentTypeData

    // agent login job, used to skip repeated login requests.
    private var agentLoginJob: Job? = null
    // endregion

    // region Login state management =======================================================================================
    /**
     * Request agent registration status (with one retry for transient network errors).
     *
     * Behavior:
     * 1. Send agent validation request.
     * 2. Retry once after 1.5 s on NetworkException (except for request failed).
     * 3. Throw RequestFailedException if the server rejects the request.
     *
     * Parameters:
     * @param currentAgent Current agent address.
     * @param walletAddress Wallet address.
     *
     * @return the server's validation result.
     * @throws RequestFailedException if the server rejects the request.
     * @throws NetworkException if request fails.
     */
    @Throws(RequestFailedException::class, NetworkException::class)
    private suspend fun agentValidationWithRetry(
        currentAgent: String, walletAddress: String
    ): Boolean? {
        return try {
            AgentValidator.checkAgentValid(currentAgent, walletAddress).awaitThrows()
        } catch (exception: NetworkException) {
            // RequestFailedException is a NetworkException but means the server rejected the
            // request. It is rethrown without a retry, and checkDerivedKeyValid turns it into
            // EnableTradingSignature.
            if (exception is RequestFailedException) {
                throw exception
            }
            // Only one retry is made, after 1.5 s. If the second request also fails, the exception
            // goes to the caller, which posts it to pairingError.
            delay(1500L)
            AgentValidator.checkAgentValid(currentAgent, walletAddress).awaitThrows()
        }
    }

    /**
     * Finalize login success (storage + logging + state update).
     *
     * Storage:
     * 1. userId stored.
     * 2. token stored.
     * 3. half_token cleared.
     *
     * Runtime state updates:
     * 1. Save the current connection.
     * 2. Clear nonce cache.
     * 3. Update global login state to logged-in.
     */
    private fun handleLoginSuccess(loginResult: LoginRespPo, isAgentAuth: Boolean) {
        if (AppConfig.debugEnabled) {
            Log.d(
                "DexAccountViewModel",
                "handle login success: ${loginResult.userId}"
            )
        }

        // Store identity fields for login state and API calls.
        val context = StorageManager.getInstance()
        SecureStore.writeSecure("userId", loginResult.userId, context)
        val storedToken = loginResult.token
        // Clear half_token and keep a single token.
        SecureStore.writeSecure("half_token", "", context)
        SecureStore.writeSecure("token", storedToken, context)

        LoginState.isLoggedIn(StorageManager.getInstance())
        // Clear referral flags when a code was entered.
        val code = verifyCode.value
        // Referral flags are cleared only when a verification code was entered.
        if (!code.isNullOrEmpty()) {
            ReferralPrefs.clearBindReferralNeeded(StorageManager.getInstance())
        }

        // Persist the current wallet connection state after login.
        val address = sessionAccount.value?.address
        val chainId = sessionAccount.value?.chainId
        if (AppConfig.debugEnabled) {
            Log.d(
                "DexAccountViewModel",
                "Login success: $address chainId: $chainId connectType: $connectType"
            )
        }
        // Missing session fields are stored as empty strings, and walletName may be null.
        val currentConnectData = CurrentConnectPo(
            sessionAccount.value?.address ?: "",
            sessionAccount.value?.chainId ?: "",
            connectType,
            sessionAccount.value?.chainNamespace ?: "",
            walletName
        )
        // The state store is loaded before the connection service is looked up.
        AccountStateStore.sessionStateFlow
        // If no connection service is returned, the connection is not saved, but login still
        // finishes.
        DataCentral.getService(ConnectionService::class.java, true)?.let { block ->
            val dataBlock = block as ConnectionService
            val currentConnectJson = JsonUtils.toJson(
                currentConnectData
            )
            if (AppConfig.debugEnabled) {
                Log.d("DexAccountViewModel", "Save CurrentConnectDataBlock: $currentConnectJson")
            }
            dataBlock.setValue(
                currentConnectData
            )
        }

        // Clear nonce state.
        nonce.postValue(
            Web3NoncePo.EMPTY
        )
        // The user state is updated last, after storage and the connection have been written.
        LoginManager.setUserState(
            UserState(sessionAccount.value?.address ?: "", true, isAgentAuth)
        )
    }

    /**
     * Check derived key state.
     *
     * Case mapping:
     * Case 1: Agent registration network error -> post pairing error.
     * Case 2: No derived key yet or agent not valid -> enable trading.
     * Case 3: Agent valid -> agent login.
     */
    fun checkDerivedKeyValid() {
        val address = sessionAccount.value?.address ?: return
        // Agent registration check + derived key validation, with one retry.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val agentAddress = DerivedKeyManager.addressFor(address)

                val registered = agentValidationWithRetry(agentAddress, address)
                // A null result is handled like false, so an empty response also leads to a new
                // trading signature.
                val nextStep = if (registered == true) {
                    ConnectStep.AgentLogin
                } else {
                    ConnectStep.EnableTradingSignature
                }
                updateCurrentStep(nextStep)
            } catch (e: NoSuchElementException) {
                if (AppConfig.debugEnabled) {
                    Log.d(
                        "DexAccountViewModel",
                        "Derived key not available for address: $address message: ${e.message}, will generate a new derived key"
                    )
                }
                updateCurrentStep(
                    ConnectStep.EnableTradingSignature
                )
                return@launch
            } catch (e: RequestFailedException) {
                if (AppConfig.debugEnabled) {
                    Log.d(
                        "DexAccountViewModel", "Agent validation check failed: ${e.message}, will generate a new derived key"
                    )
                }
                updateCurrentStep(
                    ConnectStep.EnableTradingSignature
                )
                return@launch
            } catch (e: NetworkException) {
                if (AppConfig.debugEnabled) {
                    Log.d(
                        "DexAccountViewModel",
                        "Agent validation check network error: ${e.message}"
                    )
                }
                // A network failure leaves the step unchanged and only reports the error.
                pairingError.postValue(e)
            }
        }
    }

    /**
     * Request signature.
     *
     * Behavior:
     * 1. Update step to RequestSignature unless trading signature or agent login is already under way.
     */
    fun requestSignatureIfNeeded() {
        // This keeps a late call from moving the flow back to RequestSignature while a trading
        // signature or agent login is under way.
        if (stepState.value != ConnectStep.EnableTradingSignature &&
            stepState.value != ConnectStep.AgentLogin &&
            stepState.value != ConnectStep.EnableTradingSigning
        ) {
            updateCurrentStep(
                ConnectStep.RequestSignature
            )
        }
    }

    fun getTrackChainNamespace(): String {
        // The session namespace takes priority, and the selected chain is used only when no
        // session namespace exists.
        val namespace = sessionAccount.value?.chainNamespace ?: getSelectedChain()?.namespace
        return FundTracker.normalizeEcosystem(namespace)
    }

    /** The wallet the connection comes from, as the connect reports name it (trackConnectError hands walletName there). */
    val connectSource: String? get() = walletName

    /** The connected session's address, or null before a session. */
    fun getWalletAddress(): String? = sessionAccount.value?.address
    // endregion

    // region User actions
    // Currently selected chain (Java's name for it: selectedChain's getter is getSelectedChain).
    @JvmName("getSelectChain")
    fun getSelectedChain(): SelectChainPo? {
        return selectedChain.value
    }

    /**
     * Wallet login submit.
     *
     * Parameters:
     * @param address Wallet address.
     * @param signature Signature.
     * @param agentCode Agent code.
     * @param chainId Current chain id.
     * @param verifyCode Optional verification code.
     *
     */
    fun submitLogin(
        address: String,
        signature: String,
        agentCode: String,
        chainId: String,
        verifyCode: String?
    ) {
        // Fail fast on missing login inputs.
        if (address.isEmpty() || signature.isEmpty() || chainId.isEmpty()) {
            // Missing inputs return without posting an error. An empty agentCode is still sent.
            return
        }

        if (AppConfig.debugEnabled) {
            Log.d(
                "DexAccountViewModel",
                "login walletAddress: $address, signature: $signature, agentCode: $agentCode, chainID: $chainId"
            )
        }

        // For Solana, the wallet's signature result goes through extractSignature before it is
        // sent.
        val solanaSign = getSelectedChain()?.namespace == "solana"
        val finalSignature = if (solanaSign) {
            DappJsonParser.extractSignature(signature)
        } else {
            signature
        }

        val loginUrl = UrlBuilder.build(
            "/bapi/futures/v1/public/future/web3/ae/login"
        )
        val requestBody = mutableMapOf<String, String>(
            "agentCode" to agentCode,
            "signature" to finalSignature,
            "sourceAddr" to address,
            "sourceCode" to "",
            "chainId" to chainId
        )
        if (solanaSign) {
            // network is added only for Solana. Other chains leave it out.
            requestBody["network"] = "SOL"
        }
        if (!verifyCode.isNullOrEmpty()) {
            // verifyCode is sent only when it is not empty.
            requestBody["verifyCode"] = verifyCode
        }

        // If this returns null, no request is subscribed and submitLogin ends without any result
        // or error.
        val loginObservable = g0_2.j(
            NetworkClient.getInstance().postJsonRequest(
                loginUrl, LinkedHashMap(emptyMap<String, String>()), requestBody, LoginResponseType().type
            )
        )

        val disposable = loginObservable?.subscribeWith(
            object : ResultObserver<LoginRespPo?>() {
                override fun onFailure(e: Throwable) {
                    if (AppConfig.debugEnabled) {
                        Log.d("DexAccountViewModel", "Login error: $e")
                    }
                    if (e is AquariusNetworkException) {
                        // This code is only logged. The failure still clears the nonce and posts
                        // agentLoginError like any other error.
                        if (e.errorCode == "40000114" && AppConfig.debugEnabled) {
                            Log.d(
                                "DexAccountViewModel",
                                "Login need MFA verification"
                            )
                        }
                    }
                    // setValue is used here, so this callback has to be delivered on the main
                    // thread.
                    nonce.value = Web3NoncePo.EMPTY
                    agentLoginError.value = e
                }

                override fun onSuccess(loginRespPo: LoginRespPo?) {
                    if (AppConfig.debugEnabled) {
                        Log.d(
                            "DexAccountViewModel",
                            "Login success: ${loginRespPo?.userId}"
                        )
                    }
                    // A null response body ends the login without success handling and without
                    // posting an error.
                    loginRespPo?.let {
                        handleLoginSuccess(it, false)
                    }
                }
            })
        disposable?.let {
            // The subscription is added to compositeDisposable, so its lifetime follows that
            // container.
            compositeDisposable.add(it)
        }
    }

    fun encodeSignMessage(address: String): String {
        // Solana gets the UTF-8 message bytes in Base58, and other chains get them as hex.
        return if (getSelectedChain()?.namespace == "solana") {
            Base58Codec.encode(
                ByteEncoder.encode("You are signing into Example Exchange $address", Charsets.UTF_8)
            )
        } else {
            Numeric.toHexString(ByteEncoder.encode("You are signing into Example Exchange $address", Charsets.UTF_8))
        }
    }

    /**
     * Handle signing result and continue agent authorization.
     *
     * Behavior:
     * 1. Convert the signature for Solana.
     * 2. Call postApproveAgent.
     * 3. Switch to AgentLogin step.
     */
    fun onSignResult(signature: String) {
        if (currentTypeData == null || sessionAccount.value == null) {
            if (AppConfig.debugEnabled) {
                b1_2.c(
                    "DexAccountViewModel",
                    "onSignResult currentTypeData or sessionData is null"
                )
            }
            return
        }
        // Sign results that arrive outside EnableTradingSigning are dropped, so a late or repeated
        // wallet response cannot post the approval twice.
        if (stepState.value != ConnectStep.EnableTradingSigning) {
            if (AppConfig.debugEnabled) {
                b1_2.c(
                    "DexAccountViewModel",
                    "onSignResult stepState is not EnableTradingSigning"
                )
            }
            return
        }
        viewModelScope.launch {
            try {
                val address = sessionAccount.value?.address
                    ?: throw IllegalStateException("Session address is null")
                val chainId = sessionAccount.value?.chainId
                // chainId may be null here, because only the address is checked above.
                val chainIdInt = TimeUtils.parseToMillis(chainId)
                val selectedChain = getSelectedChain()

                val signatureToUse = when (selectedChain?.namespace) {
                    "solana" -> {
                        DappJsonParser.extractSignature(signature)
                    }
                    else -> signature
                }
                AgentHelper.postApproveAgent(currentTypeData!!, address, chainIdInt, signatureToUse)
                // AgentLogin is reached only after the approval is posted. A failure leaves the
                // step at EnableTradingSigning and is tracked and reported.
                updateCurrentStep(ConnectStep.AgentLogin)
            } catch (exception: Exception) {
                trackConnectError(exception)
                setError(exception)
            }
        }
    }

    /**
     * Reset Lanvira session state.
     *
     * Behavior:
     * 1. Return to ConnectWallet step.
     * 2. Clear session data.
     */
    fun resetLanviraSession() {
        viewModelScope.launch {
            // The step changes on Main through its own launch, while the session clear is posted.
            // Both are asynchronous.
            updateCurrentStep(ConnectStep.ConnectWallet)
            sessionData.postValue(null)
        }
    }

    /**
     * Reset current session state.
     *
     * Behavior:
     * 1. Create a new pairing and connect with it.
     * 2. Disconnect the AppKit session if available.
     * 3. Clear saved session data and return to ConnectWallet.
     */
    fun resetSession() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val pair = CoreClient.Pairing.create { error ->
                    pairingError.postValue(error.throwable)
                }
                // If pairing creation or connect fails, the method returns with the step and
                // session untouched. Only the later paths reset to ConnectWallet.
                if (pair == null) {
                    pairingError.postValue(Throwable("Create pairing failed"))
                    return@launch
                }

                // The deferred turns the AppKit callbacks into a suspension point. If neither
                // callback runs, the coroutine stays suspended until viewModelScope is cancelled.
                val connectSuccess = CompletableDeferred<Boolean>()

                AppKit.connect(
                    connect = Modal.Params.Connect(pairing = pair),
                    onSuccess = { _: String -> connectSuccess.complete(true) },
                    onError = { error ->
                        error.throwable.printStackTrace()
                        connectSuccess.complete(false)
                    }
                )

                val isSuccess = connectSuccess.await()
                if (!isSuccess) {
                    pairingError.postValue(Throwable("Create pairing failed"))
                    return@launch
                }
                // The disconnect is attempted only when an AppKit model exists. Success and error
                // both end in ConnectWallet with the session cleared, and only success also clears
                // the DappDelegate session state.
                if (WalletConnectV2.getAppKitModel() != null) {
                    AppKit.disconnect(
                        onSuccess = {
                            DappDelegate.sessionTopic = null
                            DappDelegate.sessionMap = emptyMap()
                            stepState.postValue(ConnectStep.ConnectWallet)
                            savedStateHandle["stepState"] = ConnectStep.ConnectWallet
                            sessionData.postValue(null)
                        },
                        onError = { _: Throwable ->
                            stepState.postValue(ConnectStep.ConnectWallet)
                            savedStateHandle["stepState"] = ConnectStep.ConnectWallet
                            sessionData.postValue(null)
                        }
                    )
                } else {
                    stepState.postValue(ConnectStep.ConnectWallet)
                    savedStateHandle["stepState"] = ConnectStep.ConnectWallet
                    sessionData.postValue(null)
                }
            } catch (_: Throwable) {
                // Any other failure still ends in ConnectWallet with the session cleared.
                stepState.postValue(ConnectStep.ConnectWallet)
                savedStateHandle["stepState"] = ConnectStep.ConnectWallet
                sessionData.postValue(null)
            }
        }
    }
    // endregion

    // region Session and wallet connection
    /**
     * Save session data.
     *
     * Parameters:
     * @param account Selected chain.
     * @param address Wallet address.
     * @param connectType Wallet connect type.
     */
    fun setSession(
        account: SelectChainPo,
        address: String,
        connectType: DexConnectType
    ) {
        // The value is set synchronously, not posted, because checkDerivedKeyValid reads
        // sessionAccount.value right away and returns without doing anything if the address is
        // still null. Using setValue means this must run on the main thread.
        val accountData = DappDelegate.Account(account.chainId, address, account.namespace)
        this.sessionData.value = accountData
        savedStateHandle["sessionData"] = accountData
        this.connectType = connectType
        savedStateHandle["connectType"] = connectType.name
        checkDerivedKeyValid()
    }

    fun startAgentLogin(verifyCode: String?) {
        // Prevent repeated login requests.
        if (agentLoginJob?.isActive == true) {
            if (AppConfig.debugEnabled) {
                Log.d("DexAccountViewModel", "startAgentLogin already in progress")
            }
            return
        }
        agentLoginJob = viewModelScope.launch {
            AppEventTracker.logEvent("login", "agent_login_start", null)

            val sessionData = sessionAccount.value
            // Without a session, the loading indicator is hidden and no error is posted to
            // agentLoginError.
            if (sessionData == null) {
                ErrorLogger.logError("startAgentLogin session data is null", null)
                hideLoading()
                return@launch
            }

            val isSolanaEcosystem = sessionData.chainNamespace == "solana"
            try {
                val nonceResult = AccountApi.getNonce(
                    sessionData.address ?: "", NonceType.LOGIN, isSolanaEcosystem
                ).awaitThrows()

                // A missing or empty nonce also ends silently, with no error posted.
                if (nonceResult == null || nonceResult.nonce.isEmpty()) {
                    if (AppConfig.debugEnabled) {
                        b1_2.c(
                            "DexAccountViewModel", "startAgentLogin failed to get nonce for address: ${sessionData.address}"
                        )
                    }
                    hideLoading()
                    return@launch
                }

                // Build message to sign with the derived key.
                val messageToSign = "${sessionData.address}_You are signing into Example Exchange " + nonceResult.nonce
                if (AppConfig.debugEnabled) {
                    Log.d("DexAccountViewModel", "startAgentLogin message to sign: $messageToSign")
                }

                // The message is signed with the derived key for this address, not through the
                // wallet session.
                val signature = DerivedKeyManager.signMessage(sessionData.address ?: "", messageToSign)

                val accountApi = AccountHolder.getAccount()
                // The verifyCode property and the verifyCode parameter are both passed, as
                // separate arguments. The property has to be reached through
                // this@DexAccountViewModel because the parameter shadows it.
                val loginResult = accountApi.login(
                    sessionData.address ?: "",
                    signature,
                    DerivedKeyManager.addressFor(sessionData.address ?: ""),
                    this@DexAccountViewModel.verifyCode.value ?: "",
                    sessionData.chainId ?: "",
                    verifyCode,
                    isSolanaEcosystem
                ).awaitThrows()

                loginResult?.let {
                    // true marks the user state as agent-authenticated, unlike submitLogin, which
                    // passes false.
                    handleLoginSuccess(it, true)
                }

                hideLoading()
            } catch (e: Exception) {
                if (AppConfig.debugEnabled) {
                    b1_2.c("DexAccountViewModel", "startAgentLogin exception: ${e.message}")
                }
                hideLoading()
                agentLoginError.value = e
            }
        }
    }

    fun startEnableTradingSignature() {
        val account = sessionAccount.value
        if (account == null) {
            trackConnectError(
                Throwable("enable_trading_session_missing")
            )
            val error = Throwable(
                "Session data is null, cannot enable trading signature."
            )
            // The error is set synchronously, so this method must be called on the main thread.
            this.error.value = error
            updateCurrentStep(
                ConnectStep.ConnectWallet
            )
            return
        }
        val address = account.address ?: ""
        val chainId = TimeUtils.parseToMillis(account.chainId)
        // Generate derived key, build typed data, and pass into the active wallet session.
        updateCurrentStep(
            ConnectStep.EnableTradingSigning
        )
        viewModelScope.launch {
            try {
                val dk = AgentHelper.createAgentKey(address)
                // The type data is saved before signing because a Pending result finishes later in
                // onSignResult. That method gives up if currentTypeData is null, and the saved
                // state keeps it across process recreation.
                currentTypeData = dk
                savedStateHandle.set("currentTypeData", dk)

                // The step is set to EnableTradingSigning before this runs, so onSignResult
                // accepts a result that arrives after a Pending.
                val signResult = AgentHelper.signForApproveAgent(address, dk, chainId, connectType)
                when (signResult) {
                    is SignResult.Success -> {
                        AgentHelper.postApproveAgent(
                            dk, address, chainId, signResult.signature
                        )
                        updateCurrentStep(
                            ConnectStep.AgentLogin
                        )
                    }
                    is SignResult.Pending -> {
                        // The step stays EnableTradingSigning, and the signature is completed
                        // later through onSignResult.
                        setRequestId(signResult.requestId)
                    }
                    is SignResult.Failure -> {
                        // The failure is rethrown so it goes through the same tracking and error
                        // reporting as any other exception.
                        throw signResult.error
                    }
                }
            } catch (exception: Throwable) {
                trackConnectError(exception)
                setError(exception)
            }
        }
    }

    fun setRequestId(requestId: Long) {
        this.requestId = requestId
        savedStateHandle["requestId"] = requestId
    }

    fun trackConnectError(throwable: Throwable) {
        FundTracker.reportConnectFail(
            walletName,
            sessionAccount.value?.chainId
                ?: getSelectedChain()?.chainId,
            getTrackChainNamespace(),
            if (connectType == DexConnectType.LANVIRA_WALLET) {
                "lanvira_email"
            } else {
                walletName
            },
            throwable
        )
    }

    // endregion

    // region State updates
    /**
     * Update current step and sync SavedStateHandle.
     *
     * Parameters:
     * @param step New step.
     */
    /**
     * The chain screen's continue: the chain with [selectedChainId] becomes the selected one (posted
     * and saved), the kit is pointed at it, and the flow moves on. No matching chain does nothing.
     */
    fun onContinue(chains: List<SelectChainPo>, selectedChainId: String?) {
        val po = chains.firstOrNull { it.chainId == selectedChainId } ?: return
        selectedChain.postValue(po)
        savedStateHandle["selectedChain"] = po
        val chain = ChainRegistry.networks[po.chainId] ?: return
        AppKit.b = listOf(chain)
        AppEventTracker.track("select_chain", "select_chain", LambdaDispatcher(this, 13))
        onChainSelected()
    }

    /** A chain was chosen: the flow moves on to connecting the wallet. */
    fun onChainSelected() {
        updateCurrentStep(ConnectStep.ConnectWallet)
    }

    fun updateCurrentStep(step: ConnectStep) {
        // The step changes asynchronously on Main, so stepState.value still holds the old step
        // when this returns. Code that reads the step right after a call here sees the previous
        // value.
        viewModelScope.launch(Dispatchers.Main) {
            stepState.value = step
            savedStateHandle["stepState"] = step
        }
    }
    // endregion

    // region Logout
    /**
     * Logout flow.
     *
     * Steps:
     * 1. Unregister push token.
     * 2. Call the logout API.
     * 3. Release the current connection data block.
     * 4. Clear login storage.
     * 5. Reset user state.
     */
    suspend fun logout() {
        try {
            // Unregister push token; an error result is only logged.
            val servicePro = ServiceLocator.findService(AppContextHolder.getApplication())
            // If the service or the observable is null, unregistering is skipped. An error result
            // is only logged and does not stop the logout.
            val unregisterObservable = servicePro?.getAccountInfo()?.unregisterToken()
            val result = unregisterObservable?.await(Dispatchers.IO)
            result?.error?.let { error ->
                ErrorLogger.logError("Error during logout unregister push token", error)
            }

            val accountApi = AccountHolder.getAccount()
            // If the logout request throws, the steps below are skipped, so the connection,
            // storage and user state stay as they were.
            AccountApi.logout().awaitSingle()
            DataCentral.getService(ConnectionService::class.java, true)?.let { block ->
                (block as ConnectionService).release()
            }
            SessionCleaner.clear(StorageManager.getInstance(), "")
            LoginManager.setUserState(UserState(false))
        } catch (e: Exception) {
            // The error is logged and posted. The user is not reset here.
            ErrorLogger.logError("Error during logout ${e.message}", e)
            logoutError.postValue(e)
        }
    }

    // endregion

}
