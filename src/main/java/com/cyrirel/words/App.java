/*
 * Bootstraps the process: it owns a lazily built AppComponent, supplies the process-wide Coil
 * image loader, and hands out per-activity and scoped components built from it. onCreate first
 * runs six AppInitializer objects in array order against this App. It then assembles ten
 * StartupComponent objects, most sharing the component's coroutine scope and analytics dispatcher,
 * and registers them through a StartupRunner on the process lifecycle. Finally it logs how long
 * startup took. Any call to getComponent, including those in onCreate, forces the component to be
 * created.
 */
package com.cyrirel.words;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;

import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.Uri;
import coil3.gif.AnimatedImageDecoder;
import coil3.network.NetworkFetcher;
import coil3.network.okhttp.OkHttpNetworkFetcher;
import coil3.request.ImageRequestsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import unnamed.ActivityComponent;
import unnamed.ActivityTrackerInitializer;
import unnamed.AnalyticsDispatcher;
import unnamed.AppComponent;
import unnamed.AppInfoInitializer;
import unnamed.AppInitializer;
import unnamed.ChannelAdapter;
import unnamed.ComposerKeyCatalog;
import unnamed.CustomerIoInitializer;
import unnamed.DeferredTaskInitializer;
import unnamed.FlowUtils;
import unnamed.HttpCall;
import unnamed.Logger3;
import unnamed.PdfContentHandlerFactory;
import unnamed.PluginDefinition;
import unnamed.ScopeHandle;
import unnamed.ServiceRegistry;
import unnamed.StartupCallback;
import unnamed.StartupComponent;
import unnamed.StartupRunner;
import unnamed.StartupTask;
import unnamed.TypedArrayWrapper;

public class App extends Application implements SingletonImageLoader.Factory {
    public static final int STABILITY;
    /**
     * The component is built on first access through the lazy, not while the App is being
     * constructed.
     */
    public final Lazy componentLazy = LazyKt.lazy(() -> new AppComponent(this));
    /**
     * WorkManager settings built once in the constructor, with the minimum logging level set to
     * debug.
     */
    public final Configuration config;

    static {
        STABILITY = 0;
    }

    public App() {
        Configuration.Builder builder = new Configuration.Builder();
        builder.setMinimumLoggingLevel(Log.DEBUG);
        this.config = new Configuration(builder);
    }

    @Override
    public final ImageLoader newImageLoader(Context context) {
        // The OkHttpClient comes from a lambda, so it is created when the fetcher factory invokes
        // it rather than here.
        NetworkFetcher.Factory fetcherFactory = OkHttpNetworkFetcher.factory(() -> new OkHttpClient());
        ImageLoader.Builder singletonImageLoader = new ImageLoader.Builder(this);
        coil3.ComponentRegistry.Builder componentsBuilder = new coil3.ComponentRegistry.Builder();
        // Registers, in this order, an animated image decoder, the PDF content handler and the
        // OkHttp fetcher; the fetcher is keyed to Coil's Uri type so it handles Uri data.
        componentsBuilder.add(new AnimatedImageDecoder.Factory());
        componentsBuilder.add(new PdfContentHandlerFactory());
        componentsBuilder.add(fetcherFactory, Reflection.getOrCreateKotlinClass(Uri.class));
        singletonImageLoader.components(componentsBuilder.build());
        // Enables crossfade as the default for requests made through this loader.
        ImageRequestsKt.crossfade(singletonImageLoader, true);
        return singletonImageLoader.build();
    }

    /**
     * The component argument must be a ServiceRegistry, otherwise the cast throws
     * ClassCastException; its self field and the activity build the new component.
     */
    public final ActivityComponent createActivityComponent(Object component, Activity activity) {
        return new ActivityComponent(((ServiceRegistry) component).self, activity);
    }

    public final ServiceRegistry createScopedComponent(ScopeHandle handle) {
        // Each call builds a new ServiceRegistry tied to the given handle and the shared
        // AppComponent.
        return new ServiceRegistry(getComponent(), handle);
    }

    public final AppComponent getComponent() {
        // The first call runs the lazy initializer that constructs AppComponent with this App;
        // later calls return that same instance.
        return (AppComponent) this.componentLazy.getValue();
    }

    @Override
    public final void onCreate() {
        // Taken before super.onCreate so the logged duration covers framework setup, every
        // initializer and the startup wiring.
        long start = System.currentTimeMillis();
        super.onCreate();
        AppComponent component = getComponent();
        // Each getValue resolves that dependency from the component, so those objects are created
        // now; AppInfoInitializer appears twice, with 0 and 1 as its last argument.
        AppInitializer[] plugins = new AppInitializer[]{new ActivityTrackerInitializer(component.activityTracker.getValue()), new ComposerKeyCatalog(25), new AppInfoInitializer(component.appInfoSource.getValue(), component.scope.getValue(), 0), new AppInfoInitializer(component.appInfoSource.getValue(), component.scope.getValue(), 1), new CustomerIoInitializer(component.sdkClient.invoke(), component.sharedStateHolder.getValue(), component.scope.getValue()), new DeferredTaskInitializer(component.deferredTaskProvider)};
        // The bound is fixed at 6 and must match the array length; a longer array would leave
        // later entries unrun, a shorter one would overrun it.
        for (int i = 0; i < 6; i++) {
            plugins[i].initialize(this);
        }
        AppComponent appComponent = getComponent();
        Context context = appComponent.contextProvider.invoke();
        CoroutineScope loggerScope = appComponent.scope.getValue();
        Logger3 logger = new Logger3();
        logger.scope = loggerScope;
        TypedArrayWrapper reportWrapper = new TypedArrayWrapper(appComponent.errorReporter.getValue(), appComponent.reportSinkProvider);
        FlowUtils flowUtils = new FlowUtils(appComponent.flowSourceProvider, appComponent.scope.getValue(), new ChannelAdapter(appComponent.eventChannel, 7), appComponent.channelAdapter);
        StartupTask syncTask = new StartupTask(appComponent.syncProvider, appComponent.scope.getValue(), appComponent.analyticsDispatcher);
        TypedArrayWrapper settingsWrapper = new TypedArrayWrapper(appComponent.settingsSource.getValue(), appComponent.analyticsDispatcher.getValue(), appComponent.scope.getValue());
        CoroutineScope pluginScope = appComponent.scope.getValue();
        Function0 pluginProvider = appComponent.pluginProvider;
        AnalyticsDispatcher pluginDispatcher = appComponent.analyticsDispatcher.getValue();
        // Its scope, provider and dispatcher are assigned as fields after construction rather than
        // passed to a constructor.
        PluginDefinition pluginDefinition = new PluginDefinition();
        pluginDefinition.scope = pluginScope;
        pluginDefinition.provider = pluginProvider;
        pluginDefinition.dispatcher = pluginDispatcher;
        StartupTask featureTask = new StartupTask(appComponent.scope.getValue(), appComponent.utmRepositoryProvider, appComponent.analyticsDispatcher, 0);
        StartupCallback startupCallback = new StartupCallback(27);
        StartupTask queueTask = new StartupTask(appComponent.scope.getValue(), appComponent.analyticsDispatcher, appComponent.queueConfig, 2);
        HttpCall httpCall = new HttpCall(appComponent.translator.getValue(), appComponent.scope.getValue());
        // Throws ClassCastException if the provided context's application context is not an
        // Application.
        Application application = (Application) context.getApplicationContext();
        // Ten components, handed to the runner in this order.
        StartupComponent[] components = new StartupComponent[]{logger, reportWrapper, flowUtils, syncTask, settingsWrapper, pluginDefinition, featureTask, startupCallback, queueTask, httpCall};
        StartupRunner startupRunner = new StartupRunner(application, components);
        // From here the runner receives the process lifecycle's events; addObserver also replays
        // the states the lifecycle has already reached.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(startupRunner);
        // Logs elapsed milliseconds since start; for example start 1000 and a current time of 1250
        // logs "App initialized in 250ms".
        getComponent().errorReporter.getValue().log("App initialized in " + (System.currentTimeMillis() - start) + "ms");
    }
}
