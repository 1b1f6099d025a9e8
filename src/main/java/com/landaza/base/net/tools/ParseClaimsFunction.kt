package com.landaza.base.net.tools

import app.auth5.JwtVerifier
import io.jsonwebtoken.Claims
import io.jsonwebtoken.Jws

/**
 * Represents a function that parses a claims string and returns a Jws<Claims>.
 * Implements the Function1<String, Jws<Claims>> interface.
 * @param verifier The JwtVerifier to use for parsing the claims.
 */
class ParseClaimsFunction(private val verifier: JwtVerifier) : (String) -> Jws<Claims> {
    /**
     * Nothing is caught here, so any exception from the verifier reaches the caller.
     */
    override fun invoke(claims: String): Jws<Claims> = verifier.parseClaims(claims)
}
