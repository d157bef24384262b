package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares a binder interface of remote calls; most of them take a Metadata2 as context, and the
 * session, subscribe, execute, listener and callback calls also pass a callback or registration
 * object.
 */
public interface IRemoteDataService extends IInterface {
    void close(Metadata2 systemInfo3);

    void disconnect(Metadata2 systemInfo3);

    void endSession(Metadata2 systemInfo3);

    StateSnapshot fetchState(Metadata2 systemInfo3);

    String getToken(Metadata2 systemInfo3);

    /**
     * loadHistory and the List-returning calls use raw collection types, so callers cast the
     * elements themselves.
     */
    ArrayList loadHistory(Metadata2 systemInfo3, boolean param);

    List listItems(String executionContext, String result, Metadata2 systemInfo3);

    /**
     * logEvent, searchItems, queryItems and readBytes are the only calls that take no Metadata2.
     */
    void logEvent(String identifier, long request, String result3, String x);

    void subscribe(Metadata2 systemInfo3, SubscriptionCallback callback);

    void execute(Metadata2 systemInfo3, Bundle bundle, ExecuteCallback callback);

    List queryBy(String identifier, String x, boolean param, Metadata2 systemInfo3);

    void pause(Metadata2 systemInfo3);

    void sendBundle(Bundle bundle, Metadata2 systemInfo3);

    void refresh(Metadata2 systemInfo3);

    void registerListener(ListenerRegistration systemInfo3, Metadata2 systemInfo4);

    List searchItems(String identifier, String params, String result3);

    void setCallback(CallbackRecord systemInfo3, Metadata2 systemInfo4);

    List queryItems(String executionContext, String callback, String requestData, boolean param);

    void startSession(Metadata2 systemInfo3, EventPayload eventData3, SessionCallback systemInfo4);

    byte[] readBytes(String param, DataParcel systemInfo3);

    void resume(Metadata2 systemInfo3);

    void stop(Metadata2 systemInfo3);

    void writeData(DataParcel systemInfo3, Metadata2 systemInfo4);
}
