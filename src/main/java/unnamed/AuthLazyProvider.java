package unnamed;

import com.cyrirel.words.authorization_presentation.AuthorizationActivity;

import kotlin.jvm.functions.Function0;

/**
 * One provider class serves three lazily computed values, picked by variant.
 */
public final class AuthLazyProvider implements Function0 {
    public final int variant;
    public final AuthorizationActivity content;

    public AuthLazyProvider(AuthorizationActivity authorizationActivity, int i) {
        this.variant = i;
        this.content = authorizationActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        AuthorizationActivity authorizationActivity = this.content;
        // Variant 0 builds the activity graph. Variant 1 returns its activity scope. Any other
        // value returns its route handler, which stands nowhere in this build (nothing reads it).
        switch (i) {
            case 0:
                return FlowBuilders.graph(authorizationActivity);
            case 1:
                // Variants other than 0 cast sourceState's value, so it must hold an
                // ActivityComponent by the time they run.
                return ((ActivityComponent) authorizationActivity.sourceState.getValue()).registry;
            default:
                return null;
        }
    }
}
