package com.cyrirel.panda.sdk.domain.utils.rx

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers as StandardSchedulers

/**
 * Each method only forwards to RxJava's Schedulers or AndroidSchedulers; pass another provider
 * to Schedulers.setInstance to change threading.
 */
internal class DefaultSchedulerProvider : SchedulerProvider {

    override fun io(): Scheduler {
        return StandardSchedulers.io()
    }

    override fun mainThread(): Scheduler {
        return AndroidSchedulers.mainThread()
    }

    override fun computation(): Scheduler {
        return StandardSchedulers.computation()
    }

    override fun newThread(): Scheduler {
        return StandardSchedulers.newThread()
    }

    override fun trampoline(): Scheduler {
        return StandardSchedulers.trampoline()
    }


}
