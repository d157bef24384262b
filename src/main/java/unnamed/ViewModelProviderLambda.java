/*
 * Supplies one of two values from the activity when invoked: its view model store when which is 0,
 * otherwise its default view model creation extras, read from the activity on each call rather
 * than cached.
 */
package unnamed;

import com.cyrirel.words.my_family_presentation.MyFamilyActivity;

import kotlin.jvm.functions.Function0;

public final class ViewModelProviderLambda implements Function0 {
    // 0 provides the view model store, any other value the default creation extras
    public final int which;
    public final MyFamilyActivity activity;

    public ViewModelProviderLambda(MyFamilyActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
