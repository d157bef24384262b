package com.cyrirel.words.splash_presentation;

import android.os.Build;
import android.os.Bundle;

import java.util.Objects;

import kotlin.jvm.internal.Reflection;

import unnamed.LoggerHolder;
import unnamed.ErrorReporter;
import unnamed.Api31SplashScreenController;
import unnamed.SplashActivityBase;
import unnamed.SavedStateHandleHolder;
import unnamed.LazyValue;
import unnamed.BarStyleLambda;
import unnamed.ParcelWireEncoder;
import unnamed.TransitionType;
import unnamed.FlowBuilders;
import unnamed.AppComponent;
import unnamed.Logger3;
import unnamed.SplashExitListener;
import unnamed.ComponentProvider2;
import unnamed.SplashLazyProvider;
import unnamed.EdgeToEdgeSetup;
import unnamed.ContentSetter;
import unnamed.SplashContentLambda;
import unnamed.AppLaunchViewModel;
import unnamed.AppsFlyerStarter;
import unnamed.LazyFactory;
import unnamed.BroadcastRegistry;
import unnamed.SplashStoreProvider;
import unnamed.SplashScreenController;
import unnamed.BarStyle;
import unnamed.MemoCache;
import unnamed.SplashResumeEvent;

/**
 * Launch screen. It shows the system splash, starts the attribution tracker and reports each
 * resume to AppLaunchViewModel.
 */
public final class SplashActivity extends SplashActivityBase {

    public final LazyValue lazyDelegateA = LazyFactory.create(new SplashLazyProvider(this, 0));

    public final LazyValue lazyDelegateB = LazyFactory.create(new SplashLazyProvider(this, 1));

    public final LazyValue lazyDelegateC = LazyFactory.create(new SplashLazyProvider(this, 2));

    public final LazyValue lazyDelegateD = LazyFactory.create(new SplashLazyProvider(this, 3));

    public final BroadcastRegistry viewModel;

    public SplashActivity() {
        SplashLazyProvider splashLazyProvider = new SplashLazyProvider(this, 4);
        this.viewModel = new BroadcastRegistry(Reflection.getOrCreateKotlinClass(AppLaunchViewModel.class), new SplashStoreProvider(this, 0), splashLazyProvider, new SplashStoreProvider(this, 1));
    }

    @Override
    public final SavedStateHandleHolder getDefaultViewModelProviderFactory() {
        return FlowBuilders.graph(this).viewModelFactory();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        SplashScreenController splashScreen;
        // API 31 and above get their own controller. Older versions use the base one.
        if (Build.VERSION.SDK_INT >= 31) {
            splashScreen = new Api31SplashScreenController(this);
        } else {
            splashScreen = new SplashScreenController(this);
        }
        // The splash install, its exit listener and edge-to-edge setup all happen before
        // super.onCreate. Keep them ahead of it.
        splashScreen.install();

        // a failing exit listener is reported but does not stop the launch
        try {
            splashScreen.setExitAnimationListener(new SplashExitListener());
        } catch (Exception e) {
            ((ErrorReporter) ((ComponentProvider2) this.lazyDelegateD.getValue()).invoke()).report(e);
        }
        // The same bar style is passed for both system bars.
        EdgeToEdgeSetup.enable(this, new BarStyle(2, new BarStyleLambda(15)), new BarStyle(2, new BarStyleLambda(15)));
        super.onCreate(savedInstanceState);

        ((AppsFlyerStarter) ((AppComponent) this.lazyDelegateA.getValue()).appsFlyerStarter.getValue()).start(this);
        ParcelWireEncoder.overrideTransition(this, 2130771996, 2130772028, TransitionType.OPEN);
        // The close transition is set only on API 34 and above, as on the payment screen.
        if (Build.VERSION.SDK_INT > 33) {
            ParcelWireEncoder.overrideTransition(this, 2130772028, 2130771998, TransitionType.CLOSE);
        }

        SplashContentLambda content = new SplashContentLambda(this, 0);
        ContentSetter.set(this, new MemoCache(content, true, -1906226882));

        Logger3 logger = LoggerHolder.logger;
        Objects.toString(getIntent().getData());
        Object[] args = new Object[0];
        logger.getClass();
        Logger3.debug(args);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((AppLaunchViewModel) this.viewModel.getValue()).onEvent(SplashResumeEvent.INSTANCE);
    }
}
