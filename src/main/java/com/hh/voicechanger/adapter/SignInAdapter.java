/*
 * Builds one sign-in row for each entry of signInfos. When signStatus is 0 it dims the icon and
 * shows a fixed label; otherwise it shows a day label taken from dayNames by position. Each
 * getView call inflates a fresh item_sign_in view and ignores the reused view it is given.
 */
package com.hh.voicechanger.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hh.voicechanger.R;
import com.hh.voicechanger.bean.SignInfo;

import java.util.ArrayList;

public class SignInAdapter extends BaseAdapter {
    public Context context;
    /**
     * Seven labels, indexed by list position, so only positions 0 to 6 have a label.
     */
    public String[] dayNames = {"一", "二", "三", "四", "五", "六", "七"};
    public ArrayList<SignInfo> signInfos = new ArrayList<>();

    public SignInAdapter(Context context){
        this.context = context;
    }

    @Override
    public int getCount() {
        return signInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_sign_in, null);

        ImageView imgView = v.findViewById(R.id.img_sign);
        TextView tv = v.findViewById(R.id.tv_sign);
        // Any status other than 0 takes the else branch and shows the day label at full opacity.
        if (signInfos.get(position).getSignStatus() == 0) {
            // 已签到
            imgView.setAlpha(0.5f);
            tv.setText("已签到");
        }else{
            // 未签到
            imgView.setAlpha(1f);
            tv.setText("第" + dayNames[position] + "天");
        }

        return v;
    }
}
