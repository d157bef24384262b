// TEMP (branch splash)
package com.cyrirel.words;

import android.app.Application;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.AppComponent;

public class App extends Application {
    public final Lazy componentLazy = LazyKt.lazy(() -> new AppComponent(this));

    public final AppComponent getComponent() {
        return (AppComponent) this.componentLazy.getValue();
    }
}
