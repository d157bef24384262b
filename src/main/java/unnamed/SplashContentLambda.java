package unnamed;

import androidx.compose.runtime.Composer;

import com.cyrirel.words.splash_presentation.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The splash screen's Compose content, by {@code kind}: 0 the splash content of {@code activity}. */
public final class SplashContentLambda implements Function2<Composer, Integer, Unit> {

    public final SplashActivity activity;
    public final int kind;

    public SplashContentLambda(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Nothing this content reads has changed: the composer keeps what it drew.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppMaterialThemeKt.AppMaterialTheme((c, ch) -> {
                SplashContentKt.SplashContent(activity, c, 0);
                return Unit.INSTANCE;
            }, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
