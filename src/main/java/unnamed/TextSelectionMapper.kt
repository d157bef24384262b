package unnamed

import android.app.Activity
import android.content.Intent
import com.cyrirel.words.main.MainActivity

object TextSelectionMapper {
    /** The intent that opens the main screen; [target] (what it opens first) goes as its "source" extra. */
    @JvmStatic
    fun createLaunchIntent(activity: Activity, target: LaunchTarget): Intent =
        Intent(activity, MainActivity::class.java).putExtra("source", target)
}
