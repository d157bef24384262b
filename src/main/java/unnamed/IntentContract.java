/*
 * Subclasses map an input to an Intent in createIntent and map the returned Intent and result code
 * to an output in parseResult.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Base class for Intent-based result contracts.
 */
public abstract class IntentContract {
    public abstract Intent createIntent(Context context, Object input);

    /**
     * Returns null unless overridden, which means no immediate result is offered for the input.
     */
    public ActivityResultContract.SynchronousResult getSynchronousResult(Context context, Object input) {
        return null;
    }

    public abstract Object parseResult(Intent intent, int resultCode);
}
