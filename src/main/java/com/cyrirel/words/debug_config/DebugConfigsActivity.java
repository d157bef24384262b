/*
 * Hosts a Compose debug screen whose content comes from DebugPanelContent. Six dependencies are
 * created lazily, each through a DebugPanelLambda with an index from 0 to 5. View models requested
 * without an explicit factory use the factory from FlowBuilders.entryPoint. onCreate installs the
 * splash screen and enables edge-to-edge drawing before calling super.onCreate, as the splash
 * screen API requires, and then sets the composed content.
 */
package com.cyrirel.words.debug_config;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.splashscreen.SplashScreen;
import unnamed.DebugPanelContent;
import unnamed.DebugPanelLambda;
import unnamed.FlowBuilders;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.ViewModelProvider;

public final class DebugConfigsActivity extends ComponentActivity {
    public static final int $stable;
    /**
     * Each lazy runs its DebugPanelLambda once, on the first getValue, so a dependency is never
     * built unless the content reads it.
     */
    public final Lazy remoteConfigLazy = LazyKt.lazy(new DebugPanelLambda(this, 0));
    public final Lazy remoteConfigDebugPrefsLazy = LazyKt.lazy(new DebugPanelLambda(this, 1));
    public final Lazy sessionStoreLazy = LazyKt.lazy(new DebugPanelLambda(this, 2));
    public final Lazy preferencesLazy = LazyKt.lazy(new DebugPanelLambda(this, 3));
    public final Lazy appInfoSourceLazy = LazyKt.lazy(new DebugPanelLambda(this, 4));
    public final Lazy debugPanelLazy5 = LazyKt.lazy(new DebugPanelLambda(this, 5));

    static {
        $stable = 0;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FlowBuilders.entryPoint(this).viewModelFactory();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        SplashScreen.Companion.installSplashScreen(this);
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        DebugPanelContent content = new DebugPanelContent(this, 17);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1164231698, true, content));
    }
}
