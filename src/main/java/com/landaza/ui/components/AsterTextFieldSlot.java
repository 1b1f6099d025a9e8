/*
 * Builds the decoration around the inner text field. An outer row node holds a weighted column
 * and, after it, the optional trailing content. The column holds an optional caption label above a
 * box. The box holds fallback text, either the label or the placeholder, followed by the inner
 * field passed in as innerTextField.
 */
package com.landaza.ui.components;

import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.s2_2;
import androidx.compose.foundation.layout.t2_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.theme3.AsterColorScheme;

import functions.TriFunction;

import app.theme2.AsterThemeProviders;

import app.typography.AsterTypography;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AsterTextFieldSlot implements TriFunction {
    /**
     * content is the trailing icon slot from AsterTextField and may be null, in which case nothing
     * is added after the column.
     */
    public final TriFunction<s2_2, Composer, Integer, Unit> content;
    /**
     * showLabel receives labelFloating from AsterTextField.
     */
    public final boolean showLabel;
    public final String labelText;
    /**
     * hintText receives the field's current text, and errorText receives the resolved placeholder,
     * which may be null.
     */
    public final String hintText;
    public final String errorText;

    public AsterTextFieldSlot(TriFunction<? super s2_2, ? super Composer, ? super Integer, Unit> content, boolean showLabel, String labelText, String hintText, String errorText) {
        this.content = (TriFunction<s2_2, Composer, Integer, Unit>) content;
        this.showLabel = showLabel;
        this.labelText = labelText;
        this.hintText = hintText;
        this.errorText = errorText;
    }

    @Override // functions.TriFunction
    public final Object invoke(Object innerTextFieldArg, Object composerArg, Object changedArg) {
        Function2 innerTextField = (Function2) innerTextFieldArg;
        Composer composer = (Composer) composerArg;
        int changedValue = ((Number) changedArg).intValue();
        // innerTextField adds 4 or 2 depending on y(innerTextField), unless the caller already set
        // those bits.
        int dirty = (changedValue & 6) == 0 ? changedValue | (composer.y(innerTextField) ? 4 : 2) : changedValue;
        // The body is skipped only when dirty masked with 0x13 equals 0x12 and i() is true.
        if ((dirty & 0x13) == 18 && composer.i()) {
            composer.D();
        } else {
            r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(8), androidx.compose.ui.d_2.a_2.k, composer, 54);
            int rowKeyHash = Long.hashCode(composer.k());
            b2_2 rowLocals = composer.m();
            androidx.compose.ui.j_2.a_2 emptyModifier = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 rowModifier = ComposedModifierKt.c(composer, emptyModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            androidx.compose.runtime.c applier = composer.j();
            // shownText stays null whenever the field already contains text, so no fallback text
            // is emitted in that case.
            String shownText = null;
            // Each of the three nodes checks j() before it is opened; a null result reaches
            // z2_2.a() and the throw.
            if (applier == null) {
                z2_2.a();
                throw null;
            }
            // The row, column and box nodes are opened in that order. They are closed in reverse
            // order by the q() calls after the inner field and after the trailing content.
            composer.B();
            if (composer.f()) {
                composer.C(nodeFactory);
            } else {
                composer.n();
            }
            Function2<ComposeUiNode, androidx.compose.ui.layout.n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composer, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
            x3_2.d(composer, rowLocals, setLocals);
            Integer rowKey = rowKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composer, rowKey, setKeyHash);
            Function1<ComposeUiNode, Unit> applyOnAttach = ComposeUiNode.Companion.h;
            x3_2.c(composer, applyOnAttach);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composer, rowModifier, setModifier);
            t2_2 rowScope = t2_2.a;
            // The column gets weight 1.0F through rowScope.a. The trailing content is emitted
            // after it in the same row.
            androidx.compose.ui.j_2 weighted = rowScope.a(emptyModifier, 1.0F, true);
            androidx.compose.foundation.layout.z_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.m, composer, 0);
            int columnKeyHash = Long.hashCode(composer.k());
            b2_2 columnLocals = composer.m();
            androidx.compose.ui.j_2 columnModifier = ComposedModifierKt.c(composer, weighted);
            if (composer.j() == null) {
                z2_2.a();
                throw null;
            }
            composer.B();
            if (composer.f()) {
                composer.C(nodeFactory);
            } else {
                composer.n();
            }
            x3_2.d(composer, columnPolicy, setMeasurePolicy);
            x3_2.d(composer, columnLocals, setLocals);
            androidx.core.view.e_2.r(columnKeyHash, composer, setKeyHash, composer, applyOnAttach);
            x3_2.d(composer, columnModifier, setModifier);
            composer.L(-1226422898);
            boolean labelShown = showLabel;
            String label = labelText;
            // When the label is raised, it is shown above the box in caption1 with the placeholder
            // color.
            if (labelShown) {
                androidx.compose.ui.text.v0_2 labelStyle = composer.M(AsterThemeProviders.typographyLocal).caption1;
                x6_2.b(label, null, composer.M(AsterThemeProviders.colorsLocal).textColors.getPlaceholder(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
            }
            composer.F();
            androidx.compose.ui.layout.n0_2 boxPolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.a, false);
            int boxKeyHash = Long.hashCode(composer.k());
            b2_2 boxLocals = composer.m();
            androidx.compose.ui.j_2 boxModifier = ComposedModifierKt.c(composer, emptyModifier);
            if (composer.j() == null) {
                z2_2.a();
                throw null;
            }
            composer.B();
            if (composer.f()) {
                composer.C(nodeFactory);
            } else {
                composer.n();
            }
            x3_2.d(composer, boxPolicy, setMeasurePolicy);
            x3_2.d(composer, boxLocals, setLocals);
            androidx.core.view.e_2.r(boxKeyHash, composer, setKeyHash, composer, applyOnAttach);
            x3_2.d(composer, boxModifier, setModifier);
            // While the field is empty, show the placeholder, or the label when it is not shown above.
            if (this.hintText.length() <= 0) {
                // Example: text is empty, label is "Email" and showLabel is false, so the box
                // shows "Email". Once the field is focused, showLabel turns true and the box shows
                // errorText instead; if that is null, nothing is shown.
                if (labelShown || label == null) {
                    shownText = this.errorText;
                } else {
                    shownText = label;
                }
            }
            composer.L(807449318);
            if (shownText != null) {
                androidx.compose.ui.text.v0_2 bodyStyle = composer.M(AsterThemeProviders.typographyLocal).body2;
                x6_2.b(shownText, null, composer.M(AsterThemeProviders.colorsLocal).textColors.getPlaceholder(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
            }
            composer.F();
            // The inner field is emitted after the fallback text in the same box, and receives its
            // own two dirty bits.
            innerTextField.invoke(composer, dirty & 0xe);
            composer.q();
            composer.q();
            composer.L(446979282);
            // The trailing content is invoked with rowScope and 6 only when it is non-null. The
            // surrounding group is opened and closed either way.
            TriFunction<s2_2, Composer, Integer, Unit> trailing = content;
            if (trailing != null) {
                trailing.invoke(rowScope, composer, 6);
            }
            composer.F();
            composer.q();
        }
        return Unit.INSTANCE;
    }
}
