/*
 * Publication object that owns an Engine built from the given config and flag, an empty listener
 * list and a private lock object. getLock hands out that lock, and getConfig returns the engine's
 * options.
 */
package unnamed;

import java.util.ArrayList;

public final class TrackPublication implements PublicationInterface {
  public final Engine engine;
  public final ArrayList listeners;
  public int mutationCount;
  public boolean paused;
  public final Object lock;

  public TrackPublication(EngineConfig lock, boolean z) {
    this.engine = new Engine(
        lock,
        z);
    this.listeners = new ArrayList();
    this.lock = new Object();
  }

  @Override
  public final Object getLock() {
    return this.lock;
  }

  @Override
  public final Options getConfig() {
    return this.engine.options;
  }
}
