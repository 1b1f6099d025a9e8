/*
 * Shows a bottom-anchored options dialog with three text rows for a spot trading pair, set up from
 * parcelled Arguments in the fragment's arguments bundle. Arguments.toBundle must be set as the
 * fragment arguments before the view model is first used, because the factory throws without them.
 * onCreateView fills binding, onViewCreated attaches the click listeners and observes the view
 * model, and onDestroyView clears binding. Each state the view model emits goes through
 * handleEffect, which runs a one-off action only for error and idle states.
 */
package com.landaza.spot.classic.base.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.ui.layout.t1_2
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.spot.assetoptions.AssetOptionsViewModel
import com.landaza.finance.highrisk.SettingsClickListener
import com.landaza.futures.features.tpsl.TpslDeferredTask
import com.landaza.spot.R
import com.landaza.spot.classic.trade.transfer.SpotTransferHelper
import spot.binding.StatRowBinding
import io.reactivex.Single
import kotlinx.parcelize.Parcelize
import app.state.BaseState
import app.state2.LoadState
import app.state2.NoOpRunnable
import app.ui.window.EdgeToEdge
import app.ui.window.WindowStyle
import app.ui.DispatchClickListener

open class SpotAssetOptionsDialogFragment : AppCompatDialogFragment() {
    /**
     * Created lazily on first access, which happens in onViewCreated, so the fragment arguments
     * must already be present by then.
     */
    val viewModel: AssetOptionsViewModel by viewModels {
        SpotAssetOptionsViewModelFactory(this)
    }
    /**
     * Non-null only between onCreateView and onDestroyView, which is why the listener setup uses
     * safe calls.
     */
    var binding: StatRowBinding? = null


    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.SpotDialogFragmentAssetOptionsStyle)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.spot_dialog_fragment_asset_options, container, false)
        // Binds the required views; the id of the first missing one is reported
        var missingId = R.id.text_view_cancel
        // missingId is reassigned before each lookup, so the exception thrown after the nested
        // checks names the lookup that returned null; if the deposit lookup fails, the message
        // names text_view_deposit.
        val firstText = t1_2.u(missingId, view) as AppCompatTextView?
        if (firstText != null) {
            missingId = R.id.text_view_deposit
            val secondText = t1_2.u(missingId, view) as AppCompatTextView?
            if (secondText != null) {
                missingId = R.id.text_view_transfer
                val thirdText = t1_2.u(missingId, view) as AppCompatTextView?
                if (thirdText != null) {
                    // The cast requires the layout root to be a LinearLayoutCompat; any other root
                    // type fails with ClassCastException.
                    val root = view as LinearLayoutCompat
                    binding = StatRowBinding(root, firstText, secondText, thirdText)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    final override fun onDestroyView() {
        // Cleared before super so the fragment, which can outlive its view, holds no destroyed
        // views.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EdgeToEdge.applyBottomInsetPadding(view)

        // Each emission is unwrapped and handled; the Single that handleEffect returns is not
        // subscribed here.
        viewModel.summaryLiveDataPublic.observe(viewLifecycleOwner) {
            handleEffect(requireContext(), it.value)
        }

        // Read with the same key the factory uses; may be null and is handed to both listeners
        // unchanged.
        val arguments = arguments?.getParcelable<Arguments>(Arguments.KEY_ARGUMENTS)
        binding?.secondText?.setOnClickListener(SettingsClickListener(2, this, arguments))
        binding?.thirdText?.setOnClickListener(DispatchClickListener(1, this, arguments))
        binding?.firstText?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Returns true when the state was handled. For an error state, a TpslDeferredTask built from
     * the message and context is run through CompletableFromAction, which executes it on
     * subscribe, here right away on the calling thread. An idle state runs NoOpRunnable the same
     * way. Any other state returns false with no action.
     */
    fun handleEffect(context: Context, effect: BaseState): Single<Boolean> {
        return when (effect) {
            is LoadState.ErrorState -> {
                io.reactivex.internal.operators.completable.CompletableFromAction(TpslDeferredTask(effect.message, context)).subscribe()

                Single.just(true)
            }
            is LoadState.IdleState -> {
                io.reactivex.internal.operators.completable.CompletableFromAction(NoOpRunnable()).subscribe()

                Single.just(true)
            }

            else -> {
                Single.just(false)
            }
        }
    }

    class SpotAssetOptionsViewModelFactory(
        private val fragment: SpotAssetOptionsDialogFragment
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The comparison is exact, so subclasses of AssetOptionsViewModel are rejected too.
            if (modelClass != AssetOptionsViewModel::class.java) {
                throw IllegalArgumentException("Only work with SpotAssetOptionsDialogFragmentViewModel.")
            }

            return AssetOptionsViewModel(
                fragment.arguments?.getParcelable<Arguments>(Arguments.KEY_ARGUMENTS)
                    ?: throw IllegalArgumentException("Fragment must init using newInstance.")
            ) as T
        }
    }

    @Parcelize
    data class Arguments(
        val screenUrl: String?,
        val baseAsset: String?,
        val quoteAsset: String?,
        val isEtf: Boolean?,
        val tradeDirection: SpotTransferHelper.TradeDirection,
        val freeQuoteAsset: String
    ) : Parcelable {
        fun toBundle(): Bundle = Bundle().also {
            it.putParcelable(KEY_ARGUMENTS, this)
        }

        companion object {
            /**
             * javaClass here is the companion object's class, so the key is that class name plus
             * the suffix; toBundle and both readers share it.
             */
            val KEY_ARGUMENTS: String = javaClass.name + "KEY_ARGUMENTS"
        }
    }

    final override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Any throwable from the superclass show is printed and not rethrown.
            super.show(manager, tag)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(true)
            window?.apply {
                // Full width and content height, anchored at the bottom centre of the screen.
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )

                setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)

                // These window flags pair with the bottom inset padding applied to the view in
                // onViewCreated.
                WindowStyle.applyShortEdgesCutoutMode(this)
                WindowStyle.setFullscreen(this)
                EdgeToEdge.applyEdgeToEdge(this)
            }
        }
    }

}
