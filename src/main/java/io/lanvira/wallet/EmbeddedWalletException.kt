/*
 * Exception subclass carrying only a message; no cause is accepted.
 */
package io.lanvira.wallet

class EmbeddedWalletException(message: String) : Exception(message)
