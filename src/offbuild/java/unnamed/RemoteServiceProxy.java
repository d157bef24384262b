/*
 * Binder client stub. Each call takes a Parcel from H, writes its arguments, passes it to d with a
 * code from 5 to 8, reads the reply and recycles it before returning. Codes 6 and 8 take the same
 * omm request and both decode a tom.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy extends qel implements lll {
    public RemoteServiceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

    public final boolean requestBoolean(iqm request, ngc callback) throws RemoteException {
        Parcel data = H();
        int i = oxl.a;
        // A 1 is written before the request's own fields on every call, and request.writeToParcel
        // throws NullPointerException if request is null.
        data.writeInt(1);
        request.writeToParcel(data, 0);
        oxl.b(data, callback);
        Parcel reply = d(data, 5);
        // The value is read before recycle because the reply Parcel must not be used afterwards;
        // any nonzero int counts as true.
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }

    public final tom requestResult(omm request) throws RemoteException {
        Parcel data = H();
        int i = oxl.a;
        data.writeInt(1);
        request.writeToParcel(data, 0);
        Parcel reply = d(data, 6);
        tom result = (tom) oxl.a(reply, tom.CREATOR);
        reply.recycle();
        return result;
    }

    public final boolean queryFlag() throws RemoteException {
        Parcel reply = d(H(), 7);
        int i = oxl.a;
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }

    public final tom requestResultAlt(omm request) throws RemoteException {
        Parcel data = H();
        int i = oxl.a;
        data.writeInt(1);
        request.writeToParcel(data, 0);
        Parcel reply = d(data, 8);
        tom result = (tom) oxl.a(reply, tom.CREATOR);
        reply.recycle();
        return result;
    }
}
