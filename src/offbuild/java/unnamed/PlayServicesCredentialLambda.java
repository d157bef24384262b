/*
 * Captures a cancellation signal, an executor and a result callback so that a later
 * PlayServicesResult can be handed together with them to a static method of
 * CredentialProviderPlayServicesImpl. Whatever that method returns becomes the result of invoke.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class PlayServicesCredentialLambda implements Function1 {
    public final CancellationSignal cancellationSignal;
    public final Executor executor;
    public final ResultCallback resultCallback;

    public PlayServicesCredentialLambda(CancellationSignal cancellationSignal, Executor executor, ResultCallback resultCallback) {
        this.cancellationSignal = cancellationSignal;
        this.executor = executor;
        this.resultCallback = resultCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        ResultCallback resultCallback = this.resultCallback;
        // The argument is cast to PlayServicesResult, so an object of any other type throws before
        // the call.
        return CredentialProviderPlayServicesImpl.$r8$lambda$nLqf08e3fIgSrrhjRatjutfw5fE(this.cancellationSignal, this.executor, resultCallback, (PlayServicesResult) obj);
    }
}
