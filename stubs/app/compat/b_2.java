// Stand-in for androidx.webkit ApiFeature (R8-renamed).
package app.compat;

public class b_2 {
    public b_2(int kind, String publicName, String internalName) {
    }

    public boolean b() {
        return false;
    }
}
