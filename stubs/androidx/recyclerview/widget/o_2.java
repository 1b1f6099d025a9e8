// Stand-in for AndroidX RecyclerView's ItemTouchHelper under the short name the code uses; d_2 is its
// Callback with the short-named hooks the code overrides. It is the served ItemTouchHelper.
package androidx.recyclerview.widget;

public class o_2 extends ItemTouchHelper {
    public o_2(d_2 callback) {
        super(callback);
    }

    public abstract static class d_2 extends ItemTouchHelper.Callback {
        /** The cached drag scroll speed, -1 until measured (the Callback's own field under its short name). */
        public int a = -1;

        /** The movement flags for every row. */
        public abstract int d();

        /** A row was dragged over another. */
        public abstract void g(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target);

        /** A row was swiped away. */
        public abstract void i(RecyclerView.ViewHolder viewHolder);

        /** onSelectedChanged */
        public void h(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
        }

        /** clearView */
        public void a(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
        }

        @Override
        public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return d();
        }

        @Override
        public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                    RecyclerView.ViewHolder target) {
            g(viewHolder, target);
            return true;
        }

        @Override
        public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            i(viewHolder);
        }

        @Override
        public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            h(viewHolder, actionState);
        }

        @Override
        public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            a(recyclerView, viewHolder);
        }
    }
}
