package unnamed;

import androidx.compose.runtime.Composer;

import com.cyrirel.words.authorization_presentation.AuthorizationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * AuthorizationActivity's content (kind 11, handed to setContent with the screen's source). The
 * screen's own composition is not in the build; this shows AuthorizationContent.
 */
public final class AuthContent implements Function2 {
    public final int kind;
    public final AuthorizationSource source;
    public final AuthorizationActivity activity;

    public AuthContent(int kind, AuthorizationSource source, AuthorizationActivity activity) {
        this.kind = kind;
        this.source = source;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // Skipped only when the caller reports nothing changed (bits 0b11 read 2).
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            AppMaterialThemeKt.AppMaterialTheme((c, ch) -> {
                AuthorizationContentKt.AuthorizationContent(activity, source, c, 0);
                return Unit.INSTANCE;
            }, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
