package com.landaza.marketdetail.vm;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Empty body; only the type and its FlowCollector contract are declared here.
 */
public final class FavoriteListStateCollector<T> implements FlowCollector {

}
