package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The selected wallet's mark (app/account/WalletComposables.kt): a 24dp disc with the LCheckmark
 * tick of [CheckmarkIcons] cut out of it (even-odd fill), tinted by the caller. Built once.
 */
val CheckCircle: ImageVector by lazy {
    ImageVector.Builder("CheckCircle", 24.dp, 24.dp, 24f, 24f)
        .path(fill = SolidColor(Color.Black.packed), pathFillType = 1) {
            moveTo(2f, 12f)
            arcTo(10f, 10f, 0f, false, true, 22f, 12f)
            arcTo(10f, 10f, 0f, false, true, 2f, 12f)
            close()
            moveTo(4.04f, 11.616f)
            lineTo(4.747f, 10.909f)
            lineTo(9.821f, 15.982f)
            lineTo(19.253f, 6.55f)
            lineTo(19.96f, 7.258f)
            lineTo(9.821f, 17.396f)
            close()
        }
        .build()
}
