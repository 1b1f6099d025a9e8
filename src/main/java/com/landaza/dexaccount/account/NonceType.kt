package com.landaza.dexaccount.account

/**
 * nonce 业务类型。
 *
 * - [LOGIN]：钱包登录时拿 nonce。
 * - [CREATE_API_KEY]：创建 api service key 时拿 nonce。
 * - [DELETE_API_KEY]：删除 api service key 时拿 nonce。
 */
enum class NonceType(type: String) {
    /**
     * Each constant passes its own name as the type string.
     */
    LOGIN("LOGIN"),
    CREATE_API_KEY("CREATE_API_KEY"),
    DELETE_API_KEY("DELETE_API_KEY");
}
