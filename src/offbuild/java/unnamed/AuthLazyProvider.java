package unnamed;

import android.app.Application;

import com.cyrirel.words.App;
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
        // Variant 0 builds the activity graph. Variant 1 returns its activityScope. Any other
        // value returns its route handler.
        switch (i) {
            case 0:
                int i2 = AuthorizationActivity.initialState;
                Application application = authorizationActivity.getApplication();
                // A non-App Application makes graph stay null after IllegalStateHelper.error is
                // called.
                App app = application instanceof App ? (App) application : null;
                OnboardingParamsViewModel graph = null;
                if (app != null) {
                    graph = app.createActivityGraph(ComposeKoinScope.createScope(authorizationActivity, new AppGraphProvider(app, 0)), authorizationActivity);
                } else {
                    IllegalStateHelper.error("Application does not implement MetroGraphOwner.");
                }
                return graph;
            case 1:
                int i3 = AuthorizationActivity.initialState;
                // Variants other than 0 cast sourceState's value, so it must hold an
                // OnboardingParamsViewModel by the time they run.
                return ((OnboardingParamsViewModel) authorizationActivity.sourceState.getValue()).activityScope;
            default:
                int i4 = AuthorizationActivity.initialState;
                return (RouteHandler) ((OnboardingParamsViewModel) authorizationActivity.sourceState.getValue()).appGraph.routeHandler.getValue();
        }
    }
}
