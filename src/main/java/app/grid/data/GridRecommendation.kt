package app.grid.data

import com.landaza.grid.model.StepType
import java.math.BigDecimal

/** 推荐参数。 */
data class GridRecommendation(
    val lowerPrice: BigDecimal, val upperPrice: BigDecimal,
    val gridCount: Int, val stepType: StepType,
    val profitPerGridMin: BigDecimal, val profitPerGridMax: BigDecimal,
)
