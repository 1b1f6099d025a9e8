/*
 * Builds Jwt2 tokens directly from claim maps and checks isExpired. An exp an hour ahead is still
 * valid, one thirty seconds ahead already counts as expired, and a missing or non-numeric exp also
 * counts as expired.
 */
package app.auth3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.Map;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

import org.junit.Test;

public class Jwt2Test {
    // An access token's decoded claims, as JwtParser hands them to Jwt2.
    private static Jwt2 token(Map<String, JsonPrimitive> claims) {
        return new Jwt2("sig", Collections.singletonMap("alg", JsonElementKt.JsonPrimitive("RS256")), claims);
    }

    private static Jwt2 expiringIn(long seconds) {
        // exp is in seconds since the epoch, so the millisecond clock is divided by 1000 before
        // the offset is added; an offset of 30 puts the expiry half a minute from now.
        return token(Collections.singletonMap("exp", JsonElementKt.JsonPrimitive(System.currentTimeMillis() / 1000 + seconds)));
    }

    @Test
    public void theSessionIsRefreshedOnceItsTokenIsInItsLastMinute() {
        assertFalse(expiringIn(3600).isExpired());
        assertTrue(expiringIn(30).isExpired());
    }

    @Test
    public void aTokenWithoutAReadableExpiryIsRefreshed() {
        assertTrue(token(Collections.singletonMap("sub", JsonElementKt.JsonPrimitive("u1"))).isExpired());
        assertTrue(token(Collections.singletonMap("exp", JsonElementKt.JsonPrimitive("soon"))).isExpired());
    }
}
