// Stand-in for AndroidX RecyclerView's DiffUtil under the short name the code uses: e_2 is its
// ItemCallback, with a(old, new) for areContentsTheSame and b(old, new) for areItemsTheSame.
package androidx.recyclerview.widget;

public final class l_2 {
    private l_2() {
    }

    public abstract static class e_2<T> extends DiffUtil.ItemCallback<T> {
        /** areContentsTheSame */
        public abstract boolean a(T oldItem, T newItem);

        /** areItemsTheSame */
        public abstract boolean b(T oldItem, T newItem);

        @Override
        public final boolean areContentsTheSame(T oldItem, T newItem) {
            return a(oldItem, newItem);
        }

        @Override
        public final boolean areItemsTheSame(T oldItem, T newItem) {
            return b(oldItem, newItem);
        }
    }
}
