/*
 * Lists VIP packages and marks the one at selectedIndex as selected. getView reuses rows through a
 * Butter Knife ViewHolder kept in the view tag. It then shows each package's description, its
 * todayPrice passed through ActivityRecordUtils.divide with 100, and a second amount taken from
 * todayPrice with a divisor chosen by the package type.
 */
package com.hh.voicechanger.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hh.voicechanger.R;
import com.hh.voicechanger.bean.VipPackageBean;
import com.hh.voicechanger.utils.ActivityRecordUtils;

import java.util.ArrayList;

public class VipPackageAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<VipPackageBean> packages = new ArrayList<>();
    /**
     * Compared with position on every bind, so changing it affects only rows the list draws again.
     */
    public int selectedIndex = 0;

    public VipPackageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return packages == null ? 0 : packages.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (null == convertView){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_vip_package,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Set on every bind, to true or to false, so a reused row does not keep the selection of
        // the package it showed before.
        viewHolder.rl_content.setSelected(position == selectedIndex);

        // An empty or null description leaves the TextView's current text in place.
        if (!TextUtils.isEmpty(packages.get(position).getMemDesc())) viewHolder.tv_name.setText(packages.get(position).getMemDesc());

        viewHolder.tv_money.setText("￥" + ActivityRecordUtils.divide(packages.get(position).getTodayPrice(),100) + "");

        double baseAmount = 0;
        double totalAmount = packages.get(position).getTodayPrice();
        // An empty or null type counts as 0; a type that is not an integer makes parseInt throw
        // NumberFormatException.
        int memType = Integer.parseInt(TextUtils.isEmpty(packages.get(position).getType())?"0":packages.get(position).getType());
        // Types outside 0 to 4 match no case and leave baseAmount at 0.
        switch (memType){
            case 0: baseAmount = ActivityRecordUtils.divide(totalAmount,300);break;
            case 1:baseAmount = ActivityRecordUtils.divide(totalAmount,3000);break;
            case 2:baseAmount = ActivityRecordUtils.divide(totalAmount,9000);break;
            case 3:baseAmount = ActivityRecordUtils.divide(totalAmount,36500);break;
            case 4:baseAmount = ActivityRecordUtils.divide(totalAmount,3650000);break;
        }
        // Lower bound for the shown amount. Type "7" skips the switch, so baseAmount stays 0 and
        // becomes 0.01 here. Any other result below 0.01 is raised in the same way.
        if (baseAmount < 0.01) {
            baseAmount = 0.01d;
        }

        // String concatenation prints the double as Java formats it, for example "0.01", with no
        // currency sign.
        viewHolder.tv_moneyDay.setText(baseAmount + "");
        return convertView;
    }

    public class ViewHolder{

        @BindView(R.id.tv_money)
        public TextView tv_money;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_moneyDay)
        public TextView tv_moneyDay;
        @BindView(R.id.rl_content)
        public RelativeLayout rl_content;

        /**
         * Fills the four annotated fields from the row view. The holder is built only when a row
         * is first inflated.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
