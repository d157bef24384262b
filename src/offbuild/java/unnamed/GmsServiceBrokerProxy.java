/*
 * Client-side binder proxy that sends one getService request to a remote broker. It writes the
 * interface token, the callback binder and the request, runs a fixed transaction code, and then
 * rethrows any exception reported in the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class GmsServiceBrokerProxy implements IInterface {
    public final IBinder remote;

    public GmsServiceBrokerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
    
    public final void getService(ServiceCallback serviceCallback, GetServiceRequest getServiceRequest) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                data.writeStrongBinder(serviceCallback);
                // The 1 marks the request as present ahead of its parceled fields, as AIDL does
                // for a non-null Parcelable argument.
                data.writeInt(1);
                PersonalizationContentCreator.writeToParcel(getServiceRequest, data, 0);
                this.remote.transact(46, data, reply, 0);
                // readException rethrows locally any exception the remote side wrote into the
                // reply.
                reply.readException();
            } finally {
                // Both parcels go back to the pool even when transact or readException throws.
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as RemoteException pass through unchanged; the return only
            // satisfies the compiler, since sneakyThrow always throws.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. RemoteException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
