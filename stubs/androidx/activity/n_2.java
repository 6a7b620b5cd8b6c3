// Stand-in for an androidx.activity obfuscated constants holder (library internal).
package androidx.activity;

public class n_2 {
    public static int L;
}
