// Stand-in for the router library's RouteCreator (the library is not served by any registry):
// written from this module's callers only.
package com.lzh.nonview.router.module;

import java.util.Map;

/**
 * Hands the router a set of rules: each key is a route URI (scheme://host[/path]).
 */
public interface RouteCreator {
    Map<String, RouteMap> createRouteRules();
}
