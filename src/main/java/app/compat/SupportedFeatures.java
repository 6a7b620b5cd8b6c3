package app.compat;

import java.util.Arrays;
import java.util.HashSet;

// Feature names reported by the WebView provider factory
public abstract class SupportedFeatures {
    /**
     * Filled once at class initialization. Features the factory reports later are never seen here.
     */
    public final static HashSet supportedFeatures = new HashSet(Arrays.asList(ProviderHolder.factory.d()));
}
