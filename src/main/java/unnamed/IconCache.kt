/*
 * Supplies the home tabs' icons as vectors built on first read: each property runs the private
 * builder once through lazy, and every icon is the same black square, with only its name
 * differing.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The home tabs' icons. The first commit holds no art for them: each is a plain placeholder, one
 * solid shape.
 */
object IconCache {
    val forYouVector: ImageVector by lazy { placeholder("ForYou") }
    val lessonsVector: ImageVector by lazy { placeholder("Lessons") }
    val signUpVector: ImageVector by lazy { placeholder("SignUp") }
    val practiceVector: ImageVector by lazy { placeholder("Practice") }
    val videoFeedVector: ImageVector by lazy { placeholder("VideoFeed") }
    val profileVector: ImageVector by lazy { placeholder("Profile") }

    /**
     * Each vector is 24 dp square over a 24-unit viewport, so one path unit is one dp.
     */
    private fun placeholder(name: String): ImageVector =
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.Black)) {
            // The corners (4,4), (20,4), (20,20) and (4,20) make a 16-unit square with a 4-unit
            // margin on every side.
            moveTo(4f, 4f)
            lineTo(20f, 4f)
            lineTo(20f, 20f)
            lineTo(4f, 20f)
            close()
        }.build()
}
