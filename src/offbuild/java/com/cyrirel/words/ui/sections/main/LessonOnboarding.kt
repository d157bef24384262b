/*
 * A Compose-backed overlay that dims the screen except for a rounded hole over one lesson item and
 * shows a hint next to it. Callers set lessonParams, startLessonCallback and visibility, and each
 * of these wraps a Compose state, so a change recomposes Content. The overlay fades in only when
 * all three are set. Tapping the dimmed area just hides it. Tapping the hint or the highlighted
 * item hides it and passes the item to startLessonCallback.
 */
package com.cyrirel.words.ui.sections.main

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.cyrirel.tenwords.R
import model.LessonItem
import util.toIntOffset

class LessonOnboarding @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : AbstractComposeView(context, attributeSet, defStyle) {

    private val visibilityState = mutableStateOf(false)

    /**
     * Turning this off fades the overlay out rather than removing it: lessonParams stays set, so
     * the hole and the hint keep their last position while they animate away.
     */
    var visibility: Boolean
        get() = visibilityState.value
        set(value) {
            visibilityState.value = value
        }

    private val lessonParamsState: MutableState<LessonParams?> = mutableStateOf(null)

    var lessonParams
        get() = lessonParamsState.value
        set(value) {
            lessonParamsState.value = value
        }

    private val startLessonCallbackState: MutableState<((LessonItem) -> Unit)?> = mutableStateOf(null)

    var startLessonCallback
        get() = startLessonCallbackState.value
        set(value) {
            startLessonCallbackState.value = value
        }

    /**
     * While hidden, touches are intercepted before they reach the composed content, so the
     * faded-out clickable areas cannot fire. While visible, nothing is intercepted.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return visibility.not()
    }

    @Composable
    override fun Content() {

        // All three inputs are required. For example, a null callback keeps the overlay invisible
        // even when visibility is true.
        val visible by derivedStateOf {
            lessonParams != null && visibility && startLessonCallback != null
        }

        // The dimmed layer animates to an alpha of 0.99 over 400 ms after a 50 ms delay, and back
        // to 0 when hidden.
        val targetValue = if (visible) 0.99f else 0f
        val fraction by animateFloatAsState(
            targetValue,
            tween(400, 50),
        )
        // The value is read once into a local so it smart-casts to non-null for the whole block,
        // since the delegated property could return a different value on each read.
        val params = lessonParams

        if (params != null) {
            val coordinates = params.position
            val size = params.size
            val item = params.item

            val density = LocalDensity.current
            // params.size is in pixels and is converted to dp for Modifier.size. For example,
            // 300×120 px at density 2 gives 150×60 dp.
            val finalSize =
                with(density) { DpSize(size.width.toDp(), size.height.toDp()) }

            val cornerRadius = 6.dp
            // This is the same 6 dp corner used by the clipped click area below, converted to
            // pixels for the canvas. At density 2 that is 12 px, so the hole and the ripple
            // outline line up.
            val radius = with(LocalDensity.current) { cornerRadius.toPx() }

            val black = colorResource(R.color.black_50)

            // Dimmed overlay with a transparent rounded hole over the highlighted item
            Canvas(
                modifier = Modifier.fillMaxSize()
                    .alpha(fraction)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { visibility = false }
                    ),
                onDraw = {
                    drawRect(color = black)

                    drawRoundRect(
                        color = Color.Black,
                        topLeft = coordinates,
                        size = size,
                        cornerRadius = CornerRadius(radius, radius),
                        blendMode = BlendMode.Clear
                    )
                })

            // The hint follows visible with its own slower timing of 450 ms after a 100 ms delay.
            // It fades in while its y offset shrinks from 20 dp to 12 dp, so it slides up into
            // place.
            val opacityVisible by derivedStateOf { visible }

            val opacity by animateFloatAsState(
                targetValue = if (opacityVisible) 1f else 0f,
                animationSpec = tween(450, 100),
            )

            val offsetMode by animateDpAsState(
                if (!opacityVisible) 20.dp else 12.dp,
                animationSpec = tween(450, 100)
            )

            // Tapping the hint behaves the same as tapping the highlighted item.
            LessonHint(
                title = stringResource(R.string.first_lesson_hint),
                item = item,
                itemSize = size,
                position = coordinates,
                modifier = Modifier.offset(y = offsetMode)
                    .alpha(opacity)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        visibility = false
                        startLessonCallback?.invoke(item)
                    }
            )

            // This box is composed last, so it sits above the canvas and takes taps inside the
            // hole before the canvas click that only dismisses. Its offset is applied in pixels
            // from the same coordinates as the drawn hole, so the two coincide.
            Box {
                // Clickable area placed exactly over the highlighted item
                Box(
                    modifier = Modifier.size(finalSize)
                        .offset { coordinates.toIntOffset() }
                        .clip(RoundedCornerShape(cornerRadius))
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = rememberRipple(
                                bounded = true,
                                color = colorResource(com.gallelio.R.color.black_20),
                            )
                        ) {
                            visibility = false
                            startLessonCallback?.invoke(item)
                        }
                )

            }

        }
    }
}
