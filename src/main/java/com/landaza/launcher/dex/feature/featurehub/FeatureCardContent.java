/*
 * Holds every argument of one wallet info card call and replays it as a two-argument composable
 * lambda. invoke takes the composer from its first argument, ignores the second, and passes the
 * stored title, texts, icon, sub-account data, footnote and five click callbacks to
 * WalletPanelKt.WalletInfoCard in the order they were given.
 */
package com.landaza.launcher.dex.feature.featurehub;

import account.SubAccountInfoPo;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FeatureCardContent implements Function2 {
    /**
     * The five callbacks are stored and handed to the card unchanged; none is called here, so the
     * card decides when each one runs.
     */
    public final Function0 onCardClick;
    public final Function0 onCopyClick;
    public final Function0 onSwitchClick;
    public final Function0 onSettingsClick;
    public final Function0 onDismissClick;
    public final String title;
    public final String subtitle;
    public final Integer iconRes;
    public final String primaryValue;
    public final String secondaryValue;
    public final SubAccountInfoPo subAccountInfo;
    public final String footnote;
    public final int changedFlags;

    public FeatureCardContent(String title, String subtitle, Integer iconRes, String primaryValue, String secondaryValue, SubAccountInfoPo subAccountInfo, String footnote, Function0 onCardClick, Function0 onCopyClick, Function0 onSwitchClick, Function0 onSettingsClick, Function0 onDismissClick, int changed, int changedFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.subAccountInfo = subAccountInfo;
        this.footnote = footnote;
        this.onCardClick = onCardClick;
        this.onCopyClick = onCopyClick;
        this.onSwitchClick = onSwitchClick;
        this.onSettingsClick = onSettingsClick;
        this.onDismissClick = onDismissClick;
        this.changedFlags = changedFlags;
    }

    /**
     * Always returns Unit.INSTANCE; p1 is never read, and p0 must be a Composer or the cast throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // The first flag value is a fixed literal, while the second comes from the changedFlags
        // value saved at construction.
        int changed = com.google.firebase.b_2.p(1597441);
        int changed1 = com.google.firebase.b_2.p(this.changedFlags);
        WalletPanelKt.WalletInfoCard(this.title, this.subtitle, this.iconRes, this.primaryValue, this.secondaryValue, this.subAccountInfo, this.footnote, this.onCardClick, this.onCopyClick, this.onSwitchClick, this.onSettingsClick, this.onDismissClick, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
