/*
 * Extends t0_2 with one accessor returning an s_2 source object.
 */
package app.reflect;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.s_2;
import kotlin.reflect.jvm.internal.impl.descriptors.t0_2;

public interface RuntimeDescriptorSource extends t0_2 {
    s_2 getSource();
}
