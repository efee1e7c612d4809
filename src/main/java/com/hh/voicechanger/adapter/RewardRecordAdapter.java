/*
 * Shows reward records in a list. The caller fills the public records list, getCount reports its
 * size, and getView puts the entry at each position into a reused or newly inflated
 * item_reward_record row. Each row keeps its three TextViews in a RewardRecordViewHolder stored as
 * the view tag, so reused rows skip findViewById. The first row gets a title built from the app
 * name, and every later row gets a fixed title.
 */
package com.hh.voicechanger.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hh.voicechanger.R;
import com.hh.voicechanger.bean.RewardRecordInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class RewardRecordAdapter extends BaseAdapter {
    public Context context;
    /**
     * Read on every getCount and getView call, so callers that change it must have the list
     * redrawn before positions past the new size are requested.
     */
    public ArrayList<RewardRecordInfo> records = new ArrayList<>();

    public RewardRecordAdapter(Context context){
        this.context = context;
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift when records are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        RewardRecordViewHolder holder;
        // A null view means there is no row to reuse, so one is inflated and its holder cached in
        // the tag; otherwise the tag set here earlier is read back.
        if (view == null){
            holder = new RewardRecordViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_reward_record, null);
            holder.titleView = view.findViewById(R.id.tv_title);
            holder.moneyView = view.findViewById(R.id.tv_money);
            holder.timeView = view.findViewById(R.id.tv_time);
            view.setTag(holder);
        }else{
            holder = (RewardRecordViewHolder) view.getTag();
        }

        // Only position 0 gets the app-name title, whatever record sits there.
        if (position == 0){
            holder.titleView.setText(context.getResources().getString(R.string.app_name) + "送现金");
        }else{
            holder.titleView.setText("看视频得");
        }
        // new Date(long) reads createTime as milliseconds since the epoch, and the value is shown
        // in local time at second precision.
        holder.timeView.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(records.get(position).getCreateTime())));
        holder.moneyView.setText(records.get(position).getMoney() + "元");

        return view;
    }

    public class RewardRecordViewHolder{
        public TextView titleView;
        public TextView moneyView;
        public TextView timeView;
    }
}
