/*
 * Exception carrying only a message, returned in failed custom-token login results.
 */
package io.lanvira.auth.customAuth

class CustomAuthException(message: String) : Exception(message)
