/*
 * Derives one launch state from which of the app's main, onboarding and splash activities are
 * currently alive. Lifecycle callbacks add an entry when such an activity is created and drop it
 * when it is destroyed. Each change recomputes the state from the whole map and publishes it
 * through a read-only state flow, so observers only ever see the combined result.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.cyrirel.words.main.MainActivity
import com.cyrirel.words.onboarding_presentation.OnboardingActivity
import com.cyrirel.words.splash_presentation.SplashActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import unnamed.LaunchState.IdleState
import unnamed.LaunchState.SplashState
import unnamed.LaunchState.TrackedState
import unnamed.TrackedScreen.Main
import unnamed.TrackedScreen.Onboarding

class ActivityTracker(host: Application) : Application.ActivityLifecycleCallbacks {

    /**
     * Holds activities that were created and not yet destroyed, each mapped to its classification;
     * onActivityCreated adds no entry for any other activity type.
     */
    val activities = mutableMapOf<Activity, TrackedActivity>()
    val stateFlow = MutableStateFlow<LaunchState>(IdleState)
    val state = stateFlow.asStateFlow()

    fun updateState() {
        // The new value is rebuilt from the map alone and ignores the previous state, so it stays
        // correct after any sequence of adds and removes. Example: a splash and a main activity
        // both alive yield TrackedState(Main); once the main one is destroyed and only the splash
        // remains, the state becomes SplashState.
        stateFlow.update {
            var hasMain = false
            var hasOnboarding = false
            var hasSplash = false
            for (tracked in activities.values) {
                when (tracked) {
                    // Splash is matched by equality, while Tracked entries are matched by type and
                    // then split on their screen value.
                    Splash -> hasSplash = true
                    is Tracked -> when (tracked.value) {
                        Main -> hasMain = true
                        Onboarding -> hasOnboarding = true
                    }
                }
            }
            // Main takes priority over onboarding, onboarding over splash
            when {
                hasMain -> {
                    TrackedState(Main)
                }

                hasOnboarding -> {
                    TrackedState(Onboarding)
                }

                hasSplash -> {
                    SplashState
                }

                else -> {
                    IdleState
                }
            }
        }
    }

    /**
     * Activities of other types return before touching the map, so they never change the state.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val tracked = when (activity) {
            is MainActivity -> {
                Tracked(Main)
            }

            is OnboardingActivity -> {
                Tracked(Onboarding)
            }

            is SplashActivity -> Splash
            else -> return
        }
        activities[activity] = tracked
        updateState()
    }

    override fun onActivityDestroyed(activity: Activity) {
        // remove yields null for activities that were never tracked, which skips a needless
        // recompute.
        if (activities.remove(activity) != null) {
            updateState()
        }
    }


    /**
     * Only creation and destruction affect tracking; the remaining callbacks do nothing.
     */
    override fun onActivityStarted(activity: Activity) {
    }


    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }


    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }
}
