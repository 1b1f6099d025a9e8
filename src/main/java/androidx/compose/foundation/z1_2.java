/*
 * A single Function1 whose int mode, set at construction, decides what invoke casts its argument
 * to and does. The branches range from semantics setup, float halving and staggered-grid state
 * restore through text offsets, stored order preferences, analytics parameters and view binding to
 * animated content transforms. Most branches return Unit after a side effect, some map the value,
 * and modes 4, 18 and 19 can return null. The FontScaling constructor ignores its argument and
 * fixes mode 7, the font formatter. Any mode outside 0 to 28 reaches the default branch, and a
 * wrong argument type fails with ClassCastException.
 */
package androidx.compose.foundation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnenor.android.uikit.tag.AsterTag;
import com.landaza.base.track.EventParams;
import com.landaza.data.beans.PortFolioLineChartBean;
import com.landaza.finance.bean.TypeOptionItem;
import com.landaza.futures.common.TradeTPSLInputType;
import com.landaza.launcher.dex.feature.main.DexMainActivity;
import com.landaza.marketdetail.toolbar.future.view.FuturesToolBarFragment;
import com.landaza.notification.PushSettingsActivity;
import com.valtatix.android.Core;
import com.valtatix.android.relay.RelayConnectionInterface;
import com.valtatix.android.sdk.storage.data.dao.VerifyContextQueries;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class z1_2 implements Function1 {

    /**
     * Fixed for the object's lifetime; b_2.b relies on mode 1 to halve floats.
     */
    public final int a;

    public z1_2(int i) {
        this.a = i;
    }

    public z1_2(units.FontScaling fontScaling) {
        // The argument is not read; this constructor always selects mode 7.
        this.a = 7;
    }

    @Override
    public final Object invoke(Object obj) {
        // Stays null for the branches whose value may be absent: 4 without an offset, 18 without a
        // drawing, and 19 without a view.
        Object result = null;
        switch (this.a) {
            case 0: {
                androidx.compose.ui.semantics.a0_2 receiver = (androidx.compose.ui.semantics.a0_2) obj;
                androidx.compose.ui.semantics.j_2 value = androidx.compose.ui.semantics.j_2.c;
                kotlin.reflect.KProperty<Object>[] properties = androidx.compose.ui.semantics.y_2.a;
                androidx.compose.ui.semantics.z_2 key = SemanticsProperties.c;
                kotlin.reflect.KProperty<Object> property = androidx.compose.ui.semantics.y_2.a[1];
                // getClass throws NullPointerException if the key is null, before the value j_2.c
                // is assigned to it on the receiver.
                key.getClass();
                receiver.c(key, value);
                return Unit.INSTANCE;
            }
            case 1:
                // Halves the value, so 300f gives 150f.
                return Float.valueOf(((Float) obj).floatValue() / 2.0f);
            case 2: {
                items.ItemScope scope = (items.ItemScope) obj;
                return Unit.INSTANCE;
            }
            case 3: {
                List list = (List) obj;
                // Index 0 and 1 must both hold int arrays and are passed in that order; a list
                // with fewer than two elements throws IndexOutOfBoundsException.
                return new LazyStaggeredGridState((int[]) list.get(0), (int[]) list.get(1));
            }
            case 4: {
                androidx.compose.foundation.text.selection.i_2 selection = (androidx.compose.foundation.text.selection.z0_2) obj;
                // When b() returns null, result stays null and the branch returns null.
                Number number = selection.b();
                if (number != null) {
                    int offset = number.intValue();
                    long range = selection.f;
                    int rangeConstant = androidx.compose.ui.text.t0_2.c;
                    // Takes the low 32 bits of the packed range and subtracts the offset, so low
                    // bits 10 and offset 4 give h_2(6, 0).
                    result = new androidx.compose.ui.text.input.h_2((int) (range & 0xffffffffL) - offset, 0);
                }
                return result;
            }
            case 5:
                ((holder.ValueHolder) obj).setValue(null);
                return Unit.INSTANCE;
            case 6:
                // True only for a null item.
                return Boolean.valueOf((geometry.ComparableItem) obj == null);
            case 7: {
                androidx.compose.ui.text.font.t_2 font = (androidx.compose.ui.text.font.t_2) obj;
                // Wraps c() in single quotes and appends b() after a space, so c() Sans and b()
                // 400 give 'Sans' 400.
                return "'" + font.c() + "' " + font.b();
            }
            case 8:
                kotlin.ExceptionsKt.stackTraceToString((Throwable) obj);
                return Unit.INSTANCE;
            case 9:
                // Same spec arguments as e_2 mode 7, but passes 5 instead of 4.
                return androidx.compose.animation.e_2.g((androidx.compose.animation.e_2) obj, 5,
                        androidx.compose.animation.core.i_2.c(0, 7, null));
            case 10: {
                String str = (String) obj;
                // The input is ignored and the empty string is always returned.
                return "";
            }
            case 11:
                // Zero counts as non-negative: 0L gives true and -1L gives false.
                return Boolean.valueOf(((Long) obj).longValue() >= 0);
            case 12: {
                // Unboxing throws on null before anything is stored under the leverage key.
                boolean enabled = (Boolean) obj;
                app.settings2.StorageManager.getInstance().store.putBoolean("position_adjust_leverage", enabled);
                return Unit.INSTANCE;
            }
            case 13: {
                TradeTPSLInputType tradeTPSLInputType = (TradeTPSLInputType) obj;
                // The enum constant's name is what gets stored, so renaming a constant changes the
                // persisted value and breaks reads of older values.
                app.settings2.StorageManager.getInstance().store.putString("um_place_order_take_profit_input_type", tradeTPSLInputType.name());
                return Unit.INSTANCE;
            }
            case 14:
                return ((TypeOptionItem) obj).name();
            case 15: {
                Throwable throwable = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 16:
                ((Throwable) obj).printStackTrace();
                return Unit.INSTANCE;
            case 17: {
                EventParams eventParams = (EventParams) obj;
                boolean initialized = DexMainActivity.initialized;
                // Modes 17 and 21 write the same two keys and differ only in the granted value.
                eventParams.putBoolean("granted", false);
                eventParams.putString("platform", "android");
                return Unit.INSTANCE;
            }
            case 18: {
                kline.DrawingData drawingData = (kline.DrawingData) obj;
                if (drawingData != null) {
                    // A null drawing leaves result null, so the dash gap is absent rather than
                    // zero.
                    result = Double.valueOf(drawingData.dashGap);
                }
                return result;
            }
            case 19: {
                // A null view skips every lookup and returns null.
                View view = (View) obj;
                int stability = FuturesToolBarFragment.$stable;
                if (view != null) {
                    // Each child is looked up in a fixed order, and id always holds the last id
                    // tried, so a failed lookup can name exactly which view was missing.
                    int id = com.landaza.marketdetail.R.id.image_view_favorite;
                    AppCompatImageView favoriteView = (AppCompatImageView) androidx.compose.ui.layout.t1_2.u(id, view);
                    if (favoriteView != null) {
                        id = com.landaza.marketdetail.R.id.image_view_go_back;
                        AppCompatImageView goBackView = (AppCompatImageView) androidx.compose.ui.layout.t1_2.u(id, view);
                        if (goBackView != null) {
                            id = com.landaza.marketdetail.R.id.image_view_price_alert;
                            AppCompatImageView priceAlertView = (AppCompatImageView) androidx.compose.ui.layout.t1_2.u(id, view);
                            if (priceAlertView != null) {
                                id = com.landaza.marketdetail.R.id.image_view_share;
                                AppCompatImageView shareView = (AppCompatImageView) androidx.compose.ui.layout.t1_2.u(id, view);
                                if (shareView != null) {
                                    id = com.landaza.marketdetail.R.id.image_view_switch;
                                    // The switch image must exist, but it is not one of the
                                    // arguments passed to the binding.
                                    if ((AppCompatImageView) androidx.compose.ui.layout.t1_2.u(id, view) != null) {
                                        id = com.landaza.marketdetail.R.id.ivSymbol;
                                        ImageView symbolView = (ImageView) androidx.compose.ui.layout.t1_2.u(id, view);
                                        if (symbolView != null) {
                                            id = com.landaza.marketdetail.R.id.layer_switch_asset;
                                            LinearLayout switchAssetLayer = (LinearLayout) androidx.compose.ui.layout.t1_2.u(id, view);
                                            if (switchAssetLayer != null) {
                                                id = com.landaza.marketdetail.R.id.text_view_asset_symbol;
                                                TextView assetSymbolView = (TextView) androidx.compose.ui.layout.t1_2.u(id, view);
                                                if (assetSymbolView != null) {
                                                    id = com.landaza.marketdetail.R.id.text_view_category;
                                                    AsterTag categoryTag = (AsterTag) androidx.compose.ui.layout.t1_2.u(id, view);
                                                    if (categoryTag != null) {
                                                        // The root itself must be a ConstraintLayout; any
                                                        // other view type throws ClassCastException.
                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                        return new app.binding.ItemTagBinding(symbolView, switchAssetLayer,
                                                                assetSymbolView, favoriteView, goBackView, priceAlertView, shareView,
                                                                root, categoryTag);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only after some lookup returned null; its id is resolved to a
                    // resource name for the message.
                    String message = "Missing required view with ID: "
                            .concat(view.getResources().getResourceName(id));
                    throw new NullPointerException(message);
                }
                return result;
            }
            case 20: {
                androidx.lifecycle.compose.f_2 effectScope = (androidx.lifecycle.compose.f_2) obj;
                // Refreshes the notification status on each effect run, then returns a fresh
                // callback object.
                com.landaza.notification.NotificationStatus.refresh();
                return new com.landaza.notification.NoOpLifecycleCallback2();
            }
            case 21: {
                EventParams eventParams2 = (EventParams) obj;
                int stability = PushSettingsActivity.$stable;
                // Same keys as mode 17, with granted set to true.
                eventParams2.putBoolean("granted", true);
                eventParams2.putString("platform", "android");
                return Unit.INSTANCE;
            }
            case 22: {
                String str2 = (String) obj;
                analytics.AnalyticsTracker tracker = analytics.AnalyticsProvider.get();
                // Without a registered tracker the event name is dropped silently.
                if (tracker != null) {
                    tracker.trackEvent(com.landaza.base.ext.ContextExt.getAppContext(), str2);
                }
                return Unit.INSTANCE;
            }
            case 23:
                return ((app.wallet.AssetRow) obj).label;
            case 24:
                return ((PortFolioLineChartBean) obj).getGridPnl();
            case 25: {
                TextView textView = (TextView) obj;
                return Unit.INSTANCE;
            }
            case 26:
                // Passes null as the first argument along with the throwable.
                errors.ErrorReporter.reportError(null, (Throwable) obj);
                return Unit.INSTANCE;
            case 27:
                return RelayConnectionInterface.b((Core.Model.Error) obj);
            case 28:
                return VerifyContextQueries.g((Function1) obj);
            default: {
                androidx.compose.animation.e_2 transitionScope = (androidx.compose.animation.e_2) obj;
                // Combines two EnterExitTransitionKt transitions into a content transform; each
                // uses a spec built from i_2.c(500, 6, null), and the first also takes a
                // SwitchFunction1 in mode 28.
                return AnimatedContentKt.c(EnterExitTransitionKt.f(null, 3)
                        .b(EnterExitTransitionKt.o(androidx.compose.animation.core.i_2.c(500, 6, null),
                                new app.json.SwitchFunction1(28))),
                        EnterExitTransitionKt.g(androidx.compose.animation.core.i_2.c(500, 6, null), 2));
            }
        }
    }
}
