package com.cyrirel.panda.sdk.domain.utils.rx

import io.reactivex.observers.c_2
import logging.AppLogger

internal open class DefaultCompletableObserver : c_2() {

    override fun onComplete() {

    }

    /**
     * Errors are logged and swallowed; an override must call super to keep the log.
     */
    override fun onError(e: Throwable) {
        AppLogger.error(e)
    }
}
