package app.grid.data

import com.landaza.grid.model.GridAssetGroup
import java.math.BigDecimal

/**
 * Pool balance of one asset, tagged with the GridAssetGroup it belongs to.
 */
data class GridPoolBalance(
    val asset: String,
    val group: GridAssetGroup,
    /** Total margin balance for this asset, if known. */
    val marginBalance: BigDecimal?,
)
