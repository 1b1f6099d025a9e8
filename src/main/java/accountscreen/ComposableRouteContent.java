/*
 * Content lambda whose branch is chosen by id, with its one captured object cast differently per
 * branch. Id 0 turns the captured model into a session with SessionMapper.toSession and shows a
 * CoinImage for it. Any other id wraps a captured zero-argument callback in a DelegatingAction
 * kept in the composer's stored slot and passes it to ActionButtons.ActionButton.
 */
package accountscreen;

import androidx.compose.runtime.Composer;

import buttons.ActionButtons;
import app.coin2.CoinImages;
import com.landaza.dexaccount.conncet.step.DelegatingAction;
import functions.TriFunction;
import session.SessionMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableRouteContent implements TriFunction {
    public final int id;
    public final Object captured;

    public ComposableRouteContent(Object captured, int id) {
        this.id = id;
        this.captured = captured;
    }

    @Override // functions.TriFunction
    public final Object invoke(Object first, Object second, Object third) {
        Object captured = this.captured;
        switch (this.id) {
            case 0: {
                com.valtatix.appkit.client.Modal.Model.c model = (com.valtatix.appkit.client.Modal.Model.c) captured;
                ((Boolean) first).getClass();
                Composer composer = (Composer) second;
                int changed = ((Number) third).intValue();
                // This is false only when bit 0 of changed is clear and bit 4 is set, for example
                // changed 16.
                if (composer.o(changed & 1, (changed & 17) != 16)) {
                    CoinImages.INSTANCE.CoinImage(SessionMapper.toSession(model), false, 0.0f, composer, 0, 4);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function0 function0 = (Function0) captured;
                androidx.compose.animation.f_2 scope = (androidx.compose.animation.f_2) first;
                Composer composer = (Composer) second;
                ((Integer) third).getClass();
                // A new DelegatingAction is made only when composer.K returns true for function0
                // or the stored value equals Composer.Companion.a; composer.p then stores it.
                boolean actionChanged = composer.K(function0);
                Object action = composer.w();
                if (actionChanged || action == Composer.Companion.a) {
                    action = new DelegatingAction(function0, 4);
                    composer.p(action);
                }
                ActionButtons.ActionButton(null, null, (Function0) action, composer, 0, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
