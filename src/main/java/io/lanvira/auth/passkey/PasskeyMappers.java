package io.lanvira.auth.passkey;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Functions for converting between API models and public SDK models.
 */
public final class PasskeyMappers {

    /**
     * Converts an API registration response to a public {@link PasskeyRegistrationResponse}.
     *
     * @return The public passkey response model
     */
    @NotNull
    public static final PasskeyRegistrationResponse toPasskeyModel(@NotNull ApiPasskeyRegistrationResponse apiResponse) {
        // Fields are copied across unchanged. The three extension results are read from
        // clientExtensionResults by the keys "appid", "credProps" and "hmacCreateSecret", in that
        // order.
        return new PasskeyRegistrationResponse(
                apiResponse.id,
                apiResponse.rawId,
                apiResponse.type,
                new AuthenticatorAttestationResponse(
                        apiResponse.response.clientDataJSON,
                        apiResponse.response.attestationObject,
                        apiResponse.response.authenticatorData,
                        apiResponse.response.transports,
                        apiResponse.response.publicKeyAlgorithm,
                        apiResponse.response.publicKey),
                apiResponse.authenticatorAttachment,
                new ApiClientExtensionResults(
                        apiResponse.clientExtensionResults.get("appid"),
                        apiResponse.clientExtensionResults.get("credProps"),
                        apiResponse.clientExtensionResults.get("hmacCreateSecret")));
    }

    /**
     * Converts API registration options to public {@link RegistrationOptions}.
     *
     * @return The public registration options model
     */
    @NotNull
    public static final RegistrationOptions toPasskeyRequest(@NotNull ApiRegistrationOptions apiOptions) {
        // pubKeyCredParams is always mapped, so it must be non-null. The list is presized to the
        // source size when it is a collection and to 10 otherwise. That affects only capacity,
        // never content.
        Iterable<PubKeyCredParam> pubKeyCredParams = apiOptions.pubKeyCredParams;
        ArrayList<ApiPubKeyCredParam> params =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pubKeyCredParams, 10));
        for (PubKeyCredParam param : pubKeyCredParams) {
            params.add(new ApiPubKeyCredParam(param.type, param.alg));
        }
        ApiAuthenticatorSelection selection = apiOptions.authenticatorSelection;
        Iterable<ApiCredentialDescriptor> excludeCredentials = apiOptions.excludeCredentials;
        // excluded stays null when the API sends no exclude list, so the public model gets null
        // rather than an empty list.
        ArrayList<CredentialDescriptor> excluded = null;
        if (excludeCredentials != null) {
            excluded = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(excludeCredentials, 10));
            for (ApiCredentialDescriptor desc : excludeCredentials) {
                // The public model takes the type before the id
                excluded.add(new CredentialDescriptor(desc.type, desc.id, desc.transports));
            }
        }
        // rp and user are dereferenced here, so both must be non-null. authenticatorSelection is
        // passed through as null when absent, like excluded.
        return new RegistrationOptions(
                apiOptions.challenge,
                new RelyingPartyInfo(apiOptions.rp.id, apiOptions.rp.name),
                new UserInfo(apiOptions.user.id, apiOptions.user.name, apiOptions.user.displayName),
                params,
                apiOptions.timeout,
                selection != null
                        ? new AuthenticatorSelection(
                                selection.authenticatorAttachment,
                                selection.requireResidentKey,
                                selection.residentKey,
                                selection.userVerification)
                        : null,
                excluded,
                apiOptions.attestation);
    }
}
