/*
 * Stand-in for the embedded wallet's sign-in service (a sign-in service, not rebuilt): the auth API the wallet SDK
 * (io.lanvira) calls, on OkHttp's MockWebServer over https. It sends a one-time code for an e-mail address into a
 * mailbox a caller reads ([mailbox]) and accepts only that code, once; it then opens a session (a JWT access token,
 * a refresh token) for the user of that address, makes the user an embedded Ethereum wallet whose secp256k1 key it
 * holds, hands the wallet's signer an authorization key (P-256, sealed with HPKE to the key the SDK sends), and answers
 * the wallet's RPC calls personal_sign and eth_signTypedData_v4 (the two the app sends) with signatures by the wallet's
 * key; any other method is refused. A Google sign-in (OAuth with PKCE) runs through its stand-in of the provider's consent page (/oauth/authorize, the
 * account chosen as `account`), which sends the browser back to the app's redirect with a code for that account. The app
 * reaches it through the setting `lanvira.api.url` (io.lanvira.network.ApiBaseUrls), pointed at
 * [baseUrl]; everything answered comes from this object's state.
 */
package signinservice

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.bouncycastle.crypto.hpke.HPKE
import org.bouncycastle.crypto.util.PublicKeyFactory
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.crypto.StructuredDataEncoder
import org.web3j.utils.Numeric
import java.net.InetAddress
import java.security.KeyPairGenerator
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class SignInService {
    class Wallet(val id: String, val key: ECKeyPair) {
        val address: String = "0x" + Keys.getAddress(key)
    }

    /** A user signed in by e-mail, or by a Google account ([google]: its address, which is also [email]). */
    class User(val id: String, val email: String, val google: Boolean = false) {
        val wallets = mutableListOf<Wallet>()
        /** The P-256 key the wallet's signer authorizes its calls with (made at the first wallets/authenticate). */
        var signerKey: java.security.KeyPair? = null
        val createdAt = System.currentTimeMillis() / 1000
    }

    private val server = MockWebServer()
    private val gson = com.google.gson.GsonBuilder().serializeNulls().create()
    private val random = SecureRandom()
    private val jwtSecret = ByteArray(32).also { random.nextBytes(it) }
    private val codes = ConcurrentHashMap<String, String>()
    private val messages = ConcurrentHashMap<String, MutableList<String>>()
    val users = ConcurrentHashMap<String, User>()
    private val refreshTokens = ConcurrentHashMap<String, String>()
    private val endedTokens = ConcurrentHashMap.newKeySet<String>()
    /** OAuth sign-ins under way, by their state: the redirect, the PKCE challenge, and the code and account once consented. */
    private class OAuthStart(val redirect: String, val challenge: String) { var code: String? = null; var account: String? = null }
    private val oauthStarts = ConcurrentHashMap<String, OAuthStart>()

    /** The base URL the setting `lanvira.api.url` takes, e.g. https://localhost:41234/api/v1/ */
    val baseUrl: String get() = server.url("/api/v1/").toString().replace("127.0.0.1", "localhost")

    /** The mails sent to [email], oldest first: each holds the one-time code that was sent. */
    fun mailbox(email: String): List<String> = messages[email.trim().lowercase()].orEmpty().toList()

    fun userByEmail(email: String, google: Boolean = false): User? = users.values.firstOrNull { it.email == email.trim().lowercase() && it.google == google }

    /** Serves https with the key of [trustStore] (PKCS12, password "changeit"), as the exchange's replacement does. */
    fun useTls(trustStore: java.io.File): SignInService {
        val ks = java.security.KeyStore.getInstance("PKCS12")
        trustStore.inputStream().use { ks.load(it, "changeit".toCharArray()) }
        val cert = ks.getCertificate("exchangeserver-key") as java.security.cert.X509Certificate
        val key = ks.getKey("exchangeserver-key", "changeit".toCharArray()) as java.security.PrivateKey
        val held = okhttp3.tls.HeldCertificate(java.security.KeyPair(cert.publicKey, key), cert)
        server.useHttps(okhttp3.tls.HandshakeCertificates.Builder().heldCertificate(held).build().sslSocketFactory(), false)
        return this
    }

    fun start(): SignInService {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = try {
                synchronized(this@SignInService) { handle(request) }
            } catch (e: Refusal) {
                json(mapOf("code" to e.code, "error" to e.message), e.status)
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        return this
    }

    fun shutdown() = server.shutdown()

    private class Refusal(val status: Int, val code: String, message: String) : RuntimeException(message)

    private fun handle(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.encodedPath.removePrefix("/api/v1/")
        val body = request.body.readUtf8().let { if (it.isBlank()) JsonObject() else JsonParser.parseString(it).asJsonObject }
        val bearer = request.getHeader("Authorization")?.removePrefix("Bearer ")
        return when {
            // the app's configuration: its embedded wallets are the user-controlled server wallets this service keeps
            path.startsWith("apps/") -> json(mapOf("embedded_wallet_config" to mapOf("mode" to "user-controlled-server-wallets-only")))
            path == "analytics_events" -> json(emptyMap<String, Any>())
            // e-mail one-time codes
            path == "passwordless/init" -> {
                val email = body.string("email").trim().lowercase()
                if (!email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) throw Refusal(400, "invalid_data", "Invalid email address")
                val code = (0 until 6).map { random.nextInt(10) }.joinToString("")
                codes[email] = code
                messages.getOrPut(email) { mutableListOf() }.add("Your login code is $code")
                json(mapOf("success" to true))
            }
            path == "passwordless/authenticate" -> {
                val email = body.string("email").trim().lowercase()
                if (codes[email] == null || codes[email] != body.string("code")) throw Refusal(422, "invalid_credentials", "Invalid email and code combination")
                codes.remove(email)
                val user = userByEmail(email) ?: User("user-" + (users.size + 1), email).also { users[it.id] = it }
                json(session(user))
            }
            // Google sign-in: the page the browser opens, the provider's consent, the code exchanged with the PKCE verifier
            path == "oauth/init" -> {
                if (body.string("provider") != "google") throw Refusal(400, "invalid_data", "Only Google sign-in is enabled")
                oauthStarts[body.string("state_code")] = OAuthStart(body.string("redirect_to"), body.string("code_challenge"))
                json(mapOf("url" to server.url("/oauth/authorize").newBuilder().host("localhost").addQueryParameter("state", body.string("state_code")).build().toString()))
            }
            path == "/oauth/authorize" -> {
                val state = request.requestUrl!!.queryParameter("state").orEmpty()
                val start = oauthStarts[state] ?: throw Refusal(400, "invalid_data", "No such sign-in")
                start.account = request.requestUrl!!.queryParameter("account")?.trim()?.lowercase() ?: throw Refusal(400, "invalid_data", "No account chosen")
                start.code = "code-" + java.util.UUID.randomUUID()
                MockResponse().setResponseCode(302).setHeader("Location", start.redirect + "?lanvira_oauth_code=" + start.code + "&lanvira_oauth_state=" + state)
            }
            path == "oauth/authenticate" -> {
                val start = oauthStarts[body.string("state_code")]
                val challenge = b64(java.security.MessageDigest.getInstance("SHA-256").digest(body.string("code_verifier").toByteArray()))
                if (start?.code == null || start.code != body.string("authorization_code") || start.challenge != challenge)
                    throw Refusal(403, "invalid_credentials", "The authorization code is not valid")
                oauthStarts.remove(body.string("state_code"))
                val user = userByEmail(start.account!!, true) ?: User("user-" + (users.size + 1), start.account!!, true).also { users[it.id] = it }
                json(session(user))
            }
            path == "sessions" -> {
                val user = refreshTokens.remove(body.string("refresh_token"))?.let { users[it] }
                    ?: throw Refusal(401, "invalid_refresh_token", "The refresh token is not valid")
                json(session(user))
            }
            path == "sessions/logout" -> {
                userOf(bearer)
                endedTokens.add(bearer!!)
                json(emptyMap<String, Any>())
            }
            path == "users/me" -> json(mapOf("user" to userJson(userOf(bearer)), "identity_token" to null))
            // the user's embedded wallet: a secp256k1 key this service holds
            path == "wallets" && request.method == "POST" -> {
                val user = userOf(bearer)
                if (body.string("chain_type") != "ethereum") throw Refusal(400, "invalid_data", "Only Ethereum wallets are offered")
                val wallet = Wallet("wallet-" + random.nextInt(1 shl 30), Keys.createEcKeyPair(random))
                user.wallets.add(wallet)
                json(walletJson(wallet))
            }
            // the signer's authorization key, sealed with HPKE (P-256, HKDF-SHA256, ChaCha20-Poly1305) to the key sent
            path == "wallets/authenticate" -> {
                val user = userOf(body.string("user_jwt"))
                val signer = user.signerKey ?: KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair().also { user.signerKey = it }
                val hpke = HPKE(HPKE.mode_base, HPKE.kem_P256_SHA256, HPKE.kdf_HKDF_SHA256, HPKE.aead_CHACHA20_POLY1305)
                val recipient = PublicKeyFactory.createKey(Base64.getDecoder().decode(body.string("recipient_public_key")))
                val plain = Base64.getEncoder().encodeToString(signer.private.encoded).toByteArray()
                val sealed = hpke.seal(recipient, ByteArray(0), ByteArray(0), plain, null, null, null)
                json(mapOf("encrypted_authorization_key" to mapOf("encryption_type" to "HPKE",
                    "encapsulated_key" to Base64.getEncoder().encodeToString(sealed[1]), "ciphertext" to Base64.getEncoder().encodeToString(sealed[0])),
                    "expires_at" to System.currentTimeMillis() + 3_600_000))
            }
            path.matches(Regex("wallets/[^/]+/rpc")) -> {
                val user = userOf(bearer)
                val wallet = user.wallets.firstOrNull { it.id == path.split('/')[1] } ?: throw Refusal(404, "not_found", "No such wallet")
                if (request.getHeader("lanvira-authorization-signature").isNullOrEmpty()) throw Refusal(401, "missing_authorization_signature", "The request is not signed")
                json(rpc(wallet, body))
            }
            else -> throw Refusal(404, "not_found", "No such path: $path")
        }
    }

    /** A wallet call answered with the wallet key's signature. */
    private fun rpc(wallet: Wallet, body: JsonObject): Map<String, Any> {
        val method = body.string("method")
        val params = body.getAsJsonObject("params")
        val signature = when (method) {
            "personal_sign" -> {
                val message = params.string("message")
                val bytes = if (params.string("encoding") == "hex") Numeric.hexStringToByteArray(message) else message.toByteArray()
                hex(Sign.signPrefixedMessage(bytes, wallet.key))
            }
            "eth_signTypedData_v4" -> hex(Sign.signMessage(StructuredDataEncoder(typedData(params.get("typed_data"))).hashStructuredData(), wallet.key, false))
            else -> throw Refusal(400, "unsupported_method", "Unsupported method: $method")
        }
        return mapOf("method" to method, "data" to mapOf("signature" to signature))
    }

    /** EIP-712 data in the form web3j's encoder reads (primaryType), from the API's (primary_type). */
    private fun typedData(data: JsonElement): String {
        val o = data.asJsonObject.deepCopy()
        o.remove("primary_type")?.let { o.add("primaryType", it) }
        return o.toString()
    }

    private fun hex(s: Sign.SignatureData) = Numeric.toHexString(s.r + s.s + s.v)

    private fun userOf(token: String?): User {
        if (token == null || token in endedTokens) throw Refusal(401, "invalid_auth_token", "Not authenticated")
        val parts = token.split('.')
        if (parts.size != 3 || parts[2] != sign(parts[0] + "." + parts[1])) throw Refusal(401, "invalid_auth_token", "Not authenticated")
        val claims = JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1]))).asJsonObject
        if (claims.get("exp").asLong * 1000 < System.currentTimeMillis()) throw Refusal(401, "invalid_auth_token", "The session has expired")
        return users[claims.string("sub")] ?: throw Refusal(401, "invalid_auth_token", "Not authenticated")
    }

    private fun session(user: User): Map<String, Any?> {
        val now = System.currentTimeMillis() / 1000
        val claims = gson.toJson(mapOf("sid" to "session-" + random.nextInt(1 shl 30), "sub" to user.id, "iss" to "lanvira.io", "iat" to now, "exp" to now + 3600))
        val unsigned = b64("""{"alg":"HS256","typ":"JWT"}""".toByteArray()) + "." + b64(claims.toByteArray())
        val refresh = "refresh-" + java.util.UUID.randomUUID()
        refreshTokens[refresh] = user.id
        return mapOf("token" to unsigned + "." + sign(unsigned), "refresh_token" to refresh, "identity_token" to null,
            "session_update_action" to "set", "user" to userJson(user))
    }

    private fun userJson(user: User) = mapOf("id" to user.id, "mfa_methods" to emptyList<Any>(),
        "linked_accounts" to listOf(if (user.google) mapOf("type" to "google_oauth", "subject" to user.id, "email" to user.email, "name" to null,
            "first_verified_at" to user.createdAt, "latest_verified_at" to user.createdAt) else mapOf("type" to "email", "address" to user.email)) + user.wallets.mapIndexed { i, w ->
            mapOf("type" to "wallet", "id" to w.id, "address" to w.address, "chain_id" to "eip155:1", "chain_type" to "ethereum",
                "wallet_client_type" to "lanvira", "connector_type" to "embedded", "recovery_method" to "lanvira-v2", "wallet_index" to i,
                "first_verified_at" to user.createdAt, "latest_verified_at" to user.createdAt, "imported" to false)
        })

    private fun walletJson(w: Wallet) = mapOf("id" to w.id, "address" to w.address, "chain_type" to "ethereum")

    private fun sign(data: String) = b64(Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(jwtSecret, "HmacSHA256")) }.doFinal(data.toByteArray()))

    private fun b64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    private fun JsonObject.string(key: String): String = get(key)?.takeIf { !it.isJsonNull }?.asString ?: ""

    private fun json(body: Any?, status: Int = 200) = MockResponse().setResponseCode(status)
        .setHeader("Content-Type", "application/json").setBody(gson.toJson(body))
}
