// Stand-in for Sentry's scope interface under the short name the code uses: the served io.sentry.IScope,
// with p(), the short name of getBreadcrumbs() (the breadcrumb copy of dexasset's CallbackAdapter).
package io.sentry;

import java.util.Queue;

public interface t0_2 extends IScope {

    /** The scope's breadcrumbs (getBreadcrumbs). */
    default Queue<Breadcrumb> p() {
        return getBreadcrumbs();
    }
}
