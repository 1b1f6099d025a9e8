/*
 * Renders the body of the push-notification settings screen as a Compose content lambda that
 * receives padding values, a composer and integer flags. It emits one scrolling column with two
 * parts. The first is an optional permission banner, shown while bannerDismissed holds false.
 * Below it come seven setting rows, all drawn through PushPermissionBanners.showSettingsToggleRow.
 * Six rows take their checked flag from settingsState's categoryStates, keyed by each
 * NotificationTab's API category, and send toggles to the one view model through handler objects
 * kept between invocations. Four row icons are built from path data on first use and kept in
 * static fields on the icon classes.
 */
package com.landaza.notification;

import androidx.compose.foundation.c2_2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.g2_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.t3_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.node.ComposeUiNode;

import com.landaza.common.R;
import com.landaza.futures.trade.component.CallbackDispatcher;
import com.landaza.futures.trade.component.ComponentDispatcher;
import com.landaza.marketdetail.kline.dialog.ActionDispatcher;
import com.landaza.marketdetail.kline.dialog.KlineDialogActionHandler;

import functions.TriFunction;

import icons.AlertDepositAndWithdrawIcon;
import app.icons.AlertOrderIcon;
import icons.AlertPriceDiyIcon;
import icons.AlertPriceIcon;
import app.icons.AlertRiskIcons;
import icons.BullhornIcon;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import resources.ComposeVectorResources;
import resources.StringResources;

/**
 * Implements TriFunction so that invoke can be called with three untyped arguments. The
 * constructor sets all four fields once, and invoke only reads them.
 */
public final class PushSettingsContent implements TriFunction {
    /**
     * Read once per invoke. While it holds false the permission banner is emitted above the rows.
     * Once it is true, the banner branch is skipped entirely and the announcement row comes first.
     */
    public final n1_2<Boolean> bannerDismissed;
    /**
     * Never called here directly. It is wrapped in a NotificationCallbacks object that the banner
     * receives. The wrapper is rebuilt whenever composer.K(onDismiss) returns true.
     */
    public final Function0<Unit> onDismiss;
    /**
     * Shared by all six toggleable rows. Each row's handler object wraps this same instance, and
     * each row rebuilds its handler when composer.y on it returns true.
     */
    public final PushSettingsViewModel toggleHandler;
    /**
     * Its value's categoryStates map supplies the checked flag of every toggleable row. getValue
     * is called again for each row rather than being read once into a local.
     */
    public final t3_2<PushSettingsUiState> settingsState;

    /**
     * Stores the four arguments as given, with no checks. settingsStateHolder is declared as n1_2
     * but is kept in a t3_2 field, and invoke only calls getValue on it.
     */
    public PushSettingsContent(n1_2 mutableState, Function0 onDismiss, PushSettingsViewModel pushSettingsViewModel, n1_2 settingsStateHolder) {
        this.bannerDismissed = mutableState;
        this.onDismiss = onDismiss;
        this.toggleHandler = pushSettingsViewModel;
        this.settingsState = settingsStateHolder;
    }

    /**
     * Casts the three arguments in a fixed order: padding values, composer, integer flags. A
     * caller that passes them in another order fails with a ClassCastException. Unit.INSTANCE is
     * returned whether the body is skipped or emitted.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        g2_2 paddingValues = (g2_2) obj;
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj2;
        // obj3 must be a Number. Its int value carries the bit flags tested on the next line.
        int intValue = ((Number) obj3).intValue();
        // If the bits under mask 6 are clear, the flags gain 4 when composer.K(paddingValues) is
        // true and 2 otherwise. The skip path needs the result masked with 0x13 to equal 18, and
        // it also needs composer.i() to be true. Example: intValue 0 with K false becomes 2, and 2
        // & 0x13 is 2, so the column is emitted. intValue 18 keeps its bits because 18 & 6 is 2;
        // 18 & 0x13 is 18, so composer.i() decides.
        if ((((intValue & 6) == 0 ? intValue | (composer.K(paddingValues) ? 4 : 2) : intValue) & 0x13) == 18 && composer.i()) {
            // On the skip path only this call runs. No strings, icons or rows are touched, and the
            // static icon caches keep whatever they already hold.
            composer.D();
        } else {
            // Scrollable column filling the screen, 16dp horizontal padding, 8dp between rows
            androidx.compose.ui.j_2 modifier = d2.h(c2_2.b(d2.e(SizeKt.c, paddingValues), c2_2.a(composer), true), 16, 0.0f, 2);
            androidx.compose.foundation.layout.z_2 measurePolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.f_2.g(8),
                    androidx.compose.ui.d_2.a_2.m, composer, 6);
            // The key hash, local map and materialized modifier are all computed before the node
            // calls below, because the x3_2 writes use them right after the node branch.
            int compositeKeyHash = Long.hashCode(composer.k());
            b2_2 localMap = composer.m();
            androidx.compose.ui.j_2 materializedModifier = ComposedModifierKt.c(composer, modifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // If composer.j() returns null, z2_2.a() runs and then throw null. In Java that raises
            // a NullPointerException if the call returns normally, so nothing after this point
            // runs.
            if (composer.j() == null) {
                z2_2.a();
                throw null;
            }
            composer.B();
            // Passes the constructor function to composer.C when composer.f() is true and
            // otherwise calls composer.n(). The x3_2 writes that follow run on both branches.
            if (composer.f()) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            // Each of these writes pairs one value gathered above with its own
            // ComposeUiNode.Companion field. The measure policy, local map, key hash and modifier
            // each go through a separate call.
            x3_2.d(composer, measurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(composer, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            x3_2.c(composer, ComposeUiNode.Companion.h);
            x3_2.d(composer, materializedModifier, ComposeUiNode.Companion.d);
            // Opens a bracket that is closed by the F call just after the banner branch. The
            // dismissed and undismissed paths therefore both pass through one matched L/F pair.
            // The inner L inside the branch has its own F before the banner is shown.
            composer.L(238752581);
            boolean dismissed = bannerDismissed.getValue().booleanValue();
            // emptyValue is compared by reference with what composer.w() returns. In this file a
            // match always leads to building a new handler and passing it to composer.p.
            androidx.compose.runtime.k_2.a_2.a emptyValue = androidx.compose.runtime.k_2.a_2.a;
            if (!dismissed) {
                composer.L(238756261);
                Function0<Unit> dismissAction = this.onDismiss;
                boolean dismissChanged = composer.K(dismissAction);
                Object bannerRemembered = composer.w();
                // A new NotificationCallbacks is built when composer.K(dismissAction) returns true
                // or when the value read back is emptyValue. Otherwise the earlier wrapper is
                // reused, so the banner gets the same object across invocations while onDismiss is
                // unchanged.
                if (dismissChanged || bannerRemembered == emptyValue) {
                    bannerRemembered = new NotificationCallbacks(dismissAction, 1);
                    composer.p(bannerRemembered);
                }
                Function0 bannerAction = (Function0) bannerRemembered;
                composer.F();
                // The banner receives the wrapper, not onDismiss itself, and the call is made only
                // after the inner bracket has been closed by F.
                PushPermissionBanners.showPushPermissionBanner(bannerAction, composer, 0);
            }
            composer.F();
            // Built only when the static field is null. The finished vector is written back to
            // BullhornIcon.cache, so later invocations skip the path construction and reuse the
            // same object.
            androidx.compose.ui.graphics.vector.c bullhornIcon = BullhornIcon.cache;
            if (bullhornIcon == null) {
                // The four 24 values give a 24 by 24 size and coordinate space, and every path
                // coordinate below stays inside it. The same builder arguments are used for the
                // other three cached icons.
                androidx.compose.ui.graphics.vector.c.a_2 builder = new androidx.compose.ui.graphics.vector.c.a_2("Bullhorn",
                        24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                // This fill value differs from the one that the three alert icons below share.
                s1_2 fill = new s1_2(androidx.compose.ui.graphics.j0_2.d(4292072403L));
                EmptyList emptyList = androidx.compose.ui.graphics.vector.k_2.a;
                // The outline is made of five runs. Each run starts with an e call and ends with
                // an a call, and the other calls inside it extend that run.
                androidx.compose.ui.graphics.vector.d_2 path = new androidx.compose.ui.graphics.vector.d_2();
                path.e(17.0875f, 4.0f);
                path.d(16.9469f, 4.125f);
                path.d(15.0063f, 5.82812f);
                path.b(13.5781f, 7.08125f, 11.7719f, 7.81875f, 9.875f, 7.925f);
                path.d(8.4875f, 8.0f);
                path.c(4.0f);
                path.f(15.0f);
                path.c(6.0f);
                path.f(20.0f);
                path.c(10.0f);
                path.f(15.0844f);
                path.b(11.85f, 15.2156f, 13.6094f, 15.9469f, 15.0063f, 17.1719f);
                path.d(16.9469f, 18.875f);
                path.d(17.0875f, 19.0f);
                path.c(18.0f);
                path.f(4.0f);
                path.c(17.0875f);
                path.a();
                path.e(9.0f, 15.0281f);
                path.f(19.0f);
                path.c(7.0f);
                path.f(15.0f);
                path.c(8.4875f);
                path.d(9.0f, 15.0281f);
                path.a();
                path.e(15.6656f, 6.57812f);
                path.d(17.0f, 5.40625f);
                path.f(17.5938f);
                path.d(15.6656f, 16.4219f);
                path.b(14.3406f, 15.2594f, 12.725f, 14.4937f, 11.0f, 14.2f);
                path.f(8.8f);
                path.b(12.7219f, 8.50625f, 14.3406f, 7.74062f, 15.6656f, 6.57812f);
                path.a();
                path.e(10.0f, 8.91875f);
                path.f(14.0844f);
                path.b(9.975f, 14.0844f, 9.95312f, 14.0813f, 9.92812f, 14.0813f);
                path.d(8.52812f, 14.0f);
                path.c(5.0f);
                path.f(9.0f);
                path.c(8.525f);
                path.d(9.925f, 8.92188f);
                path.b(9.95f, 8.92188f, 9.97187f, 8.91875f, 9.99687f, 8.91875f);
                path.c(10.0f);
                path.a();
                path.e(20.0f, 10.0f);
                path.c(19.0f);
                path.f(13.0f);
                path.c(20.0f);
                path.f(10.0f);
                path.a();
                // The path and fill are added to the builder before builder.c() produces the
                // vector that is then stored in the cache.
                androidx.compose.ui.graphics.vector.c.a_2.b(builder, path.a, 0, fill, null, 0.0f);
                bullhornIcon = builder.c();
                BullhornIcon.cache = bullhornIcon;
            }
            // Titles and descriptions are looked up through the composer on every emitting pass.
            // The icon is read from its static cache instead.
            String announcementTitle = StringResources.stringResource(composer, R.string.notification_tab_announcement);
            String announcementDesc = StringResources.stringResource(composer, R.string.push_settings_announcement_desc);
            t3_2<PushSettingsUiState> uiState = this.settingsState;
            // Worked case: if categoryStates has no entry for the announcement category, get
            // returns null and the next line treats the row as on. Only an explicit false shows
            // the switch off.
            Boolean announcementEnabled = uiState.getValue().categoryStates.get(NotificationTab.ANNOUNCEMENT.getApiCategory());
            boolean announcementChecked = announcementEnabled != null ? announcementEnabled.booleanValue() : true;
            // Every toggleable row repeats this L…F bracket around its stored handler, and each
            // row uses a different constant key.
            composer.L(238782203);
            PushSettingsViewModel viewModel = this.toggleHandler;
            // composer.y(viewModel) and the emptyValue check decide whether a fresh
            // TabSelectionHandler around the same view model replaces the stored one. The 1 passed
            // with it is fixed for this row.
            boolean announcementChanged = composer.y(viewModel);
            Object announcementRemembered = composer.w();
            if (announcementChanged || announcementRemembered == emptyValue) {
                announcementRemembered = new TabSelectionHandler(viewModel, 1);
                composer.p(announcementRemembered);
            }
            Function1 onAnnouncementToggle = (Function1) announcementRemembered;
            composer.F();
            // All six toggleable rows pass false as the sixth argument and 0, 32 as the trailing
            // integers. Only the risk row passes different values.
            PushPermissionBanners.showSettingsToggleRow(bullhornIcon, announcementTitle, announcementDesc, announcementChecked, onAnnouncementToggle, false, composer, 0, 32);
            // The news icon is loaded through the composer from a drawable resource on each
            // emitting pass. Unlike the built icons, it has no static field and no null check.
            androidx.compose.ui.graphics.vector.c newsIcon = ComposeVectorResources.vectorResource(composer, com.landaza.notification.R.drawable.dex_icon_news);
            String newsTitle = StringResources.stringResource(composer, R.string.notification_tab_news);
            String newsDesc = StringResources.stringResource(composer, R.string.push_settings_news_desc);
            // Same default as the announcement row: if there is no NEWS entry, the switch shows as
            // on.
            Boolean newsEnabled = uiState.getValue().categoryStates.get(NotificationTab.NEWS.getApiCategory());
            boolean newsChecked = newsEnabled != null ? newsEnabled.booleanValue() : true;
            composer.L(238811115);
            boolean newsChanged = composer.y(viewModel);
            Object newsRemembered = composer.w();
            if (newsChanged || newsRemembered == emptyValue) {
                // The news handler is a KlineDialogActionHandler around the same view model with
                // the fixed integer 10. Each row uses its own handler class, so what a toggle does
                // has to be followed through that row's class.
                newsRemembered = new KlineDialogActionHandler(viewModel, 10);
                composer.p(newsRemembered);
            }
            Function1 onNewsToggle = (Function1) newsRemembered;
            composer.F();
            PushPermissionBanners.showSettingsToggleRow(newsIcon, newsTitle, newsDesc, newsChecked, onNewsToggle, false, composer, 0, 32);
            // The price alert, custom price alert and deposit/withdrawal icons use the same
            // null-check-then-store pattern as the bullhorn, and all three use one fill value.
            androidx.compose.ui.graphics.vector.c priceAlertIcon = AlertPriceIcon.cachedIcon;
            if (priceAlertIcon == null) {
                androidx.compose.ui.graphics.vector.c.a_2 builder = new androidx.compose.ui.graphics.vector.c.a_2("AlertPrice",
                        24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                s1_2 fill = new s1_2(androidx.compose.ui.graphics.j0_2.d(4291480267L));
                EmptyList emptyList = androidx.compose.ui.graphics.vector.k_2.a;
                // This path object comes from x_2.f with the first point already given, so the run
                // opens without a separate e call. The later runs still begin with e.
                androidx.compose.ui.graphics.vector.d_2 path = androidx.appcompat.widget.x_2.f(8.68652f, 19.3426f);
                path.b(8.83384f, 19.5997f, 9.11264f, 19.7713f, 9.42871f, 19.7713f);
                path.b(9.74472f, 19.7713f, 10.0236f, 19.5997f, 10.1709f, 19.3426f);
                path.c(11.0889f);
                path.b(10.8987f, 20.0818f, 10.2269f, 20.6287f, 9.42871f, 20.6287f);
                path.b(8.6305f, 20.6287f, 7.95776f, 20.0819f, 7.76758f, 19.3426f);
                path.c(8.68652f);
                path.a();
                path.e(21.0f, 3.20001f);
                path.f(13.4861f);
                path.c(13.7139f);
                path.f(14.2f);
                path.b(15.0237f, 16.5572f, 15.7396f, 17.8431f, 15.8574f, 18.0574f);
                path.c(3.0f);
                path.b(3.11785f, 17.8432f, 3.83282f, 16.557f, 5.14258f, 14.2f);
                path.f(12.0574f);
                path.b(5.14258f, 9.90382f, 6.7288f, 8.12143f, 8.79785f, 7.8172f);
                path.d(9.0f, 7.79279f);
                path.f(3.20001f);
                path.c(21.0f);
                path.a();
                path.e(9.42871f, 8.62872f);
                path.b(7.53496f, 8.62872f, 6.0f, 10.1637f, 6.0f, 12.0574f);
                path.f(14.2f);
                path.b(5.99999f, 14.3446f, 5.96221f, 14.4865f, 5.89258f, 14.6151f);
                path.d(4.45703f, 17.2f);
                path.c(14.4004f);
                path.d(12.9639f, 14.6151f);
                path.b(12.8943f, 14.4892f, 12.8574f, 14.3445f, 12.8574f, 14.2f);
                path.f(12.0574f);
                path.b(12.8574f, 10.1637f, 11.3224f, 8.6288f, 9.42871f, 8.62872f);
                path.a();
                path.e(9.7998f, 3.99103f);
                path.f(7.79279f);
                path.c(9.85742f);
                path.b(12.0243f, 8.0072f, 13.7139f, 9.83431f, 13.7139f, 12.0574f);
                path.f(12.6942f);
                path.c(20.2002f);
                path.f(3.99103f);
                path.c(9.7998f);
                path.a();
                path.e(18.5996f, 5.57404f);
                path.f(8.7381f);
                path.c(17.7998f);
                path.f(6.92365f);
                path.d(14.8828f, 9.80939f);
                path.d(14.5996f, 10.0887f);
                path.d(12.292f, 8.04474f);
                path.d(12.8574f, 7.48615f);
                path.d(14.5996f, 8.97052f);
                path.d(17.2354f, 6.36505f);
                path.c(15.4004f);
                path.f(5.57404f);
                path.c(18.5996f);
                path.a();
                androidx.compose.ui.graphics.vector.c.a_2.b(builder, path.a, 0, fill, null, 0.0f);
                priceAlertIcon = builder.c();
                AlertPriceIcon.cachedIcon = priceAlertIcon;
            }
            String priceAlertTitle = StringResources.stringResource(composer, R.string.push_settings_automated_price_alert_title);
            String priceAlertDesc = StringResources.stringResource(composer, R.string.push_settings_price_alert_desc);
            // Same rule as the rows above: a missing price alert entry counts as enabled.
            Boolean priceAlertEnabled = uiState.getValue().categoryStates.get(NotificationTab.PRICE_ALERT.getApiCategory());
            boolean priceAlertChecked = priceAlertEnabled != null ? priceAlertEnabled.booleanValue() : true;
            composer.L(238841849);
            boolean priceAlertChanged = composer.y(viewModel);
            Object priceAlertRemembered = composer.w();
            if (priceAlertChanged || priceAlertRemembered == emptyValue) {
                // A CallbackDispatcher with the fixed integer 25 wraps the view model for this
                // row. It is rebuilt under the same two conditions as the other rows' handlers.
                priceAlertRemembered = new CallbackDispatcher(viewModel, 25);
                composer.p(priceAlertRemembered);
            }
            Function1 onPriceAlertToggle = (Function1) priceAlertRemembered;
            composer.F();
            PushPermissionBanners.showSettingsToggleRow(priceAlertIcon, priceAlertTitle, priceAlertDesc, priceAlertChecked, onPriceAlertToggle, false, composer, 0, 32);
            // Read from AlertPriceDiyIcon.cachedIcon and built only when that field is null. The
            // result is stored back before the row uses it.
            androidx.compose.ui.graphics.vector.c customPriceAlertIcon = AlertPriceDiyIcon.cachedIcon;
            if (customPriceAlertIcon == null) {
                androidx.compose.ui.graphics.vector.c.a_2 builder = new androidx.compose.ui.graphics.vector.c.a_2("RAlertPriceDiy",
                        24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                s1_2 fill = new s1_2(androidx.compose.ui.graphics.j0_2.d(4291480267L));
                EmptyList emptyList = androidx.compose.ui.graphics.vector.k_2.a;
                androidx.compose.ui.graphics.vector.d_2 path = androidx.appcompat.widget.x_2.f(11.076f, 18.373f);
                path.b(11.259f, 18.693f, 11.607f, 18.906f, 12.0f, 18.906f);
                path.b(12.393f, 18.906f, 12.74f, 18.693f, 12.923f, 18.373f);
                path.c(14.066f);
                path.b(13.83f, 19.293f, 12.993f, 19.973f, 12.0f, 19.973f);
                path.b(11.007f, 19.973f, 10.17f, 19.293f, 9.934f, 18.373f);
                path.c(11.076f);
                path.a();
                path.e(12.533f, 4.0f);
                path.b(13.124f, 4.058f, 13.687f, 4.213f, 14.205f, 4.448f);
                path.b(13.825f, 4.646f, 13.48f, 4.903f, 13.184f, 5.207f);
                path.b(12.808f, 5.099f, 12.411f, 5.04f, 12.0f, 5.04f);
                path.b(9.643f, 5.04f, 7.733f, 6.95f, 7.733f, 9.307f);
                path.f(11.973f);
                path.b(7.733f, 12.153f, 7.686f, 12.33f, 7.6f, 12.49f);
                path.d(5.813f, 15.706f);
                path.c(18.187f);
                path.d(16.399f, 12.49f);
                path.b(16.316f, 12.34f, 16.271f, 12.166f, 16.268f, 11.993f);
                path.b(16.639f, 11.973f, 16.996f, 11.902f, 17.333f, 11.787f);
                path.f(11.973f);
                path.b(18.963f, 14.906f, 19.853f, 16.507f, 20.0f, 16.773f);
                path.c(4.0f);
                path.b(4.147f, 16.507f, 5.037f, 14.906f, 6.667f, 11.973f);
                path.f(9.307f);
                path.b(6.667f, 6.54f, 8.77f, 4.267f, 11.467f, 4.0f);
                path.c(12.533f);
                path.a();
                path.e(17.333f, 6.666f);
                path.c(20.0f);
                path.f(7.556f);
                path.c(17.333f);
                path.f(10.222f);
                path.c(16.444f);
                path.f(7.556f);
                path.c(13.777f);
                path.f(6.666f);
                path.c(16.444f);
                path.f(4.0f);
                path.c(17.333f);
                path.f(6.666f);
                path.a();
                androidx.compose.ui.graphics.vector.c.a_2.b(builder, path.a, 0, fill, null, 0.0f);
                customPriceAlertIcon = builder.c();
                AlertPriceDiyIcon.cachedIcon = customPriceAlertIcon;
            }
            String customPriceAlertTitle = StringResources.stringResource(composer, R.string.push_settings_custom_price_alert_title);
            String customPriceAlertDesc = StringResources.stringResource(composer, R.string.push_settings_custom_price_alert_desc);
            // A custom price alert category with no entry in categoryStates shows its switch as
            // on.
            Boolean customPriceAlertEnabled = uiState.getValue().categoryStates.get(NotificationTab.CUSTOM_PRICE_ALERT.getApiCategory());
            boolean customPriceAlertChecked = customPriceAlertEnabled != null ? customPriceAlertEnabled.booleanValue() : true;
            composer.L(238873191);
            boolean customPriceAlertChanged = composer.y(viewModel);
            Object customPriceAlertRemembered = composer.w();
            if (customPriceAlertChanged || customPriceAlertRemembered == emptyValue) {
                // An ActionDispatcher with the fixed integer 4 wraps the shared view model for the
                // custom price alert row.
                customPriceAlertRemembered = new ActionDispatcher(viewModel, 4);
                composer.p(customPriceAlertRemembered);
            }
            Function1 onCustomPriceAlertToggle = (Function1) customPriceAlertRemembered;
            composer.F();
            PushPermissionBanners.showSettingsToggleRow(customPriceAlertIcon, customPriceAlertTitle, customPriceAlertDesc, customPriceAlertChecked, onCustomPriceAlertToggle, false, composer, 0, 32);
            // This icon has the longest path of the four cached icons and is built only when
            // AlertDepositAndWithdrawIcon.cachedIcon is null.
            androidx.compose.ui.graphics.vector.c depositWithdrawIcon = AlertDepositAndWithdrawIcon.cachedIcon;
            if (depositWithdrawIcon == null) {
                androidx.compose.ui.graphics.vector.c.a_2 builder = new androidx.compose.ui.graphics.vector.c.a_2("AlertDepositAndWithdraw",
                        24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                s1_2 fill = new s1_2(androidx.compose.ui.graphics.j0_2.d(4291480267L));
                EmptyList emptyList = androidx.compose.ui.graphics.vector.k_2.a;
                androidx.compose.ui.graphics.vector.d_2 path = androidx.appcompat.widget.x_2.f(16.0679f, 10.6504f);
                path.b(16.5379f, 10.6742f, 16.99f, 10.7659f, 17.4146f, 10.916f);
                path.f(11.9961f);
                path.b(16.9305f, 11.7707f, 16.3909f, 11.6445f, 15.8218f, 11.6445f);
                path.b(13.7359f, 11.6445f, 12.0447f, 13.3356f, 12.0444f, 15.4219f);
                path.b(12.0444f, 17.5083f, 13.7357f, 19.2002f, 15.8218f, 19.2002f);
                path.b(17.2105f, 19.2002f, 18.4233f, 18.4498f, 19.0796f, 17.333f);
                path.c(20.2007f);
                path.b(19.4634f, 19.0204f, 17.7807f, 20.2002f, 15.8218f, 20.2002f);
                path.d(15.5757f, 20.1934f);
                path.b(13.0516f, 20.0653f, 11.0444f, 17.978f, 11.0444f, 15.4219f);
                path.b(11.0447f, 12.7834f, 13.1835f, 10.6445f, 15.8218f, 10.6445f);
                path.d(16.0679f, 10.6504f);
                path.a();
                path.e(10.0884f, 3.19141f);
                path.b(13.7825f, 3.19141f, 16.7778f, 4.47544f, 16.7778f, 6.05859f);
                path.f(9.76953f);
                path.b(16.4669f, 9.71735f, 16.1475f, 9.68848f, 15.8218f, 9.68848f);
                path.b(15.7826f, 9.68848f, 15.7436f, 9.69062f, 15.7046f, 9.69141f);
                path.b(15.8046f, 9.55323f, 15.8218f, 9.45657f, 15.8218f, 9.40234f);
                path.f(7.53418f);
                path.b(14.6514f, 8.36685f, 12.5219f, 8.9248f, 10.0884f, 8.9248f);
                path.b(7.65502f, 8.92475f, 5.52526f, 8.36681f, 4.35498f, 7.53418f);
                path.f(9.40234f);
                path.b(4.35498f, 9.47498f, 4.38632f, 9.62404f, 4.60596f, 9.84668f);
                path.b(4.82992f, 10.0735f, 5.20157f, 10.3228f, 5.73584f, 10.5518f);
                path.b(6.80116f, 11.0082f, 8.33938f, 11.3134f, 10.0884f, 11.3135f);
                path.b(10.7439f, 11.3135f, 11.3701f, 11.2701f, 11.9526f, 11.1924f);
                path.b(11.6131f, 11.5032f, 11.3101f, 11.8534f, 11.0532f, 12.2373f);
                path.b(10.7382f, 12.2568f, 10.416f, 12.2695f, 10.0884f, 12.2695f);
                path.b(7.65502f, 12.2695f, 5.52526f, 11.7115f, 4.35498f, 10.8789f);
                path.f(13.2246f);
                path.b(4.35498f, 13.2972f, 4.38632f, 13.4463f, 4.60596f, 13.6689f);
                path.b(4.82993f, 13.8958f, 5.20165f, 14.1441f, 5.73584f, 14.373f);
                path.b(6.80117f, 14.8296f, 8.33923f, 15.1357f, 10.0884f, 15.1357f);
                path.b(10.0905f, 15.1357f, 10.093f, 15.1348f, 10.0952f, 15.1348f);
                path.b(10.0905f, 15.2299f, 10.0884f, 15.3256f, 10.0884f, 15.4219f);
                path.b(10.0884f, 15.6478f, 10.103f, 15.8708f, 10.1284f, 16.0898f);
                path.b(10.1152f, 16.0899f, 10.1016f, 16.0908f, 10.0884f, 16.0908f);
                path.b(7.65502f, 16.0908f, 5.52526f, 15.5338f, 4.35498f, 14.7012f);
                path.f(17.1416f);
                path.b(4.35498f, 17.2142f, 4.38649f, 17.3634f, 4.60596f, 17.5859f);
                path.b(4.82989f, 17.8128f, 5.20162f, 18.0621f, 5.73584f, 18.291f);
                path.b(6.80116f, 18.7475f, 8.33937f, 19.0527f, 10.0884f, 19.0527f);
                path.b(10.5205f, 19.0527f, 10.9399f, 19.033f, 11.3423f, 18.998f);
                path.b(11.5954f, 19.3147f, 11.8802f, 19.6047f, 12.1938f, 19.8613f);
                path.b(11.5318f, 19.9553f, 10.824f, 20.0088f, 10.0884f, 20.0088f);
                path.b(6.3944f, 20.0087f, 3.3999f, 18.7247f, 3.3999f, 17.1416f);
                path.f(6.05859f);
                path.b(3.3999f, 4.47549f, 6.3944f, 3.19148f, 10.0884f, 3.19141f);
                path.a();
                path.e(20.6753f, 13.1172f);
                path.d(16.1714f, 17.6211f);
                path.d(13.1675f, 14.6182f);
                path.d(13.9185f, 13.8672f);
                path.d(16.1714f, 16.1201f);
                path.d(19.9243f, 12.3662f);
                path.d(20.6753f, 13.1172f);
                path.a();
                path.e(10.0884f, 4.14746f);
                path.b(8.33937f, 4.1475f, 6.80116f, 4.45274f, 5.73584f, 4.90918f);
                path.b(5.20155f, 5.13816f, 4.82991f, 5.38739f, 4.60596f, 5.61426f);
                path.b(4.38632f, 5.8369f, 4.35498f, 5.98596f, 4.35498f, 6.05859f);
                path.b(4.35507f, 6.13134f, 4.38663f, 6.2806f, 4.60596f, 6.50293f);
                path.b(4.82995f, 6.72971f, 5.20179f, 6.97816f, 5.73584f, 7.20703f);
                path.b(6.80117f, 7.66351f, 8.3393f, 7.96969f, 10.0884f, 7.96973f);
                path.b(11.8377f, 7.96973f, 13.3765f, 7.66359f, 14.4419f, 7.20703f);
                path.b(14.9761f, 6.97811f, 15.3478f, 6.72975f, 15.5718f, 6.50293f);
                path.b(15.7911f, 6.2806f, 15.8217f, 6.13134f, 15.8218f, 6.05859f);
                path.b(15.8218f, 5.98596f, 15.7914f, 5.83689f, 15.5718f, 5.61426f);
                path.b(15.3478f, 5.38735f, 14.9763f, 5.1382f, 14.4419f, 4.90918f);
                path.b(13.3765f, 4.45265f, 11.8377f, 4.14746f, 10.0884f, 4.14746f);
                path.a();
                androidx.compose.ui.graphics.vector.c.a_2.b(builder, path.a, 0, fill, null, 0.0f);
                depositWithdrawIcon = builder.c();
                AlertDepositAndWithdrawIcon.cachedIcon = depositWithdrawIcon;
            }
            String depositWithdrawTitle = StringResources.stringResource(composer, R.string.notification_tab_deposit_withdrawal);
            String depositWithdrawDesc = StringResources.stringResource(composer, R.string.push_settings_dw_desc);
            // As with the other rows, null from the map gives a checked switch, and only Boolean
            // false unchecks it.
            Boolean depositWithdrawEnabled = uiState.getValue().categoryStates.get(NotificationTab.DEPOSIT_WITHDRAWAL.getApiCategory());
            boolean depositWithdrawChecked = depositWithdrawEnabled != null ? depositWithdrawEnabled.booleanValue() : true;
            composer.L(238903367);
            boolean depositWithdrawChanged = composer.y(viewModel);
            Object depositWithdrawRemembered = composer.w();
            if (depositWithdrawChanged || depositWithdrawRemembered == emptyValue) {
                // Unlike the other rows' handlers, this one takes only the view model and no
                // integer argument.
                depositWithdrawRemembered = new DepositWithdrawalToggleHandler(viewModel);
                composer.p(depositWithdrawRemembered);
            }
            Function1 onDepositWithdrawToggle = (Function1) depositWithdrawRemembered;
            composer.F();
            PushPermissionBanners.showSettingsToggleRow(depositWithdrawIcon, depositWithdrawTitle, depositWithdrawDesc, depositWithdrawChecked, onDepositWithdrawToggle, false, composer, 0, 32);
            // The order and risk icons come from getter methods instead of a cache field read
            // here. Whether they are cached depends on those getters.
            androidx.compose.ui.graphics.vector.c orderIcon = AlertOrderIcon.getAlertOrderIcon();
            String orderTitle = StringResources.stringResource(composer, R.string.notification_tab_order_update);
            String orderDesc = StringResources.stringResource(composer, R.string.push_settings_order_desc);
            // An order update category missing from categoryStates shows its switch as on.
            Boolean orderEnabled = uiState.getValue().categoryStates.get(NotificationTab.ORDER_UPDATE.getApiCategory());
            boolean orderChecked = orderEnabled != null ? orderEnabled.booleanValue() : true;
            composer.L(238932539);
            boolean orderChanged = composer.y(viewModel);
            Object orderRemembered = composer.w();
            if (orderChanged || orderRemembered == emptyValue) {
                // A ComponentDispatcher with the fixed integer 23 wraps the view model for the
                // order row.
                orderRemembered = new ComponentDispatcher(viewModel, 23);
                composer.p(orderRemembered);
            }
            Function1 onOrderToggle = (Function1) orderRemembered;
            composer.F();
            PushPermissionBanners.showSettingsToggleRow(orderIcon, orderTitle, orderDesc, orderChecked, onOrderToggle, false, composer, 0, 32);
            androidx.compose.ui.graphics.vector.c riskIcon = AlertRiskIcons.getAlertRisk();
            String riskTitle = StringResources.stringResource(composer, R.string.notification_tab_risk_alert);
            String riskDesc = StringResources.stringResource(composer, R.string.push_settings_risk_desc);
            // Risk alerts are always on and cannot be toggled
            composer.L(238959487);
            // No composer.y check is made here, because the handler built below is given only an
            // integer and no view model. It is created when the value read back is emptyValue and
            // is reused after that.
            Object riskRemembered = composer.w();
            if (riskRemembered == emptyValue) {
                riskRemembered = new androidx.compose.foundation.gestures.e_2(23);
                composer.p(riskRemembered);
            }
            Function1 onRiskToggle = (Function1) riskRemembered;
            composer.F();
            // Checked is the literal true, so no categoryStates entry can affect this row. The
            // sixth argument is true where every other row passes false, and the trailing 224256
            // and 0 also differ from the other rows.
            PushPermissionBanners.showSettingsToggleRow(riskIcon, riskTitle, riskDesc, true, onRiskToggle, true, composer, 224256, 0);
            // Runs after all seven rows and the banner branch. It is the last composer call on the
            // emitting path and follows the node setup made at the top.
            composer.q();
        }
        // Reached by both the skip path and the emitting path.
        return Unit.INSTANCE;
    }
}
