/*
 * Loads selection details from a cache repository and asks an Android TextClassifier for a
 * suggested selection. load fetches a result and its text, maps both, and returns any error except
 * cancellation as a failed Result. suggest packs the suggested bounds into zij and stores the
 * classification in the model when one came back with it.
 */
package unnamed

import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import java.util.concurrent.CancellationException

internal class TextSelectionSuggester {


    suspend fun load(
        source: CacheRepository,
        course: RouteSettings,
        packed: Long,
    ): Result<SelectionRootDetails> = try {
        // getOrThrow turns a failed load into an exception, which the catch below returns as a
        // failure.
        val suggestionResult = source.source.load(packed, course.id).getOrThrow()
        val plainText = source.loadText(course.id, packed, suggestionResult.meta.key)
        Result.success(TextSelectionMapper.map(suggestionResult, course, plainText, source.options))
    } catch (e: CancellationException) {
        // cancellation must reach the caller instead of becoming a failed result
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    suspend fun suggest(
        classifier: TextClassifier,
        sequence: CharSequence,
        packed: Long,
        model: SuggestionState,
    ): zij {
        val request = TextSelection
            .Request
            .Builder(
                sequence,
                zij.i(packed),
                zij.h(packed)
            ).setDefaultLocales(model.defaultLocales())
            .also { builder ->
                if (SDK_INT >= VERSION_CODES.S) {
                    // This extra request setup runs only on API 31 and newer.
                    Api31Helper.requestTextClassification(builder)
                }
            }.build()

        val classification = classifier.suggestSelection(request)
        // packs the suggested start and end into a single range value
        val range = i(classification.selectionStartIndex, classification.selectionEndIndex)
        // Before API 31, or when no classification came with the suggestion, the model classifies
        // the range separately.
        if (SDK_INT < VERSION_CODES.S || classification.textClassification == null) {
            model.requestClassification(sequence, range, classifier)
            return zij(range)
        }

        // The null case has already returned above, so the assertion holds.
        val textClassification = model.createClassificationState(sequence, range, classification.textClassification!!)
        // The finally block releases the mutex even if setting the value throws.
        model.mutex.lock()
        try {
            model.classification.setValue(textClassification)
        } finally {
            model.mutex.unlock(null)
        }
        return zij(range)
    }
}
