/*
 * Kind picks the result: kind 0 collects the package's fragments, kind 1 tests whether the package
 * is empty, and other kinds build its member scope. Kinds 0 and 1 report an invalid module before
 * reading its fragment provider.
 */
package unnamed

class PackageViewLambda(
        val owner: PackageViewOwner,
        val kind: Int
    ) : Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                val module = owner.module
                if (!module.isValid) {
                    reportInvalidModule(module)
                }
                collectFragments(module.fragmentProvider, owner.packageName)
            }
            1 -> {
                val module = owner.module
                if (!module.isValid) {
                    reportInvalidModule(module)
                }
                isPackageEmpty(module.fragmentProvider, owner.packageName)
            }
            else -> {
                val isEmpty = owner.empty
                val module = owner.module
                // An empty package gets the empty scope, and otherwise each fragment's scope plus
                // a subpackage scope are chained under a descriptive name.
                if (isEmpty) MemberScopes.EMPTY
                else {
                    val source =
                        owner.fragments
                            .map { it.scope() }
                            .plus(SubpackageScope(module, owner.packageName))
                    chainScopes("package view scope for ${owner.packageName} in ${module.name}", source)
                }
            }
        }
    }
