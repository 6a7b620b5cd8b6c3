// Stand-in for Kotlin's createFailure and webkit's boundary-proxy cast (R8-merged).
package w4;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class b_2 {
    /**
     * Returns the throwable bare; Kotlin wraps it in Result.Failure.
     */
    public static Object n(Throwable th) {
        return th;
    }

    public static Object e(Class type, InvocationHandler handler) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, handler);
    }
}
