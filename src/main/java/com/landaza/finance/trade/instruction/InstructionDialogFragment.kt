/*
 * Shows trade-instruction guides in a dialog pinned to the bottom of the screen, with one tab and
 * one ViewPager2 page per order type. An Input parcelable in the arguments carries the order
 * types, a parallel list of guide classes, the preselected type and the trade side. onCreate pairs
 * each type with its class, and onCreateView publishes the bound views through bindingState.
 * onViewCreated then uses those views to build the tabs and pages, jump to the preselected page
 * and push the trade side into a view model. onDestroyView clears the flow again.
 */
package com.landaza.finance.trade.instruction

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.instruction.twap.InstructionGuide
import app.ui.binding2.FuturePagerBinding
import app.ui.window.EdgeToEdge
import com.landaza.util.ScreenUtils.dpToPx
import com.landaza.base.ext.ViewExt
import com.landaza.base.fragment.BaseDialogFragment
import com.landaza.finance.R
import com.landaza.finance.trade.instruction.model.OrderType
import com.landaza.finance.trade.instruction.model.TradeSide
import com.landaza.finance.trade.instruction.page.InstructionPageFragment
import com.landaza.finance.trade.instruction.page.viewmodel.InstructionPageViewModel
import com.landaza.util.ScreenUtils
import com.landaza.widget.tablayout.XTabLayout
import com.landaza.widget.tablayout.indicators.IndicatorMeasureMode
import com.landaza.widget.tablayout.indicators.LineIndicator
import com.landaza.widget.tablayout.tabs.WeightTransitionTab
import tabview.TabItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

class InstructionDialogFragment : BaseDialogFragment(), InstructionGuide.GuideTag {

    /**
     * Uses the fully qualified class name, so the tag is unique to this class.
     */
    override fun getLogTag(): String = InstructionDialogFragment::class.java.name

    /**
     * The value is computed once, on first read, and then cached; a null result means there is no
     * input, and the dialog stays empty.
     */
    private val inputLazy = lazy(InstructionArgsProvider(this))

    /**
     * Keyed by order type in insertion order, because mutableMapOf keeps that order; the index
     * lookup in onViewCreated relies on it.
     */
    private val factoryClassesByType = mutableMapOf<OrderType, Class<out InstructionGuide>?>()

    /**
     * Holds the current view binding, or null while no view exists; collectors skip the nulls and
     * act on each new binding.
     */
    private val bindingState = MutableStateFlow<FuturePagerBinding?>(null)

    init {
        // Set in init so the style is already in place when the dialog is created.
        setStyle(STYLE_NORMAL, R.style.InstructionDialogFragment)
    }

    override fun onDestroyView() {
        // Cleared before super so collectors stop reaching views that are being torn down.
        bindingState.value = null
        super.onDestroyView()
    }

    /**
     * The dialog window exists by this point, so it can be sized here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.run {
            val screenHeight = ScreenUtils.getScreenHeight(this.context)
            val maxHeight = screenHeight - ScreenUtils.getNavigationBarHeight()
            // Takes 90% of the screen, capped at the screen minus the navigation bar: 2000 px
            // screen with a 100 px bar gives 1800; with a 300 px bar it gives 1700.
            val height = (screenHeight * 0.9f).toInt()
            val finalHeight = if (height > maxHeight) maxHeight else height
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, finalHeight)
            setGravity(Gravity.BOTTOM)
            EdgeToEdge.applyEdgeToEdge(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no input the map stays empty, so every page falls back to a blank Fragment.
        inputLazy.value?.let { input ->
            require(input.allTypes.size == input.factoryClasses.size)
            input.allTypes.forEachIndexed { index, orderType ->
                factoryClassesByType[orderType] = input.factoryClasses[index]
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.futures_dialog_fragment_instruction, container, false)
        // id tracks the view looked up last, so the exception names the first missing view. The
        // two guidelines are only checked for presence and are not kept.
        var id = R.id.guidelineContent
        if (view.findViewById<Guideline?>(id) != null) {
            id = R.id.guidelineTopRadius
            if (view.findViewById<Guideline?>(id) != null) {
                id = R.id.imageViewClose
                val imageClose = view.findViewById<AppCompatImageView?>(id)
                if (imageClose != null) {
                    id = R.id.tabLayout
                    val tabLayout = view.findViewById<XTabLayout?>(id)
                    if (tabLayout != null) {
                        id = R.id.viewPageContent
                        val viewPageContent = view.findViewById<ViewPager2?>(id)
                        if (viewPageContent != null) {
                            // Assumes the layout root is a ConstraintLayout; any other root throws
                            // ClassCastException.
                            val obj = view as ConstraintLayout
                            bindingState.value = FuturePagerBinding(
                                obj,
                                imageClose,
                                tabLayout,
                                viewPageContent
                            )
                            return obj
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EdgeToEdge.applyBottomInsetPadding(view)
        // Tab types are read straight from the arguments; if they are missing, both adapters
        // report zero items.
        val orderType = arguments?.getParcelable<Input>(ARGUMENTS_KEY)
        val tabTypes = orderType?.allTypes
        // Bound to the view lifecycle, so this setup is cancelled when the view is destroyed and
        // runs again for each new binding.
        viewLifecycleOwner.lifecycleScope.launch {
            bindingState
                .filterNotNull()
                .onEach { binding ->

                    binding.tabLayout.background =
                        binding.tabLayout.context.getDrawable(R.drawable.future_instruction_tab_bg)

                    LineIndicator(binding.tabLayout.context).let { indicator ->
                        indicator.mode = IndicatorMeasureMode.MODE_EXACTLY
                        // The indicator line is a fixed 24 dp, because MODE_EXACTLY uses lineWidth
                        // instead of the tab width.
                        indicator.lineWidth = dpToPx(24).toFloat()
                        indicator.lineHeight = indicator.resources.getDimension(
                            com.landaza.common.R.dimen.default_market_tab_indicator_thickness
                        )
                        indicator.setColors(
                            intArrayOf(
                                indicator.resources.getColor(
                                    com.velnenor.android.uikit.R.color.Color_PrimaryYellow
                                )
                            )
                        )
                        binding.tabLayout.indicator = indicator
                    }

                    val tabCount = tabTypes?.size ?: 0
                    binding.tabLayout.setAdapter(object : XTabLayout.TabAdapter() {

                        // The lazies resolve each typeface once per adapter and share it across
                        // all tabs.
                        private val typefaceLazy = lazy(binding.tabLayout::compatDefaultTypeface)

                        private val selectedTypefaceLazy = lazy(binding.tabLayout::compatSemiBoldTypeface)

                        override fun getCount(): Int {
                            return tabCount
                        }

                        override fun createTabView(
                            context: Context,
                            position: Int
                        ): TabItem {
                            return WeightTransitionTab(context).apply {
                                // A type without nameRes gives the tab null text; the string comes
                                // from the localized context, not the tab's context.
                                val content = tabTypes?.get(position)?.nameRes?.let { res ->
                                    ViewExt.getLocalizedContext().getString(res)
                                }
                                setText(content)
                                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                                typeface = typefaceLazy.value
                                normalTypeface = typefaceLazy.value
                                selectedTypeface = selectedTypefaceLazy.value
                                normalColor = context.getColor(com.velnenor.android.uikit.R.color.color_t_third)
                                selectedColor = context.getColor(com.velnenor.android.uikit.R.color.color_t_primary)
                            }
                        }
                    })

                    binding.tabLayout.setupWithViewPager(binding.viewPager)

                    // Tapping it closes the dialog.
                    binding.arrow.setOnClickListener {
                        dismiss()
                    }

                    // Built on this fragment, so the pages live in its child fragment manager and
                    // follow its lifecycle.
                    binding.viewPager.adapter = object : FragmentStateAdapter(this@InstructionDialogFragment) {
                        override fun getItemCount(): Int {
                            return tabTypes?.size ?: 0
                        }

                        override fun createFragment(position: Int): Fragment {
                            // An out-of-range position, or a type with no class, returns a plain
                            // empty Fragment.
                            val richContentFactoryClass = tabTypes?.getOrNull(position)?.let { type ->
                                factoryClassesByType[type]
                            } ?: return Fragment()
                            return InstructionPageFragment().apply {
                                arguments = Bundle().apply {
                                    // Class is Serializable, so the page gets the guide class
                                    // itself, not an instance.
                                    putSerializable(
                                        /* key = */ InstructionPageFragment.ARGUMENT_RICH_CONTENT_FACTORY_KEY,
                                        /* value = */ richContentFactoryClass
                                    )
                                }
                            }
                        }
                    }
                }
                .launchIn(this)

        }
        val input = inputLazy.value
        val orderTypeSel = input?.orderType
        // Without a preselected type there is nothing to select, so the default first page stays.
        if (input == null || orderTypeSel == null) {
            return
        }
        val tradeSide = input.tradeSide
        // Key order follows allTypes, so the index is the tab position: for allTypes [A, B, C]
        // with B preselected, the index is 1.
        val selectedIndex = factoryClassesByType.keys.indexOf(orderTypeSel)
        if (selectedIndex < 0) {
            return
        }
        // May be null, in which case no view model is touched.
        val factoryClass = factoryClassesByType[orderTypeSel]
        // Collected in the fragment's own lifecycle scope rather than the view's, so it outlives
        // the view and runs again for each new binding.
        bindingState
            .filterNotNull()
            .map { it.viewPager }
            .onEach { viewPager ->
                viewPager.setCurrentItem(selectedIndex, false)
                val factoryName = factoryClass?.name

                val pageViewModel = if (factoryName == null) null else {
                    val factory = defaultViewModelProviderFactory
                    val provider = ViewModelProvider(
                        viewModelStore,
                        factory,
                        defaultViewModelCreationExtras
                    )
                    // Stored in this dialog's ViewModelStore under the factory class name, so any
                    // lookup with that key in the same store returns this instance.
                    provider.get(factoryName, InstructionPageViewModel::class.java)
                }
                // Each null-safe step skips the update when the view model or its state is absent.
                pageViewModel?.selectedSideMutable?.state?.value = tradeSide
            }
            .launchIn(lifecycle.coroutineScope)
    }

    /**
     * Errors passed to this hook are dropped.
     */
    override fun showError(throwable: Throwable) {
    }

    /**
     * Parcelized into the arguments by Factory. factoryClasses must match allTypes in length and
     * order.
     */
    @Parcelize
    class Input(val orderType: OrderType,
                val allTypes: List<OrderType>,
                val tradeSide: TradeSide,
                val factoryClasses: List<Class<out InstructionGuide>>):
        Parcelable {
    }

    /**
     * The builder for this dialog: it wraps the parameters in an Input and stores it under
     * ARGUMENTS_KEY.
     */
    object Factory {

        @JvmStatic
        fun newInstance(
            orderType: OrderType,
            allTypes: List<OrderType>,
            tradeSide: TradeSide,
            factoryClasses: List<@JvmSuppressWildcards Class<out InstructionGuide>>
        ): InstructionDialogFragment {
            return InstructionDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        /* key = */ ARGUMENTS_KEY,
                        /* value = */ Input(orderType, allTypes, tradeSide, factoryClasses)
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Built from Factory's JVM name, for example
         * "com.landaza.finance.trade.instruction.InstructionDialogFragment$Factory.ARGUMENTS_INPUT".
         */
        @JvmField
        val ARGUMENTS_KEY = Factory::class.java.let {
            "${it.name}.ARGUMENTS_INPUT"
        }
    }
}
