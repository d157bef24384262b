package com.cyrirel.panda.sdk.domain.utils.rx

import io.reactivex.observers.e_2
import logging.AppLogger

internal open class DefaultSingleObserver<T : Any> : e_2<T>() {

    /**
     * The emitted value is discarded unless a subclass overrides this.
     */
    override fun onSuccess(t: T) {

    }

    override fun onError(e: Throwable) {
        AppLogger.error(e)
    }
}
