/*
 * Lookup interface for component providers keyed by ComponentKey. The class-based defaults wrap
 * the class in a key and route to findProvider or getInstance.
 */
package unnamed;

import java.util.Set;

public interface ServiceLocator {
  default InstanceProvider getProviderByClass(Class cls) {
    return findProvider(ComponentKey.of(cls));
  }

  default Object getInstance(ComponentKey key) {
    InstanceProvider provider = findProvider(key);
    // getInstance returns null when findProvider finds nothing. getSetInstance goes through
    // getProvider instead and calls get on its result directly.
    if (provider == null) {
      return null;
    }
    return provider.get();
  }

    default Object getInstanceByClass(Class aClass) {
        return getInstance(ComponentKey.of(aClass));
    }

  public InstanceProvider getProvider(ComponentKey key);

  public InstanceProvider findProvider(ComponentKey key);

    default Set getSetInstance(ComponentKey key) {
        return (Set) getProvider(key).get();
    }

  public DeferredProvider getLazyProvider(ComponentKey key);
}
