/*
 * Builds a notification row as Compose UI: a themed container, an info icon, and a message whose
 * optional action text becomes a clickable link span. AsterNotification first folds its arguments
 * into a dirty bitmask. It then either calls D(), or resolves defaults, picks colours for the type
 * and emits the row. Finally it gives an AsterNotificationRecomposer holding the final arguments
 * to the scope from X(). WhenMappings supplies the case numbers that the colour switches use.
 */
package com.landaza.ui.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.material.o1_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.b2_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.landaza.settings.LinkClickListener;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.theme3.AsterColorScheme;
import app.icons.InfoIcon;
import checks.Preconditions;
import app.theme2.AsterShapes;
import app.theme2.AsterSpacing;
import app.theme2.AsterThemeProviders;
import app.typography.AsterTypography;

public final class AsterNotificationComponents {
    public static final float iconSize = 16;

    /**
     * Each argument owns a 3-bit slot of changed and dirty, starting at bit 1: text 1–3, modifier
     * 4–6, type 7–9, actionText 10–12 and onActionClick 13–15. The lower flag (2, 16, 128, 1024,
     * 8192) is set when K or y returned false, and the upper flag (4, 32, 256, 2048, 16384) when
     * it returned true. Bits 2, 4, 8 and 16 of defaults ask for the default modifier, type,
     * actionText and onActionClick.
     */
    public static final void AsterNotification(@NotNull String text, @Nullable Modifier modifier,
            @Nullable AsterNotificationType type, @Nullable String actionText, @Nullable Function0 onActionClick,
            @Nullable Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = composer.h(-322709667);
        int dirty;
        // Bits the caller already put in the text slot are kept as given; K(text) is consulted
        // only when that slot is empty.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        Modifier modifier2;
        if ((defaults & 2) != 0) {
            dirty |= 48;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            if ((changed & 48) == 0) {
                dirty |= composerImpl.K(modifier2) ? 32 : 16;
            }
        }
        AsterNotificationType type2 = type;
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerImpl.K(type2) ? 256 : 128;
        }
        String actionText2 = actionText;
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composerImpl.K(actionText2) ? 2048 : 1024;
        }
        Function0 onActionClick2 = onActionClick;
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composerImpl.y(onActionClick2) ? 16384 : 8192;
        }
        dirty |= 0x30000;
        // Mask 74899 keeps bit 0 and each slot's lower flag, and the target 74898 needs all lower
        // flags set with bit 0 clear; bit 16 is always on from the line above. With changed 0, no
        // defaults and every K/y false, dirty is 0x32492, which masks to 74898, so the body is
        // skipped when i() is true. If K(text) is true, the text slot holds 4, the result drops to
        // 74896 and the row is emitted.
        if ((dirty & 74899) == 74898 && composerImpl.i()) {
            composerImpl.D();
        } else {
            Modifier.Companion modifier3 = Modifier.Companion.a;
            // Defaults are resolved only in this branch: the plain Modifier, Dark and no action
            // text. For onActionClick it uses a Function0 read from w(), or, if that equals empty,
            // a new l_2(18) that is first passed to p.
            if ((defaults & 2) != 0) {
                modifier2 = modifier3;
            }
            if ((defaults & 4) != 0) {
                type2 = AsterNotificationType.Dark;
            }
            if ((defaults & 8) != 0) {
                actionText2 = null;
            }
            Object empty = Composer.Companion.a;
            if ((defaults & 16) != 0) {
                composerImpl.L(-1105981902);
                Object objW = composerImpl.w();
                if (objW == empty) {
                    objW = new androidx.compose.foundation.text.l_2(18);
                    composerImpl.p(objW);
                }
                onActionClick2 = (Function0) objW;
                composerImpl.V(false);
            }
            androidx.compose.runtime.p0_2 colorsLocal = AsterThemeProviders.colorsLocal;
            AsterColorScheme asterColorScheme = (AsterColorScheme) composerImpl.M(colorsLocal);
            // A null type with defaults bit 4 clear reaches ordinal() and throws
            // NullPointerException; a constant mapped to 0 reaches the default branch and throws
            // NoWhenBranchMatchedException.
            int[] switchMap = WhenMappings.$SwitchMap$com$nightshade$ui$components$AsterNotificationType;
            Modifier modifierT0;
            // Dark uses the accentColors gradient for the container, the secondary text colour for
            // the icon and the primary text colour for the message. Brand uses
            // interactiveSelectedBg15 for the container and primaryColors.getPrimary() for both
            // icon and message.
            switch (switchMap[type2.ordinal()]) {
                case 1:
                    modifierT0 = BackgroundKt.a(modifier3, asterColorScheme.gradientColors.accentColors, null, 6);
                    break;
                case 2:
                    modifierT0 = BackgroundKt.b(modifier3, asterColorScheme.overlayColors.getInteractiveSelectedBg15(), k1_2.a);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            long iconColor;
            switch (switchMap[type2.ordinal()]) {
                case 1:
                    iconColor = asterColorScheme.textColors.getSecondary();
                    break;
                case 2:
                    iconColor = asterColorScheme.primaryColors.getPrimary();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            long textColor;
            switch (switchMap[type2.ordinal()]) {
                case 1:
                    textColor = asterColorScheme.textColors.getPrimary();
                    break;
                case 2:
                    textColor = asterColorScheme.primaryColors.getPrimary();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The type modifier was built on the plain Modifier, so T0 can append it after the
            // caller's modifier and the radiusLg step without repeating the caller's chain;
            // spaceBase then goes to d2.f on the combined container.
            Modifier modifierT02 = androidx.compose.ui.draw.h_2.a(SizeKt.c(modifier2, 1.0F),
                    composerImpl.M(AsterThemeProviders.shapeTokensLocal).radiusLg).T0(modifierT0);
            androidx.compose.runtime.p0_2 spacingLocal = AsterThemeProviders.spacingLocal;
            Modifier modifierF = d2.f(modifierT02, ((AsterSpacing) composerImpl.M(spacingLocal)).spaceBase);
            androidx.compose.foundation.layout.f_2.j start = androidx.compose.foundation.layout.f_2.a;
            r2_2 rowPolicy = p2_2.a(
                    androidx.compose.foundation.layout.f_2.g(((AsterSpacing) composerImpl.M(spacingLocal)).spaceXs),
                    Alignment.Companion.j, composerImpl, 48);
            // The node inputs (the hash of T, the map from Q() and the modifier from
            // ComposedModifierKt.c) are read before B(). After C or n has run, they are written
            // through Updater with the ComposeUiNode.Companion setters in this order.
            int hashCode = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            Modifier modifierC = ComposedModifierKt.c(composerImpl, modifierF);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(function0);
            } else {
                composerImpl.n();
            }
            Updater.d(composerImpl, rowPolicy, ComposeUiNode.Companion.f);
            Updater.d(composerImpl, localMap, ComposeUiNode.Companion.e);
            Updater.a(composerImpl, hashCode, ComposeUiNode.Companion.g);
            Updater.c(composerImpl, ComposeUiNode.Companion.h);
            Updater.d(composerImpl, modifierC, ComposeUiNode.Companion.d);
            o1_2.b(InfoIcon.getIcon(), null, SizeKt.j(modifier3, iconSize), iconColor, composerImpl, 432, 0);
            // Message text, followed by an optional clickable action span
            composerImpl.L(-1171396148);
            StringBuilder sb = new StringBuilder(16);
            new ArrayList<>();
            ArrayList list = new ArrayList<>();
            new ArrayList<>();
            sb.append(text);
            composerImpl.L(-1171394054);
            // Without actionText the string is just text and list stays empty. Otherwise the span
            // starts after the space: text "Sync paused" (11 chars) with actionText "Retry" gives
            // length 12 and length2 17, so only "Retry" is clickable.
            if (actionText2 != null) {
                sb.append(" ");
                int length = sb.length();
                sb.append(actionText2);
                TextLinkStyles linkStyles = new TextLinkStyles(new SpanStyle(
                        ((AsterColorScheme) composerImpl.M(colorsLocal)).textColors.getLink(), 0L, FontWeight.g, null, null,
                        null, null, 0L, null, null, null, 0L, null, null, 65530), null, 14);
                composerImpl.L(-380280481);
                // Bits 13–15 equal to 16384 mean the onActionClick slot holds its upper flag. In
                // that case a new LinkClickListener around the current onActionClick2 is built and
                // passed to p. Otherwise the object from w() is reused, unless it equals empty.
                boolean clickChanged = (dirty & 57344) == 16384;
                Object objW2 = composerImpl.w();
                if (clickChanged || objW2 == empty) {
                    objW2 = new LinkClickListener(onActionClick2, 1);
                    composerImpl.p(objW2);
                }
                LinkInteractionListener listener = (LinkInteractionListener) objW2;
                composerImpl.V(false);
                LinkAnnotation.Clickable clickable = new LinkAnnotation.Clickable("action", linkStyles, listener);
                int length2 = sb.length();
                list.add(new AnnotatedString.Builder.MutableRange(clickable, length, length2, null, 8));
            }
            composerImpl.V(false);
            String string = sb.toString();
            // list holds at most the one action span; each entry is finished with a(sb.length()),
            // the full string length.
            ArrayList ranges = new ArrayList<>(list.size());
            int size = list.size();
            for (int index = 0; index < size; index++) {
                ranges.add(((AnnotatedString.Builder.MutableRange) list.get(index)).a(sb.length()));
            }
            AnnotatedString annotatedText = new AnnotatedString(string, ranges);
            composerImpl.V(false);
            TextStyle captionStyle = composerImpl.M(AsterThemeProviders.typographyLocal).caption1;
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The message uses caption1 and the type's textColor, with a LayoutWeightElement of
            // weight 1 and fill true beside the fixed-size icon.
            x6_2.c(annotatedText, new LayoutWeightElement(1.0F, true), textColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                    null, null, captionStyle, composerImpl, 0, 0, 131064);
            // Every L call in this method is matched by a later V(false) at the same nesting,
            // including this empty pair, and V(true) is the branch's last call; edits must keep
            // these pairs balanced.
            composerImpl.L(-1171364388);
            composerImpl.V(false);
            composerImpl.V(true);
        }
        // In the skipped branch the captured values are the arguments as passed; in the emitting
        // branch they are the resolved defaults. changed and defaults are passed on as received.
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            scope.d = new AsterNotificationRecomposer(text, modifier2, type2, actionText2, onActionClick2, changed,
                    defaults);
        }
    }

    /**
     * Maps each AsterNotificationType ordinal to a switch case: Dark to 1, Brand to 2, and any
     * other constant stays 0. A NoSuchFieldError for a missing constant is caught, so that entry
     * stays 0 and class initialisation still completes.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$nightshade$ui$components$AsterNotificationType;

        static {
            int[] is = new int[AsterNotificationType.values().length];
            try {
                is[AsterNotificationType.Dark.ordinal()] = 1;
            } catch (NoSuchFieldError e1) {}
            try {
                is[AsterNotificationType.Brand.ordinal()] = 2;
            } catch (NoSuchFieldError e1) {}
            $SwitchMap$com$nightshade$ui$components$AsterNotificationType = is;
        }
    }
}
