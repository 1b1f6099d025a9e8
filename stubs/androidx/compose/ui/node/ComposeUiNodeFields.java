// Stand-in for Compose (androidx.compose.ui.node): ComposeUiNode's constructor and setters under their R8 field
// names, read by Java as `ComposeUiNode.Companion.b` (constructor), d (modifier), e (locals), f (measure
// policy), g (key hash), h (on attach).
package androidx.compose.ui.node;

import androidx.compose.runtime.b0_2;
import androidx.compose.ui.j_2;
import androidx.compose.ui.layout.n0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface ComposeUiNodeFields {
    Function0<ComposeUiNode> b = LayoutNode::new;
    Function2<ComposeUiNode, j_2, Unit> d = (node, modifier) -> { node.setModifier(modifier); return Unit.INSTANCE; };
    Function2<ComposeUiNode, b0_2, Unit> e = (node, locals) -> { node.setCompositionLocalMap(locals); return Unit.INSTANCE; };
    Function2<ComposeUiNode, n0_2, Unit> f = (node, policy) -> { node.setMeasurePolicy(policy); return Unit.INSTANCE; };
    Function2<ComposeUiNode, Integer, Unit> g = (node, hash) -> { node.setCompositeKeyHash(hash); return Unit.INSTANCE; };
    Function1<ComposeUiNode, Unit> h = node -> Unit.INSTANCE;
}
