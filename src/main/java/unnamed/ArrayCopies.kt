package unnamed

import android.content.Context
import android.content.Intent
import com.cyrirel.words.authorization_presentation.AuthorizationActivity

/**
 * Written from ActivityContracts' authorization contract (kind 4). Other out files call other
 * helpers under this name (copyOfSize, animatedItem, ...): they are not written here.
 */
object ArrayCopies {
    /**
     * The intent that opens the sign-in screen, [source] as its "source" extra, which
     * AuthorizationActivity reads (as the settings screen opens it).
     */
    @JvmStatic
    fun authorizationIntent(context: Context, source: AuthorizationSource): Intent =
        Intent(context, AuthorizationActivity::class.java).putExtra("source", source)
}
