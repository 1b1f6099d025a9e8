// Stand-in for AndroidX Fragment's FragmentStatePagerAdapter under the short name the code uses: c()
// is the page count and d(item) the item's position; it is the served adapter.
package androidx.fragment.app;

@SuppressWarnings("deprecation")
public abstract class a0_2 extends FragmentStatePagerAdapter {
    public a0_2(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /** getCount */
    public abstract int c();

    /** getItemPosition */
    public int d(Object item) {
        return super.getItemPosition(item);
    }

    @Override
    public final int getCount() {
        return c();
    }

    @Override
    public final int getItemPosition(Object item) {
        return d(item);
    }
}
