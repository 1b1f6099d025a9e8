/*
 * A subscriber whose b and c ignore the Throwable or value they are given.
 */
package com.landaza.notification;

public final class NoOpSubscriber extends iu.a_2<Object> {
    @Override
    public final void b(Throwable th) {
    }

    @Override
    public final void c(Object obj) {
    }
}
