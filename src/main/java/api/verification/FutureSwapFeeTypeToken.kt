package api.verification

import app.auth.AuthenticateKeyResponse
import response.Response2
import typetoken.TypeTokenBase

/**
 * Subclassing fixes Response2<AuthenticateKeyResponse> as a concrete type that can be read at
 * runtime.
 */
class FutureSwapFeeTypeToken : TypeTokenBase<Response2<AuthenticateKeyResponse>>()
