// Split out of unnamed/UiHelpersKt.kt (offbuild): the one helper MainActivity calls. Java calls it as
// UiHelpersKt.getLocalizedString, so this file keeps that class name.
@file:JvmName("UiHelpersKt")

package unnamed

import android.content.res.Configuration
import com.cyrirel.words.main.MainActivity
import java.util.Locale

fun getLocalizedString(activity : MainActivity, resId : Int, locale : Locale) : String {
    // A copy is changed, so the activity's own configuration keeps its locale.
    val config = Configuration(activity.resources.configuration)
    config.setLocale(locale)
    val localizedContext = activity.createConfigurationContext(config)
    return localizedContext.resources.getString(resId)
}
