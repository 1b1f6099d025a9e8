// Stand-in for Compose (androidx.compose.ui.node): ComposeUiNode's constructor and setters under their R8 field
// names, read by Java as `ComposeUiNode.Companion.b` (constructor), d (modifier), e (locals), f (measure
// policy), g (key hash), h (on attach); ComposeUiNode extends it for `ComposeUiNode.P`.
package androidx.compose.ui.node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface ComposeUiNodeFields {
    /** `ComposeUiNode.P`: the companion (Java only null-checks it). */
    ComposeUiNode.Companion P = ComposeUiNode.Companion;
    // Raw types: the callers take them both as Function2<ComposeUiNode, Modifier, Unit> and as
    // Function2<ComposeUiNode, j_2, Unit> (and likewise MeasurePolicy/n0_2, CompositionLocalMap/b0_2).
    Function0<ComposeUiNode> b = LayoutNode::new;
    @SuppressWarnings("rawtypes")
    Function2 d = (Function2<ComposeUiNode, Modifier, Unit>) (node, modifier) -> { node.setModifier(modifier); return Unit.INSTANCE; };
    @SuppressWarnings("rawtypes")
    Function2 e = (Function2<ComposeUiNode, CompositionLocalMap, Unit>) (node, locals) -> { node.setCompositionLocalMap(locals); return Unit.INSTANCE; };
    @SuppressWarnings("rawtypes")
    Function2 f = (Function2<ComposeUiNode, MeasurePolicy, Unit>) (node, policy) -> { node.setMeasurePolicy(policy); return Unit.INSTANCE; };
    Function2<ComposeUiNode, Integer, Unit> g = (node, hash) -> { node.setCompositeKeyHash(hash); return Unit.INSTANCE; };
    Function1<ComposeUiNode, Unit> h = node -> Unit.INSTANCE;
}
