/*
 * Returns the shared UnexpectedFeedItemSerializer instance as the serializer.
 */
package com.cyrirel.words.courses_component_data.feed;

import kotlinx.serialization.KSerializer;

public final class FeedItemModelCompanion {
    public final KSerializer serializer() {
        return UnexpectedFeedItemSerializer.INSTANCE;
    }
}
