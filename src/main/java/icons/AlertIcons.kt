package icons

import androidx.compose.ui.graphics.vector.ImageVector

/** The order-alert icon: the same vector as [app.icons.AlertOrderIcon]. */
val AlertOrder: ImageVector
    get() = app.icons.AlertOrderIcon.getAlertOrderIcon()

/** The risk-alert icon: the same vector as [app.icons.AlertRiskIcons]. */
val AlertRisk: ImageVector
    get() = app.icons.AlertRiskIcons.getAlertRisk()
