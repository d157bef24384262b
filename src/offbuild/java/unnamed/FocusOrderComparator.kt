/*
 * Implements one Comparator that switches on an integer mode among many unrelated orderings:
 * placement in a focus tree, rectangle bounds in two directions, declaration kind then name, and
 * assorted ascending or descending comparisons of names, orders, priorities, weights and
 * positions. The mode is fixed at construction. Each compare call casts both arguments to the type
 * that mode expects, so any other type throws ClassCastException. Shared instances for modes 0 to
 * 4 live in the companion, and the other modes are created through the constructor. No state is
 * kept between calls.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.lang.reflect.Field
import java.time.OffsetDateTime
import java.util.Comparator
import java.util.WeakHashMap
import kotlin.math.min

/**
 * Comparator whose ordering is selected by [mode].
 */
class FocusOrderComparator(val mode: Int) : Comparator<Any?> {

    /**
     * Reusable instances for the first five modes; they hold no mutable state, so one instance can
     * be shared.
     */
    companion object {
        @JvmField
        val focusTreeOrder = FocusOrderComparator(0)

        @JvmField
        val boundsLeftTop = FocusOrderComparator(1)

        @JvmField
        val typeThenName = FocusOrderComparator(2)

        @JvmField
        val boundsRightBottom = FocusOrderComparator(3)

        @JvmField
        val pairBoundsTop = FocusOrderComparator(4)

        /**
         * Ranks a declaration for mode 2, where a higher rank sorts first: priority declarations
         * 8, constructors 7, properties 6 without an extension receiver or 5 with one, functions 4
         * or 3 on the same rule, classes 2, type aliases 1, and anything else 0. The priority
         * check runs first, so it outranks every kind check.
         */
        @JvmStatic
        fun typeRank(declaration: TypeParameterOwner): Int {
            return when {
                DeclarationChecks.isPriorityDeclaration(declaration) -> 8
                declaration is ConstructorDeclaration -> 7
                declaration is PropertyDeclaration -> {
                    // The safe cast cannot yield null here because the is check on the branch has
                    // just passed.
                    val property = requireNotNull(declaration as? PropertyDeclaration)
                    if (property.extensionReceiver() == null) 6 else 5
                }
                declaration is FunctionDeclaration -> {
                    val function = requireNotNull(declaration as? FunctionDeclaration)
                    if (function.extensionReceiver() == null) 4 else 3
                }
                declaration is ClassDeclaration -> 2
                declaration is TypeAliasDeclaration -> 1
                else -> 0
            }
        }
    }

    /**
     * Dispatches on mode; any mode outside 0 to 28, including a negative one, falls to the
     * SortableModel branch at the end.
     */
    override fun compare(lhs: Any?, rhs: Any?): Int {
        return when (mode) {
            0 -> {
                val host: ViewHost = lhs as ViewHost
                val host2: ViewHost = rhs as ViewHost
                // When both hosts are attached and laid out, they are ordered by their position in
                // the layout tree. Identical layout nodes fall through to 0.
                if (FocusNodes.isAttachedAndLaidOut(host) && FocusNodes.isAttachedAndLaidOut(host2)) {
                    var node: ColorScheme2? = LayoutNodes.layoutNodeOf(host)
                    var node2: ColorScheme2? = LayoutNodes.layoutNodeOf(host2)
                    if (node != node2) {
                        // Ancestor chains, root first.
                        val path = ArrayList<ColorScheme2>(16)
                        // Inserting at index 0 while following parent links puts the root first,
                        // so both lists line up by depth.
                        while (node != null) {
                            path.add(0, node)
                            node = node.parent()
                        }
                        val path2 = ArrayList<ColorScheme2>(16)
                        while (node2 != null) {
                            path2.add(0, node2)
                            node2 = node2.parent()
                        }
                        // Only the shared depth is compared, and the first level where the chains
                        // differ decides by the placeOrder of those two nodes. Example: chains [r,
                        // a, c] and [r, b] differ at index 1, so a's placeOrder is compared with
                        // b's.
                        val last = min(path.size - 1, path2.size - 1)
                        if (last >= 0) {
                            for (i in 0..last) {
                                if (path[i] != path2[i]) {
                                    return path[i].placeOrder().compareTo(path2[i].placeOrder())
                                }
                            }
                        }
                        // Reached when no difference appears within the shared depth, for example
                        // when one node is an ancestor of the other, or when one node is null and
                        // its chain is empty.
                        InternalErrors.illegalState("Could not find a common ancestor between the two FocusModifiers.")
                    }
                } else {
                    // A host that is attached and laid out sorts before one that is not; if
                    // neither is, the result is the 0 below.
                    if (FocusNodes.isAttachedAndLaidOut(host)) {
                        return -1
                    }
                    if (FocusNodes.isAttachedAndLaidOut(host2)) {
                        return 1
                    }
                }
                0
            }

            // Ascending by left, then top, then bottom, then right. Example: lefts of 10 and 20
            // return -1 at once; equal lefts with tops of 5 and 3 return 1.
            1 -> {
                val node: BoundedNode = lhs as BoundedNode
                val node2: BoundedNode = rhs as BoundedNode
                val bounds: RectBounds = node.bounds()
                val bounds2: RectBounds = node2.bounds()
                val f: Float = bounds.left
                val f2: Float = bounds2.left
                // Float.compare gives a total order in which -0.0 sorts below 0.0 and NaN sorts
                // above every other value.
                val i: Int = java.lang.Float.compare(f, f2)
                if (i == 0) {
                    val i2: Int = java.lang.Float.compare(bounds.top, bounds2.top)
                    if (i2 != 0) {
                        return i2
                    }
                    val i3: Int = java.lang.Float.compare(bounds.bottom, bounds2.bottom)
                    if (i3 == 0) {
                        return java.lang.Float.compare(bounds.right, bounds2.right)
                    }
                    return i3
                }
                return i
            }

            // Higher typeRank sorts first, because subtracting lhs's rank from rhs's rank is
            // negative when lhs ranks higher. Example: a constructor (7) against a class (2) gives
            // 2 - 7 = -5, so the constructor comes first. Equal ranks are broken by identifier in
            // ascending order, except that two declarations of kind 4 stay tied.
            2 -> {
                val declaration: TypeParameterOwner = lhs as TypeParameterOwner
                val declaration2: TypeParameterOwner = rhs as TypeParameterOwner
                val rankDiff = typeRank(declaration2) - typeRank(declaration)
                if (rankDiff != 0) {
                    return rankDiff
                }
                if (DeclarationChecks.isOfKind(declaration, 4) && DeclarationChecks.isOfKind(declaration2, 4)) {
                    return 0
                }
                val name: DeclarationName = declaration.name
                val name2: DeclarationName = declaration2.name
                name.identifier.compareTo(name2.identifier)
            }

            // Mirror of mode 1 for right-to-left order: descending by right (the arguments are
            // swapped), then ascending by top and bottom, then descending by left.
            3 -> {
                val node: BoundedNode = lhs as BoundedNode
                val node2: BoundedNode = rhs as BoundedNode
                val bounds: RectBounds = node.bounds()
                val bounds2: RectBounds = node2.bounds()
                val f: Float = bounds2.right
                val f2: Float = bounds.right
                val i: Int = java.lang.Float.compare(f, f2)
                if (i == 0) {
                    val i2: Int = java.lang.Float.compare(bounds.top, bounds2.top)
                    if (i2 != 0) {
                        return i2
                    }
                    val i3: Int = java.lang.Float.compare(bounds.bottom, bounds2.bottom)
                    if (i3 == 0) {
                        return java.lang.Float.compare(bounds2.left, bounds.left)
                    }
                    return i3
                }
                return i
            }

            // Pairs whose first element is a RectBounds, ordered by top and then by bottom; the
            // second element is ignored.
            4 -> {
                val pair = lhs as Pair<*, *>
                val pair2 = rhs as Pair<*, *>
                val f = java.lang.Float.compare(
                    (pair.first as RectBounds).top,
                    (pair2.first as RectBounds).top,
                )
                if (f != 0) {
                    return f
                }
                return java.lang.Float.compare(
                    (pair.first as RectBounds).bottom,
                    (pair2.first as RectBounds).bottom,
                )
            }

            // Orders reflected fields by name through compareNullable.
            5 -> {
                return NullableComparisons.compareNullable((lhs as Field?)!!.name, (rhs as Field?)!!.name)
            }

            // Ascending by order; mode 7 gives the same result.
            6 -> {
                return (lhs as SortedEntry?)!!.order.compareTo((rhs as SortedEntry?)!!.order)
            }

            7 -> {
                return (lhs as SortedEntry?)!!.order.compareTo((rhs as SortedEntry?)!!.order)
            }

            // Descending by priority, because rhs is placed on the left of the comparison.
            8 -> {
                return (rhs as PrioritizedItem?)!!.priority().compareTo((lhs as PrioritizedItem?)!!.priority())
            }

            // Ascending by qualified class name as a string; mode 18 is the same.
            9 -> {
                @Suppress("UNCHECKED_CAST")
                return (DeclarationNames.qualifiedNameOf(lhs as ClassDeclaration?).asString() as Comparable<Any?>).compareTo(
                    DeclarationNames.qualifiedNameOf(rhs as ClassDeclaration?).asString(),
                )
            }

            // Views with higher elevation z sort first, and equal z values tie. Example: z values
            // of 4 and 2 give -1.
            10 -> {
                val view: View = (lhs as View?)!!
                val view2: View = (rhs as View?)!!
                val views: WeakHashMap<*, *> = ViewRegistry.views
                val z: Float = view.z
                val z2: Float = view2.z
                var sa = 0

                sa = 0
                if (z > z2) {
                    sa = -1
                } else if (z < z2) {
                    sa = 1
                }
                return sa
            }

            // Orders files by name only, ignoring their directories.
            11 -> {
                return NullableComparisons.compareNullable((lhs as File?)!!.name, (rhs as File?)!!.name)
            }

            // The sign of the index difference gives ascending index order.
            12 -> {
                return (lhs as IndexedSlot?)!!.index - (rhs as IndexedSlot).index
            }

            // Orders labeled items through compareNullable on their labels.
            13 -> {
                return NullableComparisons.compareNullable((lhs as LabeledItem).label, (rhs as LabeledItem).label)
            }

            // Tasks that have a RecyclerView sort before tasks that lack one. After that, urgent
            // tasks sort before non-urgent ones, higher weight sorts first, and smaller distance
            // sorts first. Example: with equal urgency and weights of 3 and 5, the result is 5 - 3
            // = 2, so the task with weight 5 comes first.
            14 -> {
                val task: PrefetchTask = lhs as PrefetchTask
                val task2: PrefetchTask = rhs as PrefetchTask
                val recyclerView: RecyclerView? = task.recyclerView
                val z2 = recyclerView == null
                val recyclerView2: RecyclerView? = task2.recyclerView
                // True when exactly one of the two tasks has a null RecyclerView.
                val z3 = z2 != (recyclerView2 == null)

                if (z3) {
                    if (recyclerView == null) {
                        return 1
                    }
                    return -1
                } else {
                    val z4 = task.urgent
                    val z5 = task2.urgent
                    if (z4 != z5) {
                        if (z4) {
                            return -1
                        }
                        return 1
                    }
                    val i2 = task2.weight
                    val i3 = task.weight
                    val i = i2 - i3
                    return if (i != 0) i else task.distance - task2.distance
                }
            }

            // Descending by sortKey, because the arguments are swapped.
            15 -> {
                return NullableComparisons.compareNullable((rhs as SortKeyHolder?)!!.sortKey, (lhs as SortKeyHolder?)!!.sortKey)
            }

            // Ascending by the current value of each item's score.
            16 -> {
                return (lhs as ScoredItem?)!!.score.current().compareTo(
                    (rhs as ScoredItem?)!!.score.current(),
                )
            }

            // The sign of the sequence difference gives ascending sequence order.
            17 -> {
                return (lhs as SequencedItem).sequence - (rhs as SequencedItem).sequence
            }

            18 -> {
                @Suppress("UNCHECKED_CAST")
                return (DeclarationNames.qualifiedNameOf(lhs as ClassDeclaration?).asString() as Comparable<Any?>).compareTo(
                    DeclarationNames.qualifiedNameOf(rhs as ClassDeclaration?).asString(),
                )
            }

            // Descending by time, since rhs's time is compared first. An entry whose state is not
            // a TimedState contributes a null time.
            19 -> {
                val timedState: TimedState? = (rhs as TimelineEntry).details.state as? TimedState
                val time: OffsetDateTime? = timedState?.time
                val timedState2: TimedState? = (lhs as TimelineEntry).details.state as? TimedState
                return NullableComparisons.compareNullable(time, timedState2?.time)
            }

            // Natural ordering; lhs must implement Comparable or the cast throws.
            20 -> {
                @Suppress("UNCHECKED_CAST")
                return (lhs as Comparable<Any?>).compareTo(rhs)
            }

            // Pairs are ordered by the rank of their second element, ascending.
            21 -> {
                return ((lhs as Pair<*, *>).second as RankedValue).rank.compareTo(
                    ((rhs as Pair<*, *>).second as RankedValue).rank,
                )
            }

            // Descending by the target's priority.
            22 -> {
                return (rhs as PriorityWrapper).target.priority.compareTo(
                    (lhs as PriorityWrapper).target.priority,
                )
            }

            // Descending by weight.
            23 -> {
                return (rhs as WeightedItem).weight.compareTo((lhs as WeightedItem).weight)
            }

            // Ascending by position, using the sign of the difference.
            24 -> {
                return (lhs as PositionedItem?)!!.position - (rhs as PositionedItem?)!!.position
            }

            // The casts only reject wrong types; the result is always 0, so a stable sort keeps
            // the input order.
            25 -> {
                rhs as TaggedItem
                lhs as TaggedItem
                // Both items share the same constant rank.
                return 2.compareTo(2)
            }

            // As in mode 25, only the type checks matter, and every pair compares equal.
            26 -> {
                rhs as GroupedItem
                lhs as GroupedItem
                // Both items share the same constant rank.
                return 0.compareTo(0)
            }

            // Ascending by level.
            27 -> {
                return (lhs as LeveledItem?)!!.level.compareTo((rhs as LeveledItem?)!!.level)
            }

            // Descending by level, the reverse of mode 27.
            28 -> {
                return (rhs as LeveledItem?)!!.level.compareTo((lhs as LeveledItem?)!!.level)
            }

            else -> {
                // Ascending by sortValue for every mode not matched above.
                return (lhs as SortableModel).sortValue.compareTo((rhs as SortableModel).sortValue)
            }
        }
    }
}
