// Stand-in for AndroidX Fragment's back-stack record (the FragmentTransaction a FragmentManager begins)
// under the short name and short method names the code uses; it hands every call on to the served
// FragmentTransaction that manager.beginTransaction() returns.
package androidx.fragment.app;

public class a_2 {
    private static final int OP_ADD = 1;
    private static final int OP_REPLACE = 2;

    private final FragmentTransaction transaction;

    public a_2(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    /** Adds (opcmd 1) or replaces (opcmd 2) the fragment in the container, under the tag. */
    public a_2 e(int containerViewId, Fragment fragment, String tag, int opcmd) {
        if (opcmd == OP_REPLACE) {
            transaction.replace(containerViewId, fragment, tag);
        } else if (opcmd == OP_ADD) {
            transaction.add(containerViewId, fragment, tag);
        } else {
            throw new IllegalArgumentException("Unknown op " + opcmd);
        }
        return this;
    }

    /** remove */
    public a_2 f(Fragment fragment) {
        transaction.remove(fragment);
        return this;
    }

    /** replace */
    public a_2 g(int containerViewId, String tag, Fragment fragment) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    /** show */
    public a_2 s(Fragment fragment) {
        transaction.show(fragment);
        return this;
    }

    /** hide */
    public a_2 q(Fragment fragment) {
        transaction.hide(fragment);
        return this;
    }

    /** addToBackStack */
    public a_2 c(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    /** setCustomAnimations */
    public a_2 h(int enter, int exit, int popEnter, int popExit) {
        transaction.setCustomAnimations(enter, exit, popEnter, popExit);
        return this;
    }

    /** commit */
    public int l() {
        return transaction.commit();
    }

    /** commitAllowingStateLoss */
    public int o() {
        return transaction.commitAllowingStateLoss();
    }

    /** commit, allowing state loss when asked to. */
    public int m(boolean allowStateLoss, boolean unused) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
