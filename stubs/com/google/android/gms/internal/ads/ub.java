// Stand-in for an R8-merged log channel (not served).
package com.google.android.gms.internal.ads;

public class ub {
    public void f(String event) {
    }

    public void g(Object a, String event) {
    }

    public void h(Object a, Object b, String event) {
    }

    public void i(String event, Object a, Object b, Object c) {
    }
}
