/*
 * Bundles seven index-driven actions into one single-argument function, chosen by kind and acting
 * on a captured target. The index serves as a list position, the start of a run of indices, a
 * callback argument or, in kind 5, the height that placeables are centered in. The (index,
 * elements) constructor always yields the insertion branch. Kinds 0 and 6 return a value, and the
 * rest return Unit.
 */
package unnamed

import com.cyrirel.words.main.MainActivity
import kotlin.jvm.internal.Ref

class IndexedActionFunction private constructor(val kind: Int, val index: Int, val target: Any?) :
    ((Any?) -> Any?) {

    constructor(index: Int, elements: Collection<*>) : this(6, index, elements)

    constructor(target: Any?, index: Int, kind: Int) : this(kind, index, target)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val numberArray = target as Ref.ObjectRef<Any?>
                val newValue = (p1 as wn6).s1(index)
                numberArray.element = newValue
                return newValue
            }

            1 -> {
                val list = target as bob
                val state = p1 as kij

                val newList = (list.getValue() as List<Any?>).toMutableList()
                // Editing a copy and setting it back gives the holder a new list instance instead
                // of mutating the old one.
                newList[index] = state.d()

                list.setValue(newList)
                return Unit
            }

            2 -> {
                val riStart = target as ((Int, hic) -> Unit)?
                val scope = p1 as by8

                if (riStart != null) {
                    // A null callback makes this branch a no-op.
                    riStart(index, hic(scope.c(0L)))
                }
                return Unit
            }

            3 -> {
                val array = target as l19
                val set = p1 as d49
                val snapshot = pea.a()
                val readObserver = snapshot?.e()
                pea.m(snapshot, pea.g(snapshot), readObserver)
                // When set.a is -1, the count falls back to 2, so index and index + 1 are passed
                // to set.a(...). Otherwise set.a consecutive indices starting at index are passed.
                var count = 2
                val requested = set.a
                if (requested != -1) {
                    count = requested
                }
                for (i in 0 until count) {
                    set.a(index + i)
                }
                return Unit
            }

            4 -> {
                val mainActivity = target as MainActivity
                val showsPay = p1 as au0
                // The b == 11 check is independent of this one, so both actions can run on the
                // same call.
                if (showsPay.a == 3 && mainActivity.updateManager != null) {
                    v5m.b(showsPay, mainActivity.updateLauncher, nvm(index))
                }

                if (showsPay.b == 11) {
                    mainActivity.viewModel()
                        .v(CreditTopUpSheetContract.Event.GooglePaymentResult.Failure)
                }
                return Unit
            }

            5 -> {
                val list = target as ArrayList<*>
                val measureScope = p1 as amd
                val maxHeight = index

                val size = list.size
                for (i in 0 until size) {
                    val placeable = list[i] as bmd
                    // Integer division centers each placeable within index: with 48 and a b of 20,
                    // y is 14.
                    val dyCentered = (maxHeight - placeable.b) / 2
                    amd.j(measureScope, placeable, 0, dyCentered)
                }
                return Unit
            }

            else -> {
                val secondCollection = target as Collection<Any?>
                val firstCollection = p1 as MutableList<Any?>
                // Returns addAll's Boolean, which is true only if the list changed. index must lie
                // within 0..size of the list.
                return firstCollection.addAll(index, secondCollection)
            }
        }
    }
}
