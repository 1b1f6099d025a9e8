/*
 * Holds one KeyValueStore, created on the first getInstance call by a Kotlin lazy delegate.
 */
package com.landaza.util.ext;

import androidx.compose.material3.o_2;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.settings2.KeyValueStore;

public final class SingletonHolder {

	/**
	 * LazyKt.lazy with no mode argument is synchronized, so concurrent first calls still create
	 * one instance.
	 */
	public static final Lazy instanceLazy = LazyKt.lazy(new o_2(6));

	public static final KeyValueStore getInstance() {
		return (KeyValueStore) instanceLazy.getValue();
	}
}
