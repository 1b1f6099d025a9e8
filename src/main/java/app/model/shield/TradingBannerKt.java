/*
 * Renders a trading header banner from a ShieldHeaderData inside an outer column. Its first child
 * is a clickable row holding the symbol icon and a nested column. That column has a title row
 * (name, optional multiplier badge, dropdown image) above a value row (price, coloured change
 * percentage, optional off-hours tag). A restricted-region Notice and a tappable enable-trading
 * tips row follow only when their flags on data are set. The header and tag handlers are wrapped
 * and kept in the composer, while the terms and tips handlers are used as given.
 */
package app.model.shield;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import com.bumptech.glide.integration.compose.GlideImageKt;
import com.landaza.dexaccount.mfa.CallbackWrapper;
import com.landaza.dexaccount.mfa.RunnableCallback;
import com.landaza.market.activities.MarketFunction2;
import com.landaza.ui.components.NoticesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.ui.text.style.TextDecoration;
import nodes.NodeUpdates;
import app.resources.ColorResources;
import resources.ImageResources;
import resources.StringResources;
import app.theme2.AsterThemeAccessors;
import app.typography.UikitTextStyles;
import units.TextUnits;

public final class TradingBannerKt {
    /**
     * Header with icon, name, optional multiplier badge, value line with optional tag,
     * an optional region notice and optional trading tips.
     */
    public static final void TradingBanner(@NotNull ShieldHeaderData data, @Nullable Function0 onHeaderClick,
            @Nullable Function0 onTagClick, @Nullable Function0 onTipsClick, @Nullable Function0 onTermsClick,
            @Nullable Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(-1519240913);
        // dirty packs one flag pair per argument into separate bit slots: data uses 2 or 4,
        // onHeaderClick 16 or 32, onTagClick 128 or 256, and onTermsClick 8192 or 16384. The
        // higher value is taken when the K or y test on that argument returns true. Because
        // changed is ORed in first, the caller's bits are kept. For example, with every test
        // false, dirty = changed | 8338.
        int dirty = changed | (composerImpl.K(data) ? 4 : 2) | (composerImpl.y(onHeaderClick) ? 32 : 16)
                | (composerImpl.y(onTagClick) ? 256 : 128) | (composerImpl.y(onTermsClick) ? 16384 : 8192);
        // 0x2493 is 9363, the bits 1, 2, 16, 128, 1024 and 8192, so matching 9362 needs bit 1
        // clear and the other five set. Bits 2, 16, 128 and 8192 come from the false arms above,
        // and 1024 can only come from changed. So changed = 1024 with every test false gives
        // exactly 9362. Only then, and if composerImpl.i() also returns true, is the whole layout
        // below skipped in favour of composerImpl.D().
        if ((dirty & 0x2493) == 9362 && composerImpl.i()) {
            composerImpl.D();
        } else {
            Modifier.Companion modifier = Modifier.Companion.a;
            Modifier columnModifier = SizeKt.p(SizeKt.c(modifier, 1.0F), 3);
            Arrangement.k columnArrangement = Arrangement.b;
            BiasAlignment.Horizontal columnAlignment = Alignment.Companion.m;
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(columnArrangement, columnAlignment, composerImpl, 0);
            // Every node below repeats one sequence: a measure policy, then a key hash from
            // Long.hashCode of composerImpl.k(), then the locals from Q() and the materialized
            // modifier. After that come B(), then C(constructor) or n() depending on
            // composerImpl.S, then the Updater calls in the order policy, locals, key hash with
            // init, modifier. A new child should copy this sequence as it stands.
            int columnKeyHash = Long.hashCode(composerImpl.k());
            b2_2 columnLocals = composerImpl.Q();
            Modifier columnMaterialized = ComposedModifierKt.c(composerImpl, columnModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // Every B() here is matched later by a V(true), and every L(key) by a V(false). The
            // conditional badge, tag and tips nodes open and close inside their own if blocks, so
            // the pairs stay balanced whichever flags are set. Adding or moving a child must keep
            // these pairs nested in the same order.
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.d(composerImpl, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.e;
            Updater.d(composerImpl, columnLocals, setLocals);
            Integer columnKeyHashValue = columnKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            Updater.a(composerImpl, columnKeyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.h;
            Updater.c(composerImpl, initNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            Updater.d(composerImpl, columnMaterialized, setModifier);
            Modifier headerModifier = SizeKt.d(SizeKt.c(modifier, 1.0F), 54);
            float size16 = 16;
            Modifier paddedHeader = PaddingKt.h(headerModifier, size16, 0.0F, 2);
            composerImpl.L(-979711038);
            // (dirty & 0x70) reads onHeaderClick's slot (16, 32, 64). It equals 32 only when
            // y(onHeaderClick) set 32 and changed put neither 16 nor 64 there; a false test leaves
            // 16. A new CallbackWrapper is built and passed to composerImpl.p when this test
            // passes or when the object from w() equals empty. Otherwise that stored object is
            // reused.
            int headerClickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object headerClick = composerImpl.w();
            Composer.Companion.a empty = Composer.Companion.a;
            if (headerClickChanged != 0 || headerClick == empty) {
                headerClick = new CallbackWrapper(onHeaderClick, 3);
                composerImpl.p(headerClick);
            }
            // The cast requires whatever is stored here to be a Function0, so CallbackWrapper must
            // keep implementing it.
            Function0 rememberedHeaderClick = (Function0) headerClick;
            composerImpl.V(false);
            // The header is clickable through the remembered wrapper rather than through
            // onHeaderClick itself, so a wrapper object exists even when onHeaderClick is null.
            Modifier clickableHeader = ClickableKt.d(15, paddedHeader, null, rememberedHeaderClick, false);
            Arrangement.j rowArrangement = Arrangement.a;
            BiasAlignment.Vertical rowAlignment = Alignment.Companion.k;
            RowMeasurePolicy headerPolicy = RowKt.a(rowArrangement, rowAlignment, composerImpl, 48);
            int headerKeyHash = Long.hashCode(composerImpl.k());
            b2_2 headerLocals = composerImpl.Q();
            Modifier headerMaterialized = ComposedModifierKt.c(composerImpl, clickableHeader);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            Updater.d(composerImpl, headerPolicy, setMeasurePolicy);
            Updater.d(composerImpl, headerLocals, setLocals);
            NodeUpdates.setKeyHashAndInit(headerKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            Updater.d(composerImpl, headerMaterialized, setModifier);
            String iconUrl = data.iconUrl;
            // loading and failure are built from the same ic_symbol_empty drawable, so a pending
            // icon and a failed icon show the same image. "Crypto icon" is passed as the content
            // description.
            int placeholderRes = com.landaza.common.R.drawable.ic_symbol_empty;
            kotlin.reflect.KProperty<Object>[] delegatedProperties = GlideImageKt.a;
            com.bumptech.glide.integration.compose.a_2.c loading = new com.bumptech.glide.integration.compose.a_2.c(placeholderRes);
            com.bumptech.glide.integration.compose.a_2.c failure = new com.bumptech.glide.integration.compose.a_2.c(placeholderRes);
            GlideImageKt.a(iconUrl, "Crypto icon", ClipKt.a(SizeKt.j(modifier, 28), v.i_2.a), null,
                    ContentScale.a, 0.0F, null, loading, failure, null, composerImpl, 24624, 616);
            SpacerKt.a(composerImpl, SizeKt.m(modifier, 8));
            ColumnMeasurePolicy infoPolicy = ColumnKt.a(columnArrangement, columnAlignment, composerImpl, 0);
            int infoKeyHash = Long.hashCode(composerImpl.k());
            b2_2 infoLocals = composerImpl.Q();
            Modifier infoMaterialized = ComposedModifierKt.c(composerImpl, modifier);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            Updater.d(composerImpl, infoPolicy, setMeasurePolicy);
            Updater.d(composerImpl, infoLocals, setLocals);
            NodeUpdates.setKeyHashAndInit(infoKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            Updater.d(composerImpl, infoMaterialized, setModifier);
            RowMeasurePolicy titlePolicy = RowKt.a(rowArrangement, rowAlignment, composerImpl, 48);
            int titleKeyHash = Long.hashCode(composerImpl.k());
            b2_2 titleLocals = composerImpl.Q();
            Modifier titleMaterialized = ComposedModifierKt.c(composerImpl, modifier);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            Updater.d(composerImpl, titlePolicy, setMeasurePolicy);
            Updater.d(composerImpl, titleLocals, setLocals);
            NodeUpdates.setKeyHashAndInit(titleKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            Updater.d(composerImpl, titleMaterialized, setModifier);
            // The name text uses a TextStyle built here from sp(18), sp(26), sp(0), FontWeight.g
            // and UikitTextStyles.fontFamily, not a theme typography entry as the other texts use.
            String name = data.getSymbolName();
            FontFamily fontFamily = UikitTextStyles.fontFamily;
            FontWeight fontWeight = FontWeight.b;
            FontWeight titleWeight = FontWeight.g;
            long sp18 = TextUnits.sp(18);
            long sp26 = TextUnits.sp(26);
            long sp0 = TextUnits.sp(0);
            TextStyle titleStyle = new TextStyle(0L, sp18, titleWeight, fontFamily, sp0, 0, 0, sp26, null, null, 16645977);
            TextKt.b(name, null, AsterThemeAccessors.getColors(composerImpl).textColors.getPrimary(), 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65530);
            // Badge rule: a null maxLeverage, or one whose intValue is 0 or less, hides the badge;
            // for example 0 and -3 are hidden and 20 is shown. Since intValue truncates, a Double
            // such as 0.9 also becomes 0 and is hidden, while 2.9 is shown using 2.
            Number multiplier = data.getMaxLeverage();
            if (multiplier == null || multiplier.intValue() <= 0) {
                multiplier = null;
            }
            composerImpl.L(1874070102);
            k1_2.a rectangle = k1_2.a;
            BiasAlignment boxAlignment = Alignment.Companion.e;
            if (multiplier != null) {
                int multiplierValue = multiplier.intValue();
                float size4 = 4;
                SpacerKt.a(composerImpl, SizeKt.m(modifier, size4));
                // The badge background is the theme's interactiveSelectedBg15 clipped with
                // v.i_2.b(4), the same combination the off-hours tag uses further down.
                Modifier badgeModifier = SizeKt.d(BackgroundKt.b(ClipKt.a(modifier, v.i_2.b(size4)),
                        AsterThemeAccessors.getColors(composerImpl).overlayColors.getInteractiveSelectedBg15(), rectangle), 18);
                MeasurePolicy badgePolicy = BoxKt.d(boxAlignment, false);
                int badgeKeyHash = Long.hashCode(composerImpl.k());
                b2_2 badgeLocals = composerImpl.Q();
                Modifier badgeMaterialized = ComposedModifierKt.c(composerImpl, badgeModifier);
                composerImpl.B();
                if (composerImpl.S) {
                    composerImpl.C(constructor);
                } else {
                    composerImpl.n();
                }
                Updater.d(composerImpl, badgePolicy, setMeasurePolicy);
                Updater.d(composerImpl, badgeLocals, setLocals);
                NodeUpdates.setKeyHashAndInit(badgeKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
                Updater.d(composerImpl, badgeMaterialized, setModifier);
                Modifier badgeTextModifier = PaddingKt.h(modifier, size4, 0.0F, 2);
                // The badge text comes from androidx.appcompat.widget.v_2.k given the truncated
                // integer and "x". It is drawn in caption1 with the link colour.
                String badgeText = androidx.appcompat.widget.v_2.k(multiplierValue, "x");
                TextStyle badgeStyle = AsterThemeAccessors.getTypography(composerImpl).caption1;
                TextKt.b(badgeText, badgeTextModifier, AsterThemeAccessors.getColors(composerImpl).textColors.getLink(), 0L, null,
                        0L, null, 0L, 0, false, 0, 0, null, badgeStyle, composerImpl, 48, 0, 65528);
                composerImpl.V(true);
                Unit unit = Unit.INSTANCE;
            }
            composerImpl.V(false);
            float size4 = 4;
            SpacerKt.a(composerImpl, SizeKt.m(modifier, size4));
            // The dropdown image is emitted after the optional badge on every pass, so it stays in
            // the title row whether or not a badge is drawn. Its content description is null.
            ImageKt.a(ImageResources.painterResource(com.landaza.base.R.drawable.icon_base_dropdown, 0, composerImpl),
                    null, SizeKt.j(modifier, size16), null, null, 0.0F, null, composerImpl, 440, 120);
            composerImpl.V(true);
            SpacerKt.a(composerImpl, SizeKt.d(modifier, 2));
            RowMeasurePolicy valuePolicy = RowKt.a(rowArrangement, rowAlignment, composerImpl, 48);
            int valueKeyHash = Long.hashCode(composerImpl.k());
            b2_2 valueLocals = composerImpl.Q();
            Modifier valueMaterialized = ComposedModifierKt.c(composerImpl, modifier);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            Updater.d(composerImpl, valuePolicy, setMeasurePolicy);
            Updater.d(composerImpl, valueLocals, setLocals);
            NodeUpdates.setKeyHashAndInit(valueKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            Updater.d(composerImpl, valueMaterialized, setModifier);
            // Price and change percentage sit side by side in body2. The price uses the primary
            // text colour, while the percentage takes whatever colour getPriceChangePercentColor
            // returns, so that choice lives in ShieldHeaderData.
            String value = data.getPrice();
            TextStyle valueStyle = AsterThemeAccessors.getTypography(composerImpl).body2;
            TextKt.b(value, null, AsterThemeAccessors.getColors(composerImpl).textColors.getPrimary(), 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, valueStyle, composerImpl, 0, 0, 65530);
            SpacerKt.a(composerImpl, SizeKt.m(modifier, size4));
            String detail = data.getPriceChangePercent();
            TextStyle detailStyle = AsterThemeAccessors.getTypography(composerImpl).body2;
            TextKt.b(detail, null, data.getPriceChangePercentColor(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, detailStyle,
                    composerImpl, 0, 0, 65530);
            composerImpl.L(1874131668);
            // The off-hours tag is only composed when showOffHours is set; its text is otherwise not read.
            if (data.getShowOffHours()) {
                SpacerKt.a(composerImpl, SizeKt.m(modifier, size4));
                Modifier tagBackground = BackgroundKt.b(ClipKt.a(modifier, v.i_2.b(size4)),
                        AsterThemeAccessors.getColors(composerImpl).overlayColors.getInteractiveSelectedBg15(), rectangle);
                composerImpl.L(1874143139);
                // (dirty & 0x380) reads onTagClick's slot (128, 256, 512). A value of 256 means
                // y(onTagClick) returned true and changed added nothing else there, which forces a
                // new RunnableCallback. Otherwise the stored handler is reused unless it equals
                // empty.
                int tagClickChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object tagClick = composerImpl.w();
                if (tagClickChanged != 0 || tagClick == empty) {
                    tagClick = new RunnableCallback(onTagClick, 4);
                    composerImpl.p(tagClick);
                }
                Function0 rememberedTagClick = (Function0) tagClick;
                composerImpl.V(false);
                Modifier tagModifier = PaddingKt.h(
                        SizeKt.d(ClickableKt.d(15, tagBackground, null, rememberedTagClick, false), 18), size4, 0.0F, 2);
                MeasurePolicy tagPolicy = BoxKt.d(boxAlignment, false);
                int tagKeyHash = Long.hashCode(composerImpl.k());
                b2_2 tagLocals = composerImpl.Q();
                Modifier tagMaterialized = ComposedModifierKt.c(composerImpl, tagModifier);
                composerImpl.B();
                if (composerImpl.S) {
                    composerImpl.C(constructor);
                } else {
                    composerImpl.n();
                }
                Updater.d(composerImpl, tagPolicy, setMeasurePolicy);
                Updater.d(composerImpl, tagLocals, setLocals);
                NodeUpdates.setKeyHashAndInit(tagKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
                Updater.d(composerImpl, tagMaterialized, setModifier);
                String tagText = data.getOffHoursText();
                TextStyle tagStyle = AsterThemeAccessors.getTypography(composerImpl).caption1;
                TextKt.b(tagText, null, AsterThemeAccessors.getColors(composerImpl).textColors.getLink(), 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, tagStyle, composerImpl, 0, 0, 65530);
                composerImpl.V(true);
            }
            // These closings finish, in order: the L group opened before the off-hours check, the
            // value row, the inner info column and the header row. The outer column stays open for
            // the notice and tips below.
            composerImpl.V(false);
            composerImpl.V(true);
            composerImpl.V(true);
            composerImpl.V(true);
            composerImpl.L(-979570858);
            if (data.getShowRestrictedRegion()) {
                // The notice gets onTermsClick as is, with no wrapper. dirty >> 6 & 0x380 moves
                // onTermsClick's flags from 8192/16384 down to 128/256, inside the mask, while the
                // other slots drop out; for example, 32 >> 6 = 0. The spacer after it exists only
                // while the notice is shown.
                NoticesKt.Notice(StringResources.stringResource(composerImpl, com.landaza.common.R.string.dex_restrict_region_tip),
                        StringResources.stringResource(composerImpl, com.landaza.common.R.string.terms_and_conditions), onTermsClick, null,
                        composerImpl, dirty >> 6 & 0x380);
                SpacerKt.a(composerImpl, SizeKt.d(modifier, size4));
            }
            composerImpl.V(false);
            composerImpl.L(-979556871);
            // The tips row passes onTipsClick directly to ClickableKt.d, without the remembered
            // wrapper used for the header and the tag. Its background is the resource colour
            // color_primary_3F362D rather than a theme colour.
            if (data.getShowEnableTrading()) {
                Modifier tipsModifier = ClickableKt.d(15,
                        PaddingKt.g(BackgroundKt.b(modifier,
                                ColorResources.colorResource(composerImpl, com.landaza.base.R.color.color_primary_3F362D), rectangle), 15,
                                12),
                        null, onTipsClick, false);
                RowMeasurePolicy tipsPolicy = RowKt.a(rowArrangement, rowAlignment, composerImpl, 48);
                int tipsKeyHash = Long.hashCode(composerImpl.k());
                b2_2 tipsLocals = composerImpl.Q();
                Modifier tipsMaterialized = ComposedModifierKt.c(composerImpl, tipsModifier);
                composerImpl.B();
                if (composerImpl.S) {
                    composerImpl.C(constructor);
                } else {
                    composerImpl.n();
                }
                Updater.d(composerImpl, tipsPolicy, setMeasurePolicy);
                Updater.d(composerImpl, tipsLocals, setLocals);
                NodeUpdates.setKeyHashAndInit(tipsKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
                Updater.d(composerImpl, tipsMaterialized, setModifier);
                Painter painter = ImageResources.painterResource(com.landaza.base.R.drawable.icon_info, 0, composerImpl);
                long infoTint = AsterThemeAccessors.getColors(composerImpl).textColors.getSecondary();
                IconKt.a(painter, "Shield Info", SizeKt.j(modifier, 18), infoTint, composerImpl, 440, 0);
                SpacerKt.a(composerImpl, SizeKt.m(modifier, size4));
                composerImpl.L(62256702);
                // The tip is a single AnnotatedString: enable_trading_tips_start is appended
                // plain, then enable_trading_tips_end inside the span whose index builder.k
                // returns.
                AnnotatedString.Builder builder = new AnnotatedString.Builder();
                builder.e(StringResources.stringResource(composerImpl, com.landaza.common.R.string.enable_trading_tips_start));
                composerImpl.L(62261148);
                // The second part of the tip is rendered with a text decoration.
                int styleIndex = builder.k(new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                        TextDecoration.Companion.getUnderline(), null, 61439));
                try {
                    builder.e(StringResources.stringResource(composerImpl, com.landaza.common.R.string.enable_trading_tips_end));
                    Unit unit = Unit.INSTANCE;
                } finally {
                    // builder.h receives the index from builder.k inside finally, so it runs even
                    // if the end-string lookup throws.
                    builder.h(styleIndex);
                }
                composerImpl.V(false);
                // builder.l() runs only after that span is closed. The result is drawn through
                // TextKt.c, which takes the AnnotatedString, in body2 with the secondary colour.
                AnnotatedString tips = builder.l();
                composerImpl.V(false);
                TextStyle tipsStyle = AsterThemeAccessors.getTypography(composerImpl).body2;
                TextKt.c(tips, null, AsterThemeAccessors.getColors(composerImpl).textColors.getSecondary(), 0L, 0L, null, 0L, 0, false,
                        0, 0, null, null, tipsStyle, composerImpl, 0, 0, 131066);
                composerImpl.V(true);
            }
            composerImpl.V(false);
            composerImpl.V(true);
        }
        // This is reached from both branches. When composerImpl.X() returns a scope, its d field
        // gets a MarketFunction2 built from the five original arguments, the caller's changed
        // value rather than dirty, and 1.
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new MarketFunction2(data, onHeaderClick, onTagClick, onTipsClick, onTermsClick, changed, 1);
        }
    }
}
