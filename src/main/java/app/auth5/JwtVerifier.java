/*
 * Verifies a signed JWT against one RSA public key stored as Base64 text in the class, and returns
 * the parsed claims. parseClaims rebuilds the key on every call and hands it to a jjwt parser. Any
 * failure, checked or unchecked, reaches the caller as the original throwable through rethrow.
 */
package app.auth5;

import android.util.Base64;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jws;
import io.jsonwebtoken.JwtParserBuilder;
import io.jsonwebtoken.Jwts;

import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import kotlin.text.r_2;
import kotlin.text.s_2;

public final class JwtVerifier {
    // Parses the token and verifies its signature with the embedded RSA public key.
    public final Jws<Claims> parseClaims(String token) {
        try {
            JwtParserBuilder newParserBuilder = Jwts.parser();
            // Base64 flag 0 is Base64.DEFAULT. X509EncodedKeySpec needs the decoded bytes to be an
            // X.509 encoded public key.
            byte[] keyBytes = Base64.decode(s_2.b0(r_2.s("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAu8Lb/7Ry8jOUQvVZqc8Z1u9e4vn0THnKHRdxa8e2OHBPJdPTf+PMhjSCfsU8nWXiJClB57hThop/NfcVpftcdffiAIe4NkwpzvdrdSHvacybSsw3RvLQfRNu/G3osQ+pySVvhmI8+a5WjvN4wDSdt+HNEZFbg8qpwJPHcvBjF8316ak1gTYpCIbu6GN9O2C57OZcN0LZnDKED3StfIBTBWgrj0AYGatE647Kx7FHne711Cdmo2ZRir+pCP/AfwVgsFS47cFh415mrHS4DXnAEEOm9uF6crLfJ4bQVkqBBIX+0zQpAqT2BzrfR6JkaVtvL40tFlllUG33cuYiuEpTTQIDAQAB", " ", "")).toString(), 0);
            // parseClaimsJws throws on tokens that are unsigned or fail the signature check,
            // instead of returning them.
            return newParserBuilder.setSigningKey((RSAPublicKey) KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(keyBytes))).build().parseClaimsJws(token);
        } catch (Throwable thrown) {
            // rethrow never returns. Writing throw in front of it lets this path end without a
            // return value.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
