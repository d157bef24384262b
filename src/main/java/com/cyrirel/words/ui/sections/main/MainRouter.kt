/*
 * Holds reactive state shared across the main screen: subjects into which other code pushes the
 * selected tab, the subscription state and courses, plus a foreground flag driven by the lifecycle
 * this router observes. The two BehaviorSubjects replay their latest value to new subscribers, but
 * courseSubject does not.
 */
package com.cyrirel.words.ui.sections.main

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import course.Course
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import subscription.WordsSubscriptionState

class MainRouter : DefaultLifecycleObserver {

    val tabSubject = BehaviorSubject.create<MainTab>()
    val subscriptionStateSubject = BehaviorSubject.create<WordsSubscriptionState>()

    /**
     * Starts as false, so subscribers see not-in-foreground until onStart fires.
     */
    private val foregroundSubject: BehaviorSubject<Boolean> =
        BehaviorSubject.createDefault<Boolean>(false)

    val foregroundState: Observable<Boolean>
        get() = foregroundSubject

    override fun onStop(owner: LifecycleOwner) {
        foregroundSubject.onNext(false)
    }

    override fun onStart(owner: LifecycleOwner) {
        foregroundSubject.onNext(true)
    }

    /**
     * Emits Unit for each change of subscription state and drops repeats of an equal value.
     */
    fun getSubscriptionStates(): Observable<Unit> {
        return subscriptionStateSubject
            .distinctUntilChanged()
            .map { }
    }

    val courseSubject = PublishSubject.create<Course>()
}
