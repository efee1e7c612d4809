/*
 * Base RecyclerView adapter that maps adapter positions onto a data list, with an optional single
 * header row in front and a load-more footer behind. Subclasses give a row layout and fill rows in
 * convert, which gets the data index with the header already taken off. Load-more is a small state
 * machine in footer.status: binding the footer at 1 moves it to 2 and posts a request,
 * loadMoreComplete returns 2 to 1, loadMoreFail sets 3 and setEnableLoadMore sets 1 or 4. Every
 * data or status change calls notifyDataSetChanged.
 */
package com.hh.voicechanger.base.recyclerviewbase;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hh.voicechanger.R;
import com.hh.voicechanger.base.recyclerviewbase.loadmore.LoadMoreFooter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Rows of one layout, with an optional header (headerLayout) above them and a load-more footer
 * below them once a load-more listener is set.
 */
public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * View type 0 is a data row; these two mark the header and the footer.
     */
    public static final int TYPE_HEADER = 1, TYPE_FOOTER = 2;
    public int layoutResId;
    public List<T> data;
    /**
     * Header views; shown as the first row while it has children.
     */
    public LinearLayout headerLayout;
    public OnItemClickListener onItemClickListener;
    public OnItemChildClickListener onItemChildClickListener;
    public RequestLoadMoreListener loadMoreListener;
    public RecyclerView recyclerView;
    /**
     * status: 1 ready for the next load, 2 loading, 3 failed, 4 no more.
     */
    public LoadMoreFooter footer = new LoadMoreFooter();

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        // A null list becomes an empty ArrayList; a given list is kept itself, so addData writes
        // into it.
        this.data = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(VH helper, T item, int position);

    public int getHeaderCount() {
        // The header takes a row only while headerLayout has at least one child.
        return headerLayout != null && headerLayout.getChildCount() > 0 ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // Example: a header, 5 items and a listener give 1 + 5 + 1 = 7 rows. With no items the
        // footer is dropped, so an empty list never asks for more.
        return getHeaderCount() + data.size() + (loadMoreListener != null && data.size() > 0 ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderCount()) return TYPE_HEADER;
        // With a header, position 0 is the header, 1 to data.size() are data rows, and the one
        // after is the footer.
        return position < getHeaderCount() + data.size() ? 0 : TYPE_FOOTER;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The header row uses headerLayout itself instead of inflating a layout.
        View view = viewType == TYPE_HEADER ? headerLayout : LayoutInflater.from(parent.getContext())
                .inflate(viewType == TYPE_FOOTER ? R.layout.item_load_more : layoutResId, parent, false);
        // Holders are always plain BaseViewHolder, so VH has to be BaseViewHolder for this
        // unchecked cast to hold.
        final VH holder = (VH) new BaseViewHolder(view);
        holder.adapter = this;
        // Only data rows get a row click; header and footer taps are not reported.
        if (viewType == 0) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // The position is read at click time and shifted by the header, so the
                        // listener gets the data index.
                        onItemClickListener.onItemClick(BaseQuickAdapter.this, v, holder.getAdapterPosition() - getHeaderCount());
                    }
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == 0) {
            // Example: with a header, adapter position 3 binds data.get(2) and passes 2 to
            // convert.
            convert(holder, data.get(position - getHeaderCount()), position - getHeaderCount());
        } else if (viewType == TYPE_FOOTER) {
            // Status 1 and 2 both show the loading view.
            footer.setLoadingVisible(holder, footer.status < 3);
            footer.setLoadFailedVisible(holder, footer.status == 3);
            footer.setLoadEndVisible(holder, footer.status == 4);
            // Reaching the end asks for the next page once, until loadMoreComplete() marks it loaded.
            if (footer.status == 1) {
                footer.status = 2;
                // Posted instead of called directly, because the listener may change the adapter,
                // and RecyclerView rejects changes during a bind.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        loadMoreListener.onLoadMoreRequested();
                    }
                });
            }
        }
    }

    public void setNewData(List<T> list) {
        // Replaces the list itself, not its contents; null becomes empty. The footer status is
        // left as it was.
        data = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    public void setData(List<T> list) {
        setNewData(list);
    }

    public void addData(Collection<? extends T> items) {
        // Appends to the current list in place.
        data.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * false: no more pages; the footer shows load_end.
     */
    public void setEnableLoadMore(boolean enable) {
        // Sets the status directly whatever it was, then redraws so the footer shows the new
        // state.
        footer.status = enable ? 1 : 4;
        notifyDataSetChanged();
    }

    /**
     * Load-more complete: ready for the next page unless there are no more.
     */
    public void loadMoreComplete() {
        // Only a running load (2) goes back to 1; a 3 or 4 set in the meantime is kept.
        if (footer.status == 2) footer.status = 1;
        notifyDataSetChanged();
    }

    /**
     * Load-more failed: the footer shows load_failed and asks for no page until load-more is
     * enabled again.
     */
    public void loadMoreFail() {
        footer.status = 3;
        notifyDataSetChanged();
    }

    /**
     * The RecyclerView is kept so the request can be posted to it. The footer row appears only
     * after the next notify.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        this.recyclerView = recyclerView;
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
