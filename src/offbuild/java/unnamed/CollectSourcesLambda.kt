/*
 * A zero-argument function whose caseIndex picks what to read from the CourseSource owner. Case 0
 * merges items from three name groups into one ordered collection. Each group must pass the all
 * filter. The second and third groups are also skipped when ModifierFlags.instance is among the
 * filter's exclusions. Cases 1 to 3, and any other index including negatives, return one name
 * group without name filtering.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CollectSourcesLambda(
    val owner: CourseSource,
    val caseIndex: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val filter = CourseConstants.all
                val nameFilter = NameFilters.acceptAll()
                // The LinkedHashSet drops an item found by more than one group and keeps the order
                // in which items were first found.
                val set = LinkedHashSet<Any>()
                if (filter.accepts(CourseFlags.primaryMask())) {
                    for (item in owner.primaryNames(filter, nameFilter) as Set<CourseItem>) {
                        nameFilter.invoke(item)
                        // A null lookup is skipped, so a primary name with no item adds nothing.
                        val found = owner.primaryItem(item, 13)
                        if (found != null) set.add(found)
                    }
                }
                if (filter.accepts(CourseFlags.secondaryMask()) && !filter.exclusions().contains(ModifierFlags.instance)) {
                    for (item in owner.secondaryNames(filter, nameFilter) as Set<CourseItem>) {
                        nameFilter.invoke(item)
                        set.addAll(owner.secondaryItems(item, 13))
                    }
                }
                if (filter.accepts(CourseFlags.tertiaryMask()) && !filter.exclusions().contains(ModifierFlags.instance)) {
                    for (item in owner.tertiaryNames(filter) as Set<CourseItem>) {
                        nameFilter.invoke(item)
                        set.addAll(owner.tertiaryItems(item, 13))
                    }
                }
                // The result is copied to a list so callers get an indexed snapshot in insertion
                // order.
                return set.toList()
            }
            1 -> return owner.primaryNames(CourseConstants.primaryOnly, null)
            2 -> return owner.extraNames()
            3 -> return owner.secondaryNames(CourseConstants.secondaryOnly, null)
            else -> return owner.tertiaryNames(CourseConstants.tertiaryOnly)
        }
    }
}
