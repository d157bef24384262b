/*
 * Invoking it runs the model's update-ebook-progress use case and suspends until execute returns.
 */
package com.cyrirel.words.ebook_reader

import kotlinx.coroutines.CoroutineScope

class InitialLoadCollectLambda(private val model: EbookReaderViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.updateEbookProgressUseCase.execute()
    }
}
