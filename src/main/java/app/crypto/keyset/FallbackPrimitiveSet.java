/*
 * Presents several Aead entries as one Aead. Encryption goes through the single primary entry,
 * while decryption picks candidate entries from the PrefixMap by the leading bytes of the
 * ciphertext. Both monitor loggers must be non-null, since each encrypt and decrypt path
 * dereferences its logger before returning or throwing.
 */
package app.crypto.keyset;

import com.google.crypto.tink.internal.MonitoringClient;
import com.google.crypto.tink.internal.PrefixMap;

import com.google.crypto.tink.Aead;

import java.security.GeneralSecurityException;

public final class FallbackPrimitiveSet implements Aead {
    public final PrimitiveEntry primary;
    public final PrefixMap<PrimitiveEntry> entries;
    public final MonitoringClient.Logger encryptMonitor;
    public final MonitoringClient.Logger decryptMonitor;

    public FallbackPrimitiveSet(
            PrimitiveEntry primary,
            PrefixMap<PrimitiveEntry> entries,
            MonitoringClient.Logger encryptMonitor,
            MonitoringClient.Logger decryptMonitor) {
        this.primary = primary;
        this.entries = entries;
        this.encryptMonitor = encryptMonitor;
        this.decryptMonitor = decryptMonitor;
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        MonitoringClient.Logger monitor = encryptMonitor;
        PrimitiveEntry entry = primary;
        try {
            // Only the primary entry is used here, so an encryption failure is rethrown unchanged
            // and no other entry is tried.
            byte[] ciphertext = entry.primitive.encrypt(plaintext, associatedData);
            int keyId = entry.keyId;
            int length = plaintext.length;
            monitor.getClass();
            return ciphertext;
        } catch (GeneralSecurityException e) {
            monitor.getClass();
            throw e;
        }
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // Candidates are tried in the order the PrefixMap returns them. A GeneralSecurityException
        // from one entry is dropped so that the next can be tried, and the first plaintext that
        // decrypts is returned. Only when every candidate fails, or none matches the prefix, is
        // the generic failure below thrown.
        for (PrimitiveEntry entry : entries.getAllWithMatchingPrefix(ciphertext)) {
            try {
                byte[] plaintext = entry.primitive.decrypt(ciphertext, associatedData);
                decryptMonitor.getClass();
                return plaintext;
            } catch (GeneralSecurityException ignored) {
            }
        }
        decryptMonitor.getClass();
        throw new GeneralSecurityException("decryption failed");
    }
}
