// Stand-in for lifecycle's obfuscated ViewModelProvider.Factory (library internal).
package androidx.lifecycle;

import viewmodel.CreationExtras;

public interface P_2 {
    N_2 create(Class aClass, CreationExtras extras);
}
