package com.landaza.futures.history;

/**
 * Has no members; FutureOrderDetailsInjector only needs the generated component to be castable to
 * it.
 */
public interface FutureOrderDetailsComponent {}
