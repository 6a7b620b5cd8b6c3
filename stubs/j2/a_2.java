// Stand-in for GMS tasks Continuation (R8-renamed).
package j2;

public interface a_2 {
    Object f(m_2 task);
}
