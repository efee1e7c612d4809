/*
 * ListView adapter that shows each VoiceTypeBean's name in item_voice_type. The row at
 * selectedIndex gets the selected background and every other row a transparent one. Rows are
 * recycled through a view holder kept in the view's tag, so a new selectedIndex shows only after
 * the list redraws.
 */
package com.hh.voicechanger.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hh.voicechanger.R;
import com.hh.voicechanger.bean.VoiceTypeBean;

import java.util.ArrayList;

/**
 * Lists voice types and highlights the one at selectedIndex.
 */
public class VoiceTypeAdapter extends BaseAdapter {
    public Context context;
    /**
     * This empty list is replaced by the constructor's argument.
     */
    public ArrayList<VoiceTypeBean> voiceTypes = new ArrayList<>();
    /**
     * Starts at 0, so the first row is highlighted until it is changed.
     */
    public int selectedIndex = 0; // 选中的音色

    /**
     * Keeps the passed list itself, not a copy. A null list gives a count of 0, so getView is
     * never asked for rows.
     */
    public VoiceTypeAdapter(Context context, ArrayList<VoiceTypeBean> voiceTypes) {
        this.context = context;
        this.voiceTypes = voiceTypes;
    }

    @Override
    public int getCount() {
        return voiceTypes == null ? 0 : voiceTypes.size();
    }

    @Override
    public Object getItem(int position) {
        // Always null; callers read items from voiceTypes by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        VoiceTypeViewHolder viewHolder = null;
        if (view == null) {
            // Inflated with a null parent, so the layout root's own layout parameters are not
            // applied and the list supplies its own.
            view = LayoutInflater.from(context).inflate(R.layout.item_voice_type, null);
            viewHolder = new VoiceTypeViewHolder();
            viewHolder.nameView = view.findViewById(R.id.textView);
            // The holder is kept in the tag, so a recycled view skips findViewById.
            view.setTag(viewHolder);
        }else {
            viewHolder = (VoiceTypeViewHolder) view.getTag();
        }

        viewHolder.nameView.setText(voiceTypes.get(position).name);
        // Both branches set the background, because a recycled view may still carry another row's
        // highlight.
        if (selectedIndex == position){
            // 已选择
            viewHolder.nameView.setBackgroundResource(R.drawable.shape_float_choose_voice_true);
        }else{
            // 未选择
            viewHolder.nameView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        }

        return view;
    }

    public class VoiceTypeViewHolder {
        public TextView nameView;
    }
}
