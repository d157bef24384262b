package unnamed;

import com.cyrirel.words.App;
import com.cyrirel.words.main.MainActivity;
import com.google.android.play.core.review.ReviewManagerFactory;

import kotlin.jvm.functions.Function0;

/**
 * What MainActivity resolves lazily, one value for each kind: 0 the deep-link handler, 1 the
 * notification scheduler, 2 the app's shared state, 4 the navigator, 5 the analytics dispatcher,
 * 6 the shortcuts' navigation, 7 the settings, 8 the user (profile) repository, 9 the session
 * store, 10 the billing repository, 26 the toolbar state, 27 the settings source, 28 the content
 * state, 29 the Play in-app review manager. The app-wide ones are the app graph's singletons.
 */
public final class MainDependencyLambda implements Function0 {
    public final MainActivity activity;
    public final int kind;

    public MainDependencyLambda(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new DeepLinkHandler();
            case 1:
                return new NotificationScheduler();
            case 2:
                return component().sharedStateHolder.getValue();
            case 4:
                return new AchievementsPresenter();
            case 5:
                return component().analyticsDispatcher.getValue();
            case 6:
                return new NavigationState();
            case 7:
                return new SettingsRepository();
            case 8:
                return component().userRepository.getValue();
            case 9:
                return component().sessionStore.getValue();
            case 10:
                return component().billingRepository.getValue();
            case 26:
                return new ToolbarState();
            case 27:
                return component().settingsSource.getValue();
            case 28:
                return new MainContentState();
            default:
                // The review manager is built on the application context, so it holds no activity.
                return ReviewManagerFactory.create(this.activity.getApplicationContext());
        }
    }

    public final AppComponent component() {
        return ((App) this.activity.getApplication()).getComponent();
    }
}
