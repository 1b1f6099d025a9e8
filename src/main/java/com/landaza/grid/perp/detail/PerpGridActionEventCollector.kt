package com.landaza.grid.perp.detail

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.o0_2
import com.landaza.grid.perp.action.PerpGridClosePositionArgs
import com.landaza.grid.perp.action.findActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import futures.navigation.SessionProvider

/**
 * Shows the close-position sheet when a host activity and a provider are available; otherwise
 * clears [PerpGridOrderDetailViewModel.closeHandled] so a later tap can emit again.
 */
internal class PerpGridActionEventCollector(
    private val context: Context,
    private val viewModel: PerpGridOrderDetailViewModel,
) : FlowCollector<PerpGridClosePositionArgs> {
    override suspend fun emit(value: PerpGridClosePositionArgs) {
        // Both a host activity and a session provider are needed to show the sheet.
        val activity = context.findActivity() as? AppCompatActivity
        val provider = SessionProvider.current()
        val model = viewModel

        if (activity != null && provider != null) {
            // Becomes true once showPositionDialog has returned; read by the dialog callback (o0_2
            // kind 14: clears closeHandled, and refreshes the detail once the sheet was shown).
            val dialogShown = Ref.BooleanRef()
            provider.showPositionDialog(activity, value.position, value.strategyId, o0_2(14, model, dialogShown))
            dialogShown.element = true
            return
        }
        // With no sheet shown, the guard is cleared so the next close tap can emit.
        model.closeHandled = false
    }
}
