package com.cyrirel.words.routing;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_DeepLinkRouterActivity extends ComponentActivity implements bu0.b_2 {
    private volatile yt0.a_2 componentManager;
    private final Object lock = new Object();
    private yt0.g_2 viewModelHelper;
    private boolean injected = false;

    Hilt_DeepLinkRouterActivity() {
        addContextListener();
    }

    private void addContextListener() {
        // ComponentActivity dispatches this from its onCreate, so injection is done by the time
        // super.onCreate returns.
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
        if (application instanceof bu0.b_2) {
            yt0.a_2 componentManager = getComponentManager();
            viewModelHelper = componentManager.c();
            if (viewModelHelper.b()) {
                viewModelHelper.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final yt0.a_2 getComponentManager() {
        // Double-checked locking: the volatile field and the second null check under the lock make
        // createComponentManager run at most once, even with concurrent callers.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected yt0.a_2 createComponentManager() {
        return new yt0.a_2(this);
    }

    // Injects dependencies only once, when the context first becomes available.
    protected void injectActivity() {
        if (!injected) {
            // Set before injecting so that a repeated context callback never injects twice.
            injected = true;
            ((DeepLinkRouterComponent) b()).injectDeepLinkRouterActivity((DeepLinkRouterActivity) bu0.d_2.a(this));
        }
    }

    @Override
    public final Object b() {
        return getComponentManager().b();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return xt0.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModelHelper();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper stays null when the application is not a bu0.b_2, so this guard is needed.
        if (viewModelHelper != null) {
            viewModelHelper.a();
        }
    }
}
