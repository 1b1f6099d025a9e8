/*
 * Holds a chain's known contracts; the Multicall3 entry may be null.
 */
package io.lanvira.wallet.ethereum

data class Contracts(
    val multicall3: Multicall3?
)
