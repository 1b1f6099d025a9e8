/*
 * Keeps the state of an instruction page: page content for each trade side, a submitting flag, the
 * selected side, and a guide built from a chosen class. The init block combines the content map,
 * the flag and the side into richContentFlow. It also watches the current guide and restores a
 * Button choice saved under the guide's class name. putRichContent replaces the content map that
 * feeds richContentFlow.
 */
package com.landaza.finance.trade.instruction.page.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.landaza.finance.trade.instruction.model.InstructionPage
import com.landaza.finance.trade.instruction.model.TradeSide
import app.instruction.twap.InstructionGuide
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.settings2.StorageManager

class InstructionPageViewModel : ViewModel() {
    
    companion object {
        val defaultSide = TradeSide.Buy
    }

    /** Builds the page's view model, which takes no arguments. */
    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = InstructionPageViewModel() as T
    }

    final val formState = lazy { ViewModelPlaceholder() }
    final val submittingMutable = ObservableStateViewModel<Boolean>()
    final val submitting = submittingMutable
    final val selectedSideMutable = ObservableStateViewModel<TradeSide>()
    final val selectedSide = selectedSideMutable
    final val richContentMutable = ObservableStateViewModel<Map<TradeSide, InstructionPage?>>()
    /**
     * Setting a class here makes currentRichContent build a new guide through that class's
     * no-argument constructor; null clears the guide.
     */
    final val currentRichContentClass = MutableStateFlow<Class<InstructionGuide>?>(null)
    final val currentRichContent: StateFlow<InstructionGuide?> = currentRichContentClass
        .map { it?.newInstance() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    final val selectedButton = lazy { ObservableStateViewModel<Button>() }
    final val pendingResult = lazy { Channel<Boolean>() }
    final val richContentFlow: Flow<InstructionPage?>
    /**
     * The string resource of the illustration caption (the page's appCompatTextViewIllustration):
     * futures_instruction_illustration, the one string the module keeps for that caption.
     */
    final val illustrationTextRes: Flow<Int> = flowOf(com.landaza.finance.R.string.futures_instruction_illustration)
    
    init {
        // Emits null while no content map is set. When submitting is true it picks the selected
        // side's entry, with Buy if no side is set. Otherwise it always picks the Buy entry, so
        // with submitting false and side Sell it still returns the Buy page.
        richContentFlow = combine(richContentMutable.flow, submitting.flow, selectedSide.flow) { richContent, s, side ->
            richContent ?: return@combine null
            if (s == true) richContent[side ?: defaultSide] else richContent[TradeSide.Buy]
        }

        viewModelScope.launch {
            // This collection subscribes to currentRichContent, so its WhileSubscribed mapping
            // runs for the life of viewModelScope.
            currentRichContent.filterNotNull().map { content ->
                formState.value
                // The button stored for this guide type, keyed by its class name
                val selected = content::class.java.name
                    .let { contentQualifiedName ->
                        StorageManager.getInstance().kvStore.getString(contentQualifiedName, "")
                    }

                // valueOf throws for a name outside Yes and No, including a key with nothing
                // stored, and runCatching turns that into null.
                runCatching { Button.valueOf(selected) }.getOrNull()
            }.onEach {
                // The restored button, or null, goes into the lazily created selectedButton
                // holder.
                selectedButton.value.state.value = it
            }
                .launchIn(this)
        }
    }

    fun putRichContent(side: TradeSide, richContent: InstructionPage?) {
        // Copies the current map into a new LinkedHashMap, or starts an empty one when none is
        // set, so the new map is assigned instead of the old one being changed.
        val newMap = richContentMutable.state.value?.let(::LinkedHashMap)
            ?: linkedMapOf()
        newMap[side] = richContent
        richContentMutable.state.value = newMap
    }

    enum class Button {
        Yes, 
        No
    }
    
    class ViewModelPlaceholder
}
