// Stand-in for Google Mobile Ads' mediation listener.
package mediation;

public interface MediationListener {
}
