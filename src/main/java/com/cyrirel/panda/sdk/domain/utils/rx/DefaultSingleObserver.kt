/*
 * Base Single observer: the success value is discarded and errors are only logged via Timber;
 * subclasses override either one.
 */
package com.cyrirel.panda.sdk.domain.utils.rx

import io.reactivex.observers.DisposableSingleObserver
import timber.log.Timber

internal open class DefaultSingleObserver<T : Any> : DisposableSingleObserver<T>() {

    override fun onSuccess(t: T) {

    }

    override fun onError(e: Throwable) {
        Timber.e(e)
    }
}
