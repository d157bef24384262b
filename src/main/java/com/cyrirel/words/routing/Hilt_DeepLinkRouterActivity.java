/*
 * Base activity that injects its dependencies through a Hilt activity component and wires Hilt's
 * view-model factory and saved-state holder into the lifecycle. The constructor registers a
 * context-available listener, so injection runs during super.onCreate, before initViewModelHelper
 * prepares the holder; onDestroy later clears it. One lazily built component manager is shared by
 * injection, generatedComponent and the helper setup.
 */
package com.cyrirel.words.routing;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeepLinkRouterActivity extends ComponentActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked read in getComponentManager sees a fully built manager from
     * any thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    private SavedStateHandleHolder viewModelHelper;
    /**
     * Guards injectActivity so repeated context-available callbacks inject at most once.
     */
    private boolean injected = false;

    Hilt_DeepLinkRouterActivity() {
        addContextListener();
    }

    private void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_DeepLinkRouterActivity.this.injectActivity();
            }
        });
    }

    private void initViewModelHelper() {
        Application application = getApplication();

        // Only set up the helper when the application holds the generated components.
        if (application instanceof GeneratedComponentManager) {
            ActivityComponentManager componentManager = getComponentManager();
            viewModelHelper = componentManager.getSavedStateHandleHolder();
            // Extras are set only when the holder reports invalid; a valid holder keeps the extras
            // it already has.
            if (viewModelHelper.isInvalid()) {
                viewModelHelper.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the unsynchronized check skips the lock once set, and the second
        // check inside stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Subclasses may override this to supply a different manager; it is called at most once per
     * activity.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    // Injects dependencies only once, when the context first becomes available.
    protected void injectActivity() {
        if (!injected) {
            // The flag is set before the component call, so a re-entrant call skips injection.
            injected = true;
            ((DeepLinkRouterComponent) generatedComponent()).injectDeepLinkRouterActivity(UnsafeCasts.<DeepLinkRouterActivity>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, which still handles view models that Hilt does not
        // provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModelHelper();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper stays null when the application is not a GeneratedComponentManager, so this guard is needed.
        if (viewModelHelper != null) {
            viewModelHelper.clear();
        }
    }
}
