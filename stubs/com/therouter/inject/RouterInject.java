// Stand-in for TheRouter's service injection: the service providers found so far.
package com.therouter.inject;

import java.util.LinkedList;

public final class RouterInject {
    public final LinkedList<Object> a = new LinkedList<>();
}
