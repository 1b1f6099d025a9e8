/*
 * Static helpers that attach click handling to a Modifier by building ClickableElement or
 * CombinedClickableElement nodes. a decides how an indication is combined with the click node, the
 * b to f variants apply flag-driven defaults before building, and g tells whether a key event is
 * one of the activation keys.
 */
package androidx.compose.foundation;

import android.view.KeyEvent;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.InspectableValueKt;

import keys.KeyCodes;
import keys.KeyEvents;

import kotlin.jvm.functions.Function0;

public final class b0_2 {
    /**
     * A g1_2 indication, or none, goes straight into ClickableElement; any other indication is
     * first applied through c1_2.a with the given source, and when there is no source the work
     * moves into a composed a0_2 that remembers one during composition.
     */
    public static final androidx.compose.ui.j_2 a(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.interaction.j_2 interactionSource, y0_2 indication, boolean enabled, androidx.compose.ui.semantics.k_2 role, Function0 onClick) {
        androidx.compose.ui.j_2 clickableModifier;
        if (indication instanceof g1_2) {
            clickableModifier = new ClickableElement(interactionSource, (g1_2) indication, false, enabled, (String) null, role, onClick);
        } else if (indication == null) {
            clickableModifier = new ClickableElement(interactionSource, null, false, enabled, (String) null, role, onClick);
        } else if (interactionSource != null) {
            clickableModifier = c1_2.a(interactionSource, indication).T0(new ClickableElement(interactionSource, null, false, enabled, (String) null, role, onClick));
        } else {
            clickableModifier = ComposedModifierKt.a(androidx.compose.ui.j_2.a_2.a, InspectableValueKt.a, new a0_2(indication, enabled, role, onClick));
        }
        return modifier.T0(clickableModifier);
    }

    public static androidx.compose.ui.j_2 b(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.interaction.j_2 interactionSource, g1_2 indication, boolean enabled, androidx.compose.ui.semantics.k_2 role, Function0 onClick, int flags) {
        // Bit 4 resets enabled to true and bit 16 clears role; other bits are ignored. Example:
        // flags 20 applies both, flags 4 only the first.
        if ((flags & 4) != 0) {
            enabled = true;
        }
        if ((flags & 16) != 0) {
            role = null;
        }
        return a(modifier, interactionSource, indication, enabled, role, onClick);
    }

    public static androidx.compose.ui.j_2 c(int flags, androidx.compose.ui.j_2 modifier, Function0 onClick, boolean enabled) {
        // Bit 1 forces enabled to true; the click node is built later inside composition by z_2.
        if ((flags & 1) != 0) {
            enabled = true;
        }
        return ComposedModifierKt.a(modifier, InspectableValueKt.a, new z_2(enabled, onClick));
    }

    public static androidx.compose.ui.j_2 d(int flags, androidx.compose.ui.j_2 modifier, String label, Function0 onClick, boolean enabled) {
        // Bit 1 forces enabled to true and bit 2 clears label; the element gets no source or
        // indication and true as its third argument.
        if ((flags & 1) != 0) {
            enabled = true;
        }
        if ((flags & 2) != 0) {
            label = null;
        }
        return modifier.T0(new ClickableElement(null, null, true, enabled, label, null, onClick));
    }

    public static androidx.compose.ui.j_2 e(androidx.compose.ui.j_2 modifier, androidx.compose.foundation.interaction.j_2 interactionSource, Function0 onClick) {
        return modifier.T0(new CombinedClickableElement(interactionSource, false, onClick, null));
    }

    public static androidx.compose.ui.j_2 f(androidx.compose.ui.j_2 modifier, Function0 secondaryAction, Function0 onClick, int flags) {
        // Bit 16 drops secondaryAction; the element is built with no interaction source.
        if ((flags & 16) != 0) {
            secondaryAction = null;
        }
        return modifier.T0(new CombinedClickableElement(null, true, onClick, secondaryAction));
    }

    public static final boolean g(KeyEvent keyEvent) {
        long key = KeyEvents.keyOf(keyEvent);
        int keyMarker = KeyCodes.keyMarker;
        // True for the center, enter, numpad enter and space keys; any other key gives false.
        return KeyCodes.isSame(key, KeyCodes.Group.directionCenter()) || KeyCodes.isSame(key, KeyCodes.Group.enter()) || KeyCodes.isSame(key, KeyCodes.Group.numPadEnter()) || KeyCodes.isSame(key, KeyCodes.Group.spacebar());
    }
}
