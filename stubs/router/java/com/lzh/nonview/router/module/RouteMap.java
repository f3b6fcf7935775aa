// Stand-in for the router library's RouteMap (the library is not served by any registry):
// written from this module's callers only.
package com.lzh.nonview.router.module;

/**
 * The activity that one route opens.
 */
public class RouteMap {
    private final Class<?> clzName;

    public RouteMap(Class<?> clzName) {
        this.clzName = clzName;
    }

    public Class<?> getClzName() {
        return clzName;
    }
}
