/*
 * Wraps an emg delegate, forwards its four methods unchanged, and adds a lazily created lifecycle
 * and saved-state registry. At construction it restores from a Bundle that the delegate holds
 * under the androidx SavedStateRegistry key, then registers a callback under that same key. If
 * construction found no Bundle, getSavedStateRegistry builds the controller later.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class SavedStateOwnerImpl implements dmg, cng {

    public ax9 lifecycleRegistry;

    public final emg delegate;
    public ang savedStateController;

    public SavedStateOwnerImpl(emg delegate) {
        this.delegate = delegate;
        Object value = delegate.c("androidx.savedstate.SavedStateRegistry");
        Bundle bundle = value instanceof Bundle ? (Bundle) value : null;
        // A missing or non-Bundle value skips restoring and leaves the controller to be built on
        // first registry access.
        if (bundle != null && this.savedStateController == null) {
            this.savedStateController = new ang(new bng(this, new RegistryCallback(this, 3)));
            ang controller = this.savedStateController;
            controller.a(bundle);
        }
        // The callback is registered after any restore, under the same key that was just read.
        delegate.d("androidx.savedstate.SavedStateRegistry", new RegistryCallback(this, 1));
    }

    @Override
    public final boolean a(Object obj) {
        return this.delegate.a(obj);
    }

    @Override
    public final Map b() {
        return this.delegate.b();
    }

    @Override
    public final Object c(String str) {
        return this.delegate.c(str);
    }

    @Override
    public final cmg d(String str, Function0 function0) {
        return this.delegate.d(str, function0);
    }

    @Override
    public final jw9 getLifecycle() {
        // The lifecycle is created on the first call and reused afterwards, so every call returns
        // the same instance.
        ax9 registry = this.lifecycleRegistry;
        if (registry == null) {
            registry = new ax9(this, false);
            this.lifecycleRegistry = registry;
        }
        return registry;
    }

    @Override
    public final zmg getSavedStateRegistry() {
        ang controller = this.savedStateController;
        if (controller == null) {
            bng registryImpl = new bng(this, new RegistryCallback(this, 3));
            controller = new ang(registryImpl);
            this.savedStateController = controller;
            // Here the controller is started with null, since no Bundle was restored.
            controller.a(null);
        }
        return controller.b;
    }
}
