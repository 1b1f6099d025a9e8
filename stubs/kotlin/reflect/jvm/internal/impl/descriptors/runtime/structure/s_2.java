// Stand-in for kotlin-reflect's runtime source element under the short name the code uses: the
// source of a descriptor read by reflection, a served SourceElement.
package kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;

public interface s_2 extends SourceElement {
}
