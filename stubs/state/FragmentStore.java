// Stand-in for the fragment library's FragmentStore (library internal).
package state;

import androidx.fragment.app.r_2;

public class FragmentStore {
    /**
     * Always null here; the library searches its active fragments.
     */
    public r_2 findByWho(String who) {
        return null;
    }
}
