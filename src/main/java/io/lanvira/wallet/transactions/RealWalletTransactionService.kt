/*
 * Fetches one page of a wallet's transactions from the wallet API and converts the wire objects
 * into the public Transaction model. getTransactions runs its work inside runWithAuthSession,
 * which hands the block to LanviraAuth.ensureAuthenticated, so fetchTransactions only runs with a
 * session and uses that session's access token. Status and transfer-type strings become
 * sealed-interface values, and strings that match no known case are wrapped in Unknown instead of
 * being rejected. The outcome is logged, and the Result is returned to the caller unchanged.
 */
package io.lanvira.wallet.transactions

import io.lanvira.auth.LanviraAuth
import io.lanvira.auth.internal.InternalAuthSession
import io.lanvira.wallet.walletApi.WalletApiService
import renrarex.LanviraLoggerImpl
import wallet.transactions.TransactionsApiResponse

/**
 * Both the API service and the auth object are Lazy, so neither is created until the first call
 * reads its value.
 */
internal class RealWalletTransactionService(
    private val walletApi: Lazy<WalletApiService>,
    private val lanviraAuth: Lazy<LanviraAuth>,
    private val logger: LanviraLoggerImpl
) {

    /** Runs block with the authenticated session; without one it fails and block never runs. */
    suspend fun <T> runWithAuthSession(block: suspend (InternalAuthSession) -> Result<T>): Result<T> =
        lanviraAuth.value.ensureAuthenticated(block)

    /** One page of the wallet's transactions, read with the session's access token. */
    private suspend fun fetchTransactions(session: InternalAuthSession, walletId: String): Result<TransactionsApiResponse> =
        walletApi.value.getTransactions(walletId = walletId, accessToken = session.accessToken)

    /**
     * Failures from the auth step or the API call pass through as a failed Result, because map
     * only touches the success value and onSuccess and onFailure return the same Result. For
     * example, the status "confirmed" becomes Confirmed, while "dropped" becomes
     * Unknown("dropped"). A null details object stays null.
     */
    suspend fun getTransactions(walletId: String): Result<TransactionsPage> {
        return runWithAuthSession { session: InternalAuthSession ->
            fetchTransactions(session, walletId).map { dto ->
                TransactionsPage(
                    transactions = dto.transactions.map { txDto ->
                        Transaction(
                            caip2 = txDto.caip2,
                            transactionHash = txDto.transactionHash,
                            userOperationHash = txDto.userOperationHash,
                            // Unrecognised status strings are kept as Unknown
                            status = when (val s = txDto.status) {
                                "pending" -> TransactionStatus.Pending
                                "broadcasted" -> TransactionStatus.Broadcasted
                                "confirmed" -> TransactionStatus.Confirmed
                                "finalized" -> TransactionStatus.Finalized
                                "execution_reverted" -> TransactionStatus.ExecutionReverted
                                "failed" -> TransactionStatus.Failed
                                "provider_error" -> TransactionStatus.ProviderError
                                "replaced" -> TransactionStatus.Replaced
                                else -> TransactionStatus.Unknown(s)
                            },
                            createdAt = txDto.createdAt,
                            sponsored = txDto.sponsored,
                            lanviraTransactionId = txDto.lanviraTransactionId,
                            walletId = txDto.walletId,
                            details = txDto.details?.let { d ->
                                TransactionDetails(
                                    type = when (val t = d.type) {
                                        "transfer_sent" -> TransferType.TransferSent
                                        "transfer_received" -> TransferType.TransferReceived
                                        else -> TransferType.Unknown(t)
                                    },
                                    sender = d.sender,
                                    senderLanviraUserId = d.senderLanviraUserId,
                                    recipient = d.recipient,
                                    recipientLanviraUserId = d.recipientLanviraUserId,
                                    chain = d.chain,
                                    asset = d.asset,
                                    rawValue = d.rawValue,
                                    rawValueDecimals = d.rawValueDecimals,
                                    displayValues = d.displayValues
                                )
                            }
                        )
                    },
                    nextCursor = dto.nextCursor
                )
            }.onSuccess { page ->
                logger.internalError("Get transactions: Successfully fetched ${page.transactions.size} transaction(s) for wallet $walletId")
            }.onFailure { error ->
                val detailedMessage = buildString {
                    // If the error has no message, the text "null" is appended here. For an error
                    // "HTTP 500" whose cause says "timeout", the built text is "HTTP 500 | Cause:
                    // timeout".
                    append(error.message)
                    error.cause?.message?.let { append(" | Cause: $it") }
                    // Only two levels of cause are read, so any messages deeper in the chain are
                    // left out of the log.
                    error.cause?.cause?.message?.let { append(" | Root: $it") }
                }
                logger.error("Get transactions: Failed for wallet $walletId - $detailedMessage")
            }
        }
    }
}
