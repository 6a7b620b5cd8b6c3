// Stand-in for Firebase's ExecutorsRegistrar (not served by any registry).
package com.google.firebase.concurrent;

import components.LazyValue;

public class ExecutorsRegistrar {
    public static LazyValue a = new LazyValue();
    public static LazyValue b = new LazyValue();
    public static LazyValue c = new LazyValue();
}
