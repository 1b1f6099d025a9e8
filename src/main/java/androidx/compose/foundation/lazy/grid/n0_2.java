/*
 * One Function2 whose behaviour is chosen by the kind a fixed at construction; the switch in
 * invoke casts p1 and p2 to whatever that kind expects, so an instance built with one kind must
 * only be called with those argument types. The kinds pack state values into lists, attach Symbol
 * data to loaded rows, recompose composables with fixed flags, toggle a tag view, filter a header
 * name, or complete a platform channel call.
 */
package androidx.compose.foundation.lazy.grid;

import androidx.compose.material3.z1_2;

import app.binding.ItemTagBinding;
import response.ResponseWrapper;
import values.ValueStore;

import com.finance.skylinef.plugin.SkylinefKlinePlugin;
import com.landaza.data.beans.AnnouncementItem;
import com.landaza.data.beans.Symbol;
import com.landaza.futures.common.bean.PositionHistoryItemBean;
import com.landaza.futures.common.bean.SimpleFutureHistoryOrder;
import com.landaza.futures.position.dialog.PositionDialogKt;
import com.landaza.grid.perp.share.ShareCardKt;
import com.valtatix.appkit.ui.routes.connect.scan_code.ScanCodeRouteKt;

import compose.CommonOrderItemKt;

import io.flutter.plugin.common.MethodChannel;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class n0_2 implements Function2 {

    public final int a;

    public n0_2(int i) {
        this.a = i;
    }

    /**
     * The first argument is ignored; only kind is kept.
     */
    public n0_2(int ignored, int kind) {
        this.a = kind;
    }

    /**
     * The plugin is not stored; kind 13 has no case of its own and lands in the default branch.
     */
    public n0_2(SkylinefKlinePlugin plugin) {
        this.a = 13;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return switch (a) {
            // Packs the results of the state's g() and h(), in that order, into a two-element
            // list.
            case 0 -> {
                Integer[] integers = new Integer[2];
                LazyGridState state = (LazyGridState) p2;
                integers[0] = state.g();
                integers[1] = state.h();
                yield Arrays.asList(integers);
            }
            case 1 -> {
                Float[] floats = new Float[3];
                z1_2 sliderState = (z1_2) p2;
                floats[0] = sliderState.a;
                floats[1] = sliderState.c.getFloatValue();
                floats[2] = sliderState.b.getFloatValue();
                yield Arrays.asList(floats);
            }
            case 2 -> ((ValueStore.Entry) p2).value;
            case 3 -> {
                // Sets each row's exchange info to the Symbol mapped under its symbol; a null
                // result list is skipped, and a row whose symbol has no entry gets null.
                ResponseWrapper response = (ResponseWrapper) p1;
                Map map = (Map) p2;
                Iterable items = (List) response.result;
                if (items != null) {
                    for (PositionHistoryItemBean bean : (Iterable<PositionHistoryItemBean>) items) {
                        bean.setExchangeInfo((Symbol) map.get(bean.getSymbol()));
                    }
                }
                yield Unit.INSTANCE;
            }
            case 4 -> {
                // The composable gets the composer plus changed flags from b_2.p(1); kinds 5, 8, 9
                // and 10 follow the same pattern.
                PositionDialogKt.ReverseTips((androidx.compose.runtime.k_2) p1, com.google.firebase.b_2.p(1));
                yield Unit.INSTANCE;
            }
            case 5 -> {
                ShareCardKt.GridLogo((androidx.compose.runtime.k_2) p1, com.google.firebase.b_2.p(1));
                yield Unit.INSTANCE;
            }
            case 6 -> {
                ItemTagBinding binding = (ItemTagBinding) p1;
                boolean visible = (Boolean) p2;
                // 0 and 8 are the View VISIBLE and GONE constants, so a hidden tag takes up no
                // space.
                binding.tag.setVisibility(visible ? 0 : 8);
                yield Unit.INSTANCE;
            }
            case 7 -> ((AnnouncementItem) p2).getId();
            case 8 -> {
                com.valtatix.appkit.ui.components.internal.e_2.b((androidx.compose.runtime.k_2) p1,
                        com.google.firebase.b_2.p(1));
                yield Unit.INSTANCE;
            }
            case 9 -> {
                ScanCodeRouteKt.f((androidx.compose.runtime.k_2) p1, com.google.firebase.b_2.p(1));
                yield Unit.INSTANCE;
            }
            case 10 -> {
                CommonOrderItemKt.CommonOrderItem((androidx.compose.runtime.k_2) p1, com.google.firebase.b_2.p(1));
                yield Unit.INSTANCE;
            }
            case 11 -> {
                String name = (String) p1;
                // The comparison ignores case: this is true for every header name except
                // Content-Length, whatever its casing.
                yield !kotlin.text.StringsKt.equals(name, "Content-Length", true);
            }
            case 12 -> {
                ResponseWrapper response = (ResponseWrapper) p1;
                Map map = (Map) p2;
                Iterable items = (List) response.result;
                if (items != null) {
                    for (SimpleFutureHistoryOrder order : (Iterable<SimpleFutureHistoryOrder>) items) {
                        order.setExchangeInfo((Symbol) map.get(order.getSymbol()));
                    }
                }
                yield Unit.INSTANCE;
            }
            default -> {
                ((MethodChannel.Result) p1).success(null);
                yield Unit.INSTANCE;
            }
        };
    }
}
