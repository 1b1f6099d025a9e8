package com.landaza.marketdetail.repo;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Declares no members of its own.
 */
public final class FlowSink<T> implements FlowCollector {
}
