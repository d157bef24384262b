/*
 * OkHttp WebSocket listener that moves connection events onto the owner's executor instead of
 * handling them inside the callback. Open, message, failure and closed events each become a task
 * submitted to owner.executor. A closing event is answered at once by closing the socket with the
 * normal closure code 1000 and no reason.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionException;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public final class WebSocketEventListener extends WebSocketListener {
    public final WebSocketConnection owner;

    public WebSocketEventListener(final WebSocketConnection owner) {
        super();
        this.owner = owner;
    }

    // Events are handed to the owner's executor; once it is shut down they are dropped.
    @Override
    public final void onClosed(final WebSocket webSocket, final int code, final String reason) {
        super.onClosed(webSocket, code, reason);
        try {
            this.owner.executor.submit(new ClosedCallbackTask(this, code, reason));
        }
        catch (final RejectedExecutionException ex) {}
    }

    @Override
    public final void onClosing(final WebSocket webSocket, final int code, final String reason) {
        super.onClosing(webSocket, code, reason);
        // Answering the peer's close here completes the close handshake, after which OkHttp
        // reports onClosed.
        webSocket.close(1000, null);
    }

    @Override
    public final void onFailure(final WebSocket webSocket, final Throwable t, final Response response) {
        super.onFailure(webSocket, t, response);
        try {
            this.owner.executor.submit(new ListenerCallbackTask(this, response, t));
        }
        catch (final RejectedExecutionException ex) {}
    }

    @Override
    public final void onMessage(final WebSocket webSocket, final ByteString bytes) throws MessageException {
        super.onMessage(webSocket, bytes);
        try {
            // The binary message goes to ListenerCallbackTask together with the value 16. Failures
            // use the other constructor, which takes the response and the throwable.
            this.owner.executor.submit(new ListenerCallbackTask(16, this, bytes));
        }
        catch (final RejectedExecutionException ex) {}
    }

    @Override
    public final void onOpen(final WebSocket webSocket, final Response response) {
        super.onOpen(webSocket, response);
        try {
            this.owner.executor.submit(new IndexedCallbackTask(this, 11));
        }
        catch (final RejectedExecutionException ex) {}
    }
}
