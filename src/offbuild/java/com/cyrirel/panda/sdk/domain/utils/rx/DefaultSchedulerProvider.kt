package com.cyrirel.panda.sdk.domain.utils.rx

import mainthread.MainThreadSchedulers
import reactive.Scheduler
import schedulers.StandardSchedulers

/**
 * Each method only forwards to StandardSchedulers or MainThreadSchedulers; pass another provider
 * to Schedulers.setInstance to change threading.
 */
internal class DefaultSchedulerProvider : SchedulerProvider {

    override fun io(): Scheduler {
        return StandardSchedulers.io()
    }

    override fun mainThread(): Scheduler {
        return MainThreadSchedulers.mainThread()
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
