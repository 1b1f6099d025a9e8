// Stand-in for AndroidX RecyclerView's PagerSnapHelper under the short name the code uses: a(view)
// attaches it to a RecyclerView.
package androidx.recyclerview.widget;

public class a0_2 extends PagerSnapHelper {
    /** attachToRecyclerView */
    public void a(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
