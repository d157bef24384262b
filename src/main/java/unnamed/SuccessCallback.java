package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Hands a successful task's result to the function it wraps (kinds 23 and 24: MainActivity's
 * app-update checks).
 */
public final class SuccessCallback implements OnSuccessListener {
    public final Function1 onSuccess;
    public final int kind;

    public SuccessCallback(Function1 onSuccess, int kind) {
        this.onSuccess = onSuccess;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        this.onSuccess.invoke(result);
    }
}
