package com.landaza.dexasset.deposit.viewmodel

import org.web3j.abi.EventValues
import org.web3j.ens.contracts.generated.PublicResolver
import org.web3j.protocol.core.methods.response.Log
import org.web3j.tx.Contract

/**
 * Maps an event log of a [PublicResolver] to its decoded values through web3j's public extractor:
 * the event is the resolver event whose signature is the log's first topic; null for any other log.
 */
object ResolverEventMapper {
    private val events = listOf(
        PublicResolver.ABICHANGED_EVENT, PublicResolver.ADDRCHANGED_EVENT, PublicResolver.ADDRESSCHANGED_EVENT,
        PublicResolver.APPROVALFORALL_EVENT, PublicResolver.CONTENTHASHCHANGED_EVENT,
        PublicResolver.DNSRECORDCHANGED_EVENT, PublicResolver.DNSRECORDDELETED_EVENT, PublicResolver.DNSZONECLEARED_EVENT,
        PublicResolver.DNSZONEHASHCHANGED_EVENT, PublicResolver.INTERFACECHANGED_EVENT, PublicResolver.NAMECHANGED_EVENT,
        PublicResolver.PUBKEYCHANGED_EVENT, PublicResolver.TEXTCHANGED_EVENT,
    )

    /** [resolver] is the contract the log was read from; the log alone decides the event. */
    @JvmStatic
    fun map(@Suppress("UNUSED_PARAMETER") resolver: PublicResolver, log: Log): EventValues? =
        events.firstNotNullOfOrNull { Contract.staticExtractEventParameters(it, log) }
}
