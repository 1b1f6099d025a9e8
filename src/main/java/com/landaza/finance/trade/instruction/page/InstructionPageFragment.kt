/*
 * Shows one instruction guide page inside a parent fragment, driven by a view model taken from the
 * parent's store and keyed by a content class passed in the arguments. onAttach resolves that view
 * model into viewModelState, and onCreateView builds the view binding and publishes it in
 * bindingState. onViewCreated joins the two state flows, combines each view-model flow with the
 * binding and applies the result on the main thread: texts, trade-side boxes, picture, sections,
 * scaled-order strategy controls and helpful buttons. Clicks write back into the view model or the
 * shared content factory, and the view model's flows then re-emit to redraw the page.
 */
package com.landaza.finance.trade.instruction.page

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Pools
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ui.binding2.InstructionDetailBinding
import app.ui.binding2.InstructionOptionBinding
import app.ui.DispatchClickListener2
import app.trade.ui.MultiActionClickListener
import app.json.SwitchSupplier0
import com.velnenor.android.uikit.R as UiKitR
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.finance.R
import com.landaza.finance.trade.instruction.model.InstructionPage
import com.landaza.finance.trade.instruction.model.TradeSide
import com.landaza.finance.trade.instruction.model.factory.ScaledOrderContentFactory
import com.landaza.finance.trade.instruction.page.viewmodel.InstructionPageViewModel
import com.landaza.finance.trade.instruction.view.HelpfulView
import com.landaza.finance.trade.instruction.view.InstructionCheckBox
import com.landaza.util.ext.dipToPx
import com.landaza.widget.ExpandableTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import tracking.TrackingCenter

/**
 * Only shows content when it is a child fragment whose arguments hold a class under
 * ARGUMENT_RICH_CONTENT_FACTORY_KEY; otherwise viewModelState stays null and every view-model flow
 * below filters it out.
 */
class InstructionPageFragment : BaseAppFragment() {

    companion object {
        /**
         * Built from the companion's class name, e.g.
         * "com.landaza.finance.trade.instruction.page.InstructionPageFragment$Companion.ARGUMENT_RICH_CONTENT_FACTORY".
         */
        val ARGUMENT_RICH_CONTENT_FACTORY_KEY =
            InstructionPageFragment.Companion::class.java.name + ".ARGUMENT_RICH_CONTENT_FACTORY"

        /**
         * Fills one option row from an illustration: it sets the arrow icon, removes the label
         * views left by an earlier bind, then builds one caption view per label and lists their
         * ids in the Flow helper. Because the ids stored in flow.referencedIds are what the next
         * call removes, a row can be rebound without label views piling up in the container.
         */
        @JvmStatic
        fun bindHelpfulSections(
        binding: InstructionOptionBinding,
        illustration: InstructionPage.IllustrationInfo
    ) {
        binding.arrow.setImageDrawable(illustration.icon)
        val labels = illustration.labels
        val container = binding.container
        val flow = binding.flow
        // Drop the label views added by a previous bind.
        (flow.referencedIds ?: IntArray(0)).forEach { viewId ->
            container.findViewById<View>(viewId)?.let { container.removeView(it) }
        }
        // With no labels the container is hidden and the id list is emptied, so a later bind has
        // nothing stale to remove.
        if (labels.isEmpty()) {
            container.visibility = View.GONE
            flow.referencedIds = IntArray(0)
            return
        }
        container.visibility = View.VISIBLE
        val context = container.context
        // Each label becomes a new text view that is added to the container, and its generated id
        // goes into the result array. For example, three labels give three views and a
        // referencedIds array of size 3, in label order.
        flow.referencedIds = labels.map { labelInfo ->
            AppCompatTextView(context, null).apply {
                setTextAppearance(UiKitR.style.Text_Caption2)
                setTextColor(context.getColor(UiKitR.color.color_t_third))
                compoundDrawablePadding = context.dipToPx(6).toInt()
                // A generated id is needed because both the Flow helper and the removal loop above
                // find these views by id.
                id = View.generateViewId()
                text = labelInfo.label
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    labelInfo.icon,
                    null,
                    null,
                    null,
                )
                container.addView(this)
            }.id
        }.toIntArray()
    }
    }

    /** The pool of label views the flow's labels are taken from and returned to (androidx.compose.animation.core.m0_2 kind 4). */
    @JvmField
    val lazyDelegate = lazy(SwitchSupplier0(10))

    /**
     * Holds the current view binding: set in onCreateView and reset to null in onDestroyView. The
     * flows read it through filterNotNull.
     */
    private val bindingState = MutableStateFlow<InstructionDetailBinding?>(null)
    /**
     * Set once in onAttach when a parent and a content class are present. Everything in
     * onViewCreated waits on its first non-null value.
     */
    private val viewModelState = MutableStateFlow<InstructionPageViewModel?>(null)

    override fun getLogName(): String = InstructionPageFragment::class.java.name

    /**
     * The layout is inflated directly in onCreateView, not through this id.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The argument holds a Class object, which is Serializable. A missing or non-Class value
        // gives null, and no view model is created.
        val richContentFactoryClass =
            arguments?.getSerializable(ARGUMENT_RICH_CONTENT_FACTORY_KEY) as? Class<*>
        // The parent's store and factory are used, so sibling pages given the same content class
        // share one view model instance, because the class name is the key.
        parentFragment?.let { fragment ->
            if (richContentFactoryClass != null) {
                // The view model is shared through the parent and keyed by the content class.
                viewModelState.value = ViewModelProvider(
                    fragment.viewModelStore,
                    fragment.defaultViewModelProviderFactory,
                    fragment.defaultViewModelCreationExtras
                ).get(richContentFactoryClass.name, InstructionPageViewModel::class.java)
                    .also {
                        // Tells the shared view model which content class this page shows.
                        it.currentRichContentClass.value = richContentFactoryClass as Class<app.instruction.twap.InstructionGuide>
                    }
            }
        }

        // Runs in the fragment's lifecycleScope, so these collectors outlive a destroyed view and
        // stop only when the fragment is destroyed.
        lifecycleScope.launch {
            val viewModelFlow = viewModelState.filterNotNull()
            // Reads the class value once for each emitted view model; later changes to
            // currentRichContentClass are not observed here.
            val richContentClassFlow = viewModelFlow.map { it.currentRichContentClass.value }.filterNotNull()
            richContentClassFlow.onEach {
                // Writes the class back into the arguments so that a later read of the key returns
                // the class the view model holds.
                arguments?.putSerializable(ARGUMENT_RICH_CONTENT_FACTORY_KEY, it)
            }.launchIn(this)
            viewModelFlow.combine(richContentClassFlow) { viewModel, richContentClass ->
                // The guide the view model instantiates from that class: tagged with the parent,
                // then its pages stored for the sides it shows.
                val guide = viewModel.currentRichContent.filterNotNull().first()
                attachGuideTag(guide)
                setupInstructionPage(viewModel, guide, context)
            }.launchIn(this)
        }
    }

    /**
     * Inflates the layout by hand and checks every expected view before building the binding. A
     * missing view fails here with its resource name, not later inside a flow.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.futures_fragment_instruction_pager, container, false)

        // Looks up a view the layout must contain and fails on the first one that is missing.
        fun <T : View> findRequiredView(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val appCompatImageViewInstruction = findRequiredView<AppCompatImageView>(R.id.appCompatImageViewInstruction)
        val appCompatTextViewFirstSentence = findRequiredView<ExpandableTextView>(R.id.appCompatTextViewFirstSentence)
        val appCompatTextViewIllustration = findRequiredView<AppCompatTextView>(R.id.appCompatTextViewIllustration)
        val appCompatTextViewSecondSentence = findRequiredView<AppCompatTextView>(R.id.appCompatTextViewSecondSentence)
        // The barrier and the bottom space are looked up only to check that they exist; they are
        // not passed to the binding.
        findRequiredView<Barrier>(R.id.barrierContentBottom)
        val btnConstantsArea = findRequiredView<LinearLayout>(R.id.btnConstantsArea)
        val btnScaledDiff = findRequiredView<AppCompatTextView>(R.id.btnScaledDiff)
        val btnScaledRatio = findRequiredView<AppCompatTextView>(R.id.btnScaledRatio)
        val checkBoxBuy = findRequiredView<InstructionCheckBox>(R.id.checkBoxBuy)
        val checkBoxScaledDecreasing = findRequiredView<InstructionCheckBox>(R.id.checkBoxScaledDecreasing)
        val checkBoxScaledEqual = findRequiredView<InstructionCheckBox>(R.id.checkBoxScaledEqual)
        val checkBoxScaledIncreasing = findRequiredView<InstructionCheckBox>(R.id.checkBoxScaledIncreasing)
        val checkBoxScaledRandom = findRequiredView<InstructionCheckBox>(R.id.checkBoxScaledRandom)
        val checkBoxSell = findRequiredView<InstructionCheckBox>(R.id.checkBoxSell)
        val constraintLayoutContent = findRequiredView<ConstraintLayout>(R.id.constraintLayoutContent)
        val flowImgInstructions =
            findRequiredView<androidx.constraintlayout.helper.widget.Flow>(R.id.flowImgInstructions)
        val helpfulView = findRequiredView<HelpfulView>(R.id.helpfulView)
        val sectionsContainer = findRequiredView<LinearLayout>(R.id.sectionsContainer)
        findRequiredView<Space>(R.id.spaceBottom)

        return InstructionDetailBinding(
            view as NestedScrollView,
            appCompatImageViewInstruction,
            appCompatTextViewFirstSentence,
            appCompatTextViewIllustration,
            appCompatTextViewSecondSentence,
            btnConstantsArea,
            btnScaledDiff,
            btnScaledRatio,
            checkBoxBuy,
            checkBoxScaledDecreasing,
            checkBoxScaledEqual,
            checkBoxScaledIncreasing,
            checkBoxScaledRandom,
            checkBoxSell,
            constraintLayoutContent,
            flowImgInstructions,
            helpfulView,
            sectionsContainer,
        ).apply {
            // LinkMovementMethod makes link spans in these two texts clickable.
            listOf<AppCompatTextView>(description, subtitleText).forEach {
                it.movementMethod = LinkMovementMethod.getInstance()
            }
        }.also {
            // Publishing the binding here lets the view-model flows wired in onViewCreated start
            // applying values to it.
            bindingState.value = it
        }.rootView
    }

    override fun onDestroyView() {
        // Readers that map bindingState directly, such as the helpful-view listener below, skip
        // this null.
        bindingState.value = null
        super.onDestroyView()
    }

    /**
     * flatMapConcat is a preview API, hence the opt-in. Every pipeline here is launched into
     * lifecycleScope on Dispatchers.Main, because each one touches views.
     */
    @FlowPreview
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModelFlow = viewModelState.filterNotNull()
        val bindingFlow = bindingState.filterNotNull()

        // Applies each value together with the current view binding on the main thread.
        fun <T> Flow<T>.combineWithViewBinding(block: (InstructionDetailBinding, T) -> Unit) =
            combine(bindingFlow, this) { binding, value ->
                block(binding, value)
            }.launchIn(lifecycleScope + Dispatchers.Main)

        // For each emitted view model, its content flow is collected to completion before the
        // content flow of the next emitted view model starts.
        val flowRichContent = viewModelFlow.flatMapConcat {
            RichContentFlowSource()(it)
        }

        // The content's title goes into the binding's description view; distinctUntilChanged
        // avoids resetting identical text.
        flowRichContent
            .map { it.title }
            .distinctUntilChanged()
            .combineWithViewBinding { binding, text ->
                binding.description.text = text
            }

        // The content's description goes into the binding's subtitleText view.
        flowRichContent
            .map { it.description }
            .distinctUntilChanged()
            .combineWithViewBinding { binding, text ->
                binding.subtitleText.text = text
            }

        viewModelFlow
            .flatMapConcat(SelectedSideLambda())
            .combine(bindingFlow) { side, binding ->
                val sideCheckBoxes = listOf(
                    binding.optionCheckBox1,
                    binding.optionCheckBox6
                )
                // A null side is treated as Buy, and exactly one of the two boxes ends up checked.
                // For example, Sell checks optionCheckBox6 and unchecks optionCheckBox1.
                val checkedBox = when (side ?: TradeSide.Buy) {
                    TradeSide.Sell -> binding.optionCheckBox6
                    TradeSide.Buy -> binding.optionCheckBox1
                }
                // Subtracting the checked box from the two-item list leaves only the box to clear.
                val uncheckedBoxes = sideCheckBoxes - checkedBox
                checkedBox.isChecked = true
                uncheckedBoxes.forEach {
                    it.isChecked = false
                }
            }
            .launchIn(lifecycleScope + Dispatchers.Main)

        val flowDrawableToDisplay = viewModelFlow.flatMapConcat {
            DrawableToDisplayFlowFactory()(it)
        }
        combine(
            bindingFlow.map { it.arrow },
            flowDrawableToDisplay
                .map { it.picture.icon }
                .distinctUntilChanged()
                .map { drawable -> drawable to (drawable != null) }
        ) { imageView, (drawable, isVisible) ->
            imageView.setImageDrawable(drawable)
            imageView.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
            .launchIn(lifecycleScope + Dispatchers.Main)

        viewModelFlow
            .flatMapConcat {
                RadioButtonsFlowSource()(it)
            }
            .combine(bindingFlow) { radio, binding ->
                val visibility = if (radio == true) View.VISIBLE else View.INVISIBLE
                arrayOf(
                    binding.optionCheckBox1,
                    binding.optionCheckBox6
                ).forEach {
                    it.visibility = visibility
                }
            }
            .launchIn(lifecycleScope + Dispatchers.Main)

        // Listeners are set again for each new binding or view model pair. Each click writes the
        // chosen side into the view model's selected-side state.
        combine(bindingFlow, viewModelFlow) { binding, viewModel ->
            binding to viewModel
        }
            .onEach { (binding, viewModel) ->
                binding.optionCheckBox1.setOnClickListener { viewModel.selectedSideMutable.state.value = TradeSide.Buy }
                binding.optionCheckBox6.setOnClickListener { viewModel.selectedSideMutable.state.value = TradeSide.Sell }
            }
            .launchIn(lifecycleScope + Dispatchers.Main)

        viewModelFlow
            .flatMapConcat {
                // Emits a string resource id that is resolved with getString at bind time.
                it.illustrationTextRes
            }
            .distinctUntilChanged()
            .combineWithViewBinding { binding, textRes ->
                binding.titleText.text = getString(textRes)
            }

        flowRichContent
            .map { it.sections }
            .distinctUntilChanged()
            .combineWithViewBinding { binding, sections ->
                binding.footerLayout.removeAllViews()
                sections.forEach { section ->
                    // Each section starts on its buy picture; its two boxes switch buy and sell.
                    val optionBinding = InstructionOptionBinding.inflate(layoutInflater, binding.footerLayout, true)
                    // Each row starts on the section's buy picture; the listeners on its two boxes
                    // receive the row binding, this fragment and the section.
                    bindHelpfulSections(
                        optionBinding,
                        section.buyPicture
                    )
                    optionBinding.checkBox1.setOnClickListener(DispatchClickListener2(optionBinding, this@InstructionPageFragment, section))
                    optionBinding.checkBox2.setOnClickListener(MultiActionClickListener(optionBinding, this@InstructionPageFragment, section))
                }
            }

        // A null factory is dropped, so the strategy controls keep their last state until a
        // factory arrives.
        val flowFactoryNotNull = viewModelFlow
            .flatMapConcat {
                FactoryFlowSource()(it)
            }
            .filterNotNull()
        // A ScaledOrderContentFactory shows the four strategy boxes and syncs them with the
        // factory. Any other factory hides the boxes and shows the flow view. Visibility is set
        // before the sync, because setStrategyVisibility hides contentLayout and the sync may show
        // it again.
        combine(viewModelFlow, bindingFlow, flowFactoryNotNull) { viewModel, binding, factory ->
            if (factory is ScaledOrderContentFactory) {
                setStrategyVisibility(binding, true)
                updateStrategyCheckBoxes(binding, viewModel, factory)
            } else {
                setStrategyVisibility(binding, false)
            }
        }
            .launchIn(lifecycleScope + Dispatchers.Main)

        // Each pending-button value is applied to the current helpful view by
        // ButtonSelectionHandler.
        combine(
            viewModelFlow.flatMapConcat(PendingButtonLambda()),
            bindingFlow.map { it.helpfulView }
        ) { content, helpfulView ->
            ButtonSelectionHandler()(content, helpfulView)
        }
            .launchIn(lifecycleScope + Dispatchers.Main)

        // The click listener is attached once for each non-null binding, so a recreated view gets
        // its own listener.
        bindingState
            .map { it?.helpfulView }
            .filterNotNull()
            .onEach { helpfulView ->
                helpfulView.buttonClickListener = HelpfulClickListener(this@InstructionPageFragment)
            }
            .launchIn(lifecycleScope + Dispatchers.Main)
    }

    /**
     * Stores the pressed button in the view model's nested selected-button state; nothing happens
     * before a view model exists. The click is tracked only while content is present, using the
     * content's class name and the button name, or an empty name for a null button.
     */
    fun onHelpfulButtonClick(button: InstructionPageViewModel.Button?) {
        val viewModel = viewModelState.value ?: return
        viewModel.selectedButton.value.state.value = button
        val contentFactory = viewModel.currentRichContent.value
        if (contentFactory != null) {
            TrackingCenter.getInstance().tracker.trackButtonClick(
                contentFactory.javaClass.name,
                button?.name ?: ""
            )
        }
    }

    /**
     * Toggles the four strategy boxes together and shows the flow view only when they are hidden.
     * contentLayout is always hidden here; only updateStrategyCheckBoxes shows it again.
     */
    private fun setStrategyVisibility(
        binding: InstructionDetailBinding,
        isScaledOrder: Boolean
    ) {
        val visibility = if (isScaledOrder) View.VISIBLE else View.GONE
        arrayOf(
            binding.optionCheckBox3,
            binding.optionCheckBox4,
            binding.optionCheckBox2,
            binding.optionCheckBox5,
        ).forEach {
            it.visibility = visibility
        }
        binding.contentLayout.visibility = View.GONE
        binding.flow.visibility = if (isScaledOrder) View.GONE else View.VISIBLE
    }

    /**
     * Syncs the strategy boxes and sub-mode texts with the factory, then installs the listeners
     * that change them. The local currentStrategy is shared by all of these listeners, so a
     * sub-mode click reapplies the last strategy picked on this page.
     */
    fun updateStrategyCheckBoxes(
        binding: InstructionDetailBinding,
        viewModel: InstructionPageViewModel,
        scaledOrderFactory: ScaledOrderContentFactory
    ) {
        // Each box maps to one strategy, and exactly one box is checked at a time.
        val checkBoxStrategyMappings = listOf(
            binding.optionCheckBox3 to ScaledOrderContentFactory.Strategy.Equal,
            binding.optionCheckBox4 to ScaledOrderContentFactory.Strategy.Increasing,
            binding.optionCheckBox2 to ScaledOrderContentFactory.Strategy.Decreasing,
            binding.optionCheckBox5 to ScaledOrderContentFactory.Strategy.Random,
        )
        var currentStrategy: ScaledOrderContentFactory.Strategy = scaledOrderFactory.strategy
        fun setSelectedStrategy(strategy: ScaledOrderContentFactory.Strategy) {
            currentStrategy = strategy
            checkBoxStrategyMappings.forEach { (checkBox, checkBoxStrategy) ->
                checkBox.isChecked = checkBoxStrategy == strategy
            }
            // The constants area only applies to increasing and decreasing strategies.
            binding.contentLayout.visibility =
                if (strategy == ScaledOrderContentFactory.Strategy.Increasing ||
                    strategy == ScaledOrderContentFactory.Strategy.Decreasing
                ) View.VISIBLE else View.GONE
        }
        // The initial state comes from the factory's current strategy and sub-mode.
        setSelectedStrategy(currentStrategy)
        updateSubModeSelection(binding, scaledOrderFactory.subMode)

        // A strategy click updates the boxes, stores the strategy in the shared factory and puts a
        // newly built Buy guide into the view model.
        checkBoxStrategyMappings.forEach { (checkBox, strategy) ->
            checkBox.setOnClickListener {
                setSelectedStrategy(strategy)
                // Set on the shared factory, which keeps its sub-mode; the guide is rebuilt for Buy.
                scaledOrderFactory.strategy = strategy
                viewModel.putRichContent(TradeSide.Buy, scaledOrderFactory.createGuide(checkBox.context, TradeSide.Buy))
            }
        }

        // hintText selects ConstantDifference. The factory gets both the current strategy and the
        // new sub-mode before the Buy guide is rebuilt from it.
        binding.hintText.setOnClickListener {
            updateSubModeSelection(binding, ScaledOrderContentFactory.SubMode.ConstantDifference)
            scaledOrderFactory.strategy = currentStrategy
            scaledOrderFactory.subMode = ScaledOrderContentFactory.SubMode.ConstantDifference
            viewModel.putRichContent(TradeSide.Buy, scaledOrderFactory.createGuide(it.context, TradeSide.Buy))
        }

        // footerText selects ConstantRatio, in the same order of steps as the handler above.
        binding.footerText.setOnClickListener {
            updateSubModeSelection(binding, ScaledOrderContentFactory.SubMode.ConstantRatio)
            scaledOrderFactory.strategy = currentStrategy
            scaledOrderFactory.subMode = ScaledOrderContentFactory.SubMode.ConstantRatio
            viewModel.putRichContent(TradeSide.Buy, scaledOrderFactory.createGuide(it.context, TradeSide.Buy))
        }
    }

    /**
     * Marks exactly one of the two sub-mode texts as selected, using the primary color for the
     * selected one and the third color for the other. ConstantDifference selects hintText; any
     * other mode, such as ConstantRatio, selects footerText.
     */
    fun updateSubModeSelection(
        binding: InstructionDetailBinding,
        mode: ScaledOrderContentFactory.SubMode
    ) {
        val context = binding.hintText.context
        val selectedColor = context.getColor(UiKitR.color.color_t_primary)
        val unselectedColor = context.getColor(UiKitR.color.color_t_third)

        val isDiffSelected = mode == ScaledOrderContentFactory.SubMode.ConstantDifference

        binding.hintText.isSelected = isDiffSelected
        binding.hintText.setTextColor(if (isDiffSelected) selectedColor else unselectedColor)

        binding.footerText.isSelected = !isDiffSelected
        binding.footerText.setTextColor(if (isDiffSelected) unselectedColor else selectedColor)
    }

    /**
     * A SimplePool holding at most 4 text views; a release beyond that returns false and the view
     * is not kept. Its context is the Application passed in.
     */
    class TextViewPool(application: Application) : Pools.SimplePool<AppCompatTextView>(4) {
        val context: Context = application
    }
}
