package com.landaza.grid.perp.detail

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.landaza.grid.perp.action.PerpGridClosePositionArgs
import com.landaza.grid.perp.action.findActivity
import kotlinx.coroutines.flow.FlowCollector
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
            // Becomes true once showShareDialog has returned; read by the dialog callback.
            var dialogShown = false
            provider.showShareDialog(activity, value.position, value.strategyId) {
                // A callback fired synchronously inside showShareDialog leaves closeHandled set.
                if (dialogShown) model.closeHandled = false
            }
            dialogShown = true
            return
        }
        // With no sheet shown, the guard is cleared so the next close tap can emit.
        model.closeHandled = false
    }
}
