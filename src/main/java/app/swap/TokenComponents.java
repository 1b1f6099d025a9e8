/*
 * Builds token widgets out of Compose layout nodes: an amount field with placeholder and suffix, a
 * selectable pill and a plain chip that each show a caption above caller-supplied row content, a
 * token row with icon, symbol and optional dropdown, and a coin icon used by the token row and by
 * ItemContentLambda. Every method follows one pattern: call composer.h with a fixed key, fold
 * parameter comparisons into a dirty flag word, then either call D() or emit nodes. Finally, when
 * X() returns a scope, the method stores on it a lambda built from the same arguments.
 */
package app.swap;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.t2_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.foundation.n_2;
import androidx.compose.foundation.text.j0_2;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.x0_2;
import androidx.compose.material.o1_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.h0_2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;

import app.compose.shape.ShapeDefaults;
import app.compose.shape.ShapeSet;
import app.di3.TinkKeyAdapter;
import form.InputFieldLambda;
import theme.AppThemeLocals;
import colors.AppColorScheme;
import typography.AppTypography;

import com.landaza.base.ext.CallbackDispatcher;
import com.landaza.dexasset.deposit.DepositSectionRenderer;
import com.landaza.futures.common.funds.positions.PositionActionHandler;
import com.landaza.marketdetail.pricealert.component.SwipeDeleteContent;

import textstyle.TextOverflowOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import resources.ImageResources;
import resources.StringResources;

public final class TokenComponents {
    /**
     * Draws a column holding a box, with the optional placeholder and the text field inside the
     * box and the suffix text below it. Each parameter owns a three-bit group of changed and
     * dirty: value at bits 1-3, suffix 4-6, placeholderRes 7-9, onValueChange 10-12,
     * onFocusChanged 13-15 and modifier 16-18. The comparisons here set the upper or lower bit of
     * a group.
     */
    public static final void inputField(@NotNull String value, @NotNull String suffix, int placeholderRes,
            @NotNull Function1 onValueChange, @NotNull Function1 onFocusChanged, @Nullable Modifier modifier,
            @Nullable Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(-419255400);
        int dirty = changed | (composerImpl.K(value) ? 4 : 2) | (composerImpl.K(suffix) ? 32 : 16)
                | (composerImpl.d(placeholderRes) ? 256 : 128) | (composerImpl.y(onValueChange) ? 2048 : 1024)
                | (composerImpl.K(modifier) ? 131072 : 65536);
        // 0x12493 selects bit 0 plus the lower bit of all six groups, and 74898 is that mask
        // without bit 0. So the body is skipped only when bit 0 is clear, every group shows its
        // lower bit and composerImpl.i() is true. For example, when K(value) is true and changed
        // carries no 2, the test fails and the whole column is rebuilt.
        if ((0x12493 & dirty) == 74898 && composerImpl.i()) {
            composerImpl.D();
        } else {
            androidx.compose.ui.f_2.a_2 horizontalAlignment = androidx.compose.ui.d_2.a_2.o;
            z_2 columnPolicy = x_2.a(androidx.compose.foundation.layout.f_2.b, horizontalAlignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            Modifier columnModifier = ComposedModifierKt.c(composerImpl, modifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composerImpl.B();
            // The node constructor is handed to C only when composerImpl.S is true; otherwise n()
            // is called. Either way the setters below run afterwards.
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            // The measure policy, local map, key hash, init step and modifier are applied in that
            // order. The box and row nodes in this class and in ItemContentLambda follow the same
            // sequence.
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composerImpl, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, b0_2, Unit> setLocalMap = ComposeUiNode.Companion.e;
            x3_2.d(composerImpl, localMap, setLocalMap);
            Integer compositeKeyHash = hashCode;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composerImpl, compositeKeyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.h;
            x3_2.c(composerImpl, initNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composerImpl, columnModifier, setModifier);
            Modifier.Companion base = Modifier.Companion.a;
            Modifier boxModifier = SizeKt.c(base, 1.0F);
            n0_2 boxPolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.f, false);
            int boxHashCode = Long.hashCode(composerImpl.T);
            b2_2 boxLocalMap = composerImpl.Q();
            Modifier boxMaterialized = ComposedModifierKt.c(composerImpl, boxModifier);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, boxPolicy, setMeasurePolicy);
            x3_2.d(composerImpl, boxLocalMap, setLocalMap);
            // The box reuses the constructor and setters fetched for the column.
            // TinkKeyAdapter.setComposableContent stands in for the separate key-hash and init
            // calls and receives setKeyHash and initNode together.
            TinkKeyAdapter.setComposableContent(boxHashCode, (androidx.compose.runtime.m_2) composerImpl, setKeyHash, (androidx.compose.runtime.m_2) composerImpl, initNode);
            x3_2.d(composerImpl, boxMaterialized, setModifier);
            // L(578575627) and the V(false) after the if bracket the placeholder, so the same pair
            // of calls runs whether value is empty or not.
            composerImpl.L(578575627);
            // Placeholder shown while the input is empty
            if (value.length() == 0) {
                String placeholder = StringResources.get(composerImpl, placeholderRes);
                v0_2 placeholderStyle = ((AppTypography) composerImpl.M(AppThemeLocals.typographyLocal)).bodyLarge;
                x6_2.b(placeholder, null, ((AppColorScheme) composerImpl.M(AppThemeLocals.colorsLocal)).textColors.hint, 0L, null, 0L, new TextOverflowOption(6), 0L, 0, false, 0, 0, null,
                        placeholderStyle, composerImpl, 0, 0, 65018);
            }
            composerImpl.V(false);
            p0_2 typographyLocal = AppThemeLocals.typographyLocal;
            v0_2 inputStyle = ((AppTypography) composerImpl.M(typographyLocal)).bodyLarge;
            p0_2 colorsLocal = AppThemeLocals.colorsLocal;
            // The typed text uses bodyLarge passed through v0_2.a with the primary text color. It
            // therefore shares bodyLarge with the placeholder but differs in color, primary versus
            // hint.
            v0_2 textStyle = v0_2.a(inputStyle, ((AppColorScheme) composerImpl.M(colorsLocal)).textColors.primary, 0L, null, null, 0L, 6, 0L, null, null, 16744446);
            // The cursor brush is an s1_2 built from primaryColors.main, the same color pill uses
            // for a selected border.
            s1_2 cursorBrush = new s1_2(((AppColorScheme) composerImpl.M(colorsLocal)).primaryColors.main);
            // Decimal keyboard (9) with the Done action (7); the other options stay unspecified.
            KeyboardOptions keyboardOptions = new KeyboardOptions(-1, null, 9, 7, null, null);
            Modifier fieldModifier = SizeKt.c(base, 1.0F);
            composerImpl.L(578608558);
            // The focus callback is built when the slot still holds the Composer.Companion.a
            // sentinel, and built again whenever a different onFocusChanged is passed.
            boolean focusCallbackChanged = composerImpl.y(onFocusChanged);
            Object rememberedCallback = composerImpl.w();
            if (focusCallbackChanged || rememberedCallback == Composer.Companion.a) {
                rememberedCallback = new CallbackDispatcher(onFocusChanged, 4);
                composerImpl.p(rememberedCallback);
            }
            Function1 focusCallback = (Function1) rememberedCallback;
            composerImpl.V(false);
            // The field's changed word keeps value's group in bits 1-3 and shifts onValueChange's
            // group down six bits into bits 4-6, matching their first and second argument
            // positions. For example, 2048 becomes 32. The remembered focus callback is attached
            // to fieldModifier through focus.d_2.a.
            j0_2.a(value, onValueChange, androidx.compose.ui.focus.d_2.a(fieldModifier, focusCallback), false, textStyle, keyboardOptions, null, true, 0, 0, null,
                    null, null, cursorBrush, null, composerImpl, dirty & 0xe | 0x6180000 | dirty >> 6 & 0x70, 0, 48792);
            // This V(true) matches the box's B(), so the suffix text emitted next belongs to the
            // column rather than the box.
            composerImpl.V(true);
            v0_2 suffixStyle = ((AppTypography) composerImpl.M(typographyLocal)).bodySmall;
            // dirty >> 3 & 0xe moves suffix's group from bits 4-6 down to bits 1-3, since suffix
            // is the first argument of x6_2.b. For example, 32 becomes 4.
            x6_2.b(suffix, null, ((AppColorScheme) composerImpl.M(colorsLocal)).textColors.secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, suffixStyle, composerImpl,
                    dirty >> 3 & 0xe, 0, 65530);
            composerImpl.V(true);
        }
        // This runs on both the skipped and the rebuilt path. The stored InputFieldLambda receives
        // every argument and the caller's original changed, not dirty.
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new InputFieldLambda(value, suffix, placeholderRes, onValueChange, onFocusChanged, modifier, changed);
        }
    }

    /**
     * Draws a padded column clipped to ShapeDefaults.dpShape(12), with a caption-style title above
     * a row in which content is invoked. selected only decides the border color. The groups are
     * title at bits 1-3, selected at 4-6 and content at 7-9, and content's group comes from
     * changed alone because no comparison adds it.
     */
    public static final void pill(@NotNull String title, boolean selected, @NotNull ComposableLambdaImpl content, @Nullable Composer composer,
            int changed) {
        ComposerImpl composerImpl = composer.h(573335565);
        int dirty = changed | (composerImpl.K(title) ? 4 : 2) | (composerImpl.a(selected) ? 32 : 16);
        // 0x93 covers bit 0 and the lower bits 2, 16 and 128, and 146 is their sum. Skipping
        // therefore needs a matching title and selected, a caller-supplied 128 for content, and
        // composerImpl.i() true.
        if ((dirty & 0x93) == 146 && composerImpl.i()) {
            composerImpl.D();
        } else {
            // The value 12 feeds both ShapeDefaults.dpShape and both arguments of d2.g, so
            // changing it changes the shape and the padding together.
            float padding = 12;
            ShapeSet shape = ShapeDefaults.dpShape(padding);
            // The color-scheme read happens only when selected is true. L(-1853374327) and
            // V(false) bracket it so the same pair runs for either value.
            composerImpl.L(-1853374327);
            long borderColor = selected ? ((AppColorScheme) composerImpl.M(AppThemeLocals.colorsLocal)).primaryColors.main : h0_2.f;
            composerImpl.V(false);
            Modifier.Companion base = Modifier.Companion.a;
            Modifier clipped = androidx.compose.ui.draw.h_2.a(SizeKt.c(base, 1.0F), shape);
            p0_2 colorsLocal = AppThemeLocals.colorsLocal;
            // Read from the inside out, the chain is SizeKt.c(base, 1.0F), clipping with h_2.a to
            // shape, BackgroundKt.b with backgroundColors.secondary, n_2.a with width 1 and
            // borderColor, and then d2.g with padding on both axes.
            Modifier pillModifier = d2.g(n_2.a(1, borderColor, BackgroundKt.b(clipped, ((AppColorScheme) composerImpl.M(colorsLocal)).backgroundColors.secondary, shape), shape), padding, padding);
            z_2 columnPolicy = x_2.a(androidx.compose.foundation.layout.f_2.g(6), androidx.compose.ui.d_2.a_2.m, composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            Modifier columnModifier = ComposedModifierKt.c(composerImpl, pillModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composerImpl, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, b0_2, Unit> setLocalMap = ComposeUiNode.Companion.e;
            x3_2.d(composerImpl, localMap, setLocalMap);
            Integer compositeKeyHash = hashCode;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composerImpl, compositeKeyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.h;
            x3_2.c(composerImpl, initNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composerImpl, columnModifier, setModifier);
            v0_2 titleStyle = ((AppTypography) composerImpl.M(AppThemeLocals.typographyLocal)).caption;
            // dirty & 0xe passes title's group through unchanged, since title is the first
            // argument of x6_2.b.
            x6_2.b(title, null, ((AppColorScheme) composerImpl.M(colorsLocal)).textColors.secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, dirty & 0xe, 0,
                    65530);
            Modifier rowModifier = SizeKt.c(base, 1.0F);
            androidx.compose.ui.f_2.b_2 verticalAlignment = androidx.compose.ui.d_2.a_2.k;
            // The row sits below the title inside the column and reuses the column's constructor
            // and setters.
            r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.a, verticalAlignment, composerImpl, 48);
            int rowHashCode = Long.hashCode(composerImpl.T);
            b2_2 rowLocalMap = composerImpl.Q();
            Modifier rowMaterialized = ComposedModifierKt.c(composerImpl, rowModifier);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, rowPolicy, setMeasurePolicy);
            x3_2.d(composerImpl, rowLocalMap, setLocalMap);
            TinkKeyAdapter.setComposableContent(rowHashCode, (androidx.compose.runtime.m_2) composerImpl, setKeyHash, (androidx.compose.runtime.m_2) composerImpl, initNode);
            x3_2.d(composerImpl, rowMaterialized, setModifier);
            Integer contentChanged = 54;
            // content receives t2_2.a and the fixed changed value 54, so none of pill's dirty bits
            // reach it.
            content.invoke(t2_2.a, composerImpl, contentChanged);
            // The first V(true) closes the row and the second closes the column, in reverse order
            // of their B() calls.
            composerImpl.V(true);
            composerImpl.V(true);
        }
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            // The DepositSectionRenderer receives title, selected, content, the original changed
            // and the constant 1.
            scope.d = new DepositSectionRenderer(title, selected, content, changed, 1);
        }
    }

    /**
     * Same layout as pill but without a selected state: the border always uses
     * borderColors.secondary and no background is painted. Only title is compared, at bits 1-3,
     * while content's group at bits 4-6 comes from changed.
     */
    public static final void chip(@NotNull String title, @NotNull ComposableLambdaImpl content, @Nullable Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(171994370);
        int dirty = changed | (composerImpl.K(title) ? 4 : 2);
        // 0x13 covers bit 0 and the lower bits 2 and 16. 18 requires a matching title plus a
        // caller-supplied 16 for content, along with composerImpl.i() true, before the body is
        // skipped.
        if ((dirty & 0x13) == 18 && composerImpl.i()) {
            composerImpl.D();
        } else {
            float padding = 12;
            ShapeSet shape = ShapeDefaults.dpShape(padding);
            Modifier.Companion base = Modifier.Companion.a;
            Modifier clipped = androidx.compose.ui.draw.h_2.a(SizeKt.c(base, 1.0F), shape);
            p0_2 colorsLocal = AppThemeLocals.colorsLocal;
            Modifier chipModifier = d2.g(n_2.a(1, ((AppColorScheme) composerImpl.M(colorsLocal)).borderColors.secondary, clipped, shape), padding, padding);
            z_2 columnPolicy = x_2.a(androidx.compose.foundation.layout.f_2.g(6), androidx.compose.ui.d_2.a_2.m, composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            Modifier columnModifier = ComposedModifierKt.c(composerImpl, chipModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composerImpl, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, b0_2, Unit> setLocalMap = ComposeUiNode.Companion.e;
            x3_2.d(composerImpl, localMap, setLocalMap);
            Integer compositeKeyHash = hashCode;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composerImpl, compositeKeyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.h;
            x3_2.c(composerImpl, initNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composerImpl, columnModifier, setModifier);
            v0_2 titleStyle = ((AppTypography) composerImpl.M(AppThemeLocals.typographyLocal)).caption;
            x6_2.b(title, null, ((AppColorScheme) composerImpl.M(colorsLocal)).textColors.secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, dirty & 0xe, 0,
                    65530);
            Modifier rowModifier = SizeKt.c(base, 1.0F);
            androidx.compose.ui.f_2.b_2 verticalAlignment = androidx.compose.ui.d_2.a_2.k;
            r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.a, verticalAlignment, composerImpl, 48);
            int rowHashCode = Long.hashCode(composerImpl.T);
            b2_2 rowLocalMap = composerImpl.Q();
            Modifier rowMaterialized = ComposedModifierKt.c(composerImpl, rowModifier);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, rowPolicy, setMeasurePolicy);
            x3_2.d(composerImpl, rowLocalMap, setLocalMap);
            TinkKeyAdapter.setComposableContent(rowHashCode, (androidx.compose.runtime.m_2) composerImpl, setKeyHash, (androidx.compose.runtime.m_2) composerImpl, initNode);
            x3_2.d(composerImpl, rowMaterialized, setModifier);
            Integer contentChanged = 54;
            content.invoke(t2_2.a, composerImpl, contentChanged);
            composerImpl.V(true);
            composerImpl.V(true);
        }
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            // PositionActionHandler takes changed, the constant 11, title and content in that
            // order, which differs from the parameter order.
            scope.d = new PositionActionHandler(changed, 11, title, content);
        }
    }

    /**
     * Draws a row of coin icon, symbol and, when showDropdown is true, a dropdown icon. The row is
     * clickable through b0_2.d only when onClick is non-null. The flag groups do not follow
     * parameter order: symbol is at bits 1-3, logoUrl 4-6, showDropdown 7-9 and onClick 10-12.
     */
    public static final void tokenRow(int changed, @Nullable Composer composer, @NotNull String symbol, @NotNull String logoUrl,
            @Nullable Function0 onClick, boolean showDropdown) {
        ComposerImpl composerImpl = composer.h(1521978617);
        int dirty = (composerImpl.K(symbol) ? 4 : 2) | changed | (composerImpl.K(logoUrl) ? 32 : 16);
        // showDropdown and onClick are compared only when the caller left their groups empty,
        // while symbol and logoUrl are compared on every call.
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.a(showDropdown) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.y(onClick) ? 2048 : 1024;
        }
        // 0x493 selects bit 0 and the lower bit of all four groups, and 1170 = 2+16+128+1024. So
        // every argument must show a match before composerImpl.i() can lead to skipping.
        if ((dirty & 0x493) == 1170 && composerImpl.i()) {
            composerImpl.D();
        } else {
            Modifier.Companion base = Modifier.Companion.a;
            // With onClick null, the plain Modifier.Companion.a is used and no click handling is
            // attached.
            Modifier rowModifier = onClick != null ? androidx.compose.foundation.b0_2.d(15, base, null, onClick, false) : base;
            r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(4), androidx.compose.ui.d_2.a_2.k, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            Modifier rowMaterialized = ComposedModifierKt.c(composerImpl, rowModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, rowPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, hashCode, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, rowMaterialized, ComposeUiNode.Companion.d);
            // logoUrl's group shifts from bits 4-6 into coinIcon's first slot, and 0x180 fills
            // coinIcon's size group so size is not compared. For example, a matching logoUrl gives
            // 16 >> 3 = 2, so coinIcon gets 386, skips the url comparison, and can skip its body
            // if the placeholderRes comparison adds 16.
            coinIcon(logoUrl, com.landaza.blockchain.R.drawable.dexwallet_ic_other_coin, 20, composerImpl, dirty >> 3 & 0xe | 0x180);
            v0_2 symbolStyle = ((AppTypography) composerImpl.M(AppThemeLocals.typographyLocal)).bodyMedium;
            p0_2 colorsLocal = AppThemeLocals.colorsLocal;
            x6_2.b(symbol, null, ((AppColorScheme) composerImpl.M(colorsLocal)).textColors.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, symbolStyle, composerImpl, dirty & 0xe, 0,
                    65530);
            // L(63770234) and V(false) bracket the optional icon so the same pair runs for both
            // values of showDropdown. The final V(true) then closes the row.
            composerImpl.L(63770234);
            if (showDropdown) {
                o1_2.a(ImageResources.painter(com.landaza.base.R.drawable.icon_base_dropdown, 0, composerImpl), null, SizeKt.j(base, 20),
                        ((AppColorScheme) composerImpl.M(colorsLocal)).textColors.secondary, composerImpl, 440, 0);
            }
            composerImpl.V(false);
            composerImpl.V(true);
        }
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            // SwipeDeleteContent gets the original changed first, followed by the other arguments
            // in their declared order.
            scope.d = new SwipeDeleteContent(changed, symbol, logoUrl, onClick, showDropdown);
        }
    }

    /**
     * Draws an image sized by SizeKt.j with size and clipped to ShapeDefaults.defaultShape, loaded
     * from url when it is non-empty and from placeholderRes otherwise. The groups are url at bits
     * 1-3, placeholderRes 4-6 and size 7-9, and each is compared only when the caller's changed
     * leaves that group zero.
     */
    public static final void coinIcon(@NotNull String url, int placeholderRes, int size, @Nullable Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(1613975296);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(url) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.d(placeholderRes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.d(size) ? 256 : 128;
        }
        // Works as in pill: skipping needs the lower bit of all three groups, bit 0 clear and
        // composerImpl.i() true.
        if ((dirty & 0x93) == 146 && composerImpl.i()) {
            composerImpl.D();
        } else {
            // dirty >> 3 & 0xe moves placeholderRes's group into the first slot, because it is the
            // first argument of ImageResources.painter.
            Painter placeholder = ImageResources.painter(placeholderRes, dirty >> 3 & 0xe, composerImpl);
            // The coil call receives the same placeholder painter in both of its painter slots,
            // and an empty url never reaches coil. L(159742994) and V(false) bracket this choice.
            composerImpl.L(159742994);
            // Loads the remote icon, falling back to the local placeholder
            Painter painter = url.length() > 0
                    ? coil.compose.j_2.b(url, placeholder, placeholder, null, composerImpl, dirty & 0xe | 0x240, 1016) : placeholder;
            composerImpl.V(false);
            x0_2.a(painter, null, androidx.compose.ui.draw.h_2.a(SizeKt.j(Modifier.Companion.a, size), ShapeDefaults.defaultShape), null, null, 0.0F,
                    null, composerImpl, 56, 120);
        }
        // The stored CoinItemLambda, when invoked, calls coinIcon again with these arguments and
        // changed with bit 0 set.
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new CoinItemLambda(url, placeholderRes, size, changed);
        }
    }
}
