package app.inject;

import app.callbacks3.Provider2;

/**
 * The delegate a DelegatingProvider holds until the real provider arrives: it gives no value.
 */
public final class UninitializedSentinel implements Provider2<Object> {
    @Override
    public Object get() {
        return null;
    }
}
