/*
 * Captures the generic type Response2<CheckIpResult> as a Gson TypeToken for parsing.
 */
package app.futures.viewstate

import com.google.gson.reflect.TypeToken
import ip.check.CheckIpResult
import response.Response2

class AccountResultHolder : TypeToken<Response2<CheckIpResult>>()
