/*
 * Provides the Compose UI for a portfolio dashboard: the full screen, a logged-in wallet row and a
 * row of referral banners. PortfolioScreen collects six of its StateFlows into state objects and
 * remembers a pull-refresh state with a suspend block tied to it. It then hands everything to a
 * PortfolioDashboardScreen content lambda, drawn on the theme's primary background color.
 * LoginWalletRow fills one layout node with a WalletAddressRow only for a Login state, and
 * ReferralBanners turns a comma-separated id string plus the view model's agent ratio into a
 * banner list. Each function packs per-argument bits into dirty ints to decide whether its body
 * runs, caches derived values keyed on their inputs, and ends by storing a lambda that captures
 * its original arguments.
 */
package com.landaza.portfolio.dashboard;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.text.contextmenu.internal.b0_2;
import androidx.compose.foundation.text.contextmenu.internal.i0_2;
import androidx.compose.material.t3_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.r0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.landaza.compose.components.banner.BannerKt;
import com.landaza.compose.components.banner.DexBannerType;
import com.landaza.compose.components.banner.ReferralBannerData;
import com.landaza.compose.components.banner.RocketLaunchBannerData;
import com.landaza.dex.datablock.DexConnectType;
import com.landaza.dex.walletconnect.WalletConnectV2;
import com.landaza.ui.components.pullrefresh.PullRefreshKt;
import com.landaza.ui.components.pullrefresh.PullRefreshState;
import com.valtatix.android.Core;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

import app.compose2.LifecycleStateRemember;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import checks.Preconditions;

import colors.AppColorScheme;
import theme.ThemeProviders;

import app.wallet.ui.WalletAddressRowKt;

import walletsession.WalletSession;

/**
 * Holds the composable functions as static methods and declares no fields, so all state lives in
 * the group object passed through each call.
 */
public final class PortfolioScreenKt {

    public static final void PortfolioScreen(@NotNull StateFlow isLoginStateFlow,
                               @NotNull StateFlow titleStateFlow,
                               @NotNull StateFlow headerStateFlow,
                               @NotNull StateFlow chartStateFlow,
                               @NotNull StateFlow selectedDateRangeFlow,
                               @NotNull StateFlow chartLoadingFlow,
                               @NotNull StateFlow positionsFlow,
                               @NotNull Function0 onDepositClick,
                               @NotNull Function0 onWithdrawClick,
                               @NotNull Function0 onSwapButtonClick,
                               @NotNull Function0 onRestrictedTradingLinkClick,
                               @NotNull Function0 onTermsOfServiceModalDisplayStateChange,
                               @NotNull Function1 onDateRangeSelected,
                               @NotNull Function1 onRetry,
                               @NotNull Function0 onRefreshAboutToLoad,
                               @NotNull Function0 onTabChange,
                               @NotNull Function0 onLoginButtonClick,
                               @NotNull Function0 onLogoutButtonClick,
                               @NotNull Function0 onWalletClick,
                               @NotNull Function0 onSettingsClick,
                               @NotNull Function0 onSupportClick,
                               @NotNull Function0 onRefreshing,
                               @NotNull PortfolioReferralRateViewModel refRateViewModel,
                               @NotNull StateFlow referralBannerTypesFlow,
                               @NotNull Function1 onReferralBannerSelected,
                               @NotNull Function1 onReferralBannerDismissed,
                               int currentTabIndex,
                               @Nullable androidx.compose.runtime.k_2 $composer,
                               int $changed) {

        // Every later call in this method goes through ourRestartGroup, the object h returns for
        // this method's fixed key.
        androidx.compose.runtime.m_2 ourRestartGroup = $composer.h(-341188512);
        // Each tracked argument owns a three-bit slot starting at bit 3k+1, holding 4<<3k when y
        // returns true and 2<<3k otherwise; onSwapButtonClick is slot 9, so it adds 536870912 or
        // 268435456. $changed is ORed in only here, so bit 0 of $dirty comes from the caller.
        int $dirty = $changed
                | ((ourRestartGroup.y(isLoginStateFlow)) ? 4 : 2)
                | ((ourRestartGroup.y(titleStateFlow)) ? 32 : 16)
                | ((ourRestartGroup.y(headerStateFlow)) ? 256 : 128)
                | ((ourRestartGroup.y(chartStateFlow)) ? 2048 : 1024)
                | ((ourRestartGroup.y(selectedDateRangeFlow)) ? 16384 : 8192)
                | ((ourRestartGroup.y(chartLoadingFlow)) ? 131072 : 65536)
                | ((ourRestartGroup.y(positionsFlow)) ? 1048576 : 524288)
                | ((ourRestartGroup.y(onDepositClick)) ? 8388608 : 4194304)
                | ((ourRestartGroup.y(onWithdrawClick)) ? 67108864 : 33554432)
                | ((ourRestartGroup.y(onSwapButtonClick)) ? 536870912 : 268435456);

        // Arguments eleven to twenty restart the same layout at bit 1 in a second int, because ten
        // three-bit slots plus bit 0 already fill 31 bits of $dirty.
        int $dirty1 = ((ourRestartGroup.y(onRestrictedTradingLinkClick)) ? 4 : 2)
                | ((ourRestartGroup.y(onTermsOfServiceModalDisplayStateChange)) ? 32 : 16)
                | ((ourRestartGroup.y(onDateRangeSelected)) ? 256 : 128)
                | ((ourRestartGroup.y(onRetry)) ? 2048 : 1024)
                | ((ourRestartGroup.y(onRefreshAboutToLoad)) ? 16384 : 8192)
                | ((ourRestartGroup.y(onTabChange)) ? 131072 : 65536)
                | ((ourRestartGroup.y(onLoginButtonClick)) ? 1048576 : 524288)
                | ((ourRestartGroup.y(onLogoutButtonClick)) ? 8388608 : 4194304)
                | ((ourRestartGroup.y(onWalletClick)) ? 67108864 : 33554432)
                | ((ourRestartGroup.y(onSettingsClick)) ? 536870912 : 268435456);

        // The last seven arguments take a third int; currentTabIndex goes through d rather than y.
        int $dirty2 = ((ourRestartGroup.y(onSupportClick)) ? 4 : 2)
                | ((ourRestartGroup.y(onRefreshing)) ? 32 : 16)
                | ((ourRestartGroup.y(refRateViewModel)) ? 256 : 128)
                | ((ourRestartGroup.y(referralBannerTypesFlow)) ? 2048 : 1024)
                | ((ourRestartGroup.y(onReferralBannerSelected)) ? 16384 : 8192)
                | ((ourRestartGroup.y(onReferralBannerDismissed)) ? 131072 : 65536)
                | ((ourRestartGroup.d(currentTabIndex)) ? 1048576 : 524288);

        // 306783378 has bits 1, 4, 7 … 28 set, the 2-value bit of each of ten slots, 599186 does
        // the same for seven slots, and each mask adds bit 0. The body runs if any slot lacks its
        // 2-value, bit 0 is set, or i() returns false; only an exact match on all three ints with
        // i() true reaches D().
        if ((($dirty & 306783379) != 306783378 || ($dirty1 & 306783379) != 306783378 || ($dirty2 & 599187) != 599186) || !ourRestartGroup.i()) { 
            // Each shift moves one flow's slot down to bits 1–3, and & 14 keeps only those bits,
            // so titleStateFlow's 32 becomes 4; isLoginStateFlow is not collected here and reaches
            // the content lambda as a flow.
            n1_2 titleState = androidx.lifecycle.compose.a_2.b(titleStateFlow, ourRestartGroup, ($dirty >> 3) & 14);
            n1_2 headerState = androidx.lifecycle.compose.a_2.b(headerStateFlow, ourRestartGroup, ($dirty >> 6) & 14);
            n1_2 chartData = androidx.lifecycle.compose.a_2.b(chartStateFlow, ourRestartGroup, ($dirty >> 9) & 14);
            n1_2 selectedDateRange = androidx.lifecycle.compose.a_2.b(selectedDateRangeFlow, ourRestartGroup, ($dirty >> 12) & 14);
            n1_2 chartLoading = androidx.lifecycle.compose.a_2.b(chartLoadingFlow, ourRestartGroup, ($dirty >> 15) & 14);
            n1_2 positions = androidx.lifecycle.compose.a_2.b(positionsFlow, ourRestartGroup, ($dirty >> 18) & 14);

            // The refresh state starts from false, and the isRefreshing value read here is passed
            // to r0_2.d together with the cached block.
            PullRefreshState pullRefreshState = PullRefreshKt.rememberPullRefreshState(false, ourRestartGroup);
            Boolean isRefreshing = pullRefreshState.isRefreshing();

            // The suspend block holding pullRefreshState is rebuilt only when K(pullRefreshState)
            // returns true or the slot holds the k_2.a_2.a marker, so recompositions with the same
            // refresh state reuse one instance.
            ourRestartGroup.L(-885827960);
            boolean invalid = ourRestartGroup.K(pullRefreshState);
            Object cached = ourRestartGroup.w();
            if (invalid || cached == androidx.compose.runtime.k_2.a_2.a) {
                cached = new PortfolioScreenKt$PortfolioScreen$1$1(pullRefreshState, null);
                ourRestartGroup.p(cached);
            }

            Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> effectFunc = (Function2) cached;
            // Each L call in this file is followed by exactly one V(false) on every path; keep
            // them paired when adding cached values.
            ourRestartGroup.V(false);
            r0_2.d(ourRestartGroup, isRefreshing, effectFunc);

            // The color is read from the AppColorScheme in ThemeProviders.colorsLocal and is the
            // only non-zero color passed to t3_2.a.
            long backgroundColor = ((AppColorScheme) ourRestartGroup.M(ThemeProviders.colorsLocal)).backgroundColors.primary;

            // The content lambda gets the six collected states instead of their flows,
            // isLoginStateFlow and referralBannerTypesFlow as raw flows, the view model, every
            // callback and currentTabIndex, and shares pullRefreshState with the block above.
            t3_2.a(SizeKt.c,
                    null, null, null, null, null,
                    0, false, null,
                    0.0f,
                    0L, 0L, 0L, backgroundColor, 0L,
                    androidx.compose.runtime.internal.l_2.c(1885155042,
                            new PortfolioDashboardScreen(pullRefreshState, onRefreshing, isLoginStateFlow, onDepositClick,
                                    onWithdrawClick, onSwapButtonClick, onRestrictedTradingLinkClick,
                                    onTermsOfServiceModalDisplayStateChange, onDateRangeSelected, onRetry,
                                    onRefreshAboutToLoad, onTabChange, onLoginButtonClick, referralBannerTypesFlow,
                                    refRateViewModel, onReferralBannerSelected, onReferralBannerDismissed,
                                    onLogoutButtonClick, onWalletClick, onSettingsClick,
                                    onSupportClick, chartLoading, titleState, headerState,
                                    positions, selectedDateRange, chartData, currentTabIndex), ourRestartGroup),
                    ourRestartGroup, 6, 98302);
        } else {
            // Reached only when every tracked slot matched and i() returned true, so no flow is
            // collected on this path.
            ourRestartGroup.D();
        }

        // When X returns non-null, its d field gets a PortfolioScreenLambda holding all 27
        // arguments and the caller's $changed, not the computed dirty ints.
        k2_2 endRestartGroup = ourRestartGroup.X();
        if (endRestartGroup != null) {
            endRestartGroup.d = new PortfolioScreenLambda(isLoginStateFlow, titleStateFlow, headerStateFlow, chartStateFlow, selectedDateRangeFlow, chartLoadingFlow, positionsFlow, onDepositClick, onWithdrawClick, onSwapButtonClick, onRestrictedTradingLinkClick, onTermsOfServiceModalDisplayStateChange, onDateRangeSelected, onRetry, onRefreshAboutToLoad, onTabChange, onLoginButtonClick, onLogoutButtonClick, onWalletClick, onSettingsClick, onSupportClick, onRefreshing, refRateViewModel, referralBannerTypesFlow, onReferralBannerSelected, onReferralBannerDismissed, currentTabIndex, $changed);
        }
    }

    /**
     * Fills one layout node: for a Login state it derives an icon string, a Lanvira flag and a
     * click action, then calls WalletAddressRow, while any other state leaves the node empty.
     */
    public static final void LoginWalletRow(PortfolioLoginState loginSessionState, Function0<Unit> onlogin, androidx.compose.runtime.k_2 composer, int i) {
        androidx.compose.runtime.m_2 ourRestartGroup = composer.h(-328338331);
        // loginSessionState is tested with K and onlogin with y; mask 19 against 18 needs bit 1
        // and bit 4, which only the 2 and 16 branches set, with bit 0 clear.
        int dirty = i | (ourRestartGroup.K(loginSessionState) ? 4 : 2) | (ourRestartGroup.y(onlogin) ? 32 : 16);
        if ((dirty & 19) != 18 || !ourRestartGroup.i()) {

            Context context = ourRestartGroup.M(AndroidCompositionLocals_androidKt.b);

            androidx.compose.ui.j_2 h = d2.h(SizeKt.f(SizeKt.c(androidx.compose.ui.j_2.a_2.a, 1.0f), 54, 0.0f, 2), 16, 0.0f, 2);

            r2_2 maybeCachedBoxMeasurePolicy = p2_2.a(androidx.compose.foundation.layout.f_2.f, androidx.compose.ui.d_2.a_2.k, ourRestartGroup, 54);

            int hash = Long.hashCode(ourRestartGroup.T);
            b2_2 compositionLocalsMap = ourRestartGroup.Q();
            androidx.compose.ui.j_2 modifier = ComposedModifierKt.c(ourRestartGroup, h);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            ourRestartGroup.B();
            // The constructor goes to C only when S is true, otherwise n() is called; either way
            // the policy, locals map, hash and modifier computed above are then passed to x3_2
            // with their ComposeUiNode.Companion targets.
            if (ourRestartGroup.S) {
                ourRestartGroup.C(constructor);
            } else {
                ourRestartGroup.n();
            }

            x3_2.d(ourRestartGroup, maybeCachedBoxMeasurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(ourRestartGroup, compositionLocalsMap, ComposeUiNode.Companion.e);
            x3_2.a(ourRestartGroup, hash, ComposeUiNode.Companion.g);
            x3_2.c(ourRestartGroup, ComposeUiNode.Companion.h);
            x3_2.d(ourRestartGroup, modifier, ComposeUiNode.Companion.d);

            // This group stays open until the V(false) after the if, so a non-Login state still
            // reaches both closing calls below.
            ourRestartGroup.L(-1601426420);
            // Only PortfolioLoginState.Login renders anything, and every field the row shows is
            // read from it up front.
            if (loginSessionState instanceof PortfolioLoginState.Login) {
                PortfolioLoginState.Login loginSession = (PortfolioLoginState.Login) loginSessionState;

                DexConnectType connectType = loginSession.getConnectedWalletType();
                int icon = loginSession.getIcon();
                String str2 = loginSession.getFormatedAddress();
                boolean isSubAccount = loginSession.isSubAccount();
                String nickname = loginSession.getNickname();
                String str3 = loginSession.getLanviraEmail();

                ourRestartGroup.L(-998085116);
                WalletConnectV2.INSTANCE.getClass();
                StateFlow<Boolean> stateFlow = WalletConnectV2.INSTANCE.getInitializedFlow();
                // initialized holds the current value of WalletConnectV2's initialized flow and,
                // together with connectType, keys the cached icon below, so a change in either
                // recomputes it.
                androidx.compose.runtime.t3_2 collectAsState = androidx.lifecycle.compose.a_2.b(stateFlow, ourRestartGroup, 0);

                boolean initialized = (Boolean) collectAsState.getValue();

                ourRestartGroup.L(1538959516);
                boolean shouldUpdate = ourRestartGroup.K(connectType) | ourRestartGroup.a(initialized);
                Object obj = ourRestartGroup.w();

                // An icon is kept only when the flow's value is true, the type is WALLETCONNECT,
                // the app kit model is a ConnectedSession, and its metadata has a non-null,
                // non-blank first icon; every other case stores null, which stays cached until a
                // key changes.
                if (shouldUpdate || obj == androidx.compose.runtime.k_2.a_2.a) {
                    // First icon of the app connected through WalletConnect, if any
                    if ((Boolean) collectAsState.getValue() && connectType == DexConnectType.WALLETCONNECT) {
                        WalletSession appKitModel = WalletConnectV2.INSTANCE.getAppKitModel();
                        if (appKitModel != null) {
                            WalletSession.ConnectedSession connectedSession = null;
                            if (appKitModel instanceof WalletSession.ConnectedSession) {
                                connectedSession = (WalletSession.ConnectedSession) appKitModel;
                            }

                            String firstIcon = null;
                            if (connectedSession != null) {
                                Core.Model.AppMetaData appMetaData = connectedSession.metadata;
                                if (appMetaData != null) {
                                    List<String> icons = appMetaData.getIcons();
                                    if (icons != null) {
                                        firstIcon = CollectionsKt.firstOrNull(icons);
                                    }
                                }
                            }
                            if (firstIcon != null && !kotlin.text.StringsKt.isBlank(firstIcon)) {
                                obj = firstIcon;
                            } else {
                                obj = null;
                            }
                        } else {
                            obj = null;
                        }
                    } else {
                        obj = null;
                    }
                    ourRestartGroup.p(obj);
                }

                // str may be null and is passed as WalletAddressRow's second argument.
                String str = (String) obj;
                // These two V(false) calls pair with the L calls that opened the icon block and
                // its cache.
                ourRestartGroup.V(false);
                ourRestartGroup.V(false);

                // isLanvira is true only for LANVIRA_WALLET; WALLETCONNECT and any other type give
                // false.
                boolean isLanvira = connectType == DexConnectType.LANVIRA_WALLET;

                ourRestartGroup.L(-1601407535);
                // dirty & 14 equals 4 only when the loginSessionState slot holds 4, so the click
                // action is rebuilt for a new state or a new Context and is otherwise reused.
                boolean invalid = ((dirty & 14) == 4) | ourRestartGroup.y(context);
                Object cached = ourRestartGroup.w();
                if (invalid || cached == androidx.compose.runtime.k_2.a_2.a) {
                    // The action captures both loginSessionState and context, which is why both of
                    // them key this cache.
                    cached = new androidx.compose.foundation.text.contextmenu.internal.d_2(12, loginSessionState, context);
                    ourRestartGroup.p(cached);
                }
                Function0 function0 = (Function0) cached;
                ourRestartGroup.V(false);

                // A weight of zero or less would reach Preconditions.throwIllegalArgument; 1.0
                // passes and becomes the q1_2 modifier argument.
                float f = 1.0f;
                if (f <= 0.0d) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }

                // 0x1c00000 covers bits 22–24, and shifting dirty left by 18 moves onlogin's bits
                // 4–6 there, matching onlogin as the eighth argument, whose slot 7 starts at bit
                // 22.
                WalletAddressRowKt.WalletAddressRow(icon, str, isLanvira, str2, isSubAccount, nickname, str3, onlogin, function0, new q1_2(f, false), ourRestartGroup, 0x1c00000 & (dirty << 18));
            }

            ourRestartGroup.V(false);
            // V(true) pairs with the B() call that opened the node, unlike the V(false) calls,
            // which pair with L.
            ourRestartGroup.V(true);
        } else {
            // Both tracked slots matched and i() returned true, so the node and row are not
            // rebuilt.
            ourRestartGroup.D();
        }

        k2_2 endRestartGroup = ourRestartGroup.X();
        if (endRestartGroup != null) {
            // The stored i0_2 captures the caller's i and both arguments, with 5 passed through as
            // given.
            endRestartGroup.d = new i0_2(i, 5, loginSessionState, onlogin);
        }
    }

    /**
     * Builds a banner list from referralBannerTypesAsList and the view model's agent ratio,
     * caching each derived text and the list, then passes them to BannerKt.AsterBanner.
     */
    public static final void ReferralBanners(PortfolioReferralRateViewModel portfolioReferralRateViewModel, String referralBannerTypesAsList, Function1<? super String, Unit> onReferralBannerSelected, Function1<? super String, Unit> onReferralBannerDismissed, androidx.compose.ui.j_2 modifier, androidx.compose.runtime.k_2 composer, int i) {
        androidx.compose.runtime.m_2 ourRestartGroup = composer.h(1011041851);
        // Four slots fill bits 1–12; modifier has no slot, so a changed modifier by itself does
        // not make the 9363 against 9362 test fail.
        int dirty = i | (ourRestartGroup.y(portfolioReferralRateViewModel) ? 4 : 2) | (ourRestartGroup.K(referralBannerTypesAsList) ? 32 : 16) | (ourRestartGroup.y(onReferralBannerSelected) ? 256 : 128) | (ourRestartGroup.y(onReferralBannerDismissed) ? 2048 : 1024);
        if ((dirty & 9363) != 9362 || !ourRestartGroup.i()) {
            Context context = ourRestartGroup.M(AndroidCompositionLocals_androidKt.b);
            androidx.lifecycle.LiveData liveData = portfolioReferralRateViewModel.agentRatio;
            // The LiveData's current value seeds the state, so the first run already sees the
            // ratio held by agentRatio.
            androidx.compose.runtime.t3_2 collectAsState = LifecycleStateRemember.remember(liveData, liveData.getValue(), ourRestartGroup, 0);

            ourRestartGroup.L(-1655777016);
            // The rebate text is rebuilt only when K returns true for the ratio, which is
            // truncated to an int, so 12.7 gives "12% " followed by the dex_rebate string.
            boolean invalid = ourRestartGroup.K((Double) collectAsState.getValue());
            Object cached = ourRestartGroup.w();
            if (invalid || cached == androidx.compose.runtime.k_2.a_2.a) {
                Double d = (Double) collectAsState.getValue();
                Integer valueOf = d != null ? Integer.valueOf((int) d.doubleValue()) : null;
                String string = context.getString(com.landaza.common.R.string.dex_rebate);
                cached = valueOf + "% " + string;
                ourRestartGroup.p(cached);
            }
            String str = (String) cached;
            ourRestartGroup.V(false);

            ourRestartGroup.L(-1655773112);
            // The invite text formats dex_invite_friends_to_earn2 with the rebate text and is
            // keyed on that text alone.
            boolean invalid2 = ourRestartGroup.K(str);
            Object cached2 = ourRestartGroup.w();
            if (invalid2 || cached2 == androidx.compose.runtime.k_2.a_2.a) {
                cached2 = context.getString(com.landaza.common.R.string.dex_invite_friends_to_earn2, str);
                ourRestartGroup.p(cached2);
            }
            String str2 = (String) cached2;
            ourRestartGroup.V(false);

            ourRestartGroup.L(-1655768241);
            // (dirty & 112) == 32 holds when the id string's slot holds 32, so the list is rebuilt
            // when the id string or either text changes.
            boolean invalid3 = (((dirty & 112) == 32) | ourRestartGroup.K(str)) | ourRestartGroup.K(str2);
            Object cached3 = ourRestartGroup.w();
            if (invalid3 || cached3 == androidx.compose.runtime.k_2.a_2.a) {
                List output = new ArrayList();

                // Pieces of the string around "," are trimmed, so " a , b" yields "a" and "b" and
                // surrounding spaces do not block a match; 6 is passed as given.
                Iterable iterable = kotlin.text.s_2.T(referralBannerTypesAsList, new String[]{","}, 6);
                ArrayList trimmedTypes = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Object item : iterable) {
                    trimmedTypes.add(kotlin.text.StringsKt.trim((String) item).toString());
                }
                List asList = trimmedTypes;

                // Banner order is fixed: referral comes before rocket launch whatever the input
                // order, each appears at most once even if its id repeats, and an empty or
                // unmatched string gives an empty list.
                if (asList.contains(DexBannerType.REFERRAL.getId())) {
                    output.add(new ReferralBannerData(str, str2, 3));
                }

                if (asList.contains(DexBannerType.ROCKET_LAUNCH.getId())) {
                    output.add(new RocketLaunchBannerData(0));
                }

                cached3 = output;
                ourRestartGroup.p(cached3);
            }
            List list = (List) cached3;
            ourRestartGroup.V(false);

            // dirty<<3 & 57344 moves onReferralBannerDismissed's bits 10–12 to bits 13–15, slot 4,
            // and dirty<<9 & 458752 moves onReferralBannerSelected's bits 7–9 to bits 16–18, slot
            // 5, matching their argument positions; the modifier slot gets the fixed 48.
            BannerKt.AsterBanner(list, modifier, false, 0L, onReferralBannerDismissed, onReferralBannerSelected, ourRestartGroup, ((dirty << 3) & 57344) | 48 | ((dirty << 9) & 458752));
        } else {
            ourRestartGroup.D();
        }

        // The stored b0_2 captures all five arguments, modifier included, and the caller's i.
        k2_2 endRestartGroup = ourRestartGroup.X();
        if (endRestartGroup != null) {
            endRestartGroup.d = new b0_2(portfolioReferralRateViewModel, referralBannerTypesAsList, onReferralBannerSelected, onReferralBannerDismissed, modifier, i);
        }
    }
}
