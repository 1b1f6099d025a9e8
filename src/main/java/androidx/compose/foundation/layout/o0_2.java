/*
 * Replays one of two composable calls. Each constructor fills its own set of fields and leaves the
 * other set null; the second constructor also sets h to 0. Fields b and g are shared by both sets.
 * invoke tells the two uses apart only by whether content is null, so the choice is fixed when the
 * object is built.
 */
package androidx.compose.foundation.layout;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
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
 * the captured arguments, the original changed flags (forced) and default mask. Built by the second
 * constructor, it is FlowLayout's restart block and calls FlowLayout again the same way.
 */
public final class o0_2 implements Function2 {
    public final List<AsterSegment> a;
    /**
     * b is shared: it is the selected segment index for SegmentedPicker and the item limit per
     * main-axis line for FlowLayout.
     */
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
        // With the FlowLayout fields left null, content is null, and invoke takes the
        // SegmentedPicker branch.
        this.flowModifier = null;
        this.horizontalArrangement = null;
        this.verticalArrangement = null;
        this.overflow = null;
        this.content = null;
    }

    /** FlowLayout's restart block (FlowLayoutKt.FlowLayout); b holds the item limit, g the changed flags. */
    public final androidx.compose.ui.j_2 flowModifier;
    public final f_2.e_2 horizontalArrangement;
    public final f_2.l_2 verticalArrangement;
    public final w0_2 overflow;
    public final ComposableLambdaImpl content;

    /**
     * Pass a non-null content here, since invoke checks content alone to pick FlowLayout.
     */
    public o0_2(androidx.compose.ui.j_2 modifier, f_2.e_2 horizontalArrangement, f_2.l_2 verticalArrangement,
            int maxItemsInMainAxis, w0_2 overflow, ComposableLambdaImpl content, int changed) {
        this.a = null;
        this.b = maxItemsInMainAxis;
        this.c = null;
        this.d = null;
        this.e = null;
        this.f = null;
        this.g = changed;
        // FlowLayout takes no default mask, so h is not read when this constructor is used.
        this.h = 0;
        this.flowModifier = modifier;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.overflow = overflow;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The composer argument must be a k_2 in either branch, and the second argument is
        // ignored.
        if (content != null) {
            FlowLayoutKt.FlowLayout(flowModifier, horizontalArrangement, verticalArrangement, b, overflow, content, (k_2) composer, com.google.firebase.b_2.p(g | 1));
            return Unit.INSTANCE;
        }
        // Both branches set bit 0 of the stored flags with g | 1 before b_2.p, and only
        // SegmentedPicker also receives the default mask h.
        SegmentedPickerKt.SegmentedPicker(a, b, c, d, e, f, (k_2) composer, com.google.firebase.b_2.p(g | 1), h);
        return Unit.INSTANCE;
    }
}
