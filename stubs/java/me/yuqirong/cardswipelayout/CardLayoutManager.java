// Stand-in for CardLayoutManager of CardSwipeLayout (yuqirong), which can't be had here: lays the first cards of the list as a stack, the first on top.
package me.yuqirong.cardswipelayout;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CardLayoutManager extends RecyclerView.LayoutManager {
    public static final int SHOWN_CARDS = 3;

    // The ItemTouchHelper attached to the RecyclerView does the swiping; the stack needs neither.
    public CardLayoutManager(RecyclerView recyclerView, ItemTouchHelper touchHelper) {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Each card lies centred; the ones under the top card are drawn first, a little smaller and
     * lower, so their edges show beneath it.
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        for (int position = Math.min(getItemCount(), SHOWN_CARDS) - 1; position >= 0; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            int left = (getWidth() - width) / 2;
            int top = (getHeight() - height) / 2;
            layoutDecorated(view, left, top, left + width, top + height);
            view.setScaleX(1 - 0.05f * position);
            view.setScaleY(1 - 0.05f * position);
            view.setTranslationY(height * 0.04f * position);
        }
    }
}
