// Stand-in for TheRouter's generated route map type: init() adds its routes.
package com.therouter.router;

public interface c {
    void init();
}
