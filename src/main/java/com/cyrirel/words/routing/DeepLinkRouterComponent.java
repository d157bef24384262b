package com.cyrirel.words.routing;

/**
 * The activity component of the other (Hilt) version as {@link Hilt_DeepLinkRouterActivity} reads it: it injects
 * the router's members.
 */
public interface DeepLinkRouterComponent {
    void injectDeepLinkRouterActivity(DeepLinkRouterActivity activity);
}
