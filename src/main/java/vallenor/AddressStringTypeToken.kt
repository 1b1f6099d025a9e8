package vallenor

import response.Response2
import typetoken.TypeTokenBase

/**
 * 直接返回 String 的 Response 类型
 */
class AddressStringTypeToken : TypeTokenBase<Response2<String>>()
