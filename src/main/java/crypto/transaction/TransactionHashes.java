/*
 * Computes transaction ids from Base64 signed transactions: hashTransactions has extractTxnPayload
 * re-encode the MessagePack value under the "txn" key of the top-level map, prefixes the ASCII
 * bytes "TX", hashes that with SHA-512/256 and passes the 32-byte digest to encodeBase32. Ids come
 * back in input order.
 */
package crypto.transaction;

import com.valtatix.android.sdk.storage.data.dao.SwitchFunction1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.collections.r_2;
import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import org.bouncycastle.crypto.digests.SHA512tDigest;
import org.bouncycastle.util.encoders.Base64;
import org.jetbrains.annotations.NotNull;
import org.msgpack.core.MessagePack;
import org.msgpack.core.MessagePacker;
import org.msgpack.core.MessageUnpacker;
import org.msgpack.value.ImmutableStringValue;
import org.msgpack.value.MapValue;
import org.msgpack.value.Value;
import org.msgpack.value.ValueFactory;

public final class TransactionHashes {

    /**
     * Encodes allBits five characters at a time with the alphabet A-Z then 2-7, without '='
     * padding. A final chunk shorter than five goes through StringsKt.padEnd before lookup. Example: 32 bytes
     * are 256 bits, giving 51 full chunks plus one bit, so 52 characters.
     */
    public static final String encodeBase32(byte[] input) {
        String allBits = r_2.D(input, "", new SwitchFunction1(5), 30);
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < allBits.length(); i += 5) {
            String chunk = allBits.substring(i, Math.min(i + 5, allBits.length()));

            if (chunk.length() == 5) {
                // A full chunk is read as a base-2 number from 0 to 31 and used as an alphabet
                // index, e.g. "01101" is 13, giving N.
                int value = Integer.parseInt(chunk, CharsKt.checkRadix(2));
                result.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".charAt(value));
            } else if (chunk.length() > 0) {
                // A shorter tail is filled on the right with zeros, so "1" becomes "10000", which
                // is 16 and gives Q.
                String paddedChunk = StringsKt.padEnd(chunk, 5, '0');
                int value = Integer.parseInt(paddedChunk, CharsKt.checkRadix(2));
                result.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".charAt(value));
            }
        }

        return result.toString();
    }

    /**
     * Returns one id per signed transaction, or, if any step throws for any entry, a one-element
     * list holding an empty string instead of the ids built so far.
     */
    @NotNull
    public static final List<String> hashTransactions(@NotNull List<String> signedTransactions) {
        try {
            List<String> txids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(signedTransactions, 10));

            for (String signedTransaction : signedTransactions) {
                byte[] signedTxBytes = Base64.decode(signedTransaction);
                byte[] payloadBytes = extractTxnPayload(signedTxBytes);
                // The hash covers "TX" plus the txn value only, not the other entries of the
                // signed map.
                byte[] personalizationBytes = "TX".getBytes(kotlin.text.Charsets.US_ASCII);
                byte[] hashData = Arrays.copyOf(personalizationBytes, personalizationBytes.length + payloadBytes.length);
                System.arraycopy(payloadBytes, 0, hashData, personalizationBytes.length, payloadBytes.length);
                // SHA-512/256 gives a 32-byte digest, filling output exactly.
                SHA512tDigest digest = new SHA512tDigest(256);
                digest.update(hashData, 0, hashData.length);
                byte[] output = new byte[32];
                digest.doFinal(output, 0);
                txids.add(encodeBase32(output));
            }

            return txids;
        } catch (Exception e) {
            return Collections.singletonList("");
        }
    }

    /**
     * Requires the first MessagePack value to be a map with a "txn" key and returns a fresh
     * encoding of that entry alone. A missing key, a non-map value or a parse error all end as the
     * IllegalArgumentException below, since the one thrown inside the try is caught and wrapped as
     * its cause.
     */
    public static final byte[] extractTxnPayload(byte[] signedTxBytes) throws IOException {
        MessageUnpacker unpacker = MessagePack.newDefaultUnpacker(signedTxBytes);

        try {
            MapValue signedTx = unpacker.unpackValue().asMapValue();
            ImmutableStringValue txnKey = ValueFactory.newString("txn");
            Value txnValue = signedTx.map().get(txnKey);
            if (txnValue != null) {
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                MessagePacker packer = MessagePack.newDefaultPacker(outputStream);
                packer.packValue(txnValue);
                packer.close();
                return outputStream.toByteArray();
            }

            throw new IllegalArgumentException("No 'txn' field found in signed transaction");
        } catch (Exception e) {
            throw new IllegalArgumentException("Failed to parse signed transaction MessagePack", e);
        } finally {
            unpacker.close();
        }
    }
}
