/*
 * Holds only an empty nested Throwable subclass, with no other members.
 */
package com.landaza.util

class DebounceUtil {

    class EmptyValueThrowable : Throwable()

}
