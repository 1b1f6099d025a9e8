/*
 * Lists the four OAuth providers as enum constants.
 */
package io.lanvira.auth.oAuth

enum class OAuthProvider {
    Google,
    Twitter,
    Discord,
    Telegram,
}
