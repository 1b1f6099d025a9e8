// Stand-in for Compose (androidx.compose.ui.platform): ComposeView runs its content once, through a fresh
// composer, as soon as it has content and is attached to a window, providing the platform locals; the
// LaunchedEffect blocks then run on the main thread until the composition is disposed. Nothing is drawn.
package androidx.compose.ui.platform

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.m_2
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwnerKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

open class ComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private var content: (@Composable () -> Unit)? = null
    private var disposeStrategy: (() -> Unit)? = null
    private var effectScope: CoroutineScope? = null

    /** The composer of the current composition, or null before the first one and after disposal. */
    var composer: ComposerImpl? = null
        private set

    init {
        setViewCompositionStrategy(ViewCompositionStrategy.Default)
    }

    val hasComposition: Boolean get() = composer != null

    fun setViewCompositionStrategy(strategy: ViewCompositionStrategy) {
        disposeStrategy?.invoke()
        disposeStrategy = strategy.installFor(this)
    }

    fun setContent(content: @Composable () -> Unit) {
        this.content = content
        disposeComposition()
        if (isAttachedToWindow) createComposition()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (composer == null) createComposition()
    }

    /** Runs the content once with the platform locals provided, then starts its effects. */
    fun createComposition() {
        val composer = composeContent() ?: return
        if (composer.effects.isNotEmpty()) {
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
            effectScope = scope
            for (effect in composer.effects) scope.launch { effect() }
        }
    }

    /** Runs the content once with the platform locals provided; its effects are left recorded on the composer. */
    fun composeContent(): ComposerImpl? {
        val block = content ?: return null
        val composer = m_2()
        this.composer = composer
        // The density is also a j1.d_2, the R8 name the decompiled Java casts LocalDensity's value to.
        val density: Density = object : j1.d_2 {
            override val density: Float = resources.displayMetrics.density
            override val fontScale: Float = resources.configuration.fontScale
        }
        composer.startProviders(
            arrayOf(
                AndroidCompositionLocals_androidKt.a provides resources.configuration,
                AndroidCompositionLocals_androidKt.b provides context,
                AndroidCompositionLocals_androidKt.f provides (this as View),
                CompositionLocalsKt.h provides density,
                CompositionLocalsKt.n provides
                    if (layoutDirection == View.LAYOUT_DIRECTION_RTL) LayoutDirection.Rtl else LayoutDirection.Ltr,
                CompositionLocalsKt.d provides AndroidClipboardManager(context),
                CompositionLocalsKt.p provides DelegatingSoftwareKeyboardController(this),
                CompositionLocalsKt.r provides AndroidUriHandler(context),
                CompositionLocalsKt.s provides AndroidViewConfiguration(android.view.ViewConfiguration.get(context)),
                // LocalHapticFeedback: plays the haptic on this view
                CompositionLocalsKt.l provides object : feedback.FeedbackPerformer {
                    override fun perform(type: Int) { performHapticFeedback(type) }
                },
                LocalLifecycleOwnerKt.a provides (findViewTreeLifecycleOwner() as LifecycleOwner?),
                // LocalActivity: the activity the view's context wraps, as Compose finds it from LocalContext
                androidx.activity.compose.LocalActivity provides
                    generateSequence(context) { (it as? android.content.ContextWrapper)?.baseContext }.filterIsInstance<android.app.Activity>().firstOrNull(),
            )
        )
        @Suppress("UNCHECKED_CAST")
        (block as (Composer, Int) -> Unit).invoke(composer, 1)
        composer.endProviders()
        return composer
    }

    /** Ends the composition: its effects are cancelled; setContent or the next attach composes again. */
    fun disposeComposition() {
        effectScope?.cancel()
        effectScope = null
        composer = null
    }
}
