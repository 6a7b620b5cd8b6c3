// Stand-in for an obfuscated Material date picker class (R8-merged internal).
package com.google.android.material.datepicker;

public class l_2 {
    public void J() {
    }
}
