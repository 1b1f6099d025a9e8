/*
 * Immutable user record pairing an ID with linked accounts and MFA methods.
 */
package io.lanvira.auth.internal

data class InternalLanviraUser(val id: String, val linkedAccounts: List<AuthAccount>, val mfaMethods: List<VerificationMethod>)
