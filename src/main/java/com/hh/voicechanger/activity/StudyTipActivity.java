/*
 * Shows the usage tutorial: five fixed tips in a vertical RecyclerView through StudyTipAdapter,
 * with an inflated intro view put at the front of the adapter's headerLayout. The header code
 * either replaces the first header child or creates the header layout, and it notifies the adapter
 * only when the header goes from empty to one child.
 */
package com.hh.voicechanger.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hh.voicechanger.R;
import com.hh.voicechanger.adapter.StudyTipAdapter;
import com.hh.voicechanger.base.BaseActivity;
import com.hh.voicechanger.bean.StudyTipBean;

import java.util.ArrayList;
import java.util.Arrays;

public class StudyTipActivity extends BaseActivity {

    /**
     * List order is display order. Each bean takes two strings, a third string that is empty in
     * every entry except the last, and a drawable.
     */
    public ArrayList<StudyTipBean> tips=new ArrayList<StudyTipBean>(Arrays.asList(
      new StudyTipBean("打开开关","打开我的界面，开启悬浮窗变声开关","",R.drawable.pic_tip_setup),
            new StudyTipBean("授权","如果没有授权过会提示授权，请按照提示 点击跳转，找到【悬浮窗】权限开启.由于安卓手机系统权限差异太大。如果不能正常跳转到权限界面，请手动到权限界面开启。","",R.drawable.pic_tip_permission),
            new StudyTipBean("移动悬浮窗和录音","开启后会显示一个悬浮窗功能小图标，点击小图标展开功能面板。手指按住面板图标可以拖动，点击图标将缩放目绵版为小图标模式。手指按住中间话筒不松手开始录音，松手自动结束录音。（注意一定要按住不动不松手进行录音，不是点击，部分手机如果用点击会无效）","",R.drawable.pic_tip_recoder),
            new StudyTipBean("播放和选择变声音效","录音后选择变声原生，点击图标可展开全部音效，选择想要变声的音效，点击中间播放按钮即可播放变声，在悬浮窗收藏里可修改准备播放时间。","",R.drawable.pic_tip_sound),
            new StudyTipBean("使用语音包","加载语音包列表需要连接网络。\n在App选择语言包进行收藏后，在悬浮窗点击【收藏】，选择想要播放的语音包，点击打开语音包下面的全部语音，选择一条语音，点击即可播放。","提示：注意部分手机有“游戏模式”，会后台强制限制其他程序功能，如出现语音加载不出，悬浮窗自动关闭的异常问题，请关闭手“游戏模式”。",R.drawable.pic_tip_package)));

    public StudyTipAdapter tipAdapter;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @Override
    public int getLayoutId() {
        return R.layout.activity_study_tip;
    }

    @Override
    public void initViews() {
        showTitle("使用教程");
        tipAdapter = new StudyTipAdapter(tips);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(tipAdapter);
        // Inflated with a null parent, so the layout_* attributes on the root of item_tip_0 are
        // ignored.
        View item0 = LayoutInflater.from(this).inflate(R.layout.item_tip_0, null);
        // put item0 as the first header view of the list
        LinearLayout headerLayout = tipAdapter.headerLayout;
        // When a header already has children, the first child is swapped out in place. The count
        // stays the same, so no adapter notification is sent.
        if (headerLayout != null && headerLayout.getChildCount() > 0) {
            tipAdapter.headerLayout.removeViewAt(0);
            tipAdapter.headerLayout.addView(item0, 0);
        } else {
            if (tipAdapter.headerLayout == null) {
                tipAdapter.headerLayout = new LinearLayout(item0.getContext());
                tipAdapter.headerLayout.setOrientation(LinearLayout.VERTICAL);
                // The width matches the parent and the height wraps the content, so the header
                // spans the list like a normal row.
                tipAdapter.headerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            int childCount = tipAdapter.headerLayout.getChildCount();
            // getChildCount is never negative, so the index is always 0 and the view always goes
            // first.
            int index = childCount >= 0 ? 0 : childCount;
            tipAdapter.headerLayout.addView(item0, index);
            // Exactly one child means this call made the header non-empty, so position 0 is
            // reported as inserted.
            if (tipAdapter.headerLayout.getChildCount() == 1) {
                tipAdapter.notifyItemInserted(0);
            }
        }
    }
}
