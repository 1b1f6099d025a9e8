// Stand-in for Compose foundation: interaction sources. A source keeps its interactions in a flow,
// so collectors (pressed/focused state) see what the code emits.
package androidx.compose.foundation.interaction

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

interface Interaction

interface InteractionSource {
    val interactions: Flow<Interaction>
}

/** InteractionSource under its short name. */
interface i_2 : InteractionSource

/** MutableInteractionSource under its short name (the Java callers' type). */
interface j_2 : i_2 {
    suspend fun emit(interaction: Interaction)
    fun tryEmit(interaction: Interaction): Boolean

    /** `b`: the R8 name of tryEmit, which the non-suspending lambdas call. */
    fun b(interaction: Interaction): Boolean = tryEmit(interaction)
}

interface MutableInteractionSource : j_2

/** The MutableInteractionSource implementation (short name). */
class k_2 : MutableInteractionSource {
    override val interactions = MutableSharedFlow<Interaction>(extraBufferCapacity = 16)
    override suspend fun emit(interaction: Interaction) = interactions.emit(interaction)
    override fun tryEmit(interaction: Interaction): Boolean = interactions.tryEmit(interaction)
}

fun MutableInteractionSource(): MutableInteractionSource = k_2()

interface PressInteraction : Interaction {
    class Press(val pressPosition: Any?) : PressInteraction
    class Release(val press: Press) : PressInteraction
    class Cancel(val press: Press) : PressInteraction
}

interface FocusInteraction : Interaction {
    class Focus : FocusInteraction
    class Unfocus(val focus: Focus) : FocusInteraction
}

/** True between a Press and its Release or Cancel. */
@Composable
fun InteractionSource.collectIsPressedAsState(): State<Boolean> {
    val pressed = remember { mutableStateOf(false) }
    LaunchedEffect(this) {
        val presses = mutableListOf<PressInteraction.Press>()
        interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> presses.add(interaction)
                is PressInteraction.Release -> presses.remove(interaction.press)
                is PressInteraction.Cancel -> presses.remove(interaction.press)
            }
            pressed.value = presses.isNotEmpty()
        }
    }
    return pressed
}

/** True between a Focus and its Unfocus. */
@Composable
fun InteractionSource.collectIsFocusedAsState(): State<Boolean> {
    val focused = remember { mutableStateOf(false) }
    LaunchedEffect(this) {
        val focuses = mutableListOf<FocusInteraction.Focus>()
        interactions.collect { interaction ->
            when (interaction) {
                is FocusInteraction.Focus -> focuses.add(interaction)
                is FocusInteraction.Unfocus -> focuses.remove(interaction.focus)
            }
            focused.value = focuses.isNotEmpty()
        }
    }
    return focused
}

/** A state that follows [source]: true while an interaction of one kind is open (its collector runs with the composer's effects). */
private fun collectOpenAsState(source: InteractionSource, composer: androidx.compose.runtime.Composer,
                               opens: (Interaction) -> Boolean, closes: (Interaction) -> Interaction?): androidx.compose.runtime.n1_2<Boolean> {
    val open = mutableStateOf(false)
    composer.recordEffect {
        val active = mutableListOf<Interaction>()
        source.interactions.collect { interaction ->
            if (opens(interaction)) active.add(interaction) else closes(interaction)?.let { active.remove(it) }
            open.value = active.isNotEmpty()
        }
    }
    return open
}

/** `m_2`: the R8 name of PressInteractionKt; a is collectIsPressedAsState. */
object m_2 {
    @JvmStatic
    fun a(source: InteractionSource, composer: androidx.compose.runtime.Composer): androidx.compose.runtime.t3_2<Boolean> =
        collectOpenAsState(source, composer, { it is PressInteraction.Press }) {
            when (it) {
                is PressInteraction.Release -> it.press
                is PressInteraction.Cancel -> it.press
                else -> null
            }
        }
}

/** `d_2`: the R8 name of FocusInteractionKt; a is collectIsFocusedAsState. */
object d_2 {
    @JvmStatic
    fun a(source: InteractionSource, composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.runtime.t3_2<Boolean> =
        collectOpenAsState(source, composer, { it is FocusInteraction.Focus }) { (it as? FocusInteraction.Unfocus)?.focus }
}

/** `e_2`: HoverInteraction.Enter, the interaction a text field emits while a drag hovers over it. */
class e_2 : Interaction

/** `h_2`: an interaction a merged lambda hands to its source (foundation/n0_2 kind 0); which kind it is nothing tells. */
interface h_2 : Interaction
