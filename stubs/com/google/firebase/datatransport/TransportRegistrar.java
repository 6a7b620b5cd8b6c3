// Stand-in for Firebase's TransportRegistrar (not served by any registry).
package com.google.firebase.datatransport;

import container.ComponentProvider;

public class TransportRegistrar {
    /**
     * Each returns null, unlike TransportRegistrar, which builds a TransportFactory.
     */
    public static Object a(ComponentProvider provider) {
        return null;
    }

    public static Object b(ComponentProvider provider) {
        return null;
    }

    public static Object c(ComponentProvider provider) {
        return null;
    }
}
