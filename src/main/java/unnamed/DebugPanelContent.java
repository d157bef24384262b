/*
 * Composes the debug panel for DebugConfigsActivity inside the app's Material theme. Each run
 * pulls the six services from the activity's lazies and hands them, with the composer, to
 * DebugPanel. When the composer lets the group skip, the whole group is skipped instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.cyrirel.words.debug_config.DebugConfigsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * DebugConfigsActivity's content (kind 17, handed to setContent): the debug panel over what the
 * activity's six lazies hand it.
 */
public final class DebugPanelContent implements Function2 {
    public final DebugConfigsActivity activity;
    public final int kind;

    public DebugPanelContent(DebugConfigsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The changed flags arrive boxed as an Integer, so this cast fails on any other type.
        int changed = ((Integer) changedArg).intValue();
        // Skipped only when the caller reports nothing changed (bits 0b11 read 2).
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            AppMaterialThemeKt.AppMaterialTheme((c, ch) -> {
                // Each getValue resolves its lazy on first use. The last one, debugPanelLazy5, is
                // cast to BillingRepository, and the trailing 0 passes no changed flags.
                DebugPanelKt.DebugPanel(
                        (RemoteConfig) activity.remoteConfigLazy.getValue(),
                        (RemoteConfigDebugPrefs) activity.remoteConfigDebugPrefsLazy.getValue(),
                        (SessionStore) activity.sessionStoreLazy.getValue(),
                        (com.cyrirel.words.core_datastore.PreferencesImpl) activity.preferencesLazy.getValue(),
                        (AppInfoSource) activity.appInfoSourceLazy.getValue(),
                        (BillingRepository) activity.debugPanelLazy5.getValue(),
                        c, 0);
                return Unit.INSTANCE;
            }, composer, 0);
        } else {
            // Skipping keeps what was composed last time and reads none of the lazies.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
