package unnamed

import android.content.Context
import androidx.core.os.ConfigurationCompat
import kotlinx.coroutines.flow.MutableStateFlow

/** The language the app shows its texts in: the device's first language, read by [refresh]. */
class Translator(private val context: Context) {

    val language = MutableStateFlow<String?>(null)

    fun refresh() {
        language.value = ConfigurationCompat.getLocales(context.resources.configuration)[0]?.language
    }
}
