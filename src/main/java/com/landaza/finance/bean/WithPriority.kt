/*
 * Lets an implementing type expose an integer priority value.
 */
package com.landaza.finance.bean

interface WithPriority {
    /**
     * 优先级
     */
    val priority: Int
}
