/*
 * Shows the authorization screen in Compose, reading where the user came from out of the launching
 * intent and using custom slide animations on open and close; its view models come from the entry
 * point's factory.
 */
package com.cyrirel.words.authorization_presentation;

import android.os.Bundle;

import com.cyrirel.words.R;

import unnamed.ActivityTransitions;
import unnamed.AuthContent;
import unnamed.AuthLazyProvider;
import unnamed.AuthorizationSource;
import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.content.IntentCompat;
import unnamed.FlowBuilders;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.ViewModelProvider;
import unnamed.TransitionType;

public final class AuthorizationActivity extends ComponentActivity {
    public static final int STABILITY;
    /**
     * Three lazies built by the same provider class, told apart by the selectors 0, 1 and 2.
     */
    public final Lazy sourceState = LazyKt.lazy(new AuthLazyProvider(this, 0));
    public final Lazy contentState = LazyKt.lazy(new AuthLazyProvider(this, 1));
    public final Lazy footerState = LazyKt.lazy(new AuthLazyProvider(this, 2));

    static {
        STABILITY = 0;
    }

    @Override
    public final void finish() {
        super.finish();
        // Called after super.finish so this close animation replaces the default one for the exit.
        ActivityTransitions.overrideTransition(this, R.anim.exit_left, R.anim.slide_out_top, TransitionType.CLOSE);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FlowBuilders.entryPoint(this).viewModelFactory();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Enabled before super.onCreate so the window is already edge to edge when content is set.
        EdgeToEdge.enable(this);
        super.onCreate(bundle);
        TransitionType transitionType = TransitionType.OPEN;
        AuthorizationSource authorizationSource = IntentCompat.getParcelableExtra(getIntent(), "source", AuthorizationSource.class);
        // getParcelableExtra gives null when the source extra is missing, so the screen falls back
        // to the default source value.
        if (authorizationSource == null) {
            authorizationSource = AuthorizationSource.lazySerializer.getValue();
        }
        ActivityTransitions.overrideTransition(this, R.anim.slide_in_top, R.anim.exit_left, transitionType);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1113982086, true, new AuthContent(11, authorizationSource, this)));
    }
}
