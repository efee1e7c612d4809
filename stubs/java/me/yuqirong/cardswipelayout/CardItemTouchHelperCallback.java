// Stand-in for CardItemTouchHelperCallback of CardSwipeLayout (yuqirong), which can't be had here: the top card swipes off to either side and leaves the list.
package me.yuqirong.cardswipelayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CardItemTouchHelperCallback<T> extends ItemTouchHelper.Callback {
    public final RecyclerView.Adapter<?> adapter;
    public final List<T> list;
    public a<T> c;

    public CardItemTouchHelperCallback(RecyclerView.Adapter<?> adapter, List<T> list) {
        this.adapter = adapter;
        this.list = list;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Only the top card, the list's first, moves.
        int swipeFlags = viewHolder.getAdapterPosition() == 0 ? ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : 0;
        return makeMovementFlags(0, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        T swiped = list.remove(viewHolder.getAdapterPosition());
        adapter.notifyDataSetChanged();
        c.a(swiped);
    }
}
