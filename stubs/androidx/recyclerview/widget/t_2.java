// Stand-in for AndroidX RecyclerView's ListAdapter under the short name the code uses: e(position) is
// getItem, f(list) and a.b(list, commitCallback) submit a list; the served AsyncListDiffer works out the
// changes and tells this adapter.
package androidx.recyclerview.widget;

import java.util.List;

public abstract class t_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Differ a;

    protected t_2(DiffUtil.ItemCallback<?> diffCallback) {
        this(new c(null, diffCallback));
    }

    protected t_2(c config) {
        this.a = new Differ(new AsyncListDiffer<>(new AdapterListUpdateCallback(this),
                config == null ? null : config.config));
    }

    /** getItem */
    public Object e(int position) {
        return a.differ.getCurrentList().get(position);
    }

    /** submitList */
    public void submitList(List<?> list) {
        a.b(list, null);
    }

    /** submitList under its short name */
    public void f(List<?> list) {
        submitList(list);
    }

    public List<Object> getCurrentList() {
        return a.differ.getCurrentList();
    }

    @Override
    public int getItemCount() {
        return a.differ.getCurrentList().size();
    }

    /** The adapter's list differ. */
    public static final class Differ {
        final AsyncListDiffer<Object> differ;

        Differ(AsyncListDiffer<Object> differ) {
            this.differ = differ;
        }

        /** submitList(list, commitCallback) */
        @SuppressWarnings("unchecked")
        public void b(List<?> list, Runnable commitCallback) {
            differ.submitList((List<Object>) list, commitCallback);
        }
    }
}
