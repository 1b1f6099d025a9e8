/*
 * A memberless final class that carries no state and no behaviour.
 */
package com.landaza.futures.common.utils;

public final class EmptyHolder {
}
