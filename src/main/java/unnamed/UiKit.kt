package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * What screens written against the composer (`f(..., composer, changed)`) take from the theme and
 * the layout: the theme's colours, type and shapes of the current composition, a spacer, a string
 * resource, paddings in dp, clickable, and animation specs. A `mask` argument tells, bit by bit from the first
 * of the arguments before it, which ones keep their default (0 dp; for [tween] 300 ms, no delay,
 * FastOutSlowIn; for [repeatForever] restart, no offset).
 */
@OptIn(InternalComposeApi::class)
object UiKit {
    @JvmStatic
    fun colors(composer: Composer): AppColors = composer.consume(AppColors.localColors)

    @JvmStatic
    fun currentColors(composer: Composer): AppColors = colors(composer)

    @JvmStatic
    fun typography(composer: Composer): AppTypography = composer.consume(AppTypography.localTypography)

    @JvmStatic
    fun currentTypography(composer: Composer): AppTypography = typography(composer)

    @JvmStatic
    fun shapes(composer: Composer): AppShapes = composer.consume(ShapeLocals.localShapes)

    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    @JvmStatic
    fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = composer.consume(LocalContext).resources.getString(id)

    /** Emits a Spacer with [modifier] into [composer]'s composition. */
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = SpacerCall.spacer(composer, modifier)

    @JvmStatic
    fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = paddingAll(modifier, all)

    @JvmStatic
    fun paddingHv(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        paddingHv(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)

    @JvmStatic
    fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            start = if (mask and 1 != 0) 0.dp else start.dp,
            top = if (mask and 2 != 0) 0.dp else top.dp,
            end = if (mask and 4 != 0) 0.dp else end.dp,
            bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
        )

    @JvmStatic
    fun <T> tween(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> =
        tween(
            if (mask and 1 != 0) 300 else durationMillis,
            if (mask and 2 != 0) 0 else delayMillis,
            if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
        )

    @JvmStatic
    fun <T> repeatForever(
        animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode?, offsetMillis: Long, mask: Int,
    ): InfiniteRepeatableSpec<T> = infiniteRepeatable(
        animation,
        if (mask and 2 != 0 || repeatMode == null) RepeatMode.Restart else repeatMode,
        StartOffset(if (mask and 4 != 0) 0 else offsetMillis.toInt()),
    )

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> keyframeSpec(init: Function1<*, *>): KeyframesSpec<T> =
        keyframes(init as KeyframesSpec.KeyframesSpecConfig<T>.() -> Unit)

    /**
     * Compose's clickable with an interaction source and indication, in the form the screens call
     * it (first commit's copies `androidx.compose.foundation.b.b`): [mask] bit 2 keeps enabled true.
     */
    @JvmStatic
    @JvmName("clickable")
    fun clickable(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        role: Role?, onClick: Function0<*>, mask: Int,
    ): Modifier = modifier.clickable(
        interactionSource, indication, enabled = mask and 4 != 0 || enabled, role = role, onClick = { onClick() },
    )

    /** Compose's plain clickable (first commit's `androidx.compose.foundation.b.c`): [mask] bit 0 keeps enabled true. */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(enabled = mask and 1 != 0 || enabled, onClickLabel = onClickLabel, onClick = { onClick() })

    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
