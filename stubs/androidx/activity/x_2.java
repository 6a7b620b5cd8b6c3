// Stand-in for androidx.activity's obfuscated OnBackPressedCallback (library internal).
package androidx.activity;

public class x_2 {
}
