package util

import android.content.Context
import android.util.TypedValue

/** Written from its caller (MaskImageView): a length in dp as whole pixels of the context's screen. */
object DimensionUtils {
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
}
