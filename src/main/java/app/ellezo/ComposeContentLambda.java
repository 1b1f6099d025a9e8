/*
 * Function2 used as composable content that branches on kind, which is fixed by whichever
 * constructor ran. Kind 0 renders SwapReverseButton with a stored Function0, and kind 1 renders
 * TabItem for a stored PlatformTab. Both pass the shared enabled flag and return Unit.
 */
package app.ellezo;

import androidx.compose.runtime.Composer;

import com.valtatix.appkit.ui.components.internal.commons.switch_.PlatformTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.tabs.PlatformTabComposables;

// 可组合内容Lambda：kind为0时绘制SwapDirectionIcon，否则绘制平台标签项
public final class ComposeContentLambda implements Function2 {
    public final int kind;
    public final Object content;
    public final boolean enabled;

    /**
     * The int argument is ignored; content must be a Function0 because invoke casts it to one for
     * kind 0.
     */
    public ComposeContentLambda(int i, Function0 content, boolean enabled) {
        this.kind = 0;
        this.enabled = enabled;
        this.content = content;
    }

    public ComposeContentLambda(PlatformTab platformTab, boolean enabled) {
        this.kind = 1;
        this.content = platformTab;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Function0 function0 = (Function0) this.content;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ElleZoComposablesKt.SwapReverseButton(this.enabled, function0, composer, com.google.firebase.b_2.p(1));
                return Unit.INSTANCE;
            default:
                PlatformTab platformTab = (PlatformTab) this.content;
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // composer.o receives bit 0 of the int and whether its low two bits differ from 2,
                // so that flag is false for 2 and true for 3. When o returns false, D is called
                // instead of drawing the tab.
                if (composer2.o(intValue & 1, (intValue & 3) != 2)) {
                    PlatformTabComposables.TabItem(platformTab, this.enabled, composer2, 0);
                } else {
                    composer2.D();
                }
                return Unit.INSTANCE;
        }
    }
}
