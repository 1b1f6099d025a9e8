/*
 * Builds a flow layout node. FlowLayout records, in a bit mask, which arguments were flagged. For
 * each cached value it reads composer.w, and when the result is the empty marker or an input was
 * flagged, it builds a fresh value and passes it to composer.p. It caches an overflow state, a
 * v0_2 measure policy, a content list and a node policy this way, then sets up the node through
 * x3_2 calls and runs the combined content. FlowLayoutWithDefaults fills defaulted arguments from
 * its defaults mask and calls FlowLayout. Both store a lambda capturing their arguments in the
 * scope from composer.X. measureChildren measures one child for the policy.
 */
package androidx.compose.foundation.layout;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlowLayoutKt {

    public static final int DefaultIndex;

    static {
        DefaultIndex = 0;
        androidx.compose.ui.f_2.b_2 verticalAlignment = androidx.compose.ui.d_2.a_2.j;
        new f0_2.b_2(verticalAlignment);
        androidx.compose.ui.f_2.a_2 horizontalAlignment = androidx.compose.ui.d_2.a_2.m;
        new f0_2.a_2(horizontalAlignment);
    }

    /**
     * Each argument owns a 3-bit field of changed, starting at bit 1: modifier 0xe,
     * horizontalArrangement 0x70, verticalArrangement 0x380, alignment 0x1c00, maxItemsInMainAxis
     * 0xe000, Integer.MAX_VALUE 0x70000, and content 0x1c00000. A field whose low two bits are 0
     * is filled here with 4 or 2, depending on the composer check.
     */
    @kotlin.d_2
    public static final void FlowLayout(@Nullable androidx.compose.ui.j_2 modifier, @Nullable f_2.e_2 horizontalArrangement, @Nullable f_2.l_2 verticalArrangement, int maxItemsInMainAxis, @Nullable w0_2 overflow, @NotNull ComposableLambdaImpl content, @Nullable androidx.compose.runtime.k_2 parentComposer, int changed) {
        androidx.compose.runtime.m_2 composer = parentComposer.h(-1956591841);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = (composer.K(modifier) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= composer.K(horizontalArrangement) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= composer.K(verticalArrangement) ? 256 : 128;
        }
        // The vertical alignment is not a parameter, but the fixed d_2.a_2.j still occupies field
        // 0x1c00 like the other arguments.
        int alignmentChanged = changed & 0xc00;
        androidx.compose.ui.f_2.b_2 verticalAlignment = androidx.compose.ui.d_2.a_2.j;
        if (alignmentChanged == 0) {
            $dirty |= composer.K(verticalAlignment) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            $dirty |= composer.d(maxItemsInMainAxis) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            // The constant Integer.MAX_VALUE is checked through composer.d in field 0x70000 like a
            // real argument.
            $dirty |= composer.d(Integer.MAX_VALUE) ? 131072 : 65536;
        }
        int $dirty2 = (0xc00000 & changed) == 0 ? $dirty | (composer.y(content) ? 8388608 : 4194304) : $dirty;
        // The mask 0x492493 holds bit 0 and the low bit of every field. The second argument to
        // composer.o is false only when every field reads exactly 2 (0x492492), that is, when all
        // checks set 2.
        if (composer.o($dirty2 & 1, ($dirty2 & 0x492493) != 4793490)) {
            Object objW = composer.w();
            Object empty = androidx.compose.runtime.k_2.a_2.a;
            if (objW == empty) {
                // overflow.a is read only while nothing is stored, so a later overflow argument of
                // another type keeps the first cached state.
                objW = new FlowLayoutOverflowState(overflow.a);
                composer.p(objW);
            }
            FlowLayoutOverflowState overflowState = (FlowLayoutOverflowState) objW;
            // Shifting by 3 moves horizontalArrangement's field into bits 1-3, so the tests below
            // line up with fields shifted down by one slot.
            int $dirtyShifted = $dirty2 >> 3;
            // A field value of 0 (or one with its top bit set) makes (v ^ 6) > 4 and triggers a
            // fresh composer check; a value of 4 counts as changed. For example, 4 gives 4 ^ 6 =
            // 2, so the re-check is skipped, but 4 & 6 == 4 yields true; 2 yields false. The
            // non-short-circuit | makes every composer check run even after one is true.
            boolean invalid = (($dirtyShifted & 0xe ^ 6) > 4 && composer.K(horizontalArrangement) || ($dirtyShifted & 6) == 4)
                    | (($dirtyShifted & 0x70 ^ 0x30) > 32 && composer.K(verticalArrangement) || ($dirtyShifted & 0x30) == 32)
                    | (($dirtyShifted & 0x380 ^ 0x180) > 256 && composer.K(verticalAlignment) || ($dirtyShifted & 0x180) == 256)
                    | (($dirtyShifted & 0x1c00 ^ 0xc00) > 2048 && composer.d(maxItemsInMainAxis) || ($dirtyShifted & 0xc00) == 2048)
                    | ((0xe000 & $dirtyShifted ^ 0x6000) > 16384 && composer.d(Integer.MAX_VALUE) || ($dirtyShifted & 0x6000) == 16384)
                    | composer.K(overflowState);
            Object objW2 = composer.w();
            if (invalid || objW2 == empty) {
                // A new policy captures both arrangements, their spacings from a(), the alignment
                // wrapped in f0_2.b_2, maxItemsInMainAxis and the shared overflowState.
                float mainAxisSpacing = horizontalArrangement.a();
                f0_2.b_2 crossAxisAlignment = new f0_2.b_2(verticalAlignment);
                float crossAxisSpacing = verticalArrangement.a();
                v0_2 policy = new v0_2(horizontalArrangement, verticalArrangement, mainAxisSpacing, crossAxisAlignment, crossAxisSpacing, maxItemsInMainAxis, overflowState);
                composer.p(policy);
                objW2 = policy;
            }
            v0_2 measurePolicy = (v0_2) objW2;
            // This is 1 when content's field reads 4 (0x800000) or the Integer.MAX_VALUE field
            // reads 4 (0x20000); the arrangements do not cause the list to be rebuilt.
            int contentChanged = (($dirty2 & 0x1c00000) == 8388608 ? 1 : 0) | (($dirty2 & 0x70000) == 131072 ? 1 : 0);
            Object objW3 = composer.w();
            if (contentChanged != 0 || objW3 == empty) {
                ArrayList list = new ArrayList<>();
                objW3 = list;
                n0_2 contentLambda = new n0_2(content, 0);
                list.add(new ComposableLambdaImpl(-1192950673, contentLambda, true));
                FlowLayoutOverflow.OverflowType overflowType = overflow.a;
                overflowType.ordinal();
                composer.p(objW3);
            }
            // Combines the collected content lambdas into one composable
            ComposableLambdaImpl combinedContent = androidx.compose.ui.layout.b0_2.a((List) objW3);
            // The node policy wrapper is rebuilt whenever composer.K flags measurePolicy or
            // nothing is stored yet.
            boolean policyChanged = composer.K(measurePolicy);
            Object objW4 = composer.w();
            if (policyChanged || objW4 == empty) {
                objW4 = new androidx.compose.ui.layout.t0_2(measurePolicy);
                composer.p(objW4);
            }
            androidx.compose.ui.layout.n0_2 nodeMeasurePolicy = (androidx.compose.ui.layout.n0_2) objW4;
            int compositeKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.b2_2 localMap = composer.Q();
            androidx.compose.ui.j_2 materializedModifier = ComposedModifierKt.c(composer, modifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.b;
            // composer.S chooses between composer.C with the ComposeUiNode factory and composer.n;
            // the x3_2 setters follow in a fixed order, and combinedContent runs only after all of
            // them and before composer.V(true).
            composer.B();
            if (composer.S) {
                composer.C(function0);
            } else {
                composer.n();
            }
            x3_2.d(composer, nodeMeasurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(composer, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            x3_2.c(composer, ComposeUiNode.Companion.h);
            x3_2.d(composer, materializedModifier, ComposeUiNode.Companion.d);
            combinedContent.invoke(composer, Integer.valueOf(0));
            composer.V(true);
        } else {
            composer.D();
        }
        // This runs after both branches, so the restart lambda always receives the original
        // changed mask, whether the work ran or composer.D was called.
        androidx.compose.runtime.k2_2 scope = composer.X();
        if (scope != null) {
            // Restarts this composable on recomposition
            scope.d = new o0_2(modifier, horizontalArrangement, verticalArrangement, maxItemsInMainAxis, overflow, content, changed);
        }
    }

    /**
     * The defaults bits are 1 for modifier, 2 for horizontalArrangement, 4 for verticalArrangement
     * and 0x10 for maxItemsInMainAxis. alignment and maxLines are not tested against defaults;
     * they are overwritten whenever the body runs.
     */
    public static final void FlowLayoutWithDefaults(@Nullable androidx.compose.ui.j_2 modifier, @Nullable f_2.e_2 horizontalArrangement, @Nullable f_2.l_2 verticalArrangement, @Nullable androidx.compose.ui.d_2.c alignment, int maxItemsInMainAxis, int maxLines, @NotNull ComposableLambdaImpl content, @Nullable androidx.compose.runtime.k_2 parentComposer, int changed, int defaults) {
        androidx.compose.runtime.m_2 composer = parentComposer.h(-1303174015);
        int modifierDefault = defaults & 1;
        int $dirty;
        androidx.compose.ui.j_2 modifier2;
        if (modifierDefault != 0) {
            // A defaulted argument gets both low bits of its field set (6, 0x30 or 0x180), so its
            // value is not compared through composer.K.
            $dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            $dirty = (composer.K(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            $dirty = changed;
        }
        int horizontalDefault = defaults & 2;
        f_2.e_2 horizontalArrangement2;
        if (horizontalDefault != 0) {
            $dirty |= 0x30;
            horizontalArrangement2 = horizontalArrangement;
        } else if ((changed & 0x30) == 0) {
            horizontalArrangement2 = horizontalArrangement;
            $dirty |= composer.K(horizontalArrangement) ? 32 : 16;
        } else {
            horizontalArrangement2 = horizontalArrangement;
        }
        int verticalDefault = defaults & 4;
        f_2.l_2 verticalArrangement2;
        if (verticalDefault != 0) {
            $dirty |= 0x180;
            verticalArrangement2 = verticalArrangement;
        } else if ((changed & 0x180) == 0) {
            verticalArrangement2 = verticalArrangement;
            $dirty |= composer.K(verticalArrangement) ? 256 : 128;
        } else {
            verticalArrangement2 = verticalArrangement;
        }
        // 0xc00 marks the alignment field unconditionally, so the passed alignment is never
        // compared.
        int $dirty2 = $dirty | 0xc00;
        int maxItemsDefault = defaults & 0x10;
        if (maxItemsDefault != 0) {
            // $dirty | 0x6c00 sets the alignment and maxItems fields in one step, replacing the
            // earlier 0xc00.
            $dirty2 = $dirty | 0x6c00;
        } else if ((changed & 0x6000) == 0) {
            $dirty2 |= composer.d(maxItemsInMainAxis) ? 16384 : 8192;
        }
        int $dirty3 = $dirty2 | 0x30000;
        androidx.compose.ui.d_2.c alignment2;
        // Same test as in FlowLayout, over fields up to 0x70000: 0x92493 against 599186 (0x92492).
        if (composer.o($dirty3 & 1, (0x92493 & $dirty3) != 599186)) {
            // Defaults are substituted only in this branch, so the stored restart lambda then
            // captures the substituted values together with the unchanged defaults mask.
            if (modifierDefault != 0) {
                modifier2 = androidx.compose.ui.j_2.a_2.a;
            }
            if (horizontalDefault != 0) {
                horizontalArrangement2 = f_2.a;
            }
            if (verticalDefault != 0) {
                verticalArrangement2 = f_2.b;
            }
            if (maxItemsDefault != 0) {
                maxItemsInMainAxis = Integer.MAX_VALUE;
            }
            // The passed mask keeps this call's fields for modifier, both arrangements and
            // maxItems. It forces the alignment field (0xc00), the Integer.MAX_VALUE field
            // (0x30000), the overflow field (0x180000) and the content field (0xc00000), so
            // FlowLayout makes no composer check for those.
            FlowLayout(modifier2, horizontalArrangement2, verticalArrangement2, maxItemsInMainAxis, w0_2.b, content, composer,
                    $dirty3 & 0xe | 0x180000 | $dirty3 & 0x70 | $dirty3 & 0x380 | 0xc00 | 0xe000 & $dirty3 | 0xc30000);
            // Whatever was passed, alignment2 and maxLines are replaced with fixed values whenever
            // the body runs.
            alignment2 = androidx.compose.ui.d_2.a_2.j;
            maxLines = Integer.MAX_VALUE;
        } else {
            composer.D();
            alignment2 = alignment;
        }
        androidx.compose.runtime.k2_2 scope = composer.X();
        if (scope != null) {
            scope.d = new m0_2(modifier2, horizontalArrangement2, verticalArrangement2, alignment2, maxItemsInMainAxis, maxLines, content, changed, defaults);
        }
    }

    public static final void measureChildren(@NotNull androidx.compose.ui.layout.m0_2 measurable, @NotNull v0_2 measurePolicy, long constraints, @NotNull Function1 onMeasured) {
        // Only an exact 0.0f from l2_2.c leads to measuring. The placeable from
        // measurable.Q(constraints) goes first to onMeasured, then to measurePolicy.f and
        // measurePolicy.j.
        if (l2_2.c(l2_2.b(measurable)) == 0.0f) {
            l2_2.b(measurable);
            androidx.compose.ui.layout.k1_2 placeable = measurable.Q(constraints);
            onMeasured.invoke(placeable);
            measurePolicy.f(placeable);
            measurePolicy.j(placeable);
            return;
        }
        // Any other value calls measurable.I with Integer.MAX_VALUE and measurable.C on that
        // result. onMeasured is not invoked and neither result is kept.
        measurable.C(measurable.I(Integer.MAX_VALUE));
    }
}
