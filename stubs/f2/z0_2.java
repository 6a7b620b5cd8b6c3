// Stand-in for play-services-measurement consent status (R8-renamed).
package f2;

public enum z0_2 {
    UNINITIALIZED
}
