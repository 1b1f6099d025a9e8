/*
 * A String data block that loads nothing itself. Clear pushes null only when a value is set.
 */
package app.callbacks5

import com.data.datacentral.SimpleDataBlock

/**
 * 简单的String数据块实现
 */
class SimpleStringDataBlock : SimpleDataBlock<String>() {
    
    override fun refresh() {
        // 空实现
    }
    
    override fun clear() {
        // 有值时清空
        if (getValue() != null) {
            update(null)
        }
    }
    
    override fun isEmpty(): Boolean {
        return getValue().isNullOrEmpty()
    }
}
