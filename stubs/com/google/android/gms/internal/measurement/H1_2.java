// Stand-in for an R8-renamed play-services internal (not served by any registry).
package com.google.android.gms.internal.measurement;

public class H1_2 {
    public String v;
    public boolean u;
    public Object w;
}
