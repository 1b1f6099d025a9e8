/*
 * Builds the futures settings menu for one symbol and hands it to ItemGridDialog.ListDialog under
 * the grid settings title string. The menu has six MenuItem2 entries in a fixed order: preference,
 * trading rules, fee rate, info, FAQ and guide. Each entry joins a string resource and a drawable
 * with a Function0 action. Every action object is kept between calls through w() and p(), and is
 * rebuilt only when y(context) reports a change or the slot holds the empty marker; only the
 * trading rules action also depends on symbol. onDismiss goes unchanged to the dialog.
 */
package app.ui.settings;

import android.content.Context;

import androidx.compose.foundation.text.contextmenu.internal.c0_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.m_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.navigation.compose.s_2;

import com.landaza.compose.components.common.ItemGridDialog;
import com.landaza.compose.components.common.MenuItem2;
import com.landaza.launcher.dex.feature.featurehub.FeatureClickAction;
import com.landaza.notification.NotificationActionLambda;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.instruction.twap.OpenDocsAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import resources.StringResources;

import app.marketdetail.slider.SliderNavigationFunction;

public final class FuturesSettingsMenu {
    /**
     * When changed has no bits under mask 6 (symbol) or 48 (onDismiss), flags takes 4 or 2 from
     * K(symbol) and 32 or 16 from y(onDismiss). Example: changed 0, K true and y false give flags
     * 4 | 16 = 20.
     */
    public static final void FuturesMenuSection(@NotNull String symbol, @NotNull Function0<Unit> onDismiss, @Nullable k_2 composer, int changed) {
        m_2 composerImpl = composer.h(-706055697);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composerImpl.K(symbol) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composerImpl.y(onDismiss) ? 32 : 16;
        }
        // Mask 19 keeps bit 1 and the low symbol and onDismiss bits. A result of 18 means both
        // arguments gave their lower values 2 and 16 with bit 1 clear, and only then, with i()
        // true, D() runs instead of the menu. Flags 20 masks to 16, so the body runs.
        if ((flags & 19) == 18 && composerImpl.i()) {
            composerImpl.D();
        } else {
            Context context = composerImpl.M(AndroidCompositionLocals_androidKt.b);
            int preferenceTitle = com.landaza.finance.R.string.future_preference;
            int iconSlidersSimple = com.landaza.base.R.drawable.icon_sliders_simple;
            composerImpl.L(-1783573905);
            boolean contextChanged = composerImpl.y(context);
            Object onPreference = composerImpl.w();
            androidx.compose.runtime.k_2.a_2.a empty = k_2.a_2.a;
            // The action is reused unless the Context differs or w() returned the empty marker
            // k_2.a_2.a, so the MenuItem2 keeps the same action object across calls. Every L(key)
            // here is paired with a V(false) once its action is settled; keep each pair together
            // when adding or removing an entry.
            if (contextChanged || onPreference == empty) {
                onPreference = new NotificationActionLambda(context, 3);
                composerImpl.p(onPreference);
            }
            Function0 preferenceAction = (Function0) onPreference;
            composerImpl.V(false);
            MenuItem2 preferenceItem = new MenuItem2(preferenceTitle, iconSlidersSimple, preferenceAction);
            int tradingRulesTitle = com.landaza.finance.R.string.future_trading_rules;
            int iconRules = com.landaza.base.R.drawable.icon_rules;
            composerImpl.L(-1783564064);
            // (flags & 14) == 4 holds when the symbol bits read 4, either from K(symbol) or from
            // changed. So this action, the only one built with symbol, is rebuilt for a new symbol
            // as well as a new Context. The plain | still evaluates y(context) every time.
            boolean rulesChanged = (flags & 14) == 4 | composerImpl.y(context);
            Object onTradingRules = composerImpl.w();
            if (rulesChanged || onTradingRules == empty) {
                onTradingRules = new FeatureClickAction(context, symbol);
                composerImpl.p(onTradingRules);
            }
            Function0 tradingRulesAction = (Function0) onTradingRules;
            composerImpl.V(false);
            MenuItem2 tradingRulesItem = new MenuItem2(tradingRulesTitle, iconRules, tradingRulesAction);
            int feeRateTitle = com.landaza.futures.common.R.string.future_fee_rate;
            int iconFee = com.landaza.base.R.drawable.icon_fee;
            composerImpl.L(-1783555688);
            boolean contextChanged2 = composerImpl.y(context);
            Object onFeeRate = composerImpl.w();
            if (contextChanged2 || onFeeRate == empty) {
                onFeeRate = new SliderNavigationFunction(context, 5);
                composerImpl.p(onFeeRate);
            }
            Function0 feeRateAction = (Function0) onFeeRate;
            composerImpl.V(false);
            MenuItem2 feeRateItem = new MenuItem2(feeRateTitle, iconFee, feeRateAction);
            int infoTitle = com.landaza.futures.common.R.string.future_trade_dialog_info_text;
            int iconInfo = com.landaza.base.R.drawable.icon_info;
            composerImpl.L(-1783547079);
            boolean contextChanged3 = composerImpl.y(context);
            Object onInfo = composerImpl.w();
            if (contextChanged3 || onInfo == empty) {
                onInfo = new s_2(context, 4);
                composerImpl.p(onInfo);
            }
            Function0 infoAction = (Function0) onInfo;
            composerImpl.V(false);
            MenuItem2 infoItem = new MenuItem2(infoTitle, iconInfo, infoAction);
            int faqTitle = com.landaza.common.R.string._faq;
            int iconCircleQuestion = com.landaza.base.R.drawable.icon_circle_question;
            composerImpl.L(-1783539482);
            boolean contextChanged4 = composerImpl.y(context);
            Object onFaq = composerImpl.w();
            if (contextChanged4 || onFaq == empty) {
                onFaq = new OpenDocsAction(context, 1);
                composerImpl.p(onFaq);
            }
            Function0 faqAction = (Function0) onFaq;
            composerImpl.V(false);
            MenuItem2 faqItem = new MenuItem2(faqTitle, iconCircleQuestion, faqAction);
            int guideTitle = com.landaza.common.R.string.common_guide;
            int iconBookOpen = com.landaza.base.R.drawable.icon_book_open;
            composerImpl.L(-1783530501);
            boolean contextChanged5 = composerImpl.y(context);
            Object onGuide = composerImpl.w();
            if (contextChanged5 || onGuide == empty) {
                onGuide = new com.landaza.grid.perp.embed.PerpGridBotsEmbedAction(context, 3);
                composerImpl.p(onGuide);
            }
            Function0 guideAction = (Function0) onGuide;
            composerImpl.V(false);
            MenuItem2 guideItem = new MenuItem2(guideTitle, iconBookOpen, guideAction);
            List<MenuItem2> items = Arrays.asList(preferenceItem, tradingRulesItem, feeRateItem, infoItem, faqItem, guideItem);
            // (flags << 3) & 896 moves onDismiss's 16/32 to 128/256 and drops the symbol bits,
            // since symbol is not passed on. Example: flags 36 shifts to 288, which masks to 256.
            ItemGridDialog.ListDialog(StringResources.stringResource(composerImpl, com.landaza.common.R.string.grid_settings_title), items, onDismiss, 0, composerImpl, (flags << 3) & 896);
        }
        // c0_2 gets the original changed rather than flags, plus symbol and onDismiss, and is
        // stored in scope.d only when X() returns a scope.
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new c0_2(changed, 6, symbol, onDismiss);
        }
    }
}
