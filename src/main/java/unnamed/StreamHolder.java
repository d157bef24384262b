/*
 * Stream handle that owns one StreamState, created with the holder and never replaced.
 */
package unnamed;

public final class StreamHolder implements StreamHandle {
   public final StreamState state = new StreamState();
}
