/*
 * Carries an error's optional HTTP status, code, message and typed payload.
 */
package com.landaza.network

data class ErrorResponse<E>(
    val httpCode: Int?,
    val errorCode: String,
    val errorMessage: String,
    val errorData: E?
)
