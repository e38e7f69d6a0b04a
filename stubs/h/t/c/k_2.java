// Stands in for androidx.recyclerview.widget.DiffUtil; b for DiffUtil.Callback.
package h.t.c;

import androidx.recyclerview.widget.DiffUtil;

public final class k_2 {
    private k_2() {
    }

    // Stands in for DiffUtil.Callback: b areItemsTheSame, a areContentsTheSame, c getNewListSize, d getOldListSize.
    public abstract static class b extends DiffUtil.Callback {
        public abstract boolean b(int oldItemPosition, int newItemPosition);

        public abstract boolean a(int oldItemPosition, int newItemPosition);

        public abstract int c();

        public abstract int d();

        @Override
        public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return b(oldItemPosition, newItemPosition);
        }

        @Override
        public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return a(oldItemPosition, newItemPosition);
        }

        @Override
        public final int getNewListSize() {
            return c();
        }

        @Override
        public final int getOldListSize() {
            return d();
        }
    }
}
