package vallenor

import response.Response2
import typetoken.TypeTokenBase

/**
 * Captures the same Response2<String> type as AddressStringTypeToken.
 */
class StringResultTypeToken : TypeTokenBase<Response2<String>>()
