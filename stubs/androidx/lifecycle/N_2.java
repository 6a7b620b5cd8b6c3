// Stand-in for lifecycle's obfuscated ViewModel base (library internal).
package androidx.lifecycle;

public class N_2 {
}
