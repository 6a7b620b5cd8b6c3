// Stand-in for a Google Mobile Ads remote ad listener (obfuscated mb).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface mb {
    void b() throws RemoteException;

    void o() throws RemoteException;
}
