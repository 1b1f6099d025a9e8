package io.lanvira.wallet.webview

/**
 * Has no body of its own: sign stays abstract (BytesSigner declares it), so the class is abstract.
 */
internal abstract class EmptyContinuation: BytesSigner
