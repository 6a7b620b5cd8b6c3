// Stand-in for androidx ActivityResultCallback (R8-renamed).
package c;

public interface b_2 {
    void g(Object result);
}
