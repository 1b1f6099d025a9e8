package vallenor

import com.google.gson.reflect.TypeToken
import response.Response2

/**
 * 直接返回 String 的 Response 类型
 */
class AddressStringTypeToken : TypeToken<Response2<String>>()
