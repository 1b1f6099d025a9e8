package io.lanvira.wallet.webview

/**
 * Has no body, so BytesSigner must leave nothing abstract to implement.
 */
internal class EmptyContinuation: BytesSigner
