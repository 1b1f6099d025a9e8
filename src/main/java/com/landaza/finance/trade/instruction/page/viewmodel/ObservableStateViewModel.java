/*
 * Adds no members and only makes ObservableStateHolder directly instantiable.
 */
package com.landaza.finance.trade.instruction.page.viewmodel;

public final class ObservableStateViewModel<T> extends ObservableStateHolder<T> {
}
