package unnamed

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat

/**
 * Switches the app's interface language: [log] sets [language] as the app's locale and then calls
 * [onComplete].
 */
class EventLogger {
    fun log(language: AppLanguage, onComplete: () -> Unit) {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(language.code))
        onComplete()
    }
}
