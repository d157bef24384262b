/*
 * Immutable holder that keeps a single ComponentBundle reference, set once at construction.
 */
package unnamed;

public final class ServiceHolder {
   public final ComponentBundle service;

   public ServiceHolder(ComponentBundle service) {
      this.service = service;
   }
}
