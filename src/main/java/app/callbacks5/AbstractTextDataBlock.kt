package app.callbacks5

import com.data.datacentral.SimpleDataBlock

/**
 * String 类型的 DataBlock 抽象基类
 */
abstract class AbstractTextDataBlock : SimpleDataBlock<String>() {
    /**
     * 刷新数据，由子类实现
     */
    abstract override fun refresh()
    
    /**
     * 判断数据是否为空
     * 
     * @return true表示数据为空，false表示有有效数据
     */
    abstract override fun isEmpty(): Boolean
}
