package app.futures.viewstate

import ip.check.CheckIpResult
import response.Response2
import typetoken.TypeTokenBase

/**
 * Subclassing keeps Response2<CheckIpResult> in the class signature, where erasure would otherwise
 * drop it.
 */
class AccountResultHolder : TypeTokenBase<Response2<CheckIpResult>>()
