/*
 * Three composable-style functions for the feature hub screen, each taking a composer and an int
 * of flags as its last two parameters. FeatureHubContent gathers state from the view model and a
 * connection LiveData and wraps the screen in AsterTheme. While a remembered boolean is true, it
 * also calls EmptyShortcutsDialog with cancel and confirm callbacks built from that boolean.
 * DeleteAccountText builds a styled string with a tappable part. Each function ends by storing an
 * object that holds its own arguments in X.d whenever h.X() is non-null.
 */
package com.landaza.launcher.dex.feature.featurehub;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.t3_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.o0_2;
import androidx.compose.ui.text.v0_2;

import app.theme2.AsterThemeProviders;
import app.theme3.AsterColorScheme;
import app.typography.AsterTypography;

import com.landaza.compose.components.common.DialogContent;
import com.landaza.dexcore.datablock.CurrentConnectPo;
import com.landaza.grid.perp.detail.tab.ContentDispatcher;
import com.landaza.launcher.dex.feature.featurehub.model.FeatureItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FeatureHubDialogsKt {

    public static final void DeleteAccountText(Function0<Unit> onDeleteAccount, androidx.compose.runtime.k_2 composer, int i) {
        m_2 h = composer.h(1820420385);
        // Bit 2 (value 4) is set when h.y(onDeleteAccount) returns true, otherwise bit 1 (value
        // 2), and the caller's i is ORed in on top.
        int i2 = (h.y(onDeleteAccount) ? 4 : 2) | i;
        // The else branch is skipped only when bits 0 and 1 of i2 read exactly 2 and h.i() is
        // true; for example, i = 0 with h.y false gives i2 = 2.
        if ((i2 & 3) == 2 && h.i()) {
            h.D();
        } else {
            String string2 = z0.f_2.b(h, com.landaza.common.R.string.dex_delete_account);
            String string3 = z0.f_2.b(h, com.landaza.common.R.string.dex_delete_account_link);
            p0_2 p0_2Var = AsterThemeProviders.a;
            long j2 = ((AsterColorScheme) h.M(p0_2Var)).textColors.getLink();
            h.L(860172168);
            androidx.compose.ui.text.b_2.b_3 b_3Var = new androidx.compose.ui.text.b_2.b_3();
            b_3Var.e(string2);
            b_3Var.e(" ");
            o0_2 o0_2Var = new o0_2(new androidx.compose.ui.text.g0_2(j2, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534), null, 14);
            h.L(-1201135000);
            // z holds only when (i2 & 14) is exactly 4, that is, when h.y returned true and i sets
            // neither bit 1 nor bit 3; i = 0 with h.y true gives 4.
            boolean z = (i2 & 14) == 4;
            Object w = h.w();
            // A new callback is made when z is set or when h.w() returned the sentinel k_2.a_2.a,
            // and it is saved with h.p; otherwise the stored one is reused.
            if (z || w == androidx.compose.runtime.k_2.a_2.a) {
                w = (androidx.compose.ui.text.h_2) () -> onDeleteAccount.invoke();
                h.p(w);
            }
            androidx.compose.ui.text.h_2 h_2Var = (androidx.compose.ui.text.h_2) w;
            h.V(false);
            // Clickable "delete" link that triggers onDeleteAccount
            b_3Var.i(new androidx.compose.ui.text.g_2.a_2("delete", o0_2Var, h_2Var));
            b_3Var.e(string3);
            b_3Var.g();
            androidx.compose.ui.text.b_2 l = b_3Var.l();
            h.V(false);
            androidx.compose.ui.j_2 j = d2.j(SizeKt.c(androidx.compose.ui.j_2.a_2.a, 1.0f), 0.0f, 32, 0.0f, 24, 5);
            n0_2 e = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.e, false);
            int hashCode = Long.hashCode(h.T);
            b2_2 Q = h.Q();
            androidx.compose.ui.j_2 c2 = ComposedModifierKt.c(h, j);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.b;
            h.B();
            if (h.S) {
                h.C(function0);
            } else {
                h.n();
            }
            x3_2.d(h, e, ComposeUiNode.Companion.f);
            x3_2.d(h, Q, ComposeUiNode.Companion.e);
            x3_2.a(h, hashCode, ComposeUiNode.Companion.g);
            x3_2.c(h, ComposeUiNode.Companion.h);
            x3_2.d(h, c2, ComposeUiNode.Companion.d);
            v0_2 v0_2Var = h.M(AsterThemeProviders.b).caption1;
            long j3 = ((AsterColorScheme) h.M(p0_2Var)).textColors.getThird();
            // The assembled text l is drawn with the caption1 style and the theme's third text
            // colour j3, not with the link colour j2 used for the tappable part.
            x6_2.c(l, null, j3, 0L, 0L, new i1.g_2(3), 0L, 0, false, 0, 0, null, null, v0_2Var, h, 0, 0, 130554);
            h.V(true);
        }
        k2_2 X = h.X();
        if (X != null) {
            // FeatureHubLambda receives the original i, the constant 0 and the same callback, so
            // it holds exactly the inputs this call received.
            X.d = new FeatureHubLambda(i, 0, onDeleteAccount);
        }
    }

    public static final void FeatureHubContent(@NotNull FeatureHubViewModel viewModel, @NotNull Function0<Unit> onBackClick, @NotNull Function0<Unit> onConnectClick, @Nullable androidx.compose.runtime.k_2 composer, int i) {
        m_2 h = composer.h(602123849);
        // Each argument adds one of two bits: viewModel 4 or 2, onBackClick 32 or 16,
        // onConnectClick 256 or 128, the larger one when h.y returns true for that argument.
        int i2 = i | (h.y(viewModel) ? 4 : 2) | (h.y(onBackClick) ? 32 : 16) | (h.y(onConnectClick) ? 256 : 128);
        // The mask 147 keeps bits 0, 1, 4 and 7; with i = 0 and h.y false for all three arguments,
        // i2 is 2 | 16 | 128 = 146, so the body may be skipped.
        if ((i2 & 147) == 146 && h.i()) {
            h.D();
        } else {
            Context context = h.M(AndroidCompositionLocals_androidKt.b);
            n1_2 c2 = androidx.compose.runtime.i_2.c(viewModel.getShortcuts(), h, 0);
            n1_2 c3 = androidx.compose.runtime.i_2.c(viewModel.editMode, h, 0);
            n1_2 c4 = androidx.compose.runtime.i_2.c(viewModel.getEditingItems(), h, 0);
            h.L(1071678411);
            Object w = h.w();
            // The dialog flag starts as Boolean.FALSE and is created only when h.w() returns the
            // sentinel, so later runs reuse the same mutableState.
            if (w == androidx.compose.runtime.k_2.a_2.a) {
                w = androidx.compose.runtime.i_2.h(Boolean.FALSE);
                h.p(w);
            }
            n1_2 mutableState = (n1_2) w;
            h.V(false);
            // The connection LiveData is looked up through ServiceLocator each time this body
            // runs, and its current value seeds remember.
            androidx.lifecycle.LiveData liveData = dz.ServiceLocator.get(dispatch.ConnectionService.class);
            h.L(1071682105);
            // When the lookup returns null, remember stays null. connectState is then null as well,
            // and FeatureHubBody receives null.
            n1_2 remember = liveData == null ? null : k0.a_2.b(liveData, liveData.getValue(), h, 0);
            h.V(false);
            n1_2 mutableState2 = remember;
            AsterThemeProviders.AsterTheme(false, androidx.compose.runtime.internal.l_2.c(629163825, new Function2() {
                @Override
                public final Object invoke(Object o1, Object o2) {
                    androidx.compose.runtime.k_2 composer2 = (androidx.compose.runtime.k_2) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && composer2.i()) {
                        composer2.D();
                    } else {
                        androidx.compose.ui.j_2 modifier = WindowInsetsPadding_androidKt.d(androidx.compose.ui.j_2.a_2.a);
                        long backgroundColor = composer2.M(AsterThemeProviders.a).backgroundColors.getBg1();
                        ComposableLambdaImpl topBar = androidx.compose.runtime.internal.l_2.c(1011898102,
                                new FeatureHubTopBar(onBackClick), composer2);
                        // availableItems is backed by c4, which comes from getEditingItems, not
                        // from the shortcuts list in c2.
                        t3_2<List<FeatureItem>> availableItems = (t3_2) c4;
                        t3_2<CurrentConnectPo> connectState = (t3_2) mutableState2;
                        t3_2<List<FeatureItem>> shortcuts = (t3_2) c2;
                        t3_2<Boolean> editMode = (t3_2) c3;
                        // The content object receives mutableState along with the view model, the
                        // context and the four states, while topBar receives only onBackClick.
                        androidx.compose.material.t3_2.a(modifier, null, topBar, null, null, null, 0, false, null, 0.0F, 0L, 0L,
                                0L, backgroundColor, 0L,
                                androidx.compose.runtime.internal.l_2.c(786598383,
                                        new FeatureHubContent(connectState, onConnectClick, viewModel, context, shortcuts, editMode, availableItems, mutableState), composer2),
                                composer2, 384, 98298);
                        // The empty-shortcuts dialog is shown only while the flag is set
                        if (((Boolean) mutableState.getValue()).booleanValue()) {
                            composer2.L(-995085044);
                            Object w2 = composer2.w();
                            androidx.compose.runtime.k_2.a_2.a composerEmpty = androidx.compose.runtime.k_2.a_2.a;
                            if (w2 == composerEmpty) {
                                // The cancel callback is built once from mutableState and is then
                                // reused, since it does not depend on viewModel.
                                w2 = new androidx.compose.foundation.text.contextmenu.provider.e_2(mutableState, 4);
                                composer2.p(w2);
                            }
                            Function0 function0 = (Function0) w2;
                            composer2.F();
                            composer2.L(-995082847);
                            boolean y = composer2.y(viewModel);
                            Object w3 = composer2.w();
                            // The confirm callback is rebuilt whenever composer2.y(viewModel) is
                            // true, so a new viewModel gets a fresh callback holding it and
                            // mutableState.
                            if (y || w3 == composerEmpty) {
                                w3 = new androidx.navigation.compose.g_2(8, viewModel, mutableState);
                                composer2.p(w3);
                            }
                            Function0 function02 = (Function0) w3;
                            composer2.F();
                            // The flags value 6 sets bits 1 and 2, and bit 1 is what lets the skip
                            // test inside EmptyShortcutsDialog match.
                            EmptyShortcutsDialog(function0, function02, composer2, 6);
                        }
                    }
                    return Unit.INSTANCE;
                }
            }, h), h, 48);
        }
        k2_2 X = h.X();
        if (X != null) {
            X.d = new ContentDispatcher(i, 1, viewModel, onBackClick, onConnectClick);
        }
    }

    public static final void EmptyShortcutsDialog(Function0<Unit> onCancel, Function0<Unit> onConfirm, androidx.compose.runtime.k_2 composer, int i) {
        m_2 h = composer.h(1284640444);
        // Only onConfirm goes through h.y and adds 32 or 16; onCancel contributes no bit of its
        // own.
        int i2 = (h.y(onConfirm) ? 32 : 16) | i;
        // The mask 19 keeps bits 0, 1 and 4; the caller's 6 with h.y false gives 6 | 16 = 22, and
        // 22 & 19 = 18, so the body may be skipped.
        if ((i2 & 19) == 18 && h.i()) {
            h.D();
        } else {
            // Shifting left by 9 moves onConfirm's 16 or 32 to 8192 or 16384, which the mask 57344
            // keeps before 196608 is ORed in.
            int i3 = i2 << 9;
            // The title, message, confirm label and cancel label come from string resources,
            // followed by onConfirm, onCancel and null in that order.
            DialogContent.ShowDialog(z0.f_2.b(h, com.landaza.common.R.string.feature_hub_empty_shortcuts_title), z0.f_2.b(h, com.landaza.common.R.string.feature_hub_empty_shortcuts_message), z0.f_2.b(h, com.landaza.common.R.string.feature_hub_confirm), z0.f_2.b(h, com.landaza.common.R.string.cancel), onConfirm, onCancel, null, h, (i3 & 57344) | 196608);
        }
        k2_2 X = h.X();
        if (X != null) {
            X.d = new androidx.compose.foundation.text.contextmenu.internal.i0_2(i, 2, onCancel, onConfirm);
        }
    }
}
