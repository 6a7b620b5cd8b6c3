// Stand-in for the fragment library's obfuscated FragmentStore (library internal).
package N0;

import androidx.fragment.app.r_2;

import state.FragmentStore;

public class h_2 extends FragmentStore {
    public r_2 f(String who) {
        return findByWho(who);
    }
}
