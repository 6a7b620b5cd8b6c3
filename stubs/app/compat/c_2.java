// Stand-in for androidx.webkit's framework-level ApiFeature (R8-renamed).
package app.compat;

public abstract class c_2 {
    public final String publicName;
    public final String internalName;

    public c_2(String publicName, String internalName) {
        this.publicName = publicName;
        this.internalName = internalName;
    }

    public abstract boolean a();

    public boolean b() {
        return a();
    }
}
