package app.grid.data

import com.landaza.grid.model.StepType
import java.math.BigDecimal

/** 网格分享参数：格距类型 + 价格区间 + 格数。 */
data class GridShareParams(
    @JvmField val stepType: StepType,
    @JvmField val lowerPrice: BigDecimal,
    @JvmField val upperPrice: BigDecimal,
    @JvmField val gridCount: Int,
)
