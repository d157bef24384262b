package interpolation

import android.view.animation.Interpolator
import androidx.core.view.animation.PathInterpolatorCompat

/**
 * The app's interpolators. Written from its caller (StartImageView's pulse; the first commit lacks
 * it): the default one is the ease curve (0.25, 0.1) (0.25, 1) that the other copy of that view
 * builds in the same place.
 */
object Interpolators {
    fun defaultInterpolator(): Interpolator = PathInterpolatorCompat.create(0.25f, 0.1f, 0.25f, 1f)
}
