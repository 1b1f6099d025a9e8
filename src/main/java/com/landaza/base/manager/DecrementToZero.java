/*
 * Returns the value minus one, clamped at zero: 5 gives 4, 0 gives 0.
 */
package com.landaza.base.manager;

import java.util.function.IntUnaryOperator;

public final class DecrementToZero implements IntUnaryOperator {
    @Override
    public final int applyAsInt(int value) {
        int decremented = value - 1;
        return decremented < 0 ? 0 : decremented;
    }
}
