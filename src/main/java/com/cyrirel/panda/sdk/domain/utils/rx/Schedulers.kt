package com.cyrirel.panda.sdk.domain.utils.rx

import io.reactivex.Scheduler

// Global access point to the scheduler provider; setInstance must be called before any scheduler is requested.
internal object Schedulers {

    /**
     * Stays unset until setInstance runs; any getter called earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var instance: SchedulerProvider

    fun setInstance(instance: SchedulerProvider) {
        Schedulers.instance = instance
    }

    @JvmStatic
    fun io(): Scheduler {
        return instance.io()
    }

    @JvmStatic
    fun mainThread(): Scheduler {
        return instance.mainThread()
    }

    fun computation(): Scheduler {
        return instance.computation()
    }

    fun newThread(): Scheduler {
        return instance.newThread()
    }

    fun trampoline(): Scheduler {
        return instance.trampoline()
    }
}
