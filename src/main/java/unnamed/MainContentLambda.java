package unnamed;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.cyrirel.words.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The main screen's content under the locals that MainActivity's content provides (ComposeLambda2
 * kind 9 remembers it): the main navigation graph with the home, the snackbar host, and the deep
 * links the main view model was sent. Written from its caller; the first commit lacks it.
 */
public final class MainContentLambda implements Function2 {
    public final State uiState;
    public final MainActivity activity;
    public final SnackbarHostState hostState;
    public final MessageController controller;

    public MainContentLambda(State uiState, MainActivity activity, SnackbarHostState hostState, MessageController controller) {
        this.uiState = uiState;
        this.activity = activity;
        this.hostState = hostState;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // Skipped only when the caller reports nothing changed (bits 0b11 read 2).
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MainShellKt.MainShell(this.uiState, this.activity, this.hostState, this.controller, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
