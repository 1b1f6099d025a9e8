/*
 * Captures Response2<AuthenticateKeyResponse> as a full generic type, so Gson can deserialize
 * responses into it.
 */
package api.verification

import app.auth.AuthenticateKeyResponse
import com.google.gson.reflect.TypeToken
import response.Response2

class FutureSwapFeeTypeToken : TypeToken<Response2<AuthenticateKeyResponse>>()
