/*
 * Shows a modal dialog that asks the user to confirm opening a bot account. Inside it are a
 * full-size backdrop box and a full-width card. The card holds an illustration, a title, the
 * numbered notices from NoticeList and a row with a cancel button and a confirm button. onConfirm
 * is reachable only from the confirm button. onCancel is reached from the cancel button, from a
 * tap on the backdrop and as the dialog call's first argument. The layout nodes nest in this
 * order: backdrop box, card column, padded content column with the notices, then the button row
 * inside the card. Each node is emitted with the same fixed sequence of setter calls.
 */
package com.landaza.grid.perp.trade.panel;

import android.view.View;

import androidx.compose.animation.core.y1_2;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.k3_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.x0_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import app.theme3.AsterColorScheme;

import com.landaza.common.R;
import com.landaza.ui.components.button.AsterButtonKt;
import com.landaza.ui.components.button.AsterButtonType;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.theme2.AsterThemeAccessors;
import app.theme2.AsterThemeProviders;
import app.typography.AsterTypography;

/**
 * 机器人账户开通弹窗
 *
 * UI 要点：
 * - 插图与标题
 * - 带数字序号的注意事项列表
 * - 取消按钮和确认按钮
 */
public final class BotAccountDialog {

    /**
     * Edge length of the square illustration at the top of the card. It is applied to the drawable
     * image through SizeKt.j.
     */
    public static final float IllustrationSize = 120f;

    /** 序号文本宽度 */
    public static final float IndexWidth = 21f;

    /**
     * Vertical gap between notice rows in NoticeList. It is defined as IndexWidth, so changing the
     * index column width (21) also changes this spacing.
     */
    public static final float ListSpacing = IndexWidth;

    /**
     * Passed as the first two of four corner arguments when the card's background shape is built;
     * the last two are 0.
     */
    public static final float CornerRadius = 32f;

    /**
     * composer is dereferenced at once, so a null composer throws NullPointerException. The
     * content lambda captures both callbacks, so the same pair is used wherever the dialog needs
     * them.
     */
    public static void showBotAccountDialog(
            @NotNull Function0<Unit> onConfirm,
            @NotNull Function0<Unit> onCancel,
            @Nullable androidx.compose.runtime.k_2 composer,
            int changed) {

        androidx.compose.runtime.m_2 restartComposer = composer.h(-729941115);
        // Packs per-argument bits: onConfirm gives 4 or 2 and onCancel gives 32 or 16, OR-ed with
        // the caller's changed. For example, both checks false with changed 0 gives 2 | 16 = 18.
        int dirty = (restartComposer.y(onConfirm) ? 4 : 2) | changed | (restartComposer.y(onCancel) ? 32 : 16);
        // 0x13 keeps bits 1, 2 and 16. The result is 18 only when both callbacks took their 2 and
        // 16 branches and bit 1 is clear; only then, if the composer also agrees, is the whole
        // body skipped.
        if ((dirty & 0x13) == 18 && restartComposer.i()) {
            restartComposer.D();
        } else {
            // onCancel goes in as the dialog call's first argument. The flag expression at the end
            // of this call moves onCancel's dirty bits into that first slot.
            AndroidDialog_androidKt.a(onCancel, new androidx.compose.ui.window.g_2(true, true, false),
                    androidx.compose.runtime.internal.l_2.c(-964073572, new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.k_2 dialogComposer = (androidx.compose.runtime.k_2) composerArg;
                    // Bit 1 clear with bit 2 set means the caller of the content lambda reported
                    // no change; only then can the content be skipped.
                    if ((((Number) changedArg).intValue() & 3) == 2 && dialogComposer.i()) {
                        dialogComposer.D();
                    } else {
                        dialogComposer.L(-1597750725);
                        Object rememberedSource = dialogComposer.w();
                        androidx.compose.runtime.k_2.a_2.a empty = androidx.compose.runtime.k_2.a_2.a;
                        // The backdrop's interaction source is created on the first pass and
                        // reused afterwards. This works because the cached slot equals the empty
                        // marker only before anything has been stored.
                        androidx.compose.foundation.interaction.j_2 dismissSource = (androidx.compose.foundation.interaction.j_2) (rememberedSource
                                == empty ? androidx.compose.animation.w_2.h(dialogComposer) : rememberedSource);
                        // The card gets its own remembered source under a different key. The
                        // backdrop and the card therefore keep separate interaction state.
                        Object rememberedCardSource = android.support.v4.media.session.b_2.f(dialogComposer, -1597748453);
                        androidx.compose.foundation.interaction.j_2 cardSource = (androidx.compose.foundation.interaction.j_2) (rememberedCardSource
                                == empty ? androidx.compose.animation.w_2.h(dialogComposer) : rememberedCardSource);
                        dialogComposer.F();
                        // The backdrop box is made clickable with onCancel, so a tap in the outer
                        // box outside the card cancels.
                        androidx.compose.ui.j_2 dismissModifier = androidx.compose.foundation.b0_2.b(SizeKt.c, dismissSource, null, false,
                                null, onCancel, 28);
                        androidx.compose.ui.layout.n0_2 boxMeasurePolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.h,
                                false);
                        // Every node below follows one sequence. First its hash, locals and
                        // modifier are read. Then the node is either built with factory or the
                        // other branch is taken. Then measure policy, locals, hash, init hook and
                        // modifier are set in that order. Keep this order when adding children.
                        int boxHash = Long.hashCode(dialogComposer.k());
                        b2_2 boxLocals = dialogComposer.m();
                        androidx.compose.ui.j_2 boxModifier = ComposedModifierKt.c(dialogComposer, dismissModifier);
                        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
                        if (dialogComposer.j() == null) {
                            z2_2.a();
                            throw null;
                        }
                        dialogComposer.B();
                        if (dialogComposer.f()) {
                            dialogComposer.C(factory);
                        } else {
                            dialogComposer.n();
                        }
                        Function2<ComposeUiNode, androidx.compose.ui.layout.n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
                        x3_2.d(dialogComposer, boxMeasurePolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
                        x3_2.d(dialogComposer, boxLocals, setLocals);
                        Integer boxHashValue = boxHash;
                        Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.g;
                        x3_2.a(dialogComposer, boxHashValue, setHash);
                        Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.h;
                        x3_2.c(dialogComposer, initNode);
                        Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
                        x3_2.d(dialogComposer, boxModifier, setModifier);
                        androidx.compose.ui.j_2.a_2 modifierCompanion = androidx.compose.ui.j_2.a_2.a;
                        // The card spans the full width and draws the theme's interactive
                        // background color inside its shape.
                        androidx.compose.ui.j_2 cardFillWidth = SizeKt.c(modifierCompanion, 1.0F);
                        // The radius is passed twice so the first two corner slots match; both
                        // remaining slots are 0.
                        float cornerRadius = BotAccountDialog.CornerRadius;
                        androidx.compose.ui.j_2 cardBackground = BackgroundKt.b(androidx.compose.ui.draw.h_2.a(cardFillWidth,
                                v.i_2.c(cornerRadius, cornerRadius, 0.0F, 0.0F, 12)),
                                AsterThemeAccessors.getColors(dialogComposer).backgroundColors.getInteractiveBg(), k1_2.a);
                        // 卡片自身处理点击，点在卡片上不会触发外层的 onCancel
                        dialogComposer.L(527496213);
                        // The card's click handler is cached in its own group (key 527496213).
                        // Later passes reuse the same handler object instead of building a new
                        // one.
                        Object rememberedCardClick = dialogComposer.w();
                        if (rememberedCardClick == empty) {
                            rememberedCardClick = new y1_2(13);
                            dialogComposer.p(rememberedCardClick);
                        }
                        Function0 cardClick = (Function0) rememberedCardClick;
                        dialogComposer.F();
                        // The card uses cardSource rather than dismissSource, so presses on the
                        // card are tracked apart from the backdrop.
                        androidx.compose.ui.j_2 cardClickable = androidx.compose.foundation.b0_2.b(cardBackground, cardSource, null,
                                false, null, cardClick, 28);
                        WeakHashMap<View, k3_2> insetsViewMap = k3_2.v;
                        androidx.compose.ui.j_2 cardWithInsets = androidx.compose.foundation.layout.h_2.d(cardClickable,
                                k3_2.a_2.c(dialogComposer).e);
                        androidx.compose.foundation.layout.z_2 cardMeasurePolicy = androidx.compose.foundation.layout.x_2.a(
                                androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.m, dialogComposer, 0);
                        int cardHash = Long.hashCode(dialogComposer.k());
                        b2_2 cardLocals = dialogComposer.m();
                        androidx.compose.ui.j_2 cardModifier = ComposedModifierKt.c(dialogComposer, cardWithInsets);
                        if (dialogComposer.j() == null) {
                            z2_2.a();
                            throw null;
                        }
                        dialogComposer.B();
                        if (dialogComposer.f()) {
                            dialogComposer.C(factory);
                        } else {
                            dialogComposer.n();
                        }
                        x3_2.d(dialogComposer, cardMeasurePolicy, setMeasurePolicy);
                        x3_2.d(dialogComposer, cardLocals, setLocals);
                        androidx.core.view.e_2.r(cardHash, dialogComposer, setHash, dialogComposer, initNode);
                        x3_2.d(dialogComposer, cardModifier, setModifier);
                        androidx.compose.ui.j_2 contentFillWidth = SizeKt.c(modifierCompanion, 1.0F);
                        // The content column uses spaceXl for all four padding sides and, below,
                        // for the gap between its children.
                        float paddingStart = AsterThemeAccessors.getSpacing(dialogComposer).spaceXl;
                        float paddingEnd = AsterThemeAccessors.getSpacing(dialogComposer).spaceXl;
                        androidx.compose.ui.j_2 contentPadded = d2.i(contentFillWidth, paddingStart,
                                AsterThemeAccessors.getSpacing(dialogComposer).spaceXl, paddingEnd,
                                AsterThemeAccessors.getSpacing(dialogComposer).spaceXl);
                        // The spaceXl arrangement spaces illustration, title and notice list
                        // evenly.
                        androidx.compose.foundation.layout.z_2 contentMeasurePolicy = androidx.compose.foundation.layout.x_2.a(
                                androidx.compose.foundation.layout.f_2.g(AsterThemeAccessors.getSpacing(dialogComposer).spaceXl),
                                androidx.compose.ui.d_2.a_2.n, dialogComposer, 48);
                        int contentHash = Long.hashCode(dialogComposer.k());
                        b2_2 contentLocals = dialogComposer.m();
                        androidx.compose.ui.j_2 contentModifier = ComposedModifierKt.c(dialogComposer, contentPadded);
                        if (dialogComposer.j() == null) {
                            z2_2.a();
                            throw null;
                        }
                        dialogComposer.B();
                        if (dialogComposer.f()) {
                            dialogComposer.C(factory);
                        } else {
                            dialogComposer.n();
                        }
                        x3_2.d(dialogComposer, contentMeasurePolicy, setMeasurePolicy);
                        x3_2.d(dialogComposer, contentLocals, setLocals);
                        androidx.core.view.e_2.r(contentHash, dialogComposer, setHash, dialogComposer, initNode);
                        x3_2.d(dialogComposer, contentModifier, setModifier);
                        // The illustration is sized to IllustrationSize on both axes, and null is
                        // passed as the second argument.
                        x0_2.a(z0.d_2.a(com.landaza.grid.R.drawable.grid_illustration_bot_account, 0, dialogComposer), null,
                                SizeKt.j(modifierCompanion, BotAccountDialog.IllustrationSize),
                                null, null, 0.0F, null, dialogComposer, 440, 120);
                        // The title is resolved from resources and drawn full width in subtitle4
                        // style with the primary text color.
                        String titleText = z0.f_2.b(dialogComposer, R.string.grid_bot_account_notice_title);
                        v0_2 titleStyle = AsterThemeAccessors.getTypography(dialogComposer).subtitle4;
                        long titleColor = AsterThemeAccessors.getColors(dialogComposer).textColors.getPrimary();
                        x6_2.b(titleText, SizeKt.c(modifierCompanion, 1.0F), titleColor, 0L, null, 0L, new i1.g_2(3), 0L, 0,
                                false, 0, 0, null, titleStyle, dialogComposer, 48, 0, 65016);
                        // The notice list is emitted inside the padded content column after the
                        // title, so it shares the column's spaceXl spacing.
                        BotAccountDialog.NoticeList(dialogComposer, 0);
                        dialogComposer.q();
                        // The button row is padded on its own rather than through the content
                        // column. It gets spaceXl in the first and third slots, 0 in the second
                        // and space3xl in the last.
                        androidx.compose.ui.j_2 buttonRowModifier = d2.j(SizeKt.c(modifierCompanion, 1.0F),
                                AsterThemeAccessors.getSpacing(dialogComposer).spaceXl, 0.0F,
                                AsterThemeAccessors.getSpacing(dialogComposer).spaceXl,
                                AsterThemeAccessors.getSpacing(dialogComposer).space3xl, 2);
                        // The two buttons are separated horizontally by spaceSm.
                        r2_2 rowMeasurePolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(
                                AsterThemeAccessors.getSpacing(dialogComposer).spaceSm),
                                androidx.compose.ui.d_2.a_2.j, dialogComposer, 0);
                        int rowHash = Long.hashCode(dialogComposer.k());
                        b2_2 rowLocals = dialogComposer.m();
                        androidx.compose.ui.j_2 rowModifier = ComposedModifierKt.c(dialogComposer, buttonRowModifier);
                        if (dialogComposer.j() == null) {
                            z2_2.a();
                            throw null;
                        }
                        dialogComposer.B();
                        if (dialogComposer.f()) {
                            dialogComposer.C(factory);
                        } else {
                            dialogComposer.n();
                        }
                        x3_2.d(dialogComposer, rowMeasurePolicy, setMeasurePolicy);
                        x3_2.d(dialogComposer, rowLocals, setLocals);
                        androidx.core.view.e_2.r(rowHash, dialogComposer, setHash, dialogComposer, initNode);
                        x3_2.d(dialogComposer, rowModifier, setModifier);
                        String cancelText = z0.f_2.b(dialogComposer, R.string.cancel);
                        // The cancel button gets the Third button type; the confirm button below
                        // passes null in that position.
                        AsterButtonType cancelType = AsterButtonType.Third;
                        if (!(1.0F > 0.0)) {
                            u.a_2.a("invalid weight; must be greater than zero");
                        }
                        // Both buttons receive an identical weight of 1.0, so they split the row
                        // width minus spaceSm evenly.
                        q1_2 cancelWeight = new q1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        // The cancel button calls the same onCancel used for the backdrop tap and
                        // the dialog's first argument.
                        AsterButtonKt.AsterButton(cancelText, onCancel, cancelWeight, cancelType, null, null, false, 0.0F,
                                null, dialogComposer, 3072, 0, 2032);
                        String confirmText = z0.f_2.b(dialogComposer, R.string.common_confirm_create);
                        if (!(1.0F > 0.0)) {
                            u.a_2.a("invalid weight; must be greater than zero");
                        }
                        q1_2 confirmWeight = new q1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        // The confirm button is the only place onConfirm is called.
                        AsterButtonKt.AsterButton(confirmText, onConfirm, confirmWeight, null, null, null, false, 0.0F,
                                null, dialogComposer, 0, 0, 2040);
                        dialogComposer.q();
                        dialogComposer.q();
                        dialogComposer.q();
                    }
                    return Unit.INSTANCE;
                }
            }, restartComposer), restartComposer, dirty >> 3 & 0xe | 0x1b0, 0);
        }

        // When a scope is returned, it is given an object built from onConfirm, onCancel and the
        // caller's original changed value, not dirty.
        k2_2 endRestartGroup = restartComposer.X();
        if (endRestartGroup != null) {
            endRestartGroup.d = new androidx.compose.foundation.text.contextmenu.provider.a_2(onConfirm, onCancel, changed);
        }
    }

    /**
     * Lays out three resource strings as numbered rows in a column spaced by ListSpacing. Each row
     * is a fixed-width label such as "1." followed by the notice text. The method takes no data of
     * its own, so the body is skipped only when changed is 0 and the composer agrees.
     */
    public static final void NoticeList(androidx.compose.runtime.k_2 composer, int changed) {
        androidx.compose.runtime.m_2 restartComposer = composer.h(1984480720);
        if (changed == 0 && restartComposer.i()) {
            restartComposer.D();
        } else {
            // The order of this list fixes the numbering: the first string is labeled "1.", the
            // second "2." and the third "3.".
            List notices = Arrays.asList(new String[]{
                    z0.f_2.b(restartComposer, R.string.grid_bot_account_notice_dedicated),
                    z0.f_2.b(restartComposer, R.string.grid_bot_account_notice_transfer),
                    z0.f_2.b(restartComposer, R.string.grid_bot_account_notice_return_funds)});
            androidx.compose.foundation.layout.f_2.j startArrangement = androidx.compose.foundation.layout.f_2.a;
            // Notices are stacked vertically with ListSpacing between them, which equals
            // IndexWidth (21).
            androidx.compose.foundation.layout.z_2 measurePolicy = androidx.compose.foundation.layout.x_2.a(
                    androidx.compose.foundation.layout.f_2.g(ListSpacing),
                    androidx.compose.ui.d_2.a_2.m, restartComposer, 6);
            int hash = Long.hashCode(restartComposer.T);
            b2_2 compositionLocals = restartComposer.Q();
            androidx.compose.ui.j_2.a_2 modifierCompanion = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 mounted = ComposedModifierKt.c(restartComposer, modifierCompanion);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            restartComposer.B();
            if (restartComposer.S) {
                restartComposer.C(constructor);
            } else {
                restartComposer.n();
            }

            x3_2.d(restartComposer, measurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(restartComposer, compositionLocals, ComposeUiNode.Companion.e);
            x3_2.a(restartComposer, hash, ComposeUiNode.Companion.g);
            x3_2.c(restartComposer, ComposeUiNode.Companion.h);
            Iterator iterator = androidx.appcompat.widget.w_2.u(restartComposer, mounted, ComposeUiNode.Companion.d,
                    537666313, notices);
            int i = 0;
            // The loop walks the notices through the iterator returned just above, emitting one
            // row per string.
            while (iterator.hasNext()) {
                Object element = iterator.next();
                // number is the 1-based label. For the first notice i is 0, so number is 1 and the
                // label becomes "1."; i is then set to number for the next pass.
                int number = i + 1;
                // i becomes negative only after int overflow, which would need more than
                // Integer.MAX_VALUE notices; with three strings this branch is never taken.
                if (i < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                String notice = (String) element;
                // Each notice row is horizontal, holding the label and then the text.
                r2_2 rowMeasurePolicy = p2_2.a(androidx.compose.foundation.layout.f_2.a,
                        androidx.compose.ui.d_2.a_2.j, restartComposer, 0);
                int rowHash = Long.hashCode(restartComposer.T);
                b2_2 rowCompositionLocals = restartComposer.Q();
                androidx.compose.ui.j_2 rowMounted = ComposedModifierKt.c(restartComposer, modifierCompanion);
                Function0<ComposeUiNode> rowConstructor = ComposeUiNode.Companion.b;
                restartComposer.B();
                if (restartComposer.S) {
                    restartComposer.C(rowConstructor);
                } else {
                    restartComposer.n();
                }

                x3_2.d(restartComposer, rowMeasurePolicy, ComposeUiNode.Companion.f);
                x3_2.d(restartComposer, rowCompositionLocals, ComposeUiNode.Companion.e);
                x3_2.a(restartComposer, rowHash, ComposeUiNode.Companion.g);
                x3_2.c(restartComposer, ComposeUiNode.Companion.h);
                x3_2.d(restartComposer, rowMounted, ComposeUiNode.Companion.d);
                String str = number + ".";
                p0_2 typographyLocal = AsterThemeProviders.LocalTypography;
                v0_2 indexStyle = ((AsterTypography) restartComposer.M(typographyLocal)).body2;
                p0_2 colorsLocal = AsterThemeProviders.LocalColors;
                long indexColor = ((AsterColorScheme) restartComposer.M(colorsLocal)).textColors.getSecondary();
                // The label width is fixed at IndexWidth, so "1." to "3." take the same space and
                // the notice texts line up in one column.
                x6_2.b(str, SizeKt.m(modifierCompanion, IndexWidth), indexColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, indexStyle, restartComposer, 48, 0, 65528);
                // The notice text uses the same body2 style and secondary color as its label.
                // Weight 1.0 gives it all the row width left after the label.
                v0_2 noticeStyle = ((AsterTypography) restartComposer.M(typographyLocal)).body2;
                long noticeColor = ((AsterColorScheme) restartComposer.M(colorsLocal)).textColors.getSecondary();
                if (!(1.0F > 0.0)) {
                    u.a_2.a("invalid weight; must be greater than zero");
                }
                x6_2.b(notice, new q1_2(1.0F, true), noticeColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        noticeStyle, restartComposer, 0, 0, 65528);
                restartComposer.V(true);
                i = number;
            }

            restartComposer.V(false);
            restartComposer.V(true);
        }

        k2_2 endRestartGroup = restartComposer.X();
        if (endRestartGroup != null) {
            // Reruns NoticeList with the original changed OR 1, passed through b_2.p. The lambda's
            // own flags argument is ignored.
            endRestartGroup.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (rsComposer, rsFlags) -> {
                NoticeList((androidx.compose.runtime.k_2) rsComposer, com.google.firebase.b_2.p(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
