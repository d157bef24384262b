/*
 * Holds shared Rx subjects for the selected main tab, the subscription state and picked courses,
 * and a visibility flag that only changes through onStart and onStop. It must be added as an
 * observer to a lifecycle, or visibility stays at its initial false.
 */
package com.cyrirel.words.core_presentation.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import course.Course
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import maintab.MainTab
import subscription.WordsSubscriptionState

internal class MainRouter : DefaultLifecycleObserver {

    /**
     * Has no default, so subscribers get nothing until the first onNext. After that, each new
     * subscriber gets the latest tab right away.
     */
    val tabSubject: BehaviorSubject<MainTab> = BehaviorSubject.create()
    val subscriptionStateSubject: BehaviorSubject<WordsSubscriptionState> = BehaviorSubject.create()
    private val visibleSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /**
     * A PublishSubject does not replay, so a course sent before someone subscribes is lost to that
     * subscriber.
     */
    val courseSubject: PublishSubject<Course> = PublishSubject.create()

    // Emits true while the lifecycle owner is started
    val visibilityChanges: Observable<Boolean>
        get() = visibleSubject

    /**
     * Sends Unit only when the state differs from the previous one. Because the subject replays
     * its latest value, a new subscriber gets one tick at once if a state has already been set.
     */
    val subscriptionStateChanges: Observable<Unit>
        get() = subscriptionStateSubject.distinctUntilChanged()
            .map { }

    override fun onStart(owner: LifecycleOwner) {
        visibleSubject.onNext(true)
    }

    override fun onStop(owner: LifecycleOwner) {
        visibleSubject.onNext(false)
    }

}
