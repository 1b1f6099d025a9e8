/*
 * Declares an abstract String data block whose subclasses must supply both refresh and isEmpty.
 */
package app.callbacks5

import com.data.datacentral.SimpleDataBlock

/**
 * 抽象的String数据块
 */
abstract class AbstractStringDataBlock : SimpleDataBlock<String>() {
    
    abstract override fun refresh()
    
    abstract override fun isEmpty(): Boolean
}
