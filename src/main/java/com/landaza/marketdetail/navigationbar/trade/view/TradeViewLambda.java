/*
 * Holds one receiver and a kind. On invoke, it casts the receiver and up to three arguments to the
 * types the chosen branch needs: building an asset list, composing an Explore all button, showing
 * a topic picker sheet, or handling a sell prompt. A receiver or argument of the wrong type throws
 * ClassCastException only when invoke runs, not at construction. Every branch but the default
 * returns Unit.INSTANCE; the default returns whatever buildAssetList yields.
 */
package com.landaza.marketdetail.navigationbar.trade.view;

import android.os.Bundle;

import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.i2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.f2_2;
import androidx.fragment.app.FragmentActivity;

import com.landaza.dev.activities.marketdetail.MarketDetailTrackMixin;
import com.landaza.marketdetail.kline.controller.DeferredAction;
import com.landaza.settings.FeedbackActivity;
import com.landaza.settings.dialog.SelectTopicBottomSheetDialog;
import com.valtatix.appkit.ui.components.internal.commons.w_2;

import functions.TriFunction;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.vip.provider.TradeServices;
import app.vip.provider.VipProviderLocator;

import response.ResponseWrapper;

import app.sync.TradeNavigator;

import app.wallet2.UserAssetsDataBlock;

// The kind selects which of the shared three-argument lambda bodies runs.
public final class TradeViewLambda implements TriFunction {
    /**
     * The type required depends on kind: UserAssetsDataBlock for the default branch, f2_2 for 2,
     * FeedbackActivity for 1 and TradeNavigationBarFragment for 0.
     */
    public final Object receiver;

    public final int kind;

    public TradeViewLambda(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            default -> {
                // Kinds other than 0, 1 and 2 land here, and all three arguments must be
                // ResponseWrapper instances.
                return ((UserAssetsDataBlock) this.receiver).buildAssetList((ResponseWrapper) p0, (ResponseWrapper) p1, (ResponseWrapper) p2);
            }
            case 2 -> {
                f2_2 target = (f2_2) this.receiver;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // p0 is not read in this branch. For changed = 16, the first call receives 0 and
                // false, because 16 & 0x11 is 16. For changed = 1, it receives 1 and true. When
                // that call returns false, only composer.D runs.
                if (composer.o(changed & 1, (changed & 0x11) != 16)) {
                    i2_2 padding = d2.a(0.0F, 4, 1);
                    boolean targetChanged = composer.y(target);
                    Object remembered = composer.w();
                    // The value from composer.w is reused as the click action. A new
                    // DeferredAction is made and passed to composer.p only when composer.y(target)
                    // is true or the value equals Composer.a_2.a.
                    if (targetChanged || remembered == Composer.a_2.a) {
                        remembered = new DeferredAction(target, 17);
                        composer.p(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    w_2.a(com.valtatix.appkit.ui.routes.connect.get_wallet.b_2.a, "Explore all", null, padding,
                            com.valtatix.appkit.ui.routes.connect.get_wallet.b_2.b, false, onClick, composer, 27702, 36);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
            case 1 -> {
                // p0 must be a list of Pair values holding two strings, and p2 becomes the
                // dialog's onTopicSelected callback.
                FragmentActivity activity = (FeedbackActivity) this.receiver;
                Iterable topics = (List) p0;
                String selectedId = (String) p1;
                Function1 onSelected = (Function1) p2;
                SelectTopicBottomSheetDialog dialog = new SelectTopicBottomSheetDialog();
                Bundle bundle = new Bundle();
                // Two passes over the same list keep both bundle lists index-aligned. For [(a,
                // Alpha), (b, Beta)], the ids are [a, b] and the names are [Alpha, Beta]. An empty
                // list yields two empty lists.
                ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(topics, 10));
                for (Pair pair : (Iterable<Pair>) topics) {
                    ids.add((String) pair.getFirst());
                }
                bundle.putStringArrayList("arg_topic_ids", new ArrayList<>(ids));
                ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(topics, 10));
                for (Pair pair : (Iterable<Pair>) topics) {
                    names.add((String) pair.getSecond());
                }
                bundle.putStringArrayList("arg_topic_names", new ArrayList<>(names));
                bundle.putString("arg_selected_id", selectedId);
                dialog.setArguments(bundle);
                dialog.onTopicSelected = onSelected;
                dialog.show(activity.getSupportFragmentManager(), "select_topic");
                return Unit.INSTANCE;
            }
            case 0 -> {
                TradeNavigationBarFragment fragment = (TradeNavigationBarFragment) this.receiver;
                String symbol = (String) p1;
                // p0 is not read, and unboxing p2 throws NullPointerException if it is null.
                boolean handled = (Boolean) p2;
                String tag = TradeNavigationBarFragment.ALERT_DIALOG_TAG;
                MarketDetailTrackMixin.MarketDetailTracker.trackOrderPrompt(fragment, "sell");
                // The sell prompt is tracked on every call. jumpToSell runs only when handled is
                // false and both the located services and their session are non-null.
                if (!handled) {
                    TradeServices services = VipProviderLocator.findVipData();
                    if (services != null) {
                        TradeNavigator navigator = services.getSession();
                        if (navigator != null) {
                            navigator.jumpToSell(symbol);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
