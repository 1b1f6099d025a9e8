/*
 * Converts passkey registration data between the public SDK models and the API models, one static
 * method per direction. toPasskeyModel copies a public registration response into the API response
 * type, and toPasskeyRequest builds public RegistrationOptions from API options. Neither method
 * keeps state, so each call depends only on its argument.
 */
package io.lanvira.auth.passkey;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Functions for converting between API models and public SDK models.
 */
public final class PasskeyMappers {

    /**
     * Converts a public {@link PasskeyRegistrationResponse} to the API registration response.
     *
     * @return The API passkey response model
     */
    @NotNull
    public static final ApiPasskeyRegistrationResponse toPasskeyModel(@NotNull PasskeyRegistrationResponse apiResponse) {
        // The attestation fields are read one by one through getResponse() into a new
        // ApiAuthenticatorAttestationResponse. Extension results are looked up under exactly three
        // keys, "appid", "credProps" and "hmacCreateSecret", so any other key in that map is not
        // carried over.
        return new ApiPasskeyRegistrationResponse(
                apiResponse.getId(),
                apiResponse.getRawId(),
                apiResponse.getType(),
                new ApiAuthenticatorAttestationResponse(
                        apiResponse.getResponse().getClientDataJSON(),
                        apiResponse.getResponse().getAttestationObject(),
                        apiResponse.getResponse().getAuthenticatorData(),
                        apiResponse.getResponse().getTransports(),
                        apiResponse.getResponse().getPublicKeyAlgorithm(),
                        apiResponse.getResponse().getPublicKey()),
                apiResponse.getAuthenticatorAttachment(),
                new ApiClientExtensionResults(
                        apiResponse.getClientExtensionResults().get("appid"),
                        apiResponse.getClientExtensionResults().get("credProps"),
                        apiResponse.getClientExtensionResults().get("hmacCreateSecret")));
    }

    /**
     * Converts API registration options to public {@link RegistrationOptions}.
     *
     * @return The public registration options model
     */
    @NotNull
    public static final RegistrationOptions toPasskeyRequest(@NotNull ApiRegistrationOptions apiOptions) {
        Iterable<PubKeyCredParam> pubKeyCredParams = apiOptions.getPubKeyCredParams();
        // collectionSizeOrDefault uses the source size when the iterable is a Collection and falls
        // back to 10 otherwise, so the list starts out big enough. For example, three params give
        // an ArrayList with capacity 3.
        ArrayList<ApiPubKeyCredParam> params =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pubKeyCredParams, 10));
        for (PubKeyCredParam param : pubKeyCredParams) {
            params.add(new ApiPubKeyCredParam(param.getType(), param.getAlg()));
        }
        ApiAuthenticatorSelection selection = apiOptions.getAuthenticatorSelection();
        Iterable<ApiCredentialDescriptor> excludeCredentials = apiOptions.getExcludeCredentials();
        // This stays null when the API leaves out excludeCredentials, so the result passes on null
        // rather than an empty list. An empty source list still gives an empty list.
        ArrayList<CredentialDescriptor> excluded = null;
        if (excludeCredentials != null) {
            excluded = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(excludeCredentials, 10));
            for (ApiCredentialDescriptor desc : excludeCredentials) {
                // The public model takes the type before the id
                excluded.add(new CredentialDescriptor(desc.getType(), desc.getId(), desc.getTransports()));
            }
        }
        // A missing authenticator selection becomes a null selection rather than a default
        // AuthenticatorSelection. Relying-party and user info are rebuilt from getRp() and
        // getUser(), which are assumed to be non-null.
        return new RegistrationOptions(
                apiOptions.getChallenge(),
                new RelyingPartyInfo(apiOptions.getRp().getId(), apiOptions.getRp().getName()),
                new UserInfo(apiOptions.getUser().getId(), apiOptions.getUser().getName(), apiOptions.getUser().getDisplayName()),
                params,
                apiOptions.getTimeout(),
                selection != null
                        ? new AuthenticatorSelection(
                                selection.getAuthenticatorAttachment(),
                                selection.getRequireResidentKey(),
                                selection.getResidentKey(),
                                selection.getUserVerification())
                        : null,
                excluded,
                apiOptions.getAttestation());
    }
}
