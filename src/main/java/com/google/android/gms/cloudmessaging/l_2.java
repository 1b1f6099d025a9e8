package com.google.android.gms.cloudmessaging;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import adders.LongAdder;

import com.landaza.spot.grid.orderdetail.fragment.WeldaNiaCompletedListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Two things under one name. Made with no arguments it is the metric handles' {@link LongAdder}
 * over one AtomicLong (the one the handles use when the JDK's striped adder is not chosen). Made
 * over a captured value it is a one-argument callback whose kind {@link #a} picks the body; the
 * captured value is {@link #b}, which its holders also read.
 */
public final class l_2 implements LongAdder, Function1<Object, Unit> {
    public final int a;
    public final Object b;
    private final AtomicLong total = new AtomicLong();

    public l_2() {
        this(null, -1);
    }

    public l_2(Object b, int a) {
        this.b = b;
        this.a = a;
    }

    @Override
    public void add(long value) {
        total.addAndGet(value);
    }

    @Override
    public Unit invoke(Object value) {
        switch (a) {
            case 5:
                // The completed grids' page loader: a loaded page, or null when the request failed.
                ((WeldaNiaCompletedListFragment) b).onDataLoaded((List) value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("l_2: no callback of kind " + a);
        }
    }
}
