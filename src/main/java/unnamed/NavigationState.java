package unnamed;

import android.content.Context;
import android.content.Intent;

import com.cyrirel.words.splash_presentation.SplashActivity;

/**
 * Where the main screen's shortcuts lead. MainActivity takes one from its graph and builds each
 * shortcut's intent with {@link #intentFor}.
 */
public final class NavigationState {

    /**
     * The splash screen, which starts the app as a launch does; the caller puts the "shortcut"
     * extra naming the shortcut on it, and the splash reads it as the launch source.
     */
    public static Intent intentFor(Context context) {
        return new Intent(context, SplashActivity.class);
    }
}
