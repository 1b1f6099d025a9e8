package io.lanvira.auth.internal;

/**
 * An auth result under its R8 name: the value it carries ({@code a}), whose three parts the merged
 * lambdas read (dao.SwitchFunction1 kind 10, dao.g0_2 kind 5, SdkCallbackDispatcher kinds 10 and 11).
 */
public final class c {
    public final Value a;

    public c(Value a) {
        this.a = a;
    }

    /** The carried value's three parts. */
    public static final class Value {
        public final Object a;
        public final Object b;
        public final Object c;

        public Value(Object a, Object b, Object c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }
    }
}
