/*
 * Interface giving access to a provided component and to the context of its host.
 */
package unnamed;

public interface ProviderHost {
   ProvidedComponent getComponent();

   HostContext getContext();
}
