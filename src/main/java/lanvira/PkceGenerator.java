package lanvira;

import io.lanvira.auth.oAuth.PkceProvider;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import org.jetbrains.annotations.NotNull;

public final class PkceGenerator implements PkceProvider {
    /** Returns the unpadded URL-safe Base64 of the SHA-256 digest of {@code codeVerifier}. */
    @NotNull
    @Override
    public final String a(@NotNull String codeVerifier) {
        try {
            // The same verifier always yields the same challenge.
            byte[] bytes = codeVerifier.getBytes(kotlin.text.Charsets.UTF_8);
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);

            // A 32-byte digest encodes to 43 characters without padding.
            return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
        } catch (Throwable thrown) {
            // The original throwable propagates unwrapped, even if it is a checked exception.
            throw rethrow(thrown);
        }
    }

    /** Returns 32 secure random bytes as unpadded URL-safe Base64. */
    @NotNull
    @Override
    public final String b() {
        byte[] secretKey = new byte[32];
        // A fresh SecureRandom per call; 32 bytes encode to 43 characters.
        new SecureRandom().nextBytes(secretKey);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(secretKey);
    }

    @NotNull
    @Override
    public final String c() {
        // Each call produces a new random value in the same format as b().
        return b();
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
