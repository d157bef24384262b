/*
 * Supplies the splash screen's dependencies on demand, choosing one by kind. Each value is a lazy
 * property computed on first invoke or access and reused after that. The app graph is resolved
 * from the application object, and the event logger and error reporter are read through it. The
 * launch source comes from the activity's intent, and the view-model factory is built around a
 * SplashCallback for the activity.
 */
package unnamed

import android.content.Intent
import android.os.Parcelable
import androidx.core.content.IntentCompat
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import com.cyrirel.words.App
import com.cyrirel.words.splash_presentation.SplashActivity
import timber.log.Timber

/**
 * What the splash screen reads lazily, one value for each [kind]: 0 the app's graph, 1 the event
 * logger, 2 the launch source, 3 the language manager, 4 the view-model factory.
 */
class SplashLazyProvider(
    private val activity: SplashActivity,
    private val kind: Int,
) : () -> Any? {
    /**
     * Kinds 0 to 3 map to fixed values, and any other kind, including a negative one, yields the
     * view-model factory.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> lazyAppComponent.value
        1 -> eventLoggerProvider
        2 -> pushSource
        3 -> errorReporter
        else -> viewModelFactory2
    }

    val lazyAppComponent: Lazy<AppComponent> = lazy {
        // Throws IllegalStateException if the application is not App or its component is not
        // AppComponent; a lazy initializer that throws is not cached, so the next access tries
        // again.
        val app = activity.applicationContext as? App
        if (app != null) {
            app.component as? AppComponent
                ?: error(
                    "App graph does not implement ${AppComponent::class.simpleName}. Annotate it @ContributesTo(AppScope::class) so it is merged as a graph supertype, or declare it as one."
                )
        } else {
            error("Application does not implement MetroGraphOwner, so ${AppComponent::class.simpleName} cannot be resolved.")
        }
    }
    /**
     * Reading this forces the graph first, so it fails with the same errors when the graph cannot
     * be resolved.
     */
    val eventLoggerProvider: EventLogger by lazy { lazyAppComponent.value.eventLoggerProvider.value }
    val errorReporter by lazy { lazyAppComponent.value.errorReporterProvider }
    val pushSource: LaunchSource? by lazy {
        val data = activity.intent.data
        val deepLink = data?.toString()
        // Priority: a history relaunch wins over everything, then the shortcut extra, then the
        // intent's data URI, then the "source" parcelable extra, and DefaultSource is used last.
        var source: LaunchSource? = when (activity.intent.getStringExtra("shortcut")) {
            "contact_support" -> ContactSupportSource
            "lesson_start" -> LessonStartSource
            else -> null
        }
        val intent = activity.intent
        // a relaunch from the recent apps list always counts as the default source
        if ((intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) {
            source = DefaultSource
        } else if (source == null) {
            source = if (deepLink != null) {
                DeepLink3(deepLink)
            } else {
                // Starts as DefaultSource and is replaced only when a non-null "source" extra can
                // be read.
                var parsed: Parcelable = DefaultSource
                try {
                    val extra = IntentCompat.getParcelableExtra(activity.intent, "source", LaunchSource::class.java)
                    if (extra != null) {
                        parsed = extra
                    }
                } catch (e: Exception) {
                    // An extra that cannot be read is logged, and the code falls back to
                    // DefaultSource instead of failing the launch.
                    Timber.e(e)
                }
                parsed as LaunchSource
            }
        }
        source
    }
    val viewModelFactory2 by lazy {
        val builder = InitializerViewModelFactoryBuilder()
        // This is the only initializer, so the built factory creates just AppLaunchViewModel, with
        // SplashCallback of kind 1 supplying the instance.
        builder.addInitializer(AppLaunchViewModel::class, SplashCallback(activity, 1) as CreationExtras.() -> AppLaunchViewModel)
        builder.build()
    }
}
