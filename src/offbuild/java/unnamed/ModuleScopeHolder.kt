/*
 * Holds one module's scope, built from the factory through a lazy value the storage manager
 * creates.
 */
package unnamed

class ModuleScopeHolder(
    private val module: ScopeOwner,
    storageManager: StorageManager,
    private val scopeFactory: (ScopeOwner) -> Scope
) {
    private val scopeForOwnerModule by storageManager.createLazyValue { scopeFactory(module) }

    companion object
}
