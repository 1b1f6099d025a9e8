/*
 * Pulls the first signature out of a serialized transaction given as text: Base64 is tried first
 * and Base58 is used if that throws. The count byte, read unsigned, must be at least 1 with at
 * least 65 bytes present, and the 64 bytes after it are returned Base58-encoded.
 */
package crypto.transaction;

import org.bitcoinj.core.Base58;

import java.util.Arrays;

import kotlin.collections.ArraysKt;

import org.bouncycastle.util.encoders.Base64;
import org.jetbrains.annotations.NotNull;

public final class TransactionSignatures {
   @NotNull
   public static final String extractSignature(@NotNull String transaction) {
      byte[] bytes;
      try {
         bytes = Base64.decode(transaction);
      } catch (Exception e) {
         bytes = Base58.decode(transaction);
      }

      if(bytes.length == 0) {
         throw new IllegalArgumentException("Transaction buffer is empty");
      } else {
         // first byte is the signature count, followed by the first 64-byte signature
         if((bytes[0] & 255) > 0 && bytes.length >= 65) {
            ArraysKt.copyOfRangeToIndexCheck(65, bytes.length);
            return Base58.encode(Arrays.copyOfRange(bytes, 1, 65));
         } else {
            throw new IllegalArgumentException("No signatures found in transaction");
         }
      }
   }
}
