package unnamed;

import androidx.compose.runtime.Composer;

import com.cyrirel.words.main.MainActivity;
import com.cyrirel.words.my_family_presentation.MyFamilyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * MainActivity's content (kind 9, handed to setContent): ComposeLambda2 kind 9's body, which is not
 * in the build yet; [MainContentKt#MainContent] does what of it can run.
 */
public final class ContentLambda implements Function2 {
    public final MainActivity activity;
    public final int kind;
    /** profile: kind 14's activity, MyFamilyActivity (its content: the family screen). */
    public MyFamilyActivity familyActivity;

    public ContentLambda(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public ContentLambda(MyFamilyActivity familyActivity, int kind) {
        this.activity = null;
        this.kind = kind;
        this.familyActivity = familyActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (kind == 14) {
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                AppMaterialThemeKt.AppMaterialTheme((c, ch) -> {
                    MyFamilyContentKt.MyFamilyContent(familyActivity, c, 0);
                    return Unit.INSTANCE;
                }, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        // Skipped only when the caller reports nothing changed (bits 0b11 read 2).
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            AppMaterialThemeKt.AppMaterialTheme((c, ch) -> {
                MainContentKt.MainContent(activity, c, 0);
                return Unit.INSTANCE;
            }, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
