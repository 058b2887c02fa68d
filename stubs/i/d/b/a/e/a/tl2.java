// Stand-in for the Google Mobile Ads SDK, which is not served: the service that loads an app-open ad.
package i.d.b.a.e.a;

import android.os.RemoteException;

public interface tl2 {
    void C3(nk2 orientation) throws RemoteException;

    void v3(fg2 callback) throws RemoteException;

    void K2(nn2 request) throws RemoteException;
}
