package robolectric

import android.os.Handler
import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.work.impl.WorkManagerImpl
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import javax.inject.Named
import org.robolectric.android.internal.AndroidTestEnvironment
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.ShadowProvider
import org.robolectric.manifest.AndroidManifest
import org.robolectric.pluginapi.config.ConfigurationStrategy
import timber.log.Timber
import org.robolectric.pluginapi.Sdk
import org.robolectric.RuntimeEnvironment
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric's test environment with the content providers of the app manifest installed before
 * Application.onCreate, as the platform does at process start (Robolectric leaves this switch off by
 * default). FirebaseInitProvider initialises the default FirebaseApp this way. A service of the app
 * manifest that the code binds is created and bound as Android does (Robolectric's real bound services;
 * otherwise a bound client gets no binder), so Firebase Sessions' lifecycle service answers its client.
 */
class ManifestProvidersTestEnvironment(
    @Named("runtimeSdk") runtimeSdk: Sdk,
    @Named("compileSdk") compileSdk: Sdk,
    shadowProviders: Array<ShadowProvider>,
    lifecyclePlugins: Array<TestEnvironmentLifecyclePlugin>,
) : AndroidTestEnvironment(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins) {
    init {
        setInstallContentProviders(true)
        System.setProperty("robolectric.bindRealServices", "true")
    }

    /**
     * WorkManager and Timber's trees are one per process, and every test starts a new App in the same
     * process: the previous test's are dropped so that the new App sets up its own, as at process start.
     */
    override fun setUpApplicationState(tmpDirName: String, config: ConfigurationStrategy.Configuration, appManifest: AndroidManifest) {
        WorkManagerImpl.setDelegate(null)
        // initialize() falls back on the kept default instance (with the previous test's context): dropped too.
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        Timber.uprootAll()
        // A device's process always has a default uncaught-exception handler (the runtime's), to which Crashlytics'
        // handler hands a crash on; the JVM has none, and Crashlytics then ends the process: the whole test run. A
        // failure on a background thread (a call still under way when its test's local server stopped) is printed
        // instead, as the JVM does for a thread without a handler.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, error -> System.err.println("Exception in thread \"${thread.name}\""); error.printStackTrace() }
        }
        super.setUpApplicationState(tmpDirName, config, appManifest)
        // Android names the app's process after its package when the manifest names none; Robolectric
        // leaves it unset, and WorkManager then takes the app for a secondary process and runs no work.
        val info = RuntimeEnvironment.getApplication().applicationInfo
        if (info.processName == null) info.processName = info.packageName
        repostComposeDispatch()
    }

    /**
     * Compose's main-thread dispatcher and frame clock are one per process, but each test gets a new
     * Choreographer and the main looper's messages are dropped after it: a dispatch posted then is lost,
     * and frames asked of the old Choreographer never come, so the dispatcher would wait for good (no
     * recomposition, no effect runs on the main thread). They are moved to the test's Choreographer, and
     * a dispatch they wait for is posted again.
     */
    private fun repostComposeDispatch() {
        val type = AndroidUiDispatcher::class.java
        fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }
        val main = field(type, "Main\$delegate").get(null) as Lazy<*>
        if (!main.isInitialized()) return
        val context = main.value as CoroutineContext
        val dispatcher = context[ContinuationInterceptor] as AndroidUiDispatcher
        val choreographer = Choreographer.getInstance()
        field(type, "choreographer").set(dispatcher, choreographer)
        val clock = context[MonotonicFrameClock]!!
        field(clock.javaClass, "choreographer").set(clock, choreographer)
        val callback = field(type, "dispatchCallback").get(dispatcher)
        if (field(type, "scheduledTrampolineDispatch").getBoolean(dispatcher)) {
            (field(type, "handler").get(dispatcher) as Handler).post(callback as Runnable)
        }
        if (field(type, "scheduledFrameDispatch").getBoolean(dispatcher)) {
            choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
        }
    }

    /** Found by Robolectric's plugin lookup (META-INF/services) in place of the default spec. */
    class Spec : AndroidSandbox.TestEnvironmentSpec(ManifestProvidersTestEnvironment::class.java)
}
