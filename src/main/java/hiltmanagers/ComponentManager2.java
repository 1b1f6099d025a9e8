package hiltmanagers;

import androidx.fragment.app.Fragment;

/** The fragment component manager under the name these screens use: see {@link managers.ComponentManager2}. */
public class ComponentManager2 extends managers.ComponentManager2 {
    public ComponentManager2(Fragment fragment) {
        super(fragment);
    }
}
