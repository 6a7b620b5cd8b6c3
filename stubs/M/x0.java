// Stand-in for WindowInsetsCompat (R8-renamed).
package M;

public abstract class x0 {
    public abstract int a();

    public abstract int b();

    public abstract int c();
}
