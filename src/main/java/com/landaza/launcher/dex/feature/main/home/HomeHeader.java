/*
 * Draws the home header as a row. Its left side is either the wallet address row, when uiState
 * holds a WalletLoginState.Login, or a clipped, clickable menu box; its right side is an inner row
 * of three fixed-size icon buttons. Every layout node is built with the same steps: a measure
 * policy, a hash from composer.k(), locals from composer.m(), a materialized modifier, and then
 * the ordered setter calls. Each click callback is stored and built again only when the values it
 * captures change. For a WalletConnect login, the first peer icon URL is taken from the
 * WalletConnectV2 session and cached until the connect type or the initialized flag changes.
 */
package com.landaza.launcher.dex.feature.main.home;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.h2_2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.lazy.layout.j1_2;
import androidx.compose.material.m1_2;
import androidx.compose.material.o1_2;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.m2_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.t3_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;

import checks.Preconditions;

import com.landaza.dex.datablock.DexConnectType;
import com.landaza.dex.walletconnect.WalletConnectV2;
import com.valtatix.android.Core;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import colors.AppColorScheme;
import resources.ImageResources;
import walletsession.WalletSession;
import app.compose.shape.ShapeDefaults;
import theme.ThemeProviders;
import app.wallet.ui.WalletAddressRowKt;

public final class HomeHeader implements Function2 {
    /**
     * Passed only to WalletAddressRow in the logged-in branch; the logged-out branch never uses
     * it.
     */
    public final Function0<Unit> onWalletClick;
    public final Context context;
    public final Activity activity;
    /**
     * The constructor takes an n1_2 and stores it in this t3_2 field, and only getValue is called
     * on it.
     */
    public final t3_2<WalletLoginState> uiState;

    public HomeHeader(Function0 onWalletClick, Context context, Activity activity, n1_2 uiState) {
        this.onWalletClick = onWalletClick;
        this.context = context;
        this.activity = activity;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
        // Mask 3 keeps the two low bits, and the test holds only when they are binary 10. For
        // example, 2 and 6 pass, while 0 and 3 do not. When it holds and composer.i() is true,
        // composer.D() runs instead of building the header.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            androidx.compose.ui.j_2.a_2 modifierCompanion = androidx.compose.ui.j_2.a_2.a;
            // The row modifier is built in two steps: the SizeKt calls first, then d2.h with the
            // horizontal padding of 16. The same 16 is reused later as the ShapeDefaults.dpShape
            // argument when the menu box is clipped.
            androidx.compose.ui.j_2 rowSize = SizeKt.f(SizeKt.c(modifierCompanion, 1.0F), 54, 0.0F, 2);
            float horizontalPadding = 16;
            androidx.compose.ui.j_2 rowModifier = d2.h(rowSize, horizontalPadding, 0.0F, 2);
            androidx.compose.foundation.layout.f_2.g arrangement = androidx.compose.foundation.layout.f_2.f;
            androidx.compose.ui.f_2.b_2 verticalAlignment = androidx.compose.ui.d_2.a_2.k;
            // verticalAlignment is kept in a local because the actions row at the end uses it
            // again.
            r2_2 rowPolicy = p2_2.a(arrangement, verticalAlignment, composer, 54);
            // The hash, the locals and the materialized modifier are taken before composer.B().
            // All three node blocks in this method keep that order.
            int rowHash = Long.hashCode(composer.k());
            b2_2 rowLocals = composer.m();
            androidx.compose.ui.j_2 materializedRow = ComposedModifierKt.c(composer, rowModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // z2_2.a() is called when composer.j() is null. If it returns, throw null raises a
            // NullPointerException, so node setup never continues in that case.
            if (composer.j() == null) {
                z2_2.a();
                throw null;
            }
            composer.B();
            // composer.f() decides between composer.C(nodeFactory) and composer.n(). The setter
            // calls below run in both cases.
            if (composer.f()) {
                composer.C(nodeFactory);
            } else {
                composer.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            // The setters run in a fixed order: measure policy, locals, composite hash through
            // x3_2.a, node update through x3_2.c, and modifier last. The box and actions blocks
            // repeat this order, with the hash and update steps folded into one
            // androidx.core.view.e_2.r call.
            x3_2.d(composer, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
            x3_2.d(composer, rowLocals, setLocals);
            Integer rowHashKey = rowHash;
            Function2<ComposeUiNode, Integer, Unit> setCompositeHash = ComposeUiNode.Companion.g;
            x3_2.a(composer, rowHashKey, setCompositeHash);
            Function1<ComposeUiNode, Unit> nodeUpdate = ComposeUiNode.Companion.h;
            x3_2.c(composer, nodeUpdate);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composer, materializedRow, setModifier);
            t3_2<WalletLoginState> state = this.uiState;
            // The Login test is made once here. Each branch builds its own left-hand content, and
            // both then continue into the shared actions row.
            boolean loggedIn = state.getValue() instanceof WalletLoginState.Login;
            androidx.compose.runtime.k_2.a_2.a empty = androidx.compose.runtime.k_2.a_2.a;
            Activity activity = this.activity;
            if (loggedIn) {
                composer.L(12479791);
                // The state is read a second time and cast. The cast relies on the value still
                // being the Login tested just above.
                WalletLoginState.Login login = (WalletLoginState.Login) state.getValue();
                DexConnectType connectType = login.getConnectedWalletType();
                int iconId = login.getIcon();
                composer.L(-1045915712);
                WalletConnectV2.INSTANCE.getClass();
                // The initialized flow becomes the state initialized through
                // androidx.lifecycle.compose.a_2.b, and its current Boolean feeds the icon change
                // check below.
                t3_2 initialized = androidx.lifecycle.compose.a_2.b(WalletConnectV2.INSTANCE.getInitializedFlow(), composer, 0);
                boolean initializedValue = (Boolean) initialized.getValue();
                composer.L(629016123);
                boolean typeChanged = composer.K(connectType);
                // The bitwise | makes both composer.a and composer.K run on every pass. The icon
                // is computed again when either returns true or when the stored value equals
                // k_2.a_2.a.
                boolean iconInvalid = composer.a(initializedValue) | typeChanged;
                Object rememberedIcon = composer.w();
                // The icon stays null unless every condition holds: initialized is true, the type
                // is WALLETCONNECT, the session is a non-null ConnectedSession with non-null
                // metadata and icons, and the first icon is not blank.
                if (iconInvalid || rememberedIcon == empty) {
                    // Peer icon of the WalletConnect session, if one is connected
                    if ((Boolean) initialized.getValue() && connectType == DexConnectType.WALLETCONNECT) {
                        WalletSession session = WalletConnectV2.INSTANCE.getAppKitModel();
                        if (session != null) {
                            WalletSession.ConnectedSession connected;
                            if (session instanceof WalletSession.ConnectedSession) {
                                connected = (WalletSession.ConnectedSession) session;
                            } else {
                                connected = null;
                            }
                            Core.Model.AppMetaData metadata;
                            List<String> icons;
                            String icon;
                            if (connected != null && (metadata = connected.metadata) != null
                                    && (icons = metadata.getIcons()) != null) {
                                // Only the first entry is tried. For icons ["", "x"], firstOrNull
                                // gives "", which is blank, so the result is null and not x. An
                                // empty list also gives null.
                                icon = CollectionsKt.firstOrNull(icons);
                            } else {
                                icon = null;
                            }
                            if (icon != null && !kotlin.text.StringsKt.isBlank(icon)) {
                                rememberedIcon = icon;
                            } else {
                                rememberedIcon = null;
                            }
                        } else {
                            rememberedIcon = null;
                        }
                    } else {
                        rememberedIcon = null;
                    }
                    // A null result is stored as well, so a missing icon stays cached until one of
                    // the change checks fires.
                    composer.p(rememberedIcon);
                }
                String iconUrl = (String) rememberedIcon;
                composer.F();
                // These two F() calls close the L(629016123) and L(-1045915712) groups, inner one
                // first. The outer L(12479791) group is closed at the end of this branch.
                composer.F();
                boolean isLanvira;
                // This is true only for LANVIRA_WALLET; WalletConnect and every other type pass
                // false.
                if (connectType == DexConnectType.LANVIRA_WALLET) {
                    isLanvira = true;
                } else {
                    isLanvira = false;
                }
                String address = login.getFormatedAddress();
                boolean highlighted = login.isSubAccount();
                String title = login.getNickname();
                String subtitle = login.getLanviraEmail();
                composer.L(1247351009);
                boolean loginChanged = composer.K(login);
                Context context = this.context;
                // The row click callback is built again when either the login value or the context
                // changes. HomeActionCallback receives kind 0 together with both of them.
                boolean clickInvalid = loginChanged | composer.y(context);
                Object rememberedClick = composer.w();
                if (clickInvalid || rememberedClick == empty) {
                    rememberedClick = new HomeActionCallback(0, login, context);
                    composer.p(rememberedClick);
                }
                Function0 onRowClick = (Function0) rememberedClick;
                composer.F();
                // The weight is the constant 1.0, so this check never throws as written. It would
                // reject a zero or negative value given to q1_2.
                if (!(1.0F > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                q1_2 weightModifier = new q1_2(1.0F, false);
                WalletAddressRowKt.WalletAddressRow(iconId, iconUrl, isLanvira, address, highlighted, title, subtitle,
                        onWalletClick, onRowClick, weightModifier, composer, 0);
                composer.F();
            } else {
                composer.L(13382077);
                // The modifiers chain in this order: size and clip, then the secondary background
                // color from ThemeProviders.colorsLocal, then the clickable built below on top of
                // withBackground.
                androidx.compose.ui.j_2 clipped = androidx.compose.ui.draw.h_2.a(SizeKt.k(modifierCompanion, 40, 36),
                        ShapeDefaults.dpShape(horizontalPadding));
                p0_2 colorsLocal = ThemeProviders.colorsLocal;
                androidx.compose.ui.j_2 withBackground = BackgroundKt.b(clipped,
                        ((AppColorScheme) composer.M(colorsLocal)).background.secondary, k1_2.a);
                composer.L(1247368147);
                boolean activityChanged = composer.y(activity);
                Object rememberedMenuClick = composer.w();
                if (activityChanged || rememberedMenuClick == empty) {
                    // The menu callback captures only the activity and is built again only when
                    // composer.y(activity) returns true.
                    rememberedMenuClick = new androidx.compose.animation.core.k1_2(activity, 6);
                    composer.p(rememberedMenuClick);
                }
                Function0 onMenuClick = (Function0) rememberedMenuClick;
                composer.F();
                androidx.compose.ui.j_2 clickable = androidx.compose.foundation.b0_2.d(15, withBackground, null, onMenuClick,
                        false);
                // The box is opened the same way as the outer row and holds one child, the menu
                // icon. The composer.q() call after the icon closes the box before the L(13382077)
                // group ends.
                n0_2 boxPolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.e, false);
                int boxHash = Long.hashCode(composer.k());
                b2_2 boxLocals = composer.m();
                androidx.compose.ui.j_2 materializedBox = ComposedModifierKt.c(composer, clickable);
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
                androidx.core.view.e_2.r(boxHash, composer, setCompositeHash, composer, nodeUpdate);
                x3_2.d(composer, materializedBox, setModifier);
                // The icon uses dexwallet_ic_menu, the description Menu, size 17 and the primary
                // text color from the same colorsLocal.
                o1_2.a(ImageResources.painterResource(com.landaza.blockchain.R.drawable.dexwallet_ic_menu, 0, composer), "Menu",
                        SizeKt.j(modifierCompanion, 17), ((AppColorScheme) composer.M(colorsLocal)).text.primary,
                        composer, 440, 0);
                composer.q();
                composer.F();
            }
            // The actions row uses f_2.a with the shared vertical alignment, and its modifier is
            // only the companion. It is opened inside the outer row, after whichever left-hand
            // content was built.
            r2_2 actionsPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.a, verticalAlignment, composer, 48);
            int actionsHash = Long.hashCode(composer.k());
            b2_2 actionsLocals = composer.m();
            androidx.compose.ui.j_2 materializedActions = ComposedModifierKt.c(composer, modifierCompanion);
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
            x3_2.d(composer, actionsPolicy, setMeasurePolicy);
            x3_2.d(composer, actionsLocals, setLocals);
            androidx.core.view.e_2.r(actionsHash, composer, setCompositeHash, composer, nodeUpdate);
            x3_2.d(composer, materializedActions, setModifier);
            composer.L(-448496579);
            // Each of the three buttons has its own stored callback that captures only the
            // activity. The buttons use the distinct callback classes j1_2, m2_2 and h2_2, and
            // each is sized with buttonSize through SizeKt.j.
            boolean leadingChanged = composer.y(activity);
            Object rememberedLeading = composer.w();
            if (leadingChanged || rememberedLeading == empty) {
                rememberedLeading = new j1_2(activity, 1);
                composer.p(rememberedLeading);
            }
            Function0 onLeadingClick = (Function0) rememberedLeading;
            composer.F();
            float buttonSize = 36;
            // The three m1_2.a calls differ only in their callback and their HomeComposables icon
            // lambda. The values 24624 and 12 are the same in all three.
            m1_2.a(onLeadingClick, SizeKt.j(modifierCompanion, buttonSize), false, HomeComposables.searchIconLambda,
                    composer, 24624, 12);
            composer.L(-448472137);
            boolean middleChanged = composer.y(activity);
            Object rememberedMiddle = composer.w();
            if (middleChanged || rememberedMiddle == empty) {
                rememberedMiddle = new m2_2(activity, 4);
                composer.p(rememberedMiddle);
            }
            Function0 onMiddleClick = (Function0) rememberedMiddle;
            composer.F();
            m1_2.a(onMiddleClick, SizeKt.j(modifierCompanion, buttonSize), false, HomeComposables.notificationsIconLambda,
                    composer, 24624, 12);
            composer.L(-448430242);
            boolean trailingChanged = composer.y(activity);
            Object rememberedTrailing = composer.w();
            if (trailingChanged || rememberedTrailing == empty) {
                rememberedTrailing = new h2_2(activity, 7);
                composer.p(rememberedTrailing);
            }
            Function0 onTrailingClick = (Function0) rememberedTrailing;
            composer.F();
            m1_2.a(onTrailingClick, SizeKt.j(modifierCompanion, buttonSize), false, HomeComposables.settingsIconLambda,
                    composer, 24624, 12);
            // The first q() closes the actions row and the second closes the outer row. Both
            // branches leave the same nesting, because the box is closed inside its own branch, so
            // these two calls match in either case.
            composer.q();
            composer.q();
        }
        return Unit.INSTANCE;
    }
}
