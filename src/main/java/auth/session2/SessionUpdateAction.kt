/*
 * Gives three session outcomes: set new tokens, ignore while carrying optional tokens, or clear.
 */
package auth.session2

internal sealed interface SessionUpdateAction {
    data class Set(val authSessionResponseTokens: AuthSessionResponseTokens) : SessionUpdateAction
    data class Ignore(val accessToken: String?, val identityToken: String?) : SessionUpdateAction
    data object Clear : SessionUpdateAction
}
