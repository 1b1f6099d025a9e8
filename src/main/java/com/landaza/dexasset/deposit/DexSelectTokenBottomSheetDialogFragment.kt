/*
 * Shows a swipeable bottom sheet that lists deposit tokens in Compose, built from the "token_list"
 * argument with every entry whose name contains "BonusUSD" removed, and passes the
 * "selected_token" argument to the content. onCreate must run first, because it fills tokenList
 * and builds contentView; onViewCreated then sizes that view and starts the view model work. The
 * sheet's height is capped at the screen height minus the status bar and 8dp, and the content is
 * 59dp shorter. updateTokenApy changes one item's apy in place and writes it back into the
 * observable list.
 */
package com.landaza.dexasset.deposit

import androidx.compose.animation.core.b1_2
import androidx.compose.foundation.text.t1_2
import androidx.compose.runtime.currentComposer
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velnenor.android.uikit.dialog.BaseSwipeBottomSheetDialogFragment
import com.landaza.dexasset.deposit.model.DexDepositAsset
import com.landaza.dexasset.lista.SwapAsBnbUsdfViewModel
import theme.AppTheme

class DexSelectTokenBottomSheetDialogFragment : BaseSwipeBottomSheetDialogFragment() {

    var onTokenSelected: ((DexDepositAsset) -> Unit)? = null
    /**
     * Assigned in onCreate, so reading it before then throws UninitializedPropertyAccessException;
     * composition reads this snapshot list, so writes to it are observed.
     */
    lateinit var tokenList: SnapshotStateList<DexDepositAsset>
    private val swapAsBnbUsdfViewModel: SwapAsBnbUsdfViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val behavior = dialog.behavior
        behavior.maxHeight = getAvailableHeight()
        return dialog
    }

    private fun getAvailableHeight(): Int {
        val screenHeight = resources.displayMetrics.heightPixels
        val statusBarHeight = getStatusBarHeight()
        // Example: at density 3 with a 2400px screen and a 72px status bar, the margin is 24px and
        // the result is 2400 - 72 - 24 = 2304.
        val bottomMargin = (8 * resources.displayMetrics.density).toInt()
        return screenHeight - statusBarHeight - bottomMargin
    }

    private fun getStatusBarHeight(): Int {
        val result: Int
        // getIdentifier returns 0 when the platform dimen is not found, which selects the 24dp
        // fallback.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        } else {
            result = (24 * resources.displayMetrics.density).toInt()
        }
        return result
    }

    fun updateTokenApy(tokenName: String, apyValue: String) {
        // Only the first case-insensitive match is updated; an unknown name changes nothing.
        val index = tokenList.indexOfFirst { it.name.equals(tokenName, ignoreCase = true) }
        if (index >= 0) {
            val token = tokenList[index]
            // The item is changed in place, then written back to the same index so the snapshot
            // list records a write.
            token.apy = apyValue
            tokenList[index] = token
            tokenList[index] = tokenList[index] // 触发 UI 刷新
        }
    }
    private fun initViewModels(){
        // Both loads start before observing; LiveData gives a new observer the latest value, so a
        // result that arrives earlier is still delivered.
        swapAsBnbUsdfViewModel.fetchAsBnbApr()
        swapAsBnbUsdfViewModel.loadUsdfData()
        swapAsBnbUsdfViewModel.apyData.observe(viewLifecycleOwner, Observer {
            // The comprehensive APY, as a percent with four places (b1_2 kind 13).
            b1_2(this, 13).invoke(it)
        })
        swapAsBnbUsdfViewModel.usdfData.observe(viewLifecycleOwner, Observer {
            // The latest base plus trade APY, as a percent with two places (t1_2 kind 8).
            t1_2(this, 8).invoke(it)
        })

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //过滤掉BonusUSD
        val originalList = arguments?.getParcelableArrayList<DexDepositAsset>("token_list") ?: emptyList()
        val filteredList = originalList.filter {
            // A null name is kept because null != true; the match is case-sensitive.
            it.name?.contains("BonusUSD", ignoreCase = false) != true
        }.toCollection(ArrayList())
        tokenList = SnapshotStateList<DexDepositAsset>().apply {
            addAll(filteredList)
        }
        val selectedToken: DexDepositAsset? = arguments?.getParcelable("selected_token")
        contentView = ComposeView(requireContext()).apply {
            // Disposes the composition when the lifecycle of the view tree is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme(false) {
                    DexSelectTokenContent(
                        this@DexSelectTokenBottomSheetDialogFragment,
                        selectedToken
                    ).invoke(currentComposer, 0)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Continuing the example: 2304 - 59 * 3 = 2127px.
        val maxHeight = getAvailableHeight() - (59 * resources.displayMetrics.density).toInt()
        contentView?.let { contentView ->
            val lp = contentView.layoutParams
            lp.height = maxHeight
            contentView.layoutParams = lp
        }
        // Posting defers the adjuster until after the view's current layout pass.
        view.post(BottomSheetHeightAdjuster(view, this, maxHeight))
        // Runs here because the observers need viewLifecycleOwner, which exists only once the view
        // is created.
        initViewModels()

    }
}
