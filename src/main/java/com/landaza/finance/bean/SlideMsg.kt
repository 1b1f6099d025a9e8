/*
 * Base for priority messages; equality needs the same runtime class hash plus equal priority and
 * msg.
 */
package com.landaza.finance.bean

/**
 * 滑走消息实体类
 */
abstract class SlideMsg: WithPriority, DisplayedObject {
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is SlideMsg) return false
        if (other === this) return true
        return if (other.hashCode() == hashCode() && priority == other.priority && msg == other.msg) { true } else false
    }

    override fun hashCode(): Int {
        // All instances of one subclass share this hash.
        return this.javaClass.hashCode()
    }
}
