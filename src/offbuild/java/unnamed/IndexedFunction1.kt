/*
 * Bundles many unrelated one-argument functions behind one class: kind picks the branch, p0 is
 * cast to the type that branch needs, and the result comes back as Any?. A wrong argument type
 * fails at the cast, and any kind outside 0..28 runs the final else branch. Several branches cast
 * p0 to sk0, read its e() and g() values and pass two results to l31.U.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper

public class IndexedFunction1 public constructor(
    public val kind: Int,
) : (Any?) -> Any? {
    public override fun invoke(p0: Any?): Any? = when(kind) {
        // True unless status is 2; a null state makes the safe call yield null, which is not 2, so
        // null also gives true.
        0 -> (p0 as ItemState?)?.status != 2
        1 -> Unit
        2 -> Unit
        3 -> Unit
        // Kinds 4 and 5 ignore p0 and evaluate the same expression.
        4 -> pf7(dx0.j(g19.b))
        5 -> pf7(dx0.j(g19.b))
        // Returns p0 unchanged, but the non-null cast fails for null or any non-Int.
        6 -> p0 as Int
        7 -> {
            val context = p0 as Context
            // Unwraps one level only: a Context that is not a ContextWrapper yields null, not
            // itself.
            if (context is ContextWrapper) context.baseContext else null
        }
        8 -> {
            val scope = p0 as ub5
            val dashEffect = hm3.s(floatArrayOf(scope.w0(4.0f), scope.w0(4.0f)))
            // radius keeps the 1px dashed stroke inside the bounds
            val radius = (nph.e(scope.k()) - scope.w0(1.0f)) / 2.0f
            ub5.p0(scope, AppColors.outline, radius, scope.K0(), 0.0f, zti(scope.w0(1.0f), 0.0f, 0, 0, dashEffect, 14), 104)
            Unit
        }
        9 -> {
            val scope = p0 as sk0
            l31.U(scope.c(0, tjh.c1(400, 0, null, 6), k0.S), scope.b(0, tjh.c1(400, 0, null, 6), k0.T))
        }
        10 -> {
            val state = p0 as ContentState
            // This when is the branch's value and has no else, so it must stay exhaustive over
            // ContentState.
            when (state) {
                ContentLoading -> "loading"
                is ContentReady -> state.key
            }
        }
        11 -> {
            val scope = p0 as sk0
            l31.U(scope.c(0, tjh.c1(600, 0, null, 6), k0.S), pt5.b)
        }
        12 -> {
            val scope = p0 as sk0
            l31.U(ho5.b, scope.b(1, tjh.c1(400, 0, null, 6), k0.T))
        }
        13 -> {
            val scope = p0 as sk0
            l31.U(scope.c(0, tjh.c1(400, 0, null, 6), k0.S), scope.b(0, tjh.c1(400, 0, null, 6), k0.T))
        }
        14 -> {
            // Item routes add the item id, e.g. an ItemRoute whose item id is 42 gives
            // ItemRoute_42; other routes give their simple class name, and null gives null.
            val route = p0 as Route?
            if (route is ItemRoute) {
                "${route::class.simpleName}_${route.item.id.value}"
            } else if (route != null) {
                route::class.simpleName
            } else {
                null
            }
        }
        15 -> {
            val scope = p0 as sk0
            // Only when e() is not an overlay and g() is do the bo5 values apply; every other pair
            // uses ho5.b and pt5.b.
            if (!(scope.e() as Destination).isOverlay && (scope.g() as Destination).isOverlay) {
                l31.U(bo5.f(null, 3), bo5.g(null, 3))
            } else {
                l31.U(ho5.b, pt5.b)
            }
        }
        16 -> (p0 as Destination).isOverlay
        17 -> {
            val exitOffset = k0.T
            val enterOffset = k0.S
            val scope = p0 as sk0
            // Direction follows Step ordinals: e() before g() passes 0 to both calls, e() after
            // g() passes 1, and equal ordinals use ho5.b and pt5.b.
            if ((scope.e() as Step).ordinal < (scope.g() as Step).ordinal) {
                l31.U(scope.c(0, tjh.c1(400, 0, null, 6), enterOffset), scope.b(0, tjh.c1(400, 0, null, 6), exitOffset))
            } else if ((scope.e() as Step).ordinal > (scope.g() as Step).ordinal) {
                l31.U(scope.c(1, tjh.c1(400, 0, null, 6), enterOffset), scope.b(1, tjh.c1(400, 0, null, 6), exitOffset))
            } else {
                l31.U(ho5.b, pt5.b)
            }
        }
        18 -> {
            val tutor = p0 as AiTutor
            "${tutor.kind}_${tutor.id}"
        }
        19 -> {
            val scope = p0 as sk0
            l31.U(scope.c(0, tjh.c1(600, 0, null, 6), k0.S), pt5.b)
        }
        20 -> {
            val scope = p0 as sk0
            l31.U(ho5.b, scope.b(1, tjh.c1(400, 0, null, 6), k0.T))
        }
        21 -> {
            val scope = p0 as ub5
            // end point is (width, 0) packed into a single long
            val end = (Float.fromBits((scope.k() shr 32).toInt()).toRawBits().toLong() shl 32) or
                (0.0f.toRawBits().toLong() and 0xffffffffL)
            ub5.A(scope, AppColors.divider, 0L, end, scope.w0(1.0f), 0, null, 0.0f, 496)
            Unit
        }
        22 -> l31.U(zf9.b, pt5.b)
        23 -> (p0 as ToggleState).copy(isChecked = true)
        24 -> (p0 as ListState).copy(mode = ListModeCompact)
        25 -> (p0 as ListState).copy(mode = ListModeExpanded)
        26 -> (p0 as ToggleState).copy(isExpanded = true)
        27 -> (p0 as ToggleState).copy(isExpanded = false)
        28 -> (p0 as ToggleState).copy(isChecked = false)
        else -> {
            val scope = p0 as sk0
            var isForward = true
            // Equal Tab ordinals count as forward; only a g() ordinal below e()'s sets isForward
            // to false, e.g. g() at 2 against e() at 1 stays true.
            if ((scope.g() as Tab).ordinal < (scope.e() as Tab).ordinal) {
                isForward = false
            }
            val exitOffset = mp(2, isForward)
            l31.U(
                bo5.n(tjh.c1(400, 0, null, 6), mp(3, isForward)).a(bo5.f(tjh.c1(400, 0, null, 6), 2)),
                bo5.q(tjh.c1(400, 0, null, 6), exitOffset).a(bo5.g(tjh.c1(200, 0, null, 6), 2)),
            )
        }
    }
}
