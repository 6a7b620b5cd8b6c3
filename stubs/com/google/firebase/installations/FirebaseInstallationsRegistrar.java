// Stand-in for Firebase's FirebaseInstallationsRegistrar (not served by any registry).
package com.google.firebase.installations;

import container.ComponentProvider;

public class FirebaseInstallationsRegistrar {
    public static Object a(ComponentProvider provider) {
        // Returns null, unlike the registrar, which builds FirebaseInstallations.
        return null;
    }
}
