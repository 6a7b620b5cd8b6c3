// Stand-in for androidx.webkit's framework-level ApiFeature (R8-renamed).
package app.compat;

public abstract class c_2 {
    public c_2(String publicName, String internalName) {
    }

    public abstract boolean a();

    public boolean b() {
        return a();
    }
}
