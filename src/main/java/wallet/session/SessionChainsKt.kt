/*
 * Extension helpers that map between wallet session models and the chain list AppKit.b, matching
 * chains by comparing their j with string ids. findChainById is the shared lookup. The other
 * functions use it, or a prefix match on colon-separated ids, to pick a chain. They also take the
 * last segment of the matching id as the first argument of Session.WalletConnect.
 */
package wallet.session

import com.valtatix.android.internal.utils.CoreValidator
import com.valtatix.appkit.client.AppKit
import com.valtatix.appkit.client.Modal
import com.valtatix.appkit.domain.model.Session
import com.valtatix.sign.client.Sign
import com.valtatix.sign.client.SignClient
import wallet.model.SessionInfo

/**
 * Flattens the b list of every value in d into one list, keeping duplicates and map iteration
 * order.
 */
fun Modal.Model.p_2.collectChainIds(): ArrayList<String> =
    ArrayList<String>().apply {
        this@collectChainIds.d.values.forEach { ns ->
            addAll(ns.b)
        }
}

fun Modal.Model.p_2.getNamespaceForChain(chain: Modal.Model.c): String {
    // The match uses startsWith: with j "eip155:1", the id "eip155:1:0xab" yields "0xab". When
    // nothing matches, the result is an empty string.
    val matchingChainId = collectChainIds().firstOrNull { it.startsWith(chain.j) }
    return matchingChainId?.split(":")?.lastOrNull().orEmpty()
}

/**
 * For Coinbase, chains are those whose j equals a. For WalletConnect, a missing active session or
 * a null conversion falls back to the whole AppKit.b.
 */
fun Session.getChainsForSession(): List<Modal.Model.c> =
    when (this) {
        is Session.Coinbase -> AppKit.b.filter { it.j == this.a }
        is Session.WalletConnect ->
            SignClient
                .getActiveSessionByTopic(this.c)
                ?.let { com.valtatix.appkit.client.b_2.a(it) }
                ?.let { sessionNamespaces ->
                    // strict CAIP-2
                    val strictIds =
                        sessionNamespaces.d.values
                            .flatMap { it.a ?: emptyList() }
                            .filter { CoreValidator.isChainIdCAIP2Compliant(it) }
                    val strictChains =
                        strictIds.mapNotNull { id ->
                            findChainById(id)
                        }
                    // Loose ids are tried only when no strict id matches a known chain.
                    if (strictChains.isNotEmpty()) {
                        strictChains
                    } else {
                        // non-strict CAIP-2 ids
                        val looseIds =
                            sessionNamespaces.collectChainIds().map {
                                // Keeps the first two segments, so "eip155:1:0xab" becomes
                                // "eip155:1". An id with no colon makes split[1] throw.
                                val split = it.split(":")
                                "${split[0]}:${split[1]}"
                            }
                        looseIds
                            .filter { CoreValidator.isChainIdCAIP2Compliant(it) }
                            .mapNotNull { id -> findChainById(id) }
                    }
                } ?: AppKit.b
    }

/**
 * first() throws NoSuchElementException when the list is empty and nothing matches.
 */
fun List<Modal.Model.c>.findChainOrDefault(currentChainId: String?): Modal.Model.c = find { it.j == currentChainId } ?: first()

fun Sign.Model.q_2.toSessionPair(connect: Session.WalletConnect): SessionInfo? {
    val sessionNamespaces = com.valtatix.appkit.client.b_2.a(this)
    // Returns null when connect.b names no chain in AppKit.b.
    val connectChain = findChainById(connect.b) ?: return null
    val namespaceForChain = sessionNamespaces.getNamespaceForChain(connectChain)
    return SessionInfo(namespaceForChain, connectChain)
}

fun findChainById(id: String): Modal.Model.c? = AppKit.b.firstOrNull { it.j == id }

fun Modal.Model.u_2.toWalletConnect(fallback: Modal.Model.c): Session.WalletConnect {
    // Takes the first id across the a lists that matches a known chain, and uses fallback only if
    // none does.
    val resolvedChain = this.b.values.flatMap { it.a ?: emptyList() }.mapNotNull(::findChainById).firstOrNull() ?: fallback
    val namespace =
        this.b.values
            .flatMap { it.b }
            .firstOrNull { it.startsWith(resolvedChain.j) }
            ?.split(":")
            ?.lastOrNull()
            .orEmpty()
    return Session.WalletConnect(namespace, resolvedChain.j, this.a)
}

fun Modal.Model.a_2.toSession(chain: Modal.Model.c): Session =
    when (this) {
        is Modal.Model.a_2.b_2 -> {
            Session.WalletConnect(
                this.c.values
                    .flatMap { it.b }
                    .firstOrNull { it.startsWith(chain.j) }
                    ?.split(":")
                    ?.lastOrNull()
                    .orEmpty(),
                chain.j,
                this.a
            )
        }

        is Modal.Model.a_2.a_3 -> {
            // Prefixes b with "eip155:" before storing it.
            Session.Coinbase("eip155:" + this.b, this.c)
        }
    }
