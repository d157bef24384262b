package util

import android.content.Context
import com.cyrirel.words.utils.view.ViewUtils

/** Written from its caller (MaskImageView): a length in dp as whole pixels of the context's screen. */
object DimensionUtils {
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int =
        ViewUtils.dpToPx(context, dp).toInt()
}
