// Stand-in for a Dagger/GMS provider interface (R8-renamed).
package a2;

public interface M_2 {
    Object a();
}
