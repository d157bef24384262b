/*
 * A launch activity that installs the system splash screen and starts a service supplied by the
 * app component. It then shows Compose content and sends NonInAppScreenIntent to the
 * AppLaunchViewModel on every resume. Dependencies sit behind Lazy fields built from
 * SplashLazyProvider indices, so each one is resolved only on first use. The view-model holder
 * gets its factory producer from index 4 and its default factory from the app graph through
 * getDefaultViewModelProviderFactory. The order in onCreate matters: splash install and
 * edge-to-edge setup come before super.onCreate, and graph access and content come after it.
 */
package com.cyrirel.words.splash_presentation;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.splashscreen.SplashScreen;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import timber.log.Timber;

import unnamed.ErrorReporter;
import unnamed.ActivityTransitions;
import unnamed.TransitionType;
import unnamed.FlowBuilders;
import unnamed.AppComponent;
import unnamed.SplashExitListener;
import unnamed.ComponentProvider2;
import unnamed.SplashLazyProvider;
import unnamed.SplashContentLambda;
import unnamed.AppLaunchViewModel;
import unnamed.BroadcastRegistry;
import unnamed.SplashStoreProvider;
import unnamed.NonInAppScreenIntent;

public final class SplashActivity extends ComponentActivity {

    /**
     * The index passed to SplashLazyProvider picks what each Lazy yields. Indices 0 to 3 back
     * these fields, and 4 is the view-model factory producer.
     */
    public final Lazy appComponentLazy = LazyKt.lazy(new SplashLazyProvider(this, 0));

    public final Lazy eventLoggerLazy = LazyKt.lazy(new SplashLazyProvider(this, 1));

    public final Lazy launchSourceLazy = LazyKt.lazy(new SplashLazyProvider(this, 2));

    /**
     * Read only from the catch block in onCreate, so the reporter is resolved only if setting the
     * exit listener fails.
     */
    public final Lazy errorReporterLazy = LazyKt.lazy(new SplashLazyProvider(this, 3));

    public final BroadcastRegistry viewModel;

    public SplashActivity() {
        SplashLazyProvider splashLazyProvider = new SplashLazyProvider(this, 4);
        this.viewModel = new BroadcastRegistry(Reflection.getOrCreateKotlinClass(AppLaunchViewModel.class), new SplashStoreProvider(this, 0), splashLazyProvider, new SplashStoreProvider(this, 1));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FlowBuilders.graph(this).viewModelFactory();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The splash install (API 31 and above get their own controller), its exit listener and
        // edge-to-edge setup all happen before super.onCreate. Keep them ahead of it.
        SplashScreen splashScreen = SplashScreen.Companion.installSplashScreen(this);

        // a failing exit listener is reported but does not stop the launch
        try {
            splashScreen.setOnExitAnimationListener(new SplashExitListener());
        } catch (Exception e) {
            ((ErrorReporter) ((ComponentProvider2) this.errorReporterLazy.getValue()).invoke()).report(e);
        }
        // Both system bars use a dark style with a transparent colour, so content draws behind
        // them.
        EdgeToEdge.enable(this, SystemBarStyle.Companion.dark(Color.TRANSPARENT), SystemBarStyle.Companion.dark(Color.TRANSPARENT));
        super.onCreate(savedInstanceState);

        ((AppComponent) this.appComponentLazy.getValue()).appsFlyerStarter.getValue().start(this);
        ActivityTransitions.overrideTransition(this, 2130771996, 2130772028, TransitionType.OPEN);
        // TIRAMISU is API 33, so the close transition is overridden only on later releases, the
        // same rule as in the payment screen.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            ActivityTransitions.overrideTransition(this, 2130772028, 2130771998, TransitionType.CLOSE);
        }

        SplashContentLambda content = new SplashContentLambda(this, 0);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1906226882, true, content));

        // Objects.toString turns a missing data URI into the text "null" instead of throwing.
        Timber.Forest.d(Objects.toString(getIntent().getData()), new Object[0]);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((AppLaunchViewModel) this.viewModel.getValue()).onEvent(NonInAppScreenIntent.INSTANCE);
    }
}
