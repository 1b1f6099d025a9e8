package com.airbnb.lottie;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Hands RxJava's callbacks on to a Kotlin function: as a Consumer (onNext, onError, onSubscribe)
 * it calls the function with the value, as a Function it returns what the function returns. The
 * kind only tells which call site made it; every kind whose target is a function behaves the same.
 */
public final class c implements Consumer<Object>, Function<Object, Object> {
	public final Object target;
	public final int kind;

	public c(Object target, int kind) {
		this.target = target;
		this.kind = kind;
	}

	private Function1<Object, Object> function() {
		if (!(target instanceof Function1)) {
			throw new IllegalStateException("Kind " + kind + " needs a function target, not " + target);
		}
		return (Function1<Object, Object>) target;
	}

	@Override
	public final void accept(Object value) {
		function().invoke(value);
	}

	@Override
	public final Object apply(Object value) {
		return function().invoke(value);
	}
}
