/*
 * Acts as a single Function2 whose behaviour is picked by the lambdaIndex stored at construction;
 * invoke switches on that index and never changes it. The branches fall into groups: composable
 * bodies that take a Composer and a changed Int, setters that copy a value onto the holder found
 * for a LayoutNode, equality checks on keys, separator-joining helpers for strings, and character
 * or id lookups. Each branch casts p1 and p2 with as, so a caller passing types that do not match
 * the index gets a ClassCastException. Any index outside 0 to 28 falls through to the else branch.
 */
package unnamed

import androidx.compose.runtime.Composer
import android.view.View
import kotlin.coroutines.CoroutineContext

internal class ComposeLambda4(val lambdaIndex: Int) : Function2<Any?, Any?, Any?> {
    // The first argument is ignored; only the lambda index is kept.
    constructor(ignored: Int, lambdaIndex: Int) : this(lambdaIndex)

    /**
     * Returns Unit for the rendering and setter branches, a Boolean for the key comparisons, a
     * ComposedValue for the group branches, and a String, StringBuilder, character or id for the
     * rest.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (lambdaIndex) {
            0 -> {
                val composer: Composer = p1 as Composer

                val changed: Int = p2 as Int

                // The changed Int is not consulted here; the flags passed on come from
                // updateChangedFlags(1), the same as in indices 2 and 6.
                val block = ResultUtils.updateChangedFlags(1)

                BodyContent.Body(block, composer)

                val result: Unit = Unit

                return result
            }

            26 -> {
                val composer: Composer = p1 as Composer

                val changed: Int = p2 as Int

                // composer.U receives the low bit of changed and whether its two low bits differ
                // from 2: changed = 2 gives U(0, false), and changed = 3 gives U(1, true). When U
                // returns false, the icon is not drawn and composer.X is called instead.
                if (composer.U(1 and changed, (3 and changed) != 2)) {
                    val imageVector = PlainIcon.vector.value

                    val intermediateComposableOrWrapper = SizeModifiers.size(Modifier.Companion, 24.0f)

                    ComposeHelpers.renderIconWithTint(48, 12, 0L, composer, imageVector, intermediateComposableOrWrapper, null)
                } else {
                    composer.X()
                }

                val result: Unit = Unit

                return result
            }

            19 -> {
                val it = p1 as Int

                // The Int index argument is unused; the result comes only from the entry's id.
                val result = (p2 as ItemEntry).id

                return result
            }

            2 -> {
                val composer: Composer = p1 as Composer

                val changed: Int = p2 as Int

                val block = ResultUtils.updateChangedFlags(1)

                FooterContent.Footer(block, composer)

                val result: Unit = Unit

                return result
            }

            13 -> {
                val node: LayoutNode = p1 as LayoutNode

                val block: (View) -> Unit = p2 as (View) -> Unit

                // Indices 11 and 13 assign releaseBlock in the same way, and indices 10 and 12
                // both assign updateBlock, so either index of a pair gives the same effect.
                AndroidViewNodes.requireViewFactoryHolder(node).releaseBlock = block

                val result: Unit = Unit

                return result
            }

            6 -> {
                val composer: Composer = p1 as Composer

                val changed: Int = p2 as Int

                val block = ResultUtils.updateChangedFlags(1)

                HeaderContent.Header(block, composer)

                val result: Unit = Unit

                return result
            }

            18 -> {
                val composer = p1 as Composer

                val changed: Int = p2 as Int

                // The ComposedValue is created between the e0 and q(false) calls, and a new
                // instance is built on every call; indices 3, 20, 21 and 23 follow the same
                // pattern with their own keys.
                composer.e0(-673331436)

                val value: ComposedValue = ComposedValue()

                composer.q(false)

                return value
            }

            12 -> {
                val node: LayoutNode = p1 as LayoutNode

                val block: (View) -> Unit = p2 as (View) -> Unit

                AndroidViewNodes.requireViewFactoryHolder(node).updateBlock = block

                val result: Unit = Unit

                return result
            }

            24 -> {
                val s = p1 as String

                val element = p2 as CoroutineContext.Element

                // An empty accumulator means no element has been written yet, so the first element
                // goes in without a leading separator: "" with A gives "A", and then "A" with B
                // gives "A, B".
                if (s.length == 0) {
                    val result = element.toString()

                    return result
                }

                val result = StringBuilder(s).append(", ").append(element).toString()

                return result
            }

            15 -> {
                val node: LayoutNode = p1 as LayoutNode

                val density: Density = p2 as Density

                AndroidViewNodes.requireViewFactoryHolder(node).density = density

                val result: Unit = Unit

                return result
            }

            7 -> {
                val node: LayoutNode = p1 as LayoutNode

                val block: (View) -> Unit = p2 as (View) -> Unit

                AndroidViewNodes.requireViewFactoryHolder(node).resetBlock = block

                val result: Unit = Unit

                return result
            }

            25 -> {
                val builder: StringBuilder = p1 as StringBuilder

                val part = p2 as ListEntry

                // A length of 1 or less adds no separator, so a builder holding only an opening
                // character such as "[" becomes "[a", and a second part then gives "[a, b". The
                // same builder is returned in both paths.
                if (builder.length > 1) {
                    builder.append(", ")

                    val result = builder.append(part)

                    return result
                }

                val result = builder.append(part)

                return result
            }

            28 -> {
                val composer = p1 as Composer

                val changed: Int = p2 as Int

                // Uses the same U check as index 26; on true, the text is shown with the theme's
                // textStyle and AppColors.textColor, and every other argument is passed as a
                // literal.
                if (composer.U(1 and changed, (changed and 3) != 2)) {
                    val text = EmptyArrays.stringResource(2131953194, composer)

                    // The theme lookup casts to AppTheme, so a composition that provides another
                    // type under ThemeLocal.theme throws here.
                    val style = (composer.j(ThemeLocal.theme) as AppTheme).textStyle

                    eij.a(text, null, AppColors.textColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066)
                } else {
                    composer.X()
                }

                val result: Unit = Unit

                return result
            }

            11 -> {
                val node: LayoutNode = p1 as LayoutNode

                val block: (View) -> Unit = p2 as (View) -> Unit

                AndroidViewNodes.requireViewFactoryHolder(node).releaseBlock = block

                val result: Unit = Unit

                return result
            }

            10 -> {
                val node: LayoutNode = p1 as LayoutNode

                val block: (View) -> Unit = p2 as (View) -> Unit

                AndroidViewNodes.requireViewFactoryHolder(node).updateBlock = block

                val result: Unit = Unit

                return result
            }

            27 -> {
                val composer: Composer = p1 as Composer

                val changed: Int = p2 as Int

                if (composer.U(1 and changed, (3 and changed) != 2)) {
                    val imageVector = TintedIcon.vector.value

                    val intermediateComposableOrWrapper = SizeModifiers.size(Modifier.Companion, 24.0f)

                    // Unlike index 26, which passes 12 and 0L, this branch reads contentColor from
                    // the local colors and passes it together with 4.
                    val contentColor = (composer.j(AppColors.localColors) as ColorValue).contentColor

                    ComposeHelpers.renderIconWithTint(48, 4, contentColor, composer, imageVector, intermediateComposableOrWrapper, null)
                } else {
                    composer.X()
                }

                val result: Unit = Unit

                return result
            }

            1 -> {
                val first = p1 as StateItem

                val second = p2 as StateItem

                // Two items count as the same when StateItems.keyOf returns equal keys for both,
                // whatever their other contents; index 4 does exactly the same.
                val result = StateItems.keyOf(first) == StateItems.keyOf(second)

                return result
            }

            4 -> {
                val first = p1 as StateItem

                val second = p2 as StateItem

                val result = StateItems.keyOf(first) == StateItems.keyOf(second)

                return result
            }

            22 -> {
                val source: TextHolder = p1 as TextHolder

                val index = p2 as Int

                val result = source.text.get(index)

                return result
            }

            9 -> {
                val node: LayoutNode = p1 as LayoutNode

                val direction: LayoutDirection = p2 as LayoutDirection

                // The holder is used here as a plain View, so its layout direction is set through
                // the standard View setter.
                val view: View = AndroidViewNodes.requireViewFactoryHolder(node)

                // Maps to View.LAYOUT_DIRECTION_LTR (0) and View.LAYOUT_DIRECTION_RTL (1).
                val layoutDirection = when (direction) {
                    LayoutDirection.Ltr -> 0

                    LayoutDirection.Rtl -> 1
                }

                view.setLayoutDirection(layoutDirection)

                val result: Unit = Unit

                return result
            }

            17 -> {
                // Returns the character at position p2, so an index outside 0 until length throws.
                val result = (p1 as CharSequence).get(p2 as Int)

                return result
            }

            16 -> {
                val node: LayoutNode = p1 as LayoutNode

                val owner: IconState = p2 as IconState

                AndroidViewNodes.requireViewFactoryHolder(node).lifecycleOwner = owner

                val result: Unit = Unit

                return result
            }

            23 -> {
                val composer = p1 as Composer

                val changed: Int = p2 as Int

                composer.e0(-333871836)

                val value: ComposedValue = ComposedValue()

                composer.q(false)

                return value
            }

            14 -> {
                val node: LayoutNode = p1 as LayoutNode

                val modifier: Modifier = p2 as Modifier

                AndroidViewNodes.requireViewFactoryHolder(node).modifier = modifier

                val result: Unit = Unit

                return result
            }

            21 -> {
                val composer = p1 as Composer

                val changed: Int = p2 as Int

                composer.e0(850499601)

                val value: ComposedValue = ComposedValue()

                composer.q(false)

                return value
            }

            8 -> {
                val node: LayoutNode = p1 as LayoutNode

                val owner: SavedStateRegistryOwner = p2 as SavedStateRegistryOwner

                AndroidViewNodes.requireViewFactoryHolder(node).savedStateRegistryOwner = owner

                val result: Unit = Unit

                return result
            }

            3 -> {
                val composer = p1 as Composer

                val changed: Int = p2 as Int

                composer.e0(1700207663)

                val value: ComposedValue = ComposedValue()

                composer.q(false)

                return value
            }

            5 -> {
                val first = p1 as KeyedEntry

                val second = p2 as KeyedEntry

                // Compares only the key property, using ==, so two null keys would also count as
                // equal.
                val result = first.key == second.key

                return result
            }

            20 -> {
                val composer = p1 as Composer

                val changed: Int = p2 as Int

                composer.e0(-1736479973)

                val value: ComposedValue = ComposedValue()

                composer.q(false)

                return value
            }

            else -> {
                val composer: Composer = p1 as Composer

                val changed: Int = p2 as Int

                // Reached for any index other than 0 to 28, for example 29 or -1. Here changed is
                // checked through composer.U as in indices 26 to 28, and Footer receives 0 rather
                // than updateChangedFlags(1) as in index 2.
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    FooterContent.Footer(0, composer)
                } else {
                    composer.X()
                }

                val result: Unit = Unit

                return result
            }
        }
    }
}
