package androidx.compose.foundation.layout;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.r1_2;

import com.landaza.ui.components.AsterSegment;
import com.landaza.ui.components.AsterSegmentedPickerSize;
import com.landaza.ui.components.SegmentedPickerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * SegmentedPicker's restart block: invoked with (composer, ignored), it calls SegmentedPicker again with
 * the captured arguments, the original changed flags (forced) and default mask.
 */
public final class o0_2 implements Function2 {
    public final List<AsterSegment> a;
    public final int b;
    public final Function1 c;
    public final Modifier d;
    public final AsterSegmentedPickerSize e;
    public final r1_2 f;
    public final int g;
    public final int h;

    public o0_2(List<AsterSegment> list, int selectedIndex, Function1 onSelect, Modifier modifier,
            AsterSegmentedPickerSize size, r1_2 shape, int changed, int defaults) {
        this.a = list;
        this.b = selectedIndex;
        this.c = onSelect;
        this.d = modifier;
        this.e = size;
        this.f = shape;
        this.g = changed;
        this.h = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        SegmentedPickerKt.SegmentedPicker(a, b, c, d, e, f, (k_2) composer, com.google.firebase.b_2.p(g | 1), h);
        return Unit.INSTANCE;
    }
}
