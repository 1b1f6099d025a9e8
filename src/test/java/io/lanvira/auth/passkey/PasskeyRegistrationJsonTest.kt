/*
 * Checks the JSON mapping around passkey registration in both directions. The server's snake_case
 * options are decoded, turned into RegistrationOptions by PasskeyMappers.toPasskeyRequest, and
 * encoded as camelCase WebAuthn JSON. The platform's camelCase answer is decoded, mapped by
 * toPasskeyModel and encoded back with snake_case keys. A lenient Json reads the server answer,
 * and a codec that also omits default-valued fields handles the platform side.
 */
package io.lanvira.auth.passkey

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test

class PasskeyRegistrationJsonTest {
    // RealAuthRepository decodes the server's answer; RealLoginWithPasskey encodes the options
    // for the platform's credential manager and decodes its answer with this codec.
    private val server = Json { ignoreUnknownKeys = true }
    /**
     * With encodeDefaults off, fields left at their defaults, such as a missing authenticator
     * attachment, are dropped from the output instead of being written out.
     */
    private val codec = Json { ignoreUnknownKeys = true; encodeDefaults = false }

    /**
     * The exclude_credentials entries are spliced in as raw JSON, so each test can vary one
     * credential while the other options stay fixed.
     */
    private fun options(exclude: String) = server.decodeFromString(
        ApiRegistrationOptionsResponse.serializer(),
        """{"options":{"challenge":"ch1","rp":{"id":"rp.example","name":"RP"},
           "user":{"id":"u1","name":"ann","display_name":"Ann B"},
           "pub_key_cred_params":[{"type":"public-key","alg":-7}],
           "authenticator_selection":{"resident_key":"required","user_verification":"preferred",
             "require_resident_key":true},
           "exclude_credentials":[$exclude],"attestation":"none"}}""",
    ).options

    // Signup/link: the server's snake_case options reach the passkey prompt as WebAuthn JSON.
    @Test
    fun serverOptionsReachThePlatformAsWebAuthnJson() {
        val request = PasskeyMappers.toPasskeyRequest(
            options("""{"id":"cred-1","type":"public-key","transports":["internal"]}"""),
        )
        // Encoding and then parsing back to a JsonObject lets the assertions check the exact keys
        // that would be sent.
        val json = codec.parseToJsonElement(codec.encodeToString(RegistrationOptions.serializer(), request)).jsonObject

        val user = json["user"]!!.jsonObject
        // display_name on the server side arrives here as displayName.
        assertEquals("Ann B", user["displayName"]!!.jsonPrimitive.content)
        assertEquals("ann", user["name"]!!.jsonPrimitive.content)
        val excluded = json["excludeCredentials"]!!.jsonArray[0].jsonObject
        assertEquals("cred-1", excluded["id"]!!.jsonPrimitive.content)
        assertEquals("public-key", excluded["type"]!!.jsonPrimitive.content)
        val selection = json["authenticatorSelection"]!!.jsonObject
        assertEquals("required", selection["residentKey"]!!.jsonPrimitive.content)
        assertEquals("preferred", selection["userVerification"]!!.jsonPrimitive.content)
        // The boolean is checked through its primitive text, which for true is "true".
        assertEquals("true", selection["requireResidentKey"]!!.jsonPrimitive.content)
        // an absent attachment is left out, not sent as null
        assertFalse(selection.containsKey("authenticatorAttachment"))
        assertEquals("ch1", json["challenge"]!!.jsonPrimitive.content)
    }

    // An excluded credential without its type is refused, not sent on with a hole.
    @Test
    fun anExcludedCredentialWithoutTypeIsRefused() {
        // Decoding the server answer already throws, so no request object is ever built from it.
        assertThrows(SerializationException::class.java) { options("""{"id":"cred-1"}""") }
    }

    // The platform's answer goes back to the server with its extension results under snake_case keys.
    @Test
    fun thePlatformsAnswerReachesTheServerWithItsExtensionResults() {
        // The platform's answer uses WebAuthn camelCase keys such as rawId and clientDataJSON.
        val answer = codec.decodeFromString(
            PasskeyRegistrationResponse.serializer(),
            """{"type":"public-key","id":"cred-9","rawId":"raw-9",
               "response":{"clientDataJSON":"cd","attestationObject":"ao","transports":["hybrid"]},
               "clientExtensionResults":{"credProps":"rk","appid":"app-1"}}""",
        )
        val body = codec.parseToJsonElement(
            codec.encodeToString(ApiPasskeyRegistrationResponse.serializer(), PasskeyMappers.toPasskeyModel(answer)),
        ).jsonObject

        assertEquals("raw-9", body["raw_id"]!!.jsonPrimitive.content)
        assertEquals("cd", body["response"]!!.jsonObject["client_data_json"]!!.jsonPrimitive.content)
        val ext = body["client_extension_results"] as JsonObject
        // appid becomes app_id and credProps becomes cred_props; hmac_create_secret, which the
        // platform did not return, is left out of the body.
        assertEquals("app-1", ext["app_id"]!!.jsonPrimitive.content)
        assertEquals("rk", ext["cred_props"]!!.jsonPrimitive.content)
        assertFalse(ext.containsKey("hmac_create_secret"))
    }
}
