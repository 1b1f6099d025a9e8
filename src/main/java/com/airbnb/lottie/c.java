package com.airbnb.lottie;

import com.landaza.finance.trade.BaseTradeFragment;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Hands RxJava's callbacks on to a Kotlin function: as a Consumer (onNext, onError, onSubscribe)
 * it calls the function with the value, as a Function it returns what the function returns. The
 * kind only tells which call site made it; every kind whose target is a function behaves the same.
 * Kind 29 is BaseTradeFragment's delayed load: a second after its views are set up, the footer
 * components are attached (as its idle handler does when the queue goes idle first).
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
		if (kind == 29) {
			((BaseTradeFragment) target).attachComponents();
			return;
		}
		function().invoke(value);
	}

	@Override
	public final Object apply(Object value) {
		return function().invoke(value);
	}
}
