// Stand-in for an obfuscated ViewModel subclass (library internal).
package androidx.lifecycle;

public class K_2 extends N_2 {
}
