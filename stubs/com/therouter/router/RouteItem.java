// Stand-in for TheRouter (cn.therouter is not served here): one route, a path and the class that
// opens it.
package com.therouter.router;

public final class RouteItem {
    public final String path;
    public final String className;
    public final String action;
    public final String description;

    public RouteItem(String path, String className, String action, String description) {
        this.path = path;
        this.className = className;
        this.action = action;
        this.description = description;
    }

    public String getPath() {
        return path;
    }

    public String getClassName() {
        return className;
    }

    @Override
    public String toString() {
        return "RouteItem(path=" + path + ", className=" + className + ")";
    }
}
