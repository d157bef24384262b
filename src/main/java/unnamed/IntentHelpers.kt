package unnamed

import android.content.Context
import android.content.Intent
import com.cyrirel.words.main.MainActivity

/** Written from ActivityContracts' main-screen contract (kind 5). */
object IntentHelpers {
    /**
     * The intent that opens the main screen, [target] (what it opens first) as its "source" extra,
     * which MainActivity reads; as TextSelectionMapper.createLaunchIntent, from any context.
     */
    @JvmStatic
    fun mainIntent(context: Context, target: LaunchTarget): Intent =
        Intent(context, MainActivity::class.java).putExtra("source", target)
}
