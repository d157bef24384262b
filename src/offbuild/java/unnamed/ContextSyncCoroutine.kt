/*
 * Runs one of two suspend tasks, chosen by which constructor built the object and recorded in
 * mode. Mode 0 treats the receiver as a SyncScope and launches a collector over a SyncFlow,
 * passing a block built from the shared repository, context and settings. Mode 1 treats the
 * receiver as a SyncRepository and works on the key for the settings' id.
 */
package unnamed

import android.content.Context
import java.util.concurrent.atomic.AtomicReference

class ContextSyncCoroutine {
    private val mode: Int
    private val repository: WidgetUpdater
    private val context: Context
    private val settings: SyncSettings

    constructor(context: Context, settings: SyncSettings, repository: WidgetUpdater) {
        // Argument order alone picks the mode: context first means the repository branch, and
        // repository first means the collector branch.
        mode = 1
        this.context = context
        this.settings = settings
        this.repository = repository
    }

    constructor(repository: WidgetUpdater, context: Context, settings: SyncSettings) {
        mode = 0
        this.repository = repository
        this.context = context
        this.settings = settings
    }

    suspend operator fun invoke(receiver: Any?): Any {
        if (mode == 0) {
            val collector = receiver as SyncScope
            val reference = AtomicReference<Any?>(null)
            val syncFlow = SyncFlow(reference, collector)
            val block = SuspendBlock(repository, context, settings, null, 11)
            launchCollector(syncFlow, block)
            return Unit
        }
        val widgetId = settings.id
        val syncRepository = receiver as SyncRepository
        val key = SyncKeys.keyFor(widgetId)
        // Register a new model when none is known for this key yet
        if (!syncRepository.isRegistered(context, key)) {
            val model = LetterHuntScreenModel(repository, settings, null, 248)
            syncRepository.register(context, model)
            return Unit
        }
        val registeredKey = SyncKeys.keyFor(widgetId)
        // The cast throws if the model stored under the key is not a LetterHuntScreenModel.
        val model = syncRepository.models.get(registeredKey) as LetterHuntScreenModel
        model.dispatch(SyncActions)
        return Unit
    }
}
