package app.callbacks5

import com.data.datacentral.SimpleDataBlock
import com.landaza.data.beans.DerivativesConfig

/**
 * 衍生品配置数据块基类
 */
abstract class DerivativesConfigDataBlock : SimpleDataBlock<DerivativesConfig>() {
    
    /**
     * 刷新配置数据
     */
    abstract override fun refresh()
    
    /**
     * 判断数据是否为空
     */
    abstract override fun isEmpty(): Boolean
}
