package com.cyrirel.words.ebook_reader

import ho.n0_2

class InitialLoadCollectLambda(private val model: EbookReaderViewModel) {
    suspend operator fun invoke(scope: n0_2) {
        // Each call runs the use case once; its result is not read.
        model.updateEbookProgressUseCase.execute()
    }
}
