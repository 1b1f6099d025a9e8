/*
 * Builds and checks single-signature Solana wire transactions. decodeCompactU16 reads the
 * compact-u16 signature count at the front of a transaction. extractMessage uses that count to
 * skip the prefix and the 64-byte signatures and return the message bytes. buildSignedTransaction
 * prepends a count of 1 and one signature to a message, optionally checking the message against
 * the one extracted from an original transaction. Both instance methods return an Object holding a
 * kotlin Result value, a byte array on success or a failure otherwise, and they log through the
 * shared logger.
 */
package io.lanvira.wallet.solana;

import androidx.compose.animation.core.u0_2;
import androidx.compose.foundation.text.selection.w_2;

import renrarex.LanviraLoggerImpl;
import app.ui.MultiCallbackHelper;

import io.lanvira.wallet.EmbeddedWalletException;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SolanaTransactionSigner {
    @NotNull
    public final LanviraLoggerImpl logger;

    public SolanaTransactionSigner(@NotNull LanviraLoggerImpl logger) {
        this.logger = logger;
    }

    // Reads the signature count; returns (value, number of bytes read) or null
    public static Pair<Integer, Integer> decodeCompactU16(byte[] data) {
        // Empty input falls through to the null return.
        if (data.length > 0) {
            byte byte0 = data[0];
            // Masking with 0xff turns the signed byte into 0 to 255, so the high bit can be tested
            // as a value of 128 or more.
            int first = byte0 & 0xff;
            // 1-byte encoding: values 0-127
            if (first < 128) {
                return new Pair<>(first, 1);
            }
            // Example: {0x80, 0x01} gives (0 | 1 << 7, 2) = (128, 2).
            if (1 < data.length) {
                int byte1 = data[1] & 0xff;
                // A clear high bit ends the encoding at two bytes; a set bit means a third byte
                // follows.
                if (byte1 < 128) {
                    return new Pair<>((byte0 & 0x7f) | byte1 << 7, 2);
                }
                if (2 < data.length) {
                    int byte2 = data[2] & 0xff;
                    // The third byte is used whole as the last group, e.g. {0x80, 0x80, 0x01}
                    // gives 0 | 0 << 7 | 1 << 14 = (16384, 3).
                    return new Pair<>((byte0 & 0x7f) | (byte1 & 0x7f) << 7 | byte2 << 14, 3);
                }
            }
        }
        // Also reached when the encoding is cut off, as with {0x80} or {0x80, 0x80}.
        return null;
    }

    @NotNull
    public final Object buildSignedTransaction(@NotNull byte[] signature, @NotNull byte[] messageBytes,
            @Nullable byte[] originalTransaction) {
        LanviraLoggerImpl logger = this.logger;
        try {
            // Checks run in order: signature length, then a non-empty message, then agreement with
            // the original transaction; the first check that fails decides the returned error.
            if (signature.length != 64) {
                logger.error("Invalid signature size: " + signature.length);
                EmbeddedWalletException e = new EmbeddedWalletException("Invalid signature size: " + signature.length
                        + " (expected 64)");
                return kotlin.ResultImpls.constructor_impl(new Result.Failure(e));
            }
            if (messageBytes.length == 0) {
                logger.error("Empty message bytes");
                EmbeddedWalletException e = new EmbeddedWalletException("Message bytes cannot be empty");
                return kotlin.ResultImpls.constructor_impl(new Result.Failure(e));
            }
            if (originalTransaction != null) {
                // The new message must equal the original's message byte for byte only when an
                // original transaction is given; any parse failure is passed back as is.
                Object extractResult = extractMessage(originalTransaction);
                Throwable error = kotlin.ResultImpls.exceptionOrNull_impl(extractResult);
                if (error != null) {
                    logger.error("Failed to parse original transaction: " + error.getMessage());
                    return kotlin.ResultImpls.constructor_impl(new Result.Failure(error));
                }
                if (!Arrays.equals(messageBytes, (byte[]) extractResult)) {
                    logger.error("Message bytes mismatch with original transaction");
                    EmbeddedWalletException e = new EmbeddedWalletException("Message bytes do not match original transaction");
                    return kotlin.ResultImpls.constructor_impl(new Result.Failure(e));
                }
            }
            // The layout is one count byte, the 64-byte signature, then the message. A 200-byte
            // message gives 265 bytes, with the signature at offsets 1 to 64 and the message from
            // 65. The single byte 1 is the one-byte compact form of a count of one.
            byte[] sigCount = {1};
            int totalSize = messageBytes.length + 65;
            byte[] signedTx = new byte[totalSize];
            ArraysKt.copyInto(sigCount, signedTx, 0, 0, sigCount.length);
            ArraysKt.copyInto(signature, signedTx, 1, 0, signature.length);
            ArraysKt.copyInto(messageBytes, signedTx, 65, 0, messageBytes.length);
            logger.info("Built signed transaction (" + totalSize + " bytes)");
            return kotlin.ResultImpls.constructor_impl(signedTx);
        } catch (Exception e) {
            MultiCallbackHelper.logConcatenated("Failed to build transaction: ", e.getMessage(), logger);
            return w_2.h(new EmbeddedWalletException(u0_2.m("Failed to build signed transaction: ", e.getMessage())));
        }
    }

    @NotNull
    public final Object extractMessage(@NotNull byte[] transaction) {
        // Input shorter than 4 bytes is rejected before any parsing.
        if (transaction.length < 4) {
            return w_2.h(new EmbeddedWalletException("Transaction too small to be valid"));
        }
        try {
            Pair<Integer, Integer> sigCount = decodeCompactU16(transaction);
            if (sigCount == null) {
                EmbeddedWalletException e = new EmbeddedWalletException("Failed to read signature count");
                return kotlin.ResultImpls.constructor_impl(new Result.Failure(e));
            }
            int sigCountLen = ((Number) sigCount.getSecond()).intValue();
            if (((Number) sigCount.getFirst()).intValue() < 0) {
                EmbeddedWalletException e = new EmbeddedWalletException("Invalid signature count: " + sigCount.getFirst());
                return kotlin.ResultImpls.constructor_impl(new Result.Failure(e));
            }
            // The message begins after the count prefix and all signatures, e.g. a one-byte count
            // of 1 gives 1 * 64 + 1 = 65.
            int messageStart = ((Number) sigCount.getFirst()).intValue() * 64 + sigCountLen;
            if (messageStart > transaction.length) {
                EmbeddedWalletException e = new EmbeddedWalletException("Invalid transaction structure: insufficient bytes for signatures");
                return kotlin.ResultImpls.constructor_impl(new Result.Failure(e));
            }
            // After the check above, this only catches messageStart equal to the length, where the
            // signatures end at the last byte and nothing is left for a message.
            if (messageStart >= transaction.length) {
                EmbeddedWalletException e = new EmbeddedWalletException("No message bytes found after signatures");
                return kotlin.ResultImpls.constructor_impl(new Result.Failure(e));
            }
            // Copies bytes from messageStart up to the end into a new array, so the result does
            // not share storage with the input.
            return kotlin.ResultImpls.constructor_impl(ArraysKt.sliceArray(transaction, RangesKt.until(messageStart, transaction.length)));
        } catch (Exception e) {
            return w_2.h(new EmbeddedWalletException(u0_2.m("Failed to parse transaction: ", e.getMessage())));
        }
    }
}
