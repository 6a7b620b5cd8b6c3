// Stand-in for Google Mobile Ads' AdView lifecycle.
package ads;

public interface AdLifecycle {
    void destroy();

    void pause();

    void resume();
}
