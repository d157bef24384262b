package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.composed
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * Layout steps of screens written against the composer (see [UiKit], whose members these share):
 * the theme's colours and type, paddings in dp, a spacer, and the steps that put a spacer of a
 * height before the next element and hand that element its test tag or its string.
 */
object LayoutHelpers {
    @JvmStatic
    fun appColors(composer: Composer): AppColors = UiKit.colors(composer)

    @JvmStatic
    fun appTypography(composer: Composer): AppTypography = UiKit.typography(composer)

    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = UiKit.materialize(composer, modifier)

    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = UiKit.spacer(composer, modifier)

    @JvmStatic
    fun paddingAll(modifier: Modifier, all: Float): Modifier = UiKit.paddingAll(modifier, all)

    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        UiKit.paddingHv(modifier, horizontal, vertical)

    @JvmStatic
    fun paddingHV(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        UiKit.paddingHv(modifier, horizontal, vertical)

    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        UiKit.paddingSymmetric(modifier, horizontal, vertical, mask)

    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        UiKit.paddingEdges(modifier, start, top, end, bottom, mask)

    @JvmStatic
    fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        UiKit.paddingEdges(modifier, start, top, end, bottom, mask)

    @JvmStatic
    fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        UiKit.paddingEdges(modifier, start, top, end, bottom, mask)

    @JvmStatic
    fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        UiKit.paddingEdges(modifier, start, top, end, bottom, 0)

    @JvmStatic
    fun <T> tween(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> =
        UiKit.tween(durationMillis, delayMillis, easing, mask)

    /** A spacer [height] dp high on [base], then [next] with the test tag [tag]. */
    @JvmStatic
    fun spacerThenTag(base: Modifier, height: Float, composer: Composer, next: Modifier, tag: String): Modifier {
        UiKit.spacer(composer, base.height(height.dp))
        return next.testTag(tag)
    }

    /** A spacer [height] dp high on [base], then the string [resId] for the element after it. */
    @JvmStatic
    fun spacerThenString(height: Float, resId: Int, composer: Composer, stringComposer: Composer, base: Modifier): String {
        UiKit.spacer(composer, base.height(height.dp))
        return UiKit.stringResource(resId, stringComposer)
    }

    @JvmStatic
    fun spacedString(height: Float, resId: Int, composer: Composer, stringComposer: Composer, base: Modifier): String =
        spacerThenString(height, resId, composer, stringComposer, base)

    /** A modifier that [factory] builds in the composition it is used in (Compose's `composed`). */
    @JvmStatic
    fun composedModifier(modifier: Modifier, factory: Function3<Modifier, Composer, Int, Modifier>): Modifier =
        modifier.composed { factory.invoke(this, currentComposer, 0) }

    @JvmStatic
    fun checkArgument(value: Boolean) = require(value)
}
