/*
 * Sends authenticated JSON posts for deposit assets, withdraw fee estimates, maximum withdraw
 * amounts and withdrawals. Each method picks a network label from the chain id where needed,
 * builds a parameter map and reads the shared NetworkClient instance. It then passes these to
 * NetworkClient.postJsonAuthenticated along with an anonymous TypeToken that carries the full
 * generic Response2 type for Gson. The result is cast unchecked to a nullable Observable of
 * ResponseWrapper for the same payload. Only getDepositAssets reads the abstract baseUrl that a
 * subclass supplies.
 */
package vallenor

import app.domain.UrlBuilder
import com.landaza.dexasset.deposit.model.DexDepositAsset
import com.landaza.dexasset.deposit.model.EstimateWithdrawFee
import com.landaza.dexasset.withdraw.model.AutoWithdrawRequest
import com.landaza.network.NetworkClient
import io.reactivex.Observable
import response.Response2
import response.ResponseWrapper
import com.google.gson.reflect.TypeToken
import java.math.BigInteger

abstract class DexAssetApi {
  
  fun getDepositAssets(chainId: String, accountType: String): Observable<ResponseWrapper<ArrayList<DexDepositAsset>>>? {
    // 判断是否是 Sui 链 id，否则按 EVM 处理
    val chainIdLong = chainId.toLongOrNull()
    
    // For example, "131" maps to SUI, while "1" or a non-numeric id such as "abc" (where
    // toLongOrNull gives null) maps to EVM.
    val networks = if (chainIdLong == 131L || chainIdLong == 133L) {
      "SUI"
    } else {
      "EVM"
    }
    
    // When instance is null, it is read once more under NetworkClient.lock. Nothing is created
    // here, so the value passed on may be null.
    val client = if (NetworkClient.instance == null) {
      synchronized(NetworkClient.lock) { NetworkClient.instance }
    } else {
      NetworkClient.instance
    }
    
    // The single chainId is sent unchanged under the key chainIds.
    val params: MutableMap<String, Any?> = mutableMapOf(
      "chainIds" to chainId,
      "networks" to networks,
      "accountType" to accountType,
    )
    
    return NetworkClient.postJsonAuthenticated(
      client,
      UrlBuilder.buildUrl(baseUrl),
      null,
      params,
      object : TypeToken<Response2<ArrayList<DexDepositAsset>>>() {}.type
    ) as Observable<ResponseWrapper<ArrayList<DexDepositAsset>>>?
  }
  
  /**
   * 预估提币手续费.
   */
  fun estimateWithdrawFee(
    chainId: String,
    baseFee: BigInteger,
    maxPriorityFeePerGas: BigInteger,
    gasPrice: BigInteger,
    currency: String,
    accountType: String
  ): Observable<ResponseWrapper<EstimateWithdrawFee>>? {
    // Only 101 maps to SOL here, so 103 falls through to EVM, unlike in submitWithdraw.
    val network = when (chainId.toLongOrNull()) {
      101L -> "SOL"          // Solana
      131L, 133L -> "SUI"     // Sui
      else -> "EVM"
    }
    
    val client = if (NetworkClient.instance == null) {
      synchronized(NetworkClient.lock) { NetworkClient.instance }
    } else {
      NetworkClient.instance
    }
    
    // BigInteger values are sent as decimal strings, so amounts beyond the Long range keep every
    // digit.
    val params = mapOf(
      "currency" to currency,
      "chainId" to chainId,
      "network" to network,
      "baseFee" to baseFee.toString(),
      "maxPriorityFeePerGas" to maxPriorityFeePerGas.toString(),
      "gasPrice" to gasPrice.toString(),
      "accountType" to accountType,
    )
    
    return NetworkClient.postJsonAuthenticated(
      client,
      UrlBuilder.buildUrl("/bapi/futures/v1/public/future/zephyr/estimate-withdraw-fee"),
      null,
      params,
      object : TypeToken<Response2<EstimateWithdrawFee>>() {}.type
    ) as Observable<ResponseWrapper<EstimateWithdrawFee>>?
  }
  
  
  /**
   * 获取提币最大限额.
   */
  fun getMaxWithdrawAmount(assetName: String): Observable<ResponseWrapper<String>>? {
    val client = if (NetworkClient.instance == null) {
      synchronized(NetworkClient.lock) { NetworkClient.instance }
    } else {
      NetworkClient.instance
    }
    
    // Unlike in the other calls, the third argument here is an empty map rather than null.
    return NetworkClient.postJsonAuthenticated(
      client,
      UrlBuilder.buildUrl("/bapi/futures/v1/private/future/user-data/getMaxWithdrawAmount"),
      emptyMap<String, String>(),
      mapOf("assetName" to assetName),
      object : TypeToken<Response2<String>>() {}.type
    ) as Observable<ResponseWrapper<String>>?
  }
  
  
  /**
   * Solana 提币接口.
   */
  fun submitSolanaWithdraw(request: AutoWithdrawRequest): Observable<ResponseWrapper<Any>>? {
    val client = if (NetworkClient.instance == null) {
      synchronized(NetworkClient.lock) { NetworkClient.instance }
    } else {
      NetworkClient.instance
    }
    
    // The network is fixed to SOL whatever the chain id, and the receiver is sent as toAddress. No
    // nonce or signature is sent.
    val params = mapOf(
      "amount" to request.amount,
      "chainId" to request.chainId,
      "currency" to request.currency,
      "toAddress" to request.receiver,
      "fee" to request.fee,
      "accountType" to request.accountType,
      "network" to "SOL",
      "bnb" to false
    )
    
    return NetworkClient.postJsonAuthenticated(
      client,
      UrlBuilder.buildUrl("/bapi/futures/v1/private/future/zephyr/user-solana-withdraw"),
      null,
      params,
      object : TypeToken<Response2<Any>>() {}.type
    ) as Observable<ResponseWrapper<Any>>?
  }
  
  
  /**
   * 提币请求.
   */
  fun submitWithdraw(
    request: AutoWithdrawRequest,
    withdrawV3: Boolean
  ): Observable<ResponseWrapper<Any>>? {
    // withdrawV3 only chooses the endpoint; both endpoints receive the same parameters.
    val url = if (withdrawV3) {
      "/bapi/futures/v1/private/future/zephyr/user-withdraw-v3"
    } else {
      "/bapi/futures/v1/private/future/zephyr/user-withdraw"
    }
    
    val client = if (NetworkClient.instance == null) {
      synchronized(NetworkClient.lock) { NetworkClient.instance }
    } else {
      NetworkClient.instance
    }
    
    val chainLong = request.chainId.toLongOrNull()
    // Both 101 and 103 map to SOL here, so a chain id of "103" sends SOL.
    val networkType = when (chainLong) {
      101L, 103L -> "SOL"
      131L, 133L -> "SUI"
      else -> "EVM"
    }
    
    // The timestamp is sent as nonce. The map is mutable so that signatureChainId can be appended
    // as an Int afterwards.
    val params = mutableMapOf<String, Any?>(
      "amount" to request.amount,
      "chainId" to request.chainId,
      "currency" to request.currency,
      "receiver" to request.receiver,
      "nonce" to request.timestamp,
      "fee" to request.fee,
      "userSignature" to request.userSignature,
      "accountType" to request.accountType,
      "network" to networkType
    )
    
    // 仅在存在签名链 ID 时才追加 signatureChainId
    request.signatureChainId?.let { params["signatureChainId"] = it.toInt() }
    
    return NetworkClient.postJsonAuthenticated(
      client,
      UrlBuilder.buildUrl(url),
      null,
      params,
      object : TypeToken<Response2<Any>>() {}.type
    ) as Observable<ResponseWrapper<Any>>?
  }
  
  /**
   * Passed through UrlBuilder.buildUrl as the deposit-asset endpoint path.
   */
  protected abstract val baseUrl: String
}
