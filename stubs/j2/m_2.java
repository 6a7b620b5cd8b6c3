// Stand-in for GMS tasks Task (R8-renamed).
package j2;

public abstract class m_2 {
    public boolean d;

    public abstract boolean i();

    public abstract Exception f();
}
