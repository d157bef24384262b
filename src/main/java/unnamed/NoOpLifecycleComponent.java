/*
 * Implements LifecycleComponent with empty bodies, so reset, release, start and stop do nothing,
 * whatever order they are called in.
 */
package unnamed;

public final class NoOpLifecycleComponent implements LifecycleComponent {
   @Override
   public void reset() {
   }

   @Override
   public void release() {
   }

   @Override
   public void start() {
   }

   @Override
   public void stop() {
   }
}
