package installation;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/** Checks whether a persisted auth token is missing or about to expire. */
public final class TokenValidator {

    public static TokenValidator instance;
    public final androidx.compose.foundation.gestures.snapping.h_2 clock;
    /**
     * Matches exactly 39 characters: a leading 'A' then 38 letters, digits, underscores or
     * hyphens.
     */
    public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static final long TOKEN_EXPIRY_MARGIN_SECONDS = TimeUnit.HOURS.toSeconds(1L);

    public TokenValidator(androidx.compose.foundation.gestures.snapping.h_2 clock) {
        this.clock = clock;
    }

    /**
     * Returns true if the persisted token is empty or expires within the margin, false otherwise.
     */
    public final boolean isTokenValid(com.google.firebase.installations.local.a_2 persistedInstallation) {

        // Null and empty tokens both count as needing a new token.
        if (TextUtils.isEmpty(persistedInstallation.d)) {
            return true;
        }

        // The expiry is the sum f + g, compared in seconds.
        long tokenExpirationTimestampSeconds =
                persistedInstallation.f + persistedInstallation.g;
        long currentTimeSeconds =
                TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());

        // With the 3600-second margin, an expiry 3599 seconds from now already returns true.
        return tokenExpirationTimestampSeconds < currentTimeSeconds + TOKEN_EXPIRY_MARGIN_SECONDS;
    }


}
