package unnamed;

import com.cyrirel.words.authorization_presentation.AuthorizationActivity;

import kotlin.jvm.functions.Function0;

/**
 * One provider class serves three lazily computed values, picked by variant.
 */
public final class AuthLazyProvider implements Function0 {
    public final int variant;
    public final AuthorizationActivity activity;

    public AuthLazyProvider(AuthorizationActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        AuthorizationActivity activity = this.activity;
        // Variant 0 builds the activity graph. Variant 1 returns its activity scope. Any other
        // value returns its route handler, which stands nowhere in this build (nothing reads it).
        switch (this.variant) {
            case 0:
                return FlowBuilders.graph(activity);
            case 1:
                // Variants other than 0 cast sourceState's value, so it must hold an
                // ActivityComponent by the time they run.
                return ((ActivityComponent) activity.sourceState.getValue()).registry;
            default:
                return null;
        }
    }
}
