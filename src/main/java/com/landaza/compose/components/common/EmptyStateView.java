/*
 * Draws an empty-state placeholder: an outer box sized by the caller's modifier, holding a
 * horizontally centered column with a spacer, the no-data image, a second spacer and a message.
 * EmptyState first folds its two parameters into a dirty bit mask, then either skips the body or
 * builds both layout nodes. Last, it stores an EmptyStateRenderer so the call can be replayed with
 * the same arguments. When no text is given, the message falls back to the no-results string
 * resource.
 */
package com.landaza.compose.components.common;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.foundation.x0_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

import nodes.NodeUpdates;
import app.theme3.AsterColorScheme;
import resources.ImageResources;
import resources.StringResources;
import app.theme2.AsterThemeProviders;
import app.typography.AsterTypography;

/**
 * 空状态显示组件.
 *
 * <p>结构:
 * <pre>
 *   Box {
 *     Column(horizontalAlignment = CenterHorizontally) {
 *       Spacer(48)
 *       Image(ic_empty_no_data, size = 96)
 *       Spacer(12)
 *       Text(text)
 *     }
 *   }
 * </pre>
 */
public final class EmptyStateView {

    /**
     * @param modifier 外部修饰符 (可选)
     * @param text 提示文本 (可选，为 null 时使用默认的无结果字符串资源)
     */
    public static final void EmptyState(
            @Nullable Modifier modifier,
            @Nullable String text,
            @Nullable Composer composer,
            int $changed,
            int $default) {

        Modifier $modifier = modifier;
        String $text = text;
        ComposerImpl $composer = composer.h(-360110905); // startRestartGroup
        // Each parameter owns a slot in dirty: the modifier uses bits 2 and 4 (mask 6), and the
        // text uses bits 16 and 32 (mask 48). A slot reading 6 or 48 means the parameter was
        // defaulted.
        int $dirty = $changed;

        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($dirty & 6) == 0) {
            $dirty |= $composer.K($modifier) ? 4 : 2;
        }

        if (($default & 2) != 0) {
            $dirty |= 48;
        } else {
            // Unlike the modifier, the text slot ignores what the caller put in $changed and is
            // always recomputed as 32 or 16.
            $dirty |= $composer.K($text) ? 32 : 16;
        }

        // Mask 19 keeps bits 1, 2 and 16, and the body is skipped only when the result is 18 and
        // i() also returns true. For example, modifier slot 2 with text slot 16 gives 18, and so
        // does a defaulted modifier (6) with text slot 16.
        if (($dirty & 19) == 18 && $composer.i()) {
            $composer.D();
        } else {
            Modifier.Companion companion = Modifier.Companion.a;
            if (($default & 1) != 0) {
                // Defaults are applied only on the path that runs the body. When the body is
                // skipped, $modifier and $text stay as passed, and the renderer stored below still
                // carries the default mask.
                $modifier = companion;
            }
            if (($default & 2) != 0) {
                $text = null;
            }

            // For the outer box, the policy, local map, T hash and composed modifier are read
            // before the node block starts. The x3_2 calls then write them into the node.
            n0_2 emptyPolicy = androidx.compose.foundation.layout.m_2.d(Alignment.Companion.b, false);
            int emptyHash = Long.hashCode($composer.T);
            b2_2 emptyMap = $composer.Q();
            Modifier emptyModifier = ComposedModifierKt.c($composer, $modifier);

            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> emptyFactory = ComposeUiNode.Companion.b;

            // B opens the outer node block, which is closed by the second of the two V(true) calls
            // at the end. The inner column's B is closed by the first of those calls.
            $composer.B();
            if ($composer.S) {
                $composer.C(emptyFactory);
            } else {
                $composer.n();
            }

            Function2<ComposeUiNode, n0_2, Unit> setPolicy = ComposeUiNode.Companion.f;
            x3_2.d($composer, emptyPolicy, setPolicy);
            Function2<ComposeUiNode, b0_2, Unit> setLocalMap = ComposeUiNode.Companion.e;
            x3_2.d($composer, emptyMap, setLocalMap);
            Integer emptyHashValue = emptyHash;
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.g;
            x3_2.a($composer, emptyHashValue, setHash);
            Function1<ComposeUiNode, Unit> reuse = ComposeUiNode.Companion.h;
            x3_2.c($composer, reuse);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d($composer, emptyModifier, setModifier);

            androidx.compose.ui.f_2.a_2 centerHorizontally = Alignment.Companion.n;
            androidx.compose.foundation.layout.z_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(
                    androidx.compose.foundation.layout.f_2.b, centerHorizontally, $composer, 48);

            int columnHash2 = Long.hashCode($composer.T);
            b2_2 columnMap2 = $composer.Q();
            // The inner column composes from the plain companion modifier; the caller's modifier
            // is applied only to the outer box.
            Modifier modifier3 = ComposedModifierKt.c($composer, companion);

            $composer.B();
            if ($composer.S) {
                $composer.C(emptyFactory);
            } else {
                $composer.n();
            }

            x3_2.d($composer, columnPolicy, setPolicy);
            x3_2.d($composer, columnMap2, setLocalMap);
            NodeUpdates.setHashAndReuse(columnHash2, $composer, setHash, $composer, reuse);
            x3_2.d($composer, modifier3, setModifier);

            x2_2.a(
                    $composer, SizeKt.j(companion, 48));

            x0_2.a(
                    ImageResources.painter(com.landaza.widget.R.drawable.ic_empty_no_data, 0, $composer),
                    null,
                    SizeKt.j(companion, 96),
                    null,
                    null,
                    0.0f,
                    null,
                    $composer,
                    440, 120);

            x2_2.a(
                    $composer, SizeKt.j(companion, 12));

            $composer.L(2087342801);
            // The resource is read only when $text is null. For example, EmptyState(m, null, c, 0,
            // 0), or any call with default bit 2 set, shows ms_no_results_found.
            String text2 = $text == null
                    ? StringResources.text($composer, com.landaza.common.R.string.ms_no_results_found) : $text;
            $composer.V(false);

            // The message uses body2 from the typography local and the third text color from the
            // color scheme.
            v0_2 messageStyle = $composer.M(AsterThemeProviders.typographyLocal).body2;
            x6_2.b(
                    text2,
                    null,
                    $composer.M(AsterThemeProviders.colorsLocal).textColors.getThird(),
                    0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    messageStyle,
                    $composer, 0, 0, 65530);

            $composer.V(true);
            $composer.V(true);
        }

        // X() is called on both paths. When it returns an object, its d field receives a renderer
        // holding the resolved $modifier and $text plus the caller's original $changed and
        // $default.
        k2_2 scopeUpdateScope = $composer.X();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new EmptyStateRenderer($modifier, $text, $changed, $default);
        }
    }
}
