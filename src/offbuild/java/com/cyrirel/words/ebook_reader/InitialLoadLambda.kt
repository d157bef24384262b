/*
 * Invoking it calls i_2.g with o2_2.b and a block that runs InitialLoadCollectLambda for the same
 * model.
 */
package com.cyrirel.words.ebook_reader

import ho.i_2
import kotlinx.coroutines.CoroutineScope
import ho.o2_2

class InitialLoadLambda(private val model: EbookReaderViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        i_2.g(o2_2.b) {
            InitialLoadCollectLambda(model).invoke(this)
        }
    }
}
