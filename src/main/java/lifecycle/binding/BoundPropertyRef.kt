/*
 * Holds one nullable property reference that an observer tracks and matches against.
 */
package lifecycle.binding

import kotlin.jvm.internal.MutablePropertyReference0Impl

class BoundPropertyRef {
    var propertyRef: MutablePropertyReference0Impl? = null
}
