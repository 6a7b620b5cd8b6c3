/*
 * Reports multi-process support only when super.b() and the "MULTI_PROCESS" lookup both pass. It
 * then asks the provider factory's statics, and throws n_2.a() when n_2.c.b() is false.
 */
package app.compat;

public final class MultiProcessFeature extends b_2 {
    @Override
    public final boolean b() {
        if (!super.b() || !R2.b_2.L("MULTI_PROCESS")) {
            return false;
        }
        if (n_2.c.b()) {
            return ProviderHolder.factory.getStatics().isMultiProcessEnabled();
        }
        throw n_2.a();
    }

    public MultiProcessFeature(int level, String name, String alias) {
        super(level, name, alias);
    }
}
