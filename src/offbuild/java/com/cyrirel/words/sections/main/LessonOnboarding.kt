/*
 * Draws a lesson onboarding overlay as a Compose view: a dimmed full-screen layer with a rounded
 * transparent cutout over one lesson item, a hint near that item, and a clickable area matching
 * the cutout. It is driven by four Compose state properties, and it is only shown when
 * lessonParams, visibility and startLessonCallback are all set. Tapping the dimmed area only
 * dismisses the overlay, while tapping the hint or the cutout also starts the lesson. While
 * visibility is false, touch interception keeps taps from reaching the composed content.
 */
package com.cyrirel.words.sections.main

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
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import common.LessonItem
import common.toIntOffset

class LessonOnboarding @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Backed by Compose state, so setting any of these from the host view triggers recomposition
     * of Content.
     */
    var visibility by mutableStateOf(false)
    var lessonParams: LessonParams? by mutableStateOf(null)
    var startLessonCallback: ((LessonItem) -> Unit)? by mutableStateOf(null)
    var onOnbDismissed: () -> Unit by mutableStateOf({})

    @Composable
    override fun Content() {
        // Recomputed whenever any of the three state values it reads changes, so clearing the
        // callback hides the overlay just as clearing visibility does.
        val shown by derivedStateOf {
            lessonParams != null && visibility && startLessonCallback != null
        }
        // Fades the dimmed layer between 0 and 0.99 over 400 ms, after a 50 ms delay.
        val alpha by animateFloatAsState(
            targetValue = if (shown) 0.99f else 0.0f,
            animationSpec = tween(400, delayMillis = 50)
        )

        // When lessonParams is null nothing is composed, so no hint and no clickable area exist.
        lessonParams?.let { params ->
            val (itemOffset, itemSize, lesson) = params
            val form = LocalDensity.current
            // itemSize is in pixels; for example, 300×120 px at density 2.0 gives 150×60 dp for
            // the clickable box.
            val dpSize = with(form) {
                DpSize(itemSize.width.toDp(), itemSize.height.toDp())
            }

            val cornerRadius = 6.dp
            // The same 6.dp used to clip the clickable box becomes the cutout's corner radius in
            // pixels (12 px at density 2.0), so the cutout and the ripple share one corner shape.
            val padding = with(LocalDensity.current) { cornerRadius.toPx() }
            val outerColor = colorResource(id = R.color.black_50)

            // Dimmed overlay with a transparent cutout over the highlighted item
            Canvas(
                modifier = Modifier
                    .fillMaxSize()
                    .alpha(alpha)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // Dismisses without starting the lesson, unlike the hint and cutout
                        // handlers.
                        onOnbDismissed()
                        visibility = false
                    }
            ) {
                drawRect(outerColor)
                // BlendMode.Clear erases the dimmed pixels inside this rounded rectangle, so the
                // item underneath shows through.
                drawRoundRect(
                    color = Color.Black,
                    topLeft = itemOffset,
                    size = itemSize,
                    cornerRadius = CornerRadius(x = padding, y = padding),
                    blendMode = BlendMode.Clear
                )
            }

            val showContent by derivedStateOf { shown }
            val contentAlpha by animateFloatAsState(
                targetValue = if (showContent) 1.0f else 0.0f,
                animationSpec = tween(450, delayMillis = 100)
            )
            // Slides the hint upward from 20.dp to 12.dp while it fades in; both animations use
            // the same 450 ms duration and 100 ms delay.
            val additionalTopMargin by animateDpAsState(
                targetValue = if (showContent) 12.dp else 20.dp,
                animationSpec = tween(450, delayMillis = 100)
            )
            // Composed after the Canvas, so it draws above the dimmed layer and takes taps in its
            // own area before the overlay does.
            LessonHint(
                stringResource(id = R.string.first_lesson_hint),
                lesson,
                itemSize,
                itemOffset,
                Modifier
                    .offset(y = additionalTopMargin)
                    .alpha(contentAlpha)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // Hides the overlay before reporting dismissal and then starts the lesson;
                        // the callback stays nullable here.
                        visibility = false
                        onOnbDismissed()
                        startLessonCallback?.invoke(lesson)
                    }
            )

            Box {
                // Sized and offset to match the cutout, and clipped before clickable so that the
                // ripple stays inside the rounded corners.
                Box(
                    modifier = Modifier
                        .size(dpSize)
                        .offset { itemOffset.toIntOffset() }
                        .clip(RoundedCornerShape(cornerRadius))
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = rememberRipple(
                                bounded = true,
                                color = colorResource(id = com.gallelio.R.color.black_20)
                            )
                        ) {
                            visibility = false
                            onOnbDismissed()
                            startLessonCallback?.invoke(lesson)
                        }
                )
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // While hidden, intercept all touches so the content doesn't receive them.
        val intercept = !visibility
        // Returning true routes events to this view itself instead of its composed children.
        return intercept
    }

}
