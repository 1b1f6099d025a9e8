package com.landaza.base.ext

import typetoken.TypeTokenBase

/**
 * Map 类型的 TypeToken 辅助类
 */
class MapTypeToken: TypeTokenBase<Map<String, Any>>() {

}
