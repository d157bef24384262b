/*
 * Runs one of eleven unrelated coroutine bodies as a single suspend function object, chosen by the
 * fixed integer label: labels 0 to 9 each have a branch and any other label takes the fallback.
 * The constructor fixes the label, a boolean flag and two untyped arguments, and invoke hands its
 * receiver to case with them. Each branch casts the arguments to the types it expects, so a label
 * paired with the wrong arguments fails with ClassCastException. Most branches return Unit, but
 * label 1 returns whatever fetch returns and label 7 returns a Result.
 */
package unnamed

import android.os.Bundle
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CoroutineLambda2(
    private val label: Int,
    private val flag: Boolean,
    private val primaryArg: Any?,
    private val secondaryArg: Any?
) : suspend (Any?) -> Any? {

    /**
     * Only label 4 uses the receiver, as the FlowCollector it emits into; other branches ignore
     * it.
     */
    override suspend fun invoke(receiver: Any?): Any? = case(receiver, label, flag)

    @Suppress("UNCHECKED_CAST")
    private suspend fun case(receiver: Any?, label: Int, flag: Boolean): Any? {
        return when (label) {
            0 -> {
                val handler = primaryArg as RecognitionHandler
                // The flag chooses between selecting the given course and a plain load.
                if (flag) handler.select(secondaryArg as CourseId)
                else handler.load()
                Unit
            }
            1 -> {
                val wrapper = primaryArg as `prefs$DataSource`
                wrapper.fetcher.fetch(secondaryArg as String, true)
            }
            2 -> {
                val handler = primaryArg as RecognitionHandler
                val bundle = secondaryArg as Bundle
                val matches = bundle.getStringArrayList("results_recognition")
                val result = matches?.firstOrNull()
                // Nothing is emitted when there is neither a new match nor committed text. With
                // committed "hello" and match "world" the text is "hello world"; with no committed
                // text and match "hi" it is just "hi".
                if (result != null || handler.committedText != null) {
                    val full = StringBuilder().apply {
                        handler.committedText?.let { append(it) }
                        if (handler.committedText != null && result != null) append(" ")
                        result?.let { append(it) }
                    }.toString()

                    // When the flag is true, the joined text becomes the new prefix, so later
                    // results append after it. When it is false, each emission is rebuilt from the
                    // unchanged prefix.
                    if (flag) handler.committedText = full

                    AppLog.logger.debug()
                    handler.transcript.emit(full)
                }
                Unit
            }
            3 -> {
                val model = secondaryArg as PurchaseViewModel
                // Returns early when findActive yields null.
                model.findActive() ?: return Unit
                val english = model.settings.load().locale.language == "en"
                val state = EventChannel.snapshot(model.events)

                // The push happens only when the value kdg.k0 returns for the snapshot entries is
                // a LandingEntry and the locale language is "en". The one-second delay comes
                // before the push.
                if (kdg.k0(state.entries) !is LandingEntry || !english) return Unit
                delay(1000L)
                model.navigator.push(LetterHuntHub("deeplink"))
                Unit
            }
            4 -> {
                val holder = secondaryArg as HuntStateHolder
                val flow = receiver as FlowCollector<Any?>
                // Failures fall back to defaults instead of aborting the flow
                val enabled = try {
                    withContext(Dispatchers.IO) { holder.store.load() }.enabled
                } catch (e: Throwable) {
                    // Cancellation is rethrown so the fallback never hides a cancelled coroutine.
                    if (e is CancellationException) throw e
                    true
                }

                // If readFlag fails, the flag counts as set, so unset becomes false, much as a
                // failed load yields enabled as true.
                val unset = try {
                    !holder.store.readFlag()
                } catch (e: Throwable) {
                    if (e is CancellationException) throw e
                    false
                }

                val source = BooleanMappedFlow(tb5.h(holder.store.flag), enabled, 0)
                val combined = x54.y(uq1(source, FlagStep(enabled, null)))
                // emitAll forwards each value of the wrapped flow, so this branch suspends until
                // that flow completes.
                flow.emitAll(BooleanMappedFlow(combined, unset, 1))
                Unit
            }
            // Labels 5 and 6 share one body: animate to 1 when the flag is true and to 0.8
            // otherwise, suspending until the animation ends.
            5 -> {
                (primaryArg as Animatable<Float, *>).animateTo(if (flag) 1f else 0.8f, secondaryArg as AnimationSpec<Float>)
                Unit
            }
            6 -> {
                (primaryArg as Animatable<Float, *>).animateTo(if (flag) 1f else 0.8f, secondaryArg as AnimationSpec<Float>)
                Unit
            }
            7 -> {
                val helper = secondaryArg as `progress$Loader`
                // A failure in the read, the request, the conversion or the save becomes
                // Result.failure; only cancellation escapes. A failed save therefore yields
                // failure even after a successful request.
                try {
                    val status = helper.statusSource.read()
                    val statusFlag = kdg.L(status)
                    val progress = helper.remote.request(statusFlag).getOrThrow().toProgress()
                    helper.progressStore.save(progress)
                    Result.success(progress)
                } catch (e: Throwable) {
                    if (e is CancellationException) throw e
                    Result.failure(e)
                }
            }
            8 -> {
                // Matching on ordinal ties the action to the declaration order of StepKind, so
                // reordering its entries changes which kinds act.
                val viewModel = secondaryArg as ReaderViewModel
                // Only these three step kinds trigger a control action
                when ((primaryArg as StepKind).ordinal) {
                    17 -> viewModel.controls.restart(false)
                    18 -> viewModel.controls.setEnabled(flag)
                    19 -> viewModel.controls.finish()
                }
                Unit
            }
            9 -> {
                val repository = secondaryArg as FeatureRepository
                val backend = repository.settingsStore
                val json = repository.serializers.codec as JsonCodec
                val encoded = json.encode(AccessibilityPrefs.serializer(), AccessibilityPrefs(flag))

                val stored = backend.getAll().firstOrNull { it.key == "book_reader_settings" }
                // If the entry is missing or cannot be decoded, payload is null, and theme and
                // textSize are then passed as null.
                val payload = stored?.value?.let { raw ->
                    try {
                        json.decode(raw, SettingsPayload.serializer())
                    } catch (e: Exception) {
                        null
                    }
                }

                // Enabling always sets the font to Dysfont. Disabling clears the font only if it
                // is Dysfont, so any other chosen font is kept.
                if (flag) {
                    repository.updateReaderSettings(payload?.theme, payload?.textSize, "Dysfont")
                } else if (payload?.font == "Dysfont") {
                    repository.updateReaderSettings(payload.theme, payload.textSize, null)
                }

                backend.put(ProfileKeeperEntry("accessibility", encoded))
                repository.dysfontEnabled.emit(flag)
                // The sync runs in the repository scope and is not awaited, so this branch returns
                // before it finishes.
                repository.scope.launch { repository.syncAccessibility(encoded) }
                Unit
            }
            else -> {
                val second = secondaryArg as MutableState<Boolean>
                val first = primaryArg as MutableState<Boolean>
                // The second state becomes true only when both the first state and the flag are
                // true, after 300 ms. Otherwise it is set to false at once, and a cancellation
                // during the delay leaves it unchanged.
                if (!first.value || !flag) {
                    second.value = false
                } else {
                    delay(300L)
                    second.value = true
                }
                Unit
            }
        }
    }
}
