/*
 * Functional interface for zero-argument factories, where invoke delegates to getDefaultValue,
 * plus a Defaults catalogue of ready-made instances. Each body runs on every call, so object
 * builders return a fresh instance each time, the clock factories sample at call time, and the
 * throwing factories fail with IllegalStateException. The reflection factories chain together:
 * class lookups feed field and instance lookups through the holder objects, and
 * createWindowManagerSpy uses the resulting field and instance.
 */
package unnamed

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.appcompat.view.WindowCallbackWrapper
import java.lang.reflect.Field
import java.util.ArrayList
import java.util.concurrent.Executors
import okhttp3.OkHttpClient

internal fun interface DefaultValueFactory : () -> Any? {

    fun getDefaultValue(): Any?

    override operator fun invoke(): Any? = getDefaultValue()

    object Defaults {

        // Holds the same four classes as defaultPluginOrderB, but Provider3 comes before
        // InvalidationProvider; a new list is built on each call.
        val defaultPluginOrderA: DefaultValueFactory = DefaultValueFactory {
                listOf(
                    PlatformExtensionA::class.java,
                    PlatformFeatureA::class.java,
                    Provider3::class.java,
                    InvalidationProvider::class.java
                )
            }

        val defaultPluginOrderB: DefaultValueFactory = DefaultValueFactory {
                listOf(
                    PlatformExtensionA::class.java,
                    PlatformFeatureA::class.java,
                    InvalidationProvider::class.java,
                    Provider3::class.java
                )
            }

        val newDefaultCodec: DefaultValueFactory = DefaultValueFactory { DefaultCodec() }

        val newBundle: DefaultValueFactory = DefaultValueFactory { Bundle() }

        val nullDefaultObject: DefaultValueFactory = DefaultValueFactory { DefaultObjects.fallback }

        // Used for required values that have no default; invoking it throws instead of returning.
        val throwNoDefaultContext: DefaultValueFactory = DefaultValueFactory {
                error("No default context")
            }

        val throwNoDefaultGlanceId: DefaultValueFactory = DefaultValueFactory {
                error("No default glance id")
            }

        val throwNoDefaultSize: DefaultValueFactory = DefaultValueFactory {
                error("No default size")
            }

        val nullDefaultValue: DefaultValueFactory = DefaultValueFactory { null }

        // Builds the list that collects views, then tries to replace WindowManagerGlobal's views
        // list with the list produced by swapViews. Any failure is logged and swallowed, so
        // suspiciousViews is returned even when nothing was installed.
        val createWindowManagerSpy: DefaultValueFactory = DefaultValueFactory {
                val suspiciousViews: ViewList = ViewList()
                val swapViews = ViewListSwap(suspiciousViews, 2)
                try {
                    val windowManagerGlobal = WindowManagerGlobalHolder.windowManagerGlobal.value
                    if (windowManagerGlobal != null) {
                        // The instance or the field is null when an earlier reflection lookup
                        // failed, and either null skips the installation.
                        val viewsField = WindowManagerGlobalHolder.viewsField.value as Field?
                        if (viewsField != null) {
                            // List<View> mViews, replaced by the swapped list
                            val views = viewsField.get(windowManagerGlobal) as ArrayList<View>
                            viewsField.set(windowManagerGlobal, swapViews.invoke(views))
                        }
                    }
                } catch (logged: Throwable) {
                    Log.w("WindowManagerSpy", logged)
                }
                return@DefaultValueFactory suspiciousViews
            }

        val newCachedThreadPool: DefaultValueFactory = DefaultValueFactory { Executors.newCachedThreadPool() }

        // A nanoTime reading only has meaning as a difference between two readings;
        // elapsedRealtime below gives milliseconds since boot.
        val nanoTimeNow: DefaultValueFactory = DefaultValueFactory { System.nanoTime() }

        val throwNoParticipant: DefaultValueFactory = DefaultValueFactory {
                error("No Participant object available. This should only be used within a ParticipantScope.")
            }

        val throwNoRoom: DefaultValueFactory = DefaultValueFactory {
                error("No Room object available. This should only be used within a RoomScope.")
            }

        // Behaves the same as nullDefaultValue.
        val nullDefaultUnused: DefaultValueFactory = DefaultValueFactory { null }

        val elapsedRealtimeNow: DefaultValueFactory = DefaultValueFactory { SystemClock.elapsedRealtime() }

        val defaultAppState: DefaultValueFactory = DefaultValueFactory { AppStates.initial }

        val newOkHttpClient: DefaultValueFactory = DefaultValueFactory { OkHttpClient() }

        val windowCallbackWrapperField: DefaultValueFactory = DefaultValueFactory {
                // Yields null when the wrapper class is unavailable or mWrapped cannot be found;
                // when found, the field is made accessible.
                WindowCallbackHolder.wrapperClass.value?.let { wrapperClass ->
                    try {
                        wrapperClass.getDeclaredField("mWrapped").apply { isAccessible = true }
                    } catch (ignored: Throwable) {
                        null
                    }
                }
            }

        val windowCallbackWrapperClass: DefaultValueFactory = DefaultValueFactory {
                // Referencing the androidx class can throw when it is absent at runtime, so the
                // support-library name is tried next; null results if neither loads.
                try {
                    WindowCallbackWrapper::class.java
                } catch (ignored: Throwable) {
                    try {
                        Class.forName("android.support.v7.view.WindowCallbackWrapper")
                    } catch (androidSupportIgnored: Throwable) {
                        null
                    }
                }
            }

        val viewsField: DefaultValueFactory = DefaultValueFactory {
                // Yields null only when the class lookup returned null; a failing getDeclaredField
                // is not caught here.
                WindowManagerGlobalHolder.windowManagerGlobalClass.value?.getDeclaredField("mViews")?.apply { isAccessible = true }
            }

        val windowManagerGlobalClass: DefaultValueFactory = DefaultValueFactory {
                try {
                    // A lookup failure is logged under WindowManagerSpy and turned into null.
                    Class.forName("android.view.WindowManagerGlobal")
                } catch (logged: Throwable) {
                    Log.w("WindowManagerSpy", logged)
                    null
                }
            }

        val windowManagerGlobalInstance: DefaultValueFactory = DefaultValueFactory {
                // getInstance is static, so it is invoked with a null receiver.
                WindowManagerGlobalHolder.windowManagerGlobalClass.value?.getMethod("getInstance")?.invoke(null)
            }

        val decorViewClass: DefaultValueFactory = DefaultValueFactory {
                // Read only so the log message can name the API level.
                val sdkInt = Build.VERSION.SDK_INT
                try {
                    Class.forName("com.android.internal.policy.DecorView")
                } catch (logged: Throwable) {
                    Log.d("WindowSpy", "Unexpected exception loading com.android.internal.policy.DecorView on API $sdkInt", logged)
                    null
                }
            }

        val windowField: DefaultValueFactory = DefaultValueFactory {
                WindowHolder.decorViewClass.value?.let { windowClass ->
                    val sdkInt = Build.VERSION.SDK_INT
                    // Only NoSuchFieldException is caught; any other throwable reaches the caller.
                    try {
                        windowClass.getDeclaredField("mWindow").apply { isAccessible = true }
                    } catch (exception: NoSuchFieldException) {
                        Log.d("WindowSpy", "Unexpected exception retrieving $windowClass#mWindow on API $sdkInt", exception)
                        null
                    }
                }
            }

        val tooltipTitle: DefaultValueFactory = DefaultValueFactory {
                try {
                    // getIdentifier yields 0 for an unknown resource name, which makes getString
                    // throw NotFoundException; that exception is caught to return the fixed
                    // fallback.
                    Resources.getSystem().getString(Resources.getSystem().getIdentifier("tooltip_popup_title", "string", "android"))
                } catch (e: Resources.NotFoundException) {
                    "Tooltip"
                }
            }
    }
}
