/*
 * Implements a two-argument function whose branch is chosen by the kind given at construction,
 * with one shared instance per kind kept in the companion. Setter kinds write p2 into a field of
 * the settings object p1 and return Unit. Most other kinds are fold steps over ModifierElement
 * values: they take an accumulator p1 and the next element p2 and return the new accumulator. Kind
 * 29, and any kind not listed, uses the else branch, which behaves like the padding kinds.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ReducerFunction(arity: Int, val kind: Int) : Lambda<Any?>(arity), (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // True only when both stages are equal and PostExit: (PostExit, PostExit) gives
                // true, while (null, null) gives false.
                val current = p1 as ExitStage?
                val target = p2 as ExitStage?
                return current == target && target == ExitStage.PostExit
            }

            1 -> {
                (p1 as NodeSettings).modifier = p2 as ModifierChain?
                return Unit
            }

            2 -> {
                (p1 as NodeSettings).layoutParams = p2 as LayoutParams?
                return Unit
            }

            3 -> {
                // Returns true for every non-null text; a null text throws NullPointerException at
                // the !!.
                val text = p1 as String?
                val context = p2 as ElementContext?
                text!!
                return true
            }

            4 -> {
                (p1 as TextNodeSettings).modifier = p2 as ModifierChain?
                return Unit
            }

            5 -> {
                (p1 as TextNodeSettings).width = (p2 as WidthValue).value
                return Unit
            }

            6 -> {
                (p1 as TextNodeSettings).height = (p2 as HeightValue).value
                return Unit
            }

            7 -> {
                // Joins element strings with ", ": folding A and then B from "" gives "A" and then
                // "A, B". The first element must be non-null for the !!, and a later null element
                // appends the text null.
                val text = p1 as String
                val element = p2 as ModifierElement?
                return if (text.isEmpty()) {
                    element!!.toString()
                } else {
                    StringBuilder(text).append(", ").append(element).toString()
                }
            }

            8 -> {
                (p1 as ElementSettings).style = p2 as StyleSpec?
                return Unit
            }

            9 -> {
                (p1 as ElementSettings).modifier = p2 as ModifierChain?
                return Unit
            }

            10 -> {
                // settings must be non-null and p2 must be a ThemeContext, or this throws; nothing
                // is changed.
                val settings = p1 as ElementSettings?
                p2 as ThemeContext
                settings!!
                return Unit
            }

            11 -> {
                val settings = p1 as ElementSettings
                // A null holder sets colorValue to null.
                val color = p2 as ColorHolder?
                settings.colorValue = color?.value
                return Unit
            }

            12 -> {
                // Keeps the latest TextElement: folding [Text a, Padding p, Text b] from null ends
                // at b, and non-text elements leave the accumulator as it is.
                val element = p2 as ModifierElement?
                return if (element is TextElement) element else p1
            }

            13, 15, 17, 19, 22, 27 -> {
                // Applies the same last-wins rule to PaddingElement; these six kinds share one
                // body, as do the seven size kinds below.
                val element = p2 as ModifierElement?
                return if (element is PaddingElement) element else p1
            }

            14, 16, 18, 20, 23, 26, 28 -> {
                val element = p2 as ModifierElement?
                return if (element is SizeElement) element else p1
            }

            21 -> {
                val element = p2 as ModifierElement?
                return if (element is AlignmentElement) element else p1
            }

            24 -> {
                // The pair holds the current action and a ModifierChain. An ActionElement replaces
                // the first value and keeps the chain; any other element is appended with then.
                // Example: (a, c) and a non-action element e give (a, c.then(e)), and a later
                // ActionElement b then gives (b, c.then(e)).
                val pair = p1 as Pair<*, *>
                val element = p2 as ModifierElement?
                return if (element is ActionElement) {
                    element to pair.second
                } else {
                    pair.first to (pair.second as ModifierChain).then(element)
                }
            }

            25 -> {
                val split = p1 as SplitModifiers
                val element = p2 as ModifierElement?
                val result: SplitModifiers
                // Padding, size and click elements go to the outer chain and all others to the
                // inner one, each chain keeping arrival order; SplitModifiers takes outer first.
                if (element !is PaddingElement && element !is SizeElement && element !is ClickElement) {
                    val inner = split.inner.then(element)
                    val outer = split.outer
                    result = SplitModifiers(outer, inner)
                } else {
                    val outer = split.outer.then(element)
                    val inner = split.inner
                    result = SplitModifiers(outer, inner)
                }
                return result
            }

            else -> {
                val element = p2 as ModifierElement?
                return if (element is PaddingElement) element else p1
            }
        }
    }

    /**
     * Holds one preallocated instance per kind 0 to 29, each built with arity 2.
     */
    companion object {
        @JvmField val BOTH_POST_EXIT = ReducerFunction(2, 0)
        @JvmField val SET_NODE_MODIFIER = ReducerFunction(2, 1)
        @JvmField val SET_NODE_LAYOUT_PARAMS = ReducerFunction(2, 2)
        @JvmField val ACCEPT_ALL = ReducerFunction(2, 3)
        @JvmField val SET_TEXT_MODIFIER = ReducerFunction(2, 4)
        @JvmField val SET_TEXT_WIDTH = ReducerFunction(2, 5)
        @JvmField val SET_TEXT_HEIGHT = ReducerFunction(2, 6)
        @JvmField val JOIN_NAMES = ReducerFunction(2, 7)
        @JvmField val SET_ELEMENT_STYLE = ReducerFunction(2, 8)
        @JvmField val SET_ELEMENT_MODIFIER = ReducerFunction(2, 9)
        @JvmField val IGNORE_THEME = ReducerFunction(2, 10)
        @JvmField val SET_ELEMENT_COLOR = ReducerFunction(2, 11)
        @JvmField val LAST_TEXT = ReducerFunction(2, 12)
        @JvmField val LAST_PADDING = ReducerFunction(2, 13)
        @JvmField val LAST_SIZE = ReducerFunction(2, 14)
        @JvmField val LAST_PADDING_SECOND = ReducerFunction(2, 15)
        @JvmField val LAST_SIZE_SECOND = ReducerFunction(2, 16)
        @JvmField val LAST_PADDING_THIRD = ReducerFunction(2, 17)
        @JvmField val LAST_SIZE_THIRD = ReducerFunction(2, 18)
        @JvmField val LAST_PADDING_FOURTH = ReducerFunction(2, 19)
        @JvmField val LAST_SIZE_FOURTH = ReducerFunction(2, 20)
        @JvmField val LAST_ALIGNMENT = ReducerFunction(2, 21)
        @JvmField val LAST_PADDING_FIFTH = ReducerFunction(2, 22)
        @JvmField val LAST_SIZE_FIFTH = ReducerFunction(2, 23)
        @JvmField val SPLIT_ACTION = ReducerFunction(2, 24)
        @JvmField val SPLIT_MODIFIERS = ReducerFunction(2, 25)
        @JvmField val LAST_SIZE_SIXTH = ReducerFunction(2, 26)
        @JvmField val LAST_PADDING_SIXTH = ReducerFunction(2, 27)
        @JvmField val LAST_SIZE_SEVENTH = ReducerFunction(2, 28)
        @JvmField val LAST_PADDING_SEVENTH = ReducerFunction(2, 29)
    }
}
