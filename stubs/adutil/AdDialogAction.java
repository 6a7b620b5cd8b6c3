// Stand-in for a Google Mobile Ads dialog action.
package adutil;

public interface AdDialogAction {
    void confirm();
}
