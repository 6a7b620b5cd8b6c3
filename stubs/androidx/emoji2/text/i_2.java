// Stand-in for emoji2's obfuscated metadata loader interface (library internal).
package androidx.emoji2.text;

import loader.LoaderCallback;

public interface i_2 {
    void initialize(LoaderCallback context);
}
