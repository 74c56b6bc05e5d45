// Stand-in for the ads AdLoader builder: keeps the native ad listener for the loader.
package c.b.b.b.e.a;

import android.os.RemoteException;

public class zl2 {
    private g5 listener;

    public void z1(g5 listener) throws RemoteException {
        this.listener = listener;
    }

    public g5 K3() throws RemoteException {
        return listener;
    }
}
