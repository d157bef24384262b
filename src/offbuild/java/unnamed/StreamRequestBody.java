/*
 * OkHttp request body whose bytes come from a producer that is called at write time. The content
 * length is the given Long, or -1 when it is null; there is no content type, and the body is
 * one-shot and not duplex. writeTo buffers the producer's result as a source, copies all of it
 * into the sink, then closes the input whether or not the copy failed.
 */
package unnamed;

import java.io.IOException;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class StreamRequestBody extends RequestBody {
    public final CoroutineContext context;
    public final Long length;
    public final Function0 producer;

    public StreamRequestBody(CoroutineContext context, Long l, Function0 producer) {
        this.context = context;
        this.length = l;
        this.producer = producer;
    }

    @Override
    public final long contentLength() {
        Long l = this.length;
        // -1 tells OkHttp that the length is unknown, which is the case when the Long is null.
        return l != null ? l.longValue() : -1L;
    }

    @Override
    public final MediaType contentType() {
        return null;
    }

    @Override
    public final boolean isDuplex() {
        return false;
    }

    @Override
    public final boolean isOneShot() {
        return true;
    }

    @Override
    public final void writeTo(DataSink sink) {
        try {
            try {
                BufferedInput input = SourceBuffers.buffer(SourceAdapters.toSource((CUtils) this.producer.invoke()));
                // failure keeps the copy error so that close still runs after a failed copy.
                Throwable failure = null;
                try {
                    sink.writeAll(input);
                } catch (Throwable e) {
                    failure = e;
                }
                try {
                    input.close();
                } catch (Throwable e) {
                    // A close error becomes the failure only if the copy succeeded; otherwise it
                    // is attached as suppressed, so the copy error stays the one thrown.
                    if (failure == null) {
                        failure = e;
                    } else {
                        ExceptionUtils.addSuppressed(failure, e);
                    }
                }
                if (failure != null) {
                    throw failure;
                }
            } catch (IOException e) {
                throw e;
            } catch (Throwable e) {
                throw new StreamWriteException(e);
            }
        } catch (Throwable undeclared) {
            // Lets the checked result leave writeTo, which declares no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so nothing is converted at runtime and the original
        // throwable propagates as is.
        throw (T) thrown;
    }
}
