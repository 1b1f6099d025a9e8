/*
 * Captures Response2<Boolean> at runtime, which erasure would otherwise reduce to raw Response2.
 */
package app.wallet.responses

import com.google.gson.reflect.TypeToken
import response.Response2

class BooleanType: TypeToken<Response2<Boolean>>()
