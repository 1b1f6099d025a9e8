/*
 * Shows a filter dialog pinned to the bottom of the screen where the user picks one of three
 * status options and a contract for the parent's history list. onCreateView inflates and checks
 * the layout and builds the binding, onActivityCreated sizes and dims the window, and
 * onViewCreated seeds the selection from the parent's shared filter state and wires the buttons.
 * The contract is picked in WeldaNiaChooseContractsActivity, which is fed a list that the market
 * data observer keeps rebuilding, and the pick returns through onActivityResult under request code
 * 1001. Nothing reaches the shared filter state until the confirm button is pressed.
 */
package com.landaza.spot.grid.history.fragment

import com.landaza.spot.grid.history.activity.WeldaNiaChooseContractsActivity
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.velnenor.android.uikit.button.AsterButton
import com.landaza.market.net.viewmodel.MarketViewModel2
import com.landaza.spot.R
import com.landaza.shield.dialog.ShieldDialogLambda
import app.ui.window.EdgeToEdge
import spot.binding.ButtonPanelBinding2
import clicks.click

class WeldaNiaFilterDialogFragment : AppCompatDialogFragment() {

    /**
     * Resolved on first use in onViewCreated. The parent must be a WeldaNiaHistoryFragment, or
     * the cast throws ClassCastException. Filter state is shared with that parent, so choices made
     * here outlive the dialog.
     */
    val filterParams by lazy {
        (parentFragment as WeldaNiaHistoryFragment).historyViewModel
    }

    /**
     * Scoped to this dialog by viewModels(); its market data is the source of contractTypes.
     */
    private val viewModel: MarketViewModel2 by viewModels()

    /**
     * The pending contract choice: seeded from filterParams.symbolFilter when the view is created,
     * replaced by a chooser result, cleared by reset and handed to the parent on confirm.
     */
    var contractType: String = ""

    /**
     * Rebuilt by the market data observer and passed whole to the chooser activity; it is empty
     * until the first emission arrives.
     */
    val contractTypes = ArrayList<String>()

    /**
     * Null until onCreateView builds it, so every access goes through safe calls.
     */
    private var binding: ButtonPanelBinding2? = null

    /**
     * The three mutually exclusive status options; entries are null before the binding exists, so
     * callers drop nulls.
     */
    fun getStatusViews(): Array<AppCompatTextView?> {
        return arrayOf(
            binding?.messageText,
            binding?.rightText,
            binding?.leftText
        )
    }

    /**
     * Works as a single choice group: every option is cleared and only the one identical to view
     * is set, so a null or unrelated view leaves no option selected.
     */
    private fun highlightStatus(view: View?) {
        getStatusViews().filterNotNull().forEach {
            it.isSelected = false
            if (it == view)
                it.isSelected = true
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCanceledOnTouchOutside(true)
        val window = dialog?.window
        if (window != null) {
            // A fresh LayoutParams replaces the window attributes wholesale, so only what is set
            // here applies: full width, content height, bottom gravity and a dimmed background at
            // half strength.
            val params = WindowManager.LayoutParams()
            params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            params.width = android.view.WindowManager.LayoutParams.MATCH_PARENT
            params.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = android.view.Gravity.BOTTOM
            window.attributes = params
            window.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(Color.TRANSPARENT))
            window.setDimAmount(0.5f.toFloat());
            EdgeToEdge.applyEdgeToEdge(window)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1001 must match the request code used when opening WeldaNiaChooseContractsActivity, which
        // hands the chosen contract back under "bundle_contract". An empty or
        // absent result sets contractType to "" but keeps the previous title text.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            val bundleContractType = data?.getStringExtra("bundle_contract")
            contractType = bundleContractType ?: ""
            if (!TextUtils.isEmpty(contractType))
                binding?.titleText?.text = contractType
        }
    }

    /**
     * STYLE_NO_FRAME drops the platform dialog frame, so only the inflated layout is drawn.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置显示样式
        setStyle(STYLE_NO_FRAME, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(
            R.layout.spot_grid_dialog_fragment_condition_filter,
            container,
            false
        )
        val kitButtonConfirm: AsterButton? = root.findViewById(R.id.KitButtonConfirm)
        val kitButtonReset: AsterButton? = root.findViewById(R.id.KitButtonReset)
        val statusLabel: AppCompatTextView? = root.findViewById(R.id.appCompatTextView15)
        val pairLabel: AppCompatTextView? = root.findViewById(R.id.appCompatTextViewPair)
        val statusAllLabel: AppCompatTextView? =
            root.findViewById(R.id.appCompatTextViewStatusAll)
        val statusCanceledLabel: AppCompatTextView? =
            root.findViewById(R.id.appCompatTextViewStatusCanceled)
        val statusExpiredLabel: AppCompatTextView? =
            root.findViewById(R.id.appCompatTextViewStatusExpired)
        val typeLabel: AppCompatTextView? = root.findViewById(R.id.appCompatTextViewType)
        val typeFlow: Flow? = root.findViewById(R.id.flowType)
        val closeIcon: AppCompatImageView? = root.findViewById(R.id.imageViewClose)
        val filterLabel: TextView? = root.findViewById(R.id.textViewFilter)
        val view0: View? = root.findViewById(R.id.view0)
        val view01: View? = root.findViewById(R.id.view01)
        // 缺少必需的视图时抛出异常
        val missingId = when {
            kitButtonConfirm == null -> R.id.KitButtonConfirm
            kitButtonReset == null -> R.id.KitButtonReset
            statusLabel == null -> R.id.appCompatTextView15
            pairLabel == null -> R.id.appCompatTextViewPair
            statusAllLabel == null -> R.id.appCompatTextViewStatusAll
            statusCanceledLabel == null -> R.id.appCompatTextViewStatusCanceled
            statusExpiredLabel == null -> R.id.appCompatTextViewStatusExpired
            typeLabel == null -> R.id.appCompatTextViewType
            typeFlow == null -> R.id.flowType
            closeIcon == null -> R.id.imageViewClose
            filterLabel == null -> R.id.textViewFilter
            view0 == null -> R.id.view0
            view01 == null -> R.id.view01
            else -> null
        }
        if (missingId != null) {
            val resourceName = root.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // None of these casts can meet null, because every view was checked above; the rest of the
        // fragment reaches views only through binding.
        binding = ButtonPanelBinding2(
            root as ConstraintLayout,
            kitButtonConfirm as AsterButton,
            kitButtonReset as AsterButton,
            pairLabel as AppCompatTextView,
            statusAllLabel as AppCompatTextView,
            statusCanceledLabel as AppCompatTextView,
            statusExpiredLabel as AppCompatTextView,
            closeIcon as AppCompatImageView,
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EdgeToEdge.applyBottomInsetPadding(view)
        binding?.closeIcon?.click {
            this@WeldaNiaFilterDialogFragment.dismiss()
        }

        // The dialog opens on the parent's current contract and status; a searchText other than
        // empty, CANCELLED or EXPIRED selects no option at all.
        contractType = filterParams.symbolFilter
        if (!TextUtils.isEmpty(contractType))
            binding?.titleText?.text = contractType

        if (TextUtils.isEmpty(filterParams.searchText))
            highlightStatus(binding?.messageText)
        else if (filterParams.searchText == "CANCELLED")
            highlightStatus(binding?.leftText)
        else if (filterParams.searchText == "EXPIRED")
            highlightStatus(binding?.rightText)
        // Every option click goes through highlightStatus, so at most one option stays selected.
        getStatusViews().filterNotNull().forEach {
            it.setOnClickListener {
                highlightStatus(it)
            }
        }
        binding?.confirmButton?.click {
            // resetFilter runs before the new values are written, so the assignments below are
            // what remain after it.
            filterParams.resetFilter()
            // The selected option's own label text becomes the status filter after trimming, so a
            // label reading " X " stores "X".
            if (binding?.messageText?.isSelected == true)
                filterParams.statusFilter =
                    (binding?.messageText?.text ?: "").toString().trim()
            else
                filterParams.statusFilter = ""
            // When neither leftText nor rightText is selected, searchText is not assigned here and
            // keeps whatever resetFilter left in it.
            if (binding?.leftText?.isSelected == true)
                filterParams.searchText = "CANCELLED"
            else if (binding?.rightText?.isSelected == true)
                filterParams.searchText = "EXPIRED"
            // the list reloads from the first page under the new filter, as a picked contract does
            (parentFragment as WeldaNiaHistoryFragment).onSymbolSelected(contractType)
            this.dismiss()
        }
        // Reset changes only the dialog's own selection and contractType; the shared filter stays
        // as it was until confirm is pressed.
        binding?.cancelButton?.click {
            binding?.messageText?.isSelected = true
            binding?.leftText?.isSelected = false
            binding?.rightText?.isSelected = false
            contractType = ""
        }
        // Opens the chooser with the current list and current pick, and the result comes back
        // through onActivityResult.
        binding?.titleText?.click {
            val intent = Intent(this.requireContext(), WeldaNiaChooseContractsActivity::class.java)
            intent.putExtras(Bundle().apply {
                putStringArrayList("bundle_contract_list", contractTypes)
                putString("bundle_contract_type", contractType)
            })
            startActivityForResult(intent, 1001)
        }
        viewModel.marketData().observe(this) {
            // The list is rebuilt on each emission, so repeated updates do not accumulate entries.
            this.contractTypes.clear()
            // One "BASE/QUOTE" label per market pair (ShieldDialogLambda 11), the form that
            // WeldaNiaChooseContractsActivity lists and searches.
            ShieldDialogLambda(this, 11).invoke(it)
        }
    }
}
