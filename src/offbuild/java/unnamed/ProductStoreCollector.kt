/*
 * Collects the flow stored under idfield into the registry; an unknown id collects nothing.
 */
package unnamed

internal suspend fun ElseValueProvider.ProductStoreCollector(idfield: String, registry: WordReadRegistry, variant: Int)
{
    flows[idfield]?.let { streamOf(it) }?.collect(RegistryCollector(registry, variant))
}
