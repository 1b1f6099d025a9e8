/*
 * Turns auth-layer values into the plain strings and maps that request code sends: a login-method
 * name for each credential subtype, a provider name for each OAuth provider, and parameter maps
 * for relying-party, SIWE and SIWS payloads. Every method is static and reads only its argument,
 * so calls have no required order and share no state.
 */
package io.lanvira.auth.internal;

import io.lanvira.auth.AuthCredential;
import io.lanvira.auth.oAuth.OAuthProvider;
import io.lanvira.auth.siwe.SiweLoginParams;
import io.lanvira.auth.siws.SiwsLoginParams;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class AuthMappingsKt {

    /**
     * CustomAccessToken maps to "custom_jwt_account", Sms to "passwordless_sms" and
     * Email to "passwordless". EmptyCredential maps to "siwe", Siws to
     * "siws", OAuth to "oauth", and both passkey credentials to "passkeys". Any other
     * subtype throws NoWhenBranchMatchedException.
     */
    @NotNull
    public static final String loginMethodName(@NotNull final AuthCredential $this$loginMethodName) {
        // The first instanceof test that matches returns its name, so a value that matched two of
        // these types would get the higher one. A null receiver matches none of them and falls
        // through to the throw.
        if (!(($this$loginMethodName instanceof AuthCredential.CustomAccessToken))) {
            if (!(($this$loginMethodName instanceof AuthCredential.Sms))) {
                if (!(($this$loginMethodName instanceof AuthCredential.Email))) {
                    if (!(($this$loginMethodName instanceof AuthCredential.EmptyCredential))) {
                        if (!(($this$loginMethodName instanceof AuthCredential.Siws))) {
                            if (!(($this$loginMethodName instanceof AuthCredential.OAuth))) {
                                if (!(($this$loginMethodName instanceof AuthCredential.PasskeyRegistration))) {
                                    if (!(($this$loginMethodName instanceof AuthCredential.PasskeyAuthentication))) {
                                        throw new NoWhenBranchMatchedException();
                                    } else {
                                        return "passkeys";
                                    }
                                } else {
                                    return "passkeys";
                                }
                            } else {
                                return "oauth";
                            }
                        } else {
                            return "siws";
                        }
                    } else {
                        return "siwe";
                    }
                } else {
                    return "passwordless";
                }
            } else {
                return "passwordless_sms";
            }
        } else {
            return "custom_jwt_account";
        }
    }

    @NotNull
    public static final Map relyingPartyParams(@NotNull final String $this$relyingPartyParams) {
        // Builds a one-entry map keyed "relying_party". Collections.singletonMap returns an
        // immutable map, so a caller that needs more keys must copy it first. For example, "abc"
        // gives {relying_party=abc}.
        Pair pair = new Pair<String, String>("relying_party", $this$relyingPartyParams);
        return Collections.singletonMap(pair.getFirst(), pair.getSecond());
    }

    @NotNull
    public static final String oauthProviderName(@NotNull final OAuthProvider $this$oauthProviderName) {
        // A null provider throws NullPointerException before any case is checked. An enum constant
        // with no case here goes to default and throws, so each new provider needs its own case.
        return switch ($this$oauthProviderName) {
            case Google -> "google";
            case Telegram -> "telegram";
            case Twitter -> "twitter";
            case Discord -> "discord";
            default -> throw new NoWhenBranchMatchedException();
        };
    }

    @NotNull
    public static final LinkedHashMap siweParams(@NotNull final SiweLoginParams $this$siweParams) {
        Pair[] pairs = new Pair[3];
        Pair pair = new Pair<String, String>("message", $this$siweParams.getMessage());
        pairs[0] = pair;
        pair = new Pair<String, String>("signature", $this$siweParams.getSignature());
        pairs[1] = pair;
        // The chainId key is always present with a null value, so the map holds an explicit null
        // rather than leaving the key out. linkedMapOf keeps the insertion order: message,
        // signature, chainId.
        pair = new Pair<String, Object>("chainId", null);
        pairs[2] = pair;
        return MapsKt.linkedMapOf(pairs);
    }

    @NotNull
    public static final LinkedHashMap siwsParams(@NotNull final SiwsLoginParams $this$siwsParams) {
        // Same shape as siweParams, with only message and signature and no chainId entry.
        Pair[] pairs = new Pair[2];
        Pair pair = new Pair<String, String>("message", $this$siwsParams.getMessage());
        pairs[0] = pair;
        pair = new Pair<String, String>("signature", $this$siwsParams.getSignature());
        pairs[1] = pair;
        return MapsKt.linkedMapOf(pairs);
    }
}
