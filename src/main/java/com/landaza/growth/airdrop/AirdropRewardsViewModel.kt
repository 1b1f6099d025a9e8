/*
 * Loads airdrop rewards and runs on-chain claims for the rewards screen. A refresh fires an
 * ActionThunk request whose RewardListObserver prunes locally stored claim records older than five
 * minutes and marks matching rows as claimed before publishing rewardData. A claim zips a block
 * snapshot with a transfer estimate and hands the result to DappApproveHandler, with any error
 * going to ClaimFailureHandler. awaitClaimTimeout shares isLoaded, lastRequestTime and
 * claimedRewards with the claim flow and acts only on the latest claim generation. encodeClaimCall
 * builds ABI call data for the contract's claim function.
 */
package com.landaza.growth.airdrop

import android.content.Context
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.common.R
import kotlinx.coroutines.delay
import app.dex.DexTransactionResult
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.grid.api.WalletLookup
import app.observer2.ResultObserver
import app.settings2.StorageManager
import app.telemetry.TelemetryUtils
import blockchain.query.ResolverProvider
import com.google.gson.Gson
import com.landaza.dex.datablock.DexConnectType
import app.actions.ActionThunk
import io.reactivex.disposables.Disposable
import com.landaza.growth.api.bean.AirdropReward
import com.landaza.growth.api.bean.AirdropRewardData
import com.landaza.util.AppConfig
import com.landaza.util.model.BaseViewModel
import dispatch.ConnectionService
import io.reactivex.Single
import io.sentry.android.core.SentryLogcatAdapter
import java.math.BigInteger
import locator.ServiceLocator
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.DynamicArray
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.generated.Bytes32
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.abi.datatypes.generated.Uint64
import org.web3j.utils.Numeric
import com.google.gson.reflect.TypeToken
import registry.SharedRegistry

// Fails a pending claim after two minutes unless a newer claim request has replaced it.
suspend fun AirdropRewardsViewModel.awaitClaimTimeout(generation: Long, context: Context) {
    // A suspending delay, so cancelling the calling coroutine drops the timeout without side
    // effects.
    delay(120_000L)
    // For example, a timeout started with generation 100 does nothing once lastRequestTime has
    // moved to 200, or once isLoaded is false.
    if (isLoaded && generation == this.lastRequestTime) {
        claimedRewards.clear()
        // Resetting isLoaded also makes any other pending timeout with the same generation a
        // no-op.
        isLoaded = false
        hideLoading()
        KitToast.show(
            context,
            context.getString(R.string.dex_claim_failed),
            type = 0,
        )
        // postValue is used, so the update is safe from whatever thread the coroutine resumes on.
        claimStatus.postValue(
            DexTransactionResult(
                success = false,
                message = context.getString(R.string.dex_claim_failed)
            )
        )
    }
}

class AirdropRewardsViewModel : BaseViewModel() {
    val rewardData = MutableLiveData<AirdropRewardData?>()
    /**
     * Returns the same object as rewardData, not a copy.
     */
    val rewardDataLiveData: MutableLiveData<AirdropRewardData?> get() = rewardData

    // DEX 交易调用状态值
    val claimStatus = MutableLiveData<DexTransactionResult?>()

    /**
     * Reads the persisted map of reward id to claim time in epoch millis stored under
     * KEY_CLAIMED_LIST.
     */
    object ClaimedRewardsStore {
        fun loadClaimedMap(): Map<Long, Long> {
            val json = StorageManager.getInstance().kvStore
                .getString("KEY_CLAIMED_LIST", "")
            return try {
                // A missing key yields the default empty string, for which Gson returns null, so
                // the elvis falls back to an empty map.
                Gson().fromJson<Map<Long, Long>>(
                    json,
                    object : TypeToken<Map<Long, Long>>() {}.type
                ) ?: emptyMap()
            } catch (e: Exception) {
                // Malformed JSON is logged only in debug builds and is otherwise treated as no
                // recorded claims.
                if (AppConfig.isDebug) {
                    SentryLogcatAdapter.e("NightshadeLog", e.stackTraceToString())
                }
                emptyMap()
            }
        }

    }

    /**
     * Read and cleared by awaitClaimTimeout. The pair isLoaded and lastRequestTime identifies the
     * claim currently in flight.
     */
    var isLoaded = false
    var lastRequestTime = 0L
    /**
     * Guards refresh against overlapping requests. It is cleared by RewardListObserver on both
     * success and failure.
     */
    private var isFetching = false

    fun refresh() {
        if (isFetching) {
            // Re-emits the current value so observers get a callback, ending a pull-to-refresh
            // spinner without a second request.
            rewardData.value = rewardData.value
            return
        }
        isFetching = true
        // With no wallet found, the request still goes out with an empty address.
        val address = WalletLookup.find()?.address ?: ""
        // ActionThunk block 5 requests the list and subscribes a RewardListObserver.
        addLazyDisposable { ActionThunk(5, address, this).invoke() as Disposable? }
    }

    /**
     * In-memory claim records, emptied when a claim times out.
     */
    val claimedRewards: MutableMap<Long, Long> = mutableMapOf()

    // 领取
    fun claimReward(
        context: Context,
        cell: AirdropReward,
        contractAddress: String,
        targetAddress: String,
        user: String,
        amount: Double,
        proof: String,
    ) {

        val dexConnectData = ServiceLocator.get(ConnectionService::class.java)?.value
        val dexConnectType = dexConnectData?.dexConnectType
        var connectAddress = dexConnectData?.address ?: ""

        var chainId: Long? = null
        // A DEXWALLET connection leaves chainId null. Other types parse the stored id: "56" gives
        // 56, and a missing or non-numeric value gives 0.
        if (DexConnectType.DEXWALLET != dexConnectType) {
            chainId = dexConnectData?.chainId?.toLongOrNull() ?: 0L
        }
        val feeObserver = ResolverProvider.getInstance().getBlockSnapshot(chainId)

        val txParams = ResolverProvider.getInstance()
            .estimateTransfer(
                connectAddress,
                contractAddress,
                amount,
                18,
                targetAddress,
                chainId,
                null
            )

        // Both the fee and the transaction parameters must succeed. The first error from either
        // goes to ClaimFailureHandler. The gas price and gas limit travel on as the TransactionData
        // that DappApproveHandler reads (n2 kind 5, as the withdrawal's approve does).
        Single.zip(
            feeObserver,
            txParams,
            { cell1: Any?, txParams1: Any? ->
                androidx.compose.material.n2(5).invoke(cell1, txParams1)
            }
        ).subscribe(
            DappApproveHandler(connectAddress, contractAddress, user, targetAddress, amount, proof, this, context, cell)::invoke,
            ClaimFailureHandler(this, context)::invoke
        )
            .also {
                showLoading()
                addDisposable(it)
            }
    }

    /**
     * Receives the list response and merges local claim records into it before publishing.
     */
    class RewardListObserver(
        private val viewModel: AirdropRewardsViewModel,
    ) : ResultObserver<AirdropRewardData>() {
        override fun onResult(data: AirdropRewardData?) {
            (if (AppConfig.isDebug) {
                Log.d("AirdropRewardsViewModel", "getAirdropRewardList success: ${TelemetryUtils.toJson(data)}")
            } else {
                Unit
            }).also {
                // 仅保留最近 5 分钟内的领取记录
                val claimedMap = ClaimedRewardsStore.loadClaimedMap()
                val map = if (claimedMap.isEmpty()) {
                    emptyMap<Long, Long>()
                } else {
                    // Keeps entries newer than five minutes (300,000 ms). With now at 1,000,000,
                    // an entry at 650,000 is dropped and one at 800,000 is kept.
                    claimedMap.filter { it.value > System.currentTimeMillis() - 5 * 60 * 1000 }
                }
                // The pruned map is written back even when empty, so stale entries do not pile up
                // across refreshes.
                StorageManager.getInstance().kvStore
                    .putString("KEY_CLAIMED_LIST", Gson().toJson(map))

                val claimedRewardsFromStore = ClaimedRewardsStore.loadClaimedMap()
                (data)?.searchResult?.rows?.forEach { item ->
                    if (claimedRewardsFromStore.containsKey(item.id)) {
                        // Rows claimed in the last five minutes show as claimed even if the server
                        // list does not yet reflect it.
                        item.isClaimed = 1
                    }

                }
                viewModel.rewardData.value = data
                // Cleared only after publishing, so a refresh arriving meanwhile still just
                // re-emits.
                viewModel.isFetching = false
            }
        }

        override fun onFailure(e: Throwable) {
            (if (AppConfig.isDebug) {
                Log.d("AirdropRewardsViewModel", "getAirdropRewardList error: ${e.stackTraceToString()}")
            } else {
                Unit
            }).also {
                viewModel.isFetching = false
                // The previous list stays visible and is re-emitted so observers can end the
                // refresh state.
                viewModel.rewardData.value = viewModel.rewardData.value
            }
        }
    }

    init {
        SharedRegistry.entries
    }

    companion object {
        @JvmStatic
        fun encodeClaimCall(
            chainId: Long,
            user: String,
            amount: BigInteger,
            proof: List<String>,
        ): String {
            val function = Function(
                "claim",
                listOf(
                    Uint64(chainId),
                    Address(user),
                    Uint256(amount),
                    DynamicArray(
                        Bytes32::class.java,
                        proof.map { Bytes32(Numeric.hexStringToByteArray(it)) }
                    )
                ),
                emptyList()
            )
            return FunctionEncoder.encode(function)
        }
    }
}
