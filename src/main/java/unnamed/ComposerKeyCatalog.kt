package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ExperimentalComposeRuntimeApi
import androidx.compose.runtime.tooling.ComposeStackTraceMode
import com.cyrirel.words.App

/**
 * Has Compose add the group keys of the composition to the stack traces of exceptions thrown
 * while composing, so a crash report tells which composable failed. [kind] is the number the app
 * gives this step.
 */
class ComposerKeyCatalog(val kind: Int) : AppInitializer {

    @OptIn(ExperimentalComposeRuntimeApi::class)
    override fun initialize(app: App) {
        Composer.setDiagnosticStackTraceMode(ComposeStackTraceMode.GroupKeys)
    }
}
