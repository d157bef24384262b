/*
 * Supplies RxJava schedulers by role; the Schedulers object forwards each call to its installed
 * provider.
 */
package com.cyrirel.panda.sdk.domain.utils.rx

import io.reactivex.Scheduler

internal interface SchedulerProvider {

    fun io(): Scheduler

    fun mainThread(): Scheduler

    fun computation(): Scheduler

    fun newThread(): Scheduler

    fun trampoline(): Scheduler
}
