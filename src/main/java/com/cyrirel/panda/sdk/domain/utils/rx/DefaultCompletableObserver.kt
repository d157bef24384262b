/*
 * Base Completable observer: completion does nothing and errors are only logged via Timber;
 * subclasses override either one.
 */
package com.cyrirel.panda.sdk.domain.utils.rx

import io.reactivex.observers.DisposableCompletableObserver
import timber.log.Timber

internal open class DefaultCompletableObserver : DisposableCompletableObserver() {

    override fun onComplete() {

    }

    override fun onError(e: Throwable) {
        Timber.e(e)
    }
}
