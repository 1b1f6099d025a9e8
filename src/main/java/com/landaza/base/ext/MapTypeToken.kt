package com.landaza.base.ext

import com.google.gson.reflect.TypeToken

/**
 * Map 类型的 TypeToken 辅助类
 */
class MapTypeToken: TypeToken<Map<String, Any>>() {

}
