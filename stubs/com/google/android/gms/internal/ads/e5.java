// Stand-in for a Google Mobile Ads checksum listener (obfuscated e5).
package com.google.android.gms.internal.ads;

import android.content.pm.PackageManager;

public interface e5 extends PackageManager.OnChecksumsReadyListener {
}
