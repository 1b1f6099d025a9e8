/*
 * A Function2 that replays one of three composable calls, chosen by kind a. Only the constructors
 * set the kind, and each one stores its arguments into the shared fields c, d and b in a different
 * order. invoke casts c and d back to the types that its kind stored.
 */
package androidx.compose.foundation.lazy.grid;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.landaza.compose.components.banner.BannerItem;
import com.landaza.compose.components.banner.BannerItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class o_2 implements Function2 {

    public final Object c;
    public final int b;
    public final Object d;
    public final int a;

    /**
     * Kind 0: c is the provider, b the item index and d an extra object; the last argument is
     * ignored.
     */
    public o_2(final p_2 itemProvider, int index, Object obj, int unused) {
        this.a = 0;
        this.c = itemProvider;
        this.b = index;
        this.d = obj;
    }

    public o_2(androidx.compose.ui.j_2 m, ComposableLambdaImpl items, int i) {
        this.a = 1;
        this.c = m;
        this.d = items;
        this.b = i;
    }

    public o_2(final int signature, BannerItem item, androidx.compose.ui.j_2 modifier, int unused) {
        this.a = 2;
        this.b = signature;
        this.c = item;
        this.d = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return switch (a) {
            case 0 -> {
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) p1;
                ((p_2) c).g(b, d, composer, com.google.firebase.b_2.p(0x1));
                yield Unit.INSTANCE;
            }
            case 1 -> {
                // Only this kind treats b as changed flags, setting its lowest bit before b_2.p.
                DefaultTextContextMenuDropdownProvider_androidKt.d((androidx.compose.ui.j_2) c,
                        (ComposableLambdaImpl) d,
                        (androidx.compose.runtime.k_2) p1, com.google.firebase.b_2.p(b | 0x1));
                yield Unit.INSTANCE;
            }
            default -> {
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) p1;
                // In kind 2, b is the banner index and the flags are fixed at b_2.p(0x1).
                int changed = com.google.firebase.b_2.p(0x1);
                int index = b;
                BannerItemKt.RenderBannerItem(index, (BannerItem) c, (androidx.compose.ui.j_2) d, composer, changed);
                yield Unit.INSTANCE;
            }
        };
    }
}
