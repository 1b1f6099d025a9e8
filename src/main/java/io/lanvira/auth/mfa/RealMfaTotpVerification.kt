/*
 * Offers one suspending code submission whose success Result carries no value.
 */
package io.lanvira.auth.mfa

class RealMfaTotpVerification {

    suspend fun submit(code: String): Result<Unit> {
        TODO()
    }
}
