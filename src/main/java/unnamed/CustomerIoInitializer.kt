// TEMP (branch start)
package unnamed

import com.cyrirel.words.App
import kotlinx.coroutines.CoroutineScope

class CustomerIoInitializer(
    private val sdkClient: SdkClient,
    private val sharedStateHolder: SharedStateHolder,
    private val scope: CoroutineScope,
) : AppInitializer {

    override fun initialize(app: App) {
    }
}
