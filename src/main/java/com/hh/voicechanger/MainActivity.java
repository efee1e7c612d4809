/*
 * Hosts four bottom tabs as fragments inside one container (R.id.layout_frame), creating each
 * tab's fragment on first use and then hiding and showing them, so a tab keeps its state while
 * another is on screen. currentFragment is the one shared record of which tab is visible:
 * switchFragment reads and updates it, and selectTab mirrors the same index (0 home, 1 category, 2
 * diy, 3 mine) onto the bound icons and labels. The diy tab first asks for storage read
 * permission, and the permission result finishes that switch. Interstitials are requested on
 * create, on each real tab change and on each back-to-front event, and a "CLOSE_WINDOW" broadcast
 * shows the home fragment's floating image again.
 */
package com.hh.voicechanger;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hh.voicechanger.adUtils.AdManager;
import com.hh.voicechanger.bean.EB_BackToFront;
import com.hh.voicechanger.fragment.CategoryFragment;
import com.hh.voicechanger.fragment.DiyFragment;
import com.hh.voicechanger.fragment.HomeFragmentNew;
import com.hh.voicechanger.fragment.MineFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends AppCompatActivity {
    /**
     * The list order defines the tab index that selectTab uses, so it must match the order of
     * textViews and the numbers passed by the click methods.
     */
    @BindViews({R.id.icon_home, R.id.icon_category, R.id.icon_diy, R.id.icon_mine})
    public List<ImageView> imageViews;

    @BindViews({R.id.tv_home, R.id.tv_category, R.id.tv_diy, R.id.tv_mine})
    public List<TextView> textViews;

    /**
     * Set in onCreate; switchFragment relies on it, so no tab switch may run before onCreate.
     */
    public FragmentManager fragmentManager;
    /**
     * The visible tab. switchFragment compares against it to ignore a tap on the tab already
     * shown, and passes it as the fragment to hide.
     */
    public Fragment currentFragment;

    public HomeFragmentNew homeFragment;
    public CategoryFragment categoryFragment;
    public DiyFragment diyFragment;
    public MineFragment mineFragment;

    @OnClick(R.id.tab_home)
    public void clickHome(View v) {
        // The fragment is created once and reused, and switchFragment hides rather than replaces
        // it, so its state survives tab changes.
        if (homeFragment == null) {
            homeFragment = new HomeFragmentNew();
        }
        switchFragment(currentFragment, homeFragment);
        selectTab(0);
    }

    @OnClick(R.id.tab_category)
    public void clickCategory(View v) {
        if (categoryFragment == null) {
            categoryFragment = new CategoryFragment();
        }
        switchFragment(currentFragment, categoryFragment);
        selectTab(1);
    }

    @OnClick(R.id.tab_diy)
    public void clickDiy(View v) {
        // Below API 23 the permission is granted at install time, so the check is only needed from
        // that level up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Returns without switching. Request code 101 is matched in
                // onRequestPermissionsResult, which completes the switch only if permission is
                // granted; on denial the current tab stays.
                ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 101);
                return;
            }
        }
        if (diyFragment == null) {
            diyFragment = new DiyFragment();
        }
        switchFragment(currentFragment, diyFragment);
        selectTab(2);
    }

    @OnClick(R.id.tab_mine)
    public void clickMine(View v) {
        if (mineFragment == null) {
            mineFragment = new MineFragment();
        }
        switchFragment(currentFragment, mineFragment);
        selectTab(3);
    }

    /**
     * Marks exactly one icon and label as selected and clears the rest: for tab 2, indexes 0, 1
     * and 3 are cleared and 2 is set. An index outside 0 to 3 clears all of them. The loop runs
     * over imageViews but also indexes textViews, so both lists must have the same size.
     */
    public final void selectTab(int tab) {
        for (int i = 0; i < imageViews.size(); i++) {
            ImageView imageView = imageViews.get(i);
            imageView.setSelected(i == tab);

            TextView textView = textViews.get(i);
            textView.setSelected(i == tab);
        }
    }

    /**
     * Does nothing, not even the ad, when the target is already current. Otherwise it hides the
     * old tab and either shows the target or adds it under its simple class name. onCreate uses
     * that tag to find the fragment after recreation. commitAllowingStateLoss lets the change
     * commit after the state has been saved, at the cost that such a change may be lost on
     * restore.
     */
    public final void switchFragment(Fragment from, Fragment to) {
        if (currentFragment != to) {
            new AdManager(this).showInterstitial("102185618");
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (to.isAdded()) {

                transaction.hide(from).show(to).commitAllowingStateLoss();
            } else {
                transaction.hide(from).add(R.id.layout_frame, to, to.getClass().getSimpleName()).commitAllowingStateLoss();
            }
            currentFragment = to;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // 隐藏标题栏
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null)
            supportActionBar.hide();

        setContentView(R.layout.activity_main);
        // Must follow setContentView because it looks the views up in that layout, and must come
        // before selectTab below, which reads the bound lists.
        ButterKnife.bind(this);
        // Paired with the unregister call in onDestroy, so a destroyed activity gets no more
        // events.
        EventBus.getDefault().register(this);


        fragmentManager = getSupportFragmentManager();
        // A recreated screen has its tabs back from the fragment manager, under their tags: it
        // takes them up again, with the one that was shown, instead of adding a second home.
        homeFragment = (HomeFragmentNew) fragmentManager.findFragmentByTag(HomeFragmentNew.class.getSimpleName());
        if (homeFragment != null) {
            categoryFragment = (CategoryFragment) fragmentManager.findFragmentByTag(CategoryFragment.class.getSimpleName());
            diyFragment = (DiyFragment) fragmentManager.findFragmentByTag(DiyFragment.class.getSimpleName());
            mineFragment = (MineFragment) fragmentManager.findFragmentByTag(MineFragment.class.getSimpleName());
            Fragment[] tabs = {homeFragment, categoryFragment, diyFragment, mineFragment};
            // If more than one stored tab is not hidden, the last one in tab order becomes
            // current.
            for (int i = 0; i < tabs.length; i++) {
                if (tabs[i] != null && !tabs[i].isHidden()) {
                    currentFragment = tabs[i];
                    selectTab(i);
                }
            }
        } else {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // On a fresh start home is both created and made current; a plain commit is fine here
            // because the state has not been saved yet.
            currentFragment = homeFragment = new HomeFragmentNew();
            transaction.add(R.id.layout_frame, homeFragment, homeFragment.getClass().getSimpleName()).commit();
            selectTab(0);
        }


        // 同意隐私政策
        SharedPreferences sharedPref = getSharedPreferences("JUZHEN_KEYBOARD_DATA", Context.MODE_PRIVATE);
        // commit() writes synchronously. The flag is set to true each time this screen is created.
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("agree", true);
        editor.commit();

        // 请求全屏插屏
        new AdManager(this).showInterstitial("102185618");

        // Registered on each create and unregistered in onDestroy; only the "CLOSE_WINDOW" action
        // is delivered.
        floatControlReceiver = new FloatControlReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("CLOSE_WINDOW");
        registerReceiver(floatControlReceiver, intentFilter);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the two registrations made in onCreate.
        EventBus.getDefault().unregister(this);
        if (floatControlReceiver != null) {
            unregisterReceiver(floatControlReceiver);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_BackToFront bean) {
        // Each back-to-front event posted on the bus triggers a fresh interstitial request,
        // delivered on the main thread.
        if (bean != null) {
            System.out.println("后台切换到前台展示插屏======");
            new AdManager(this).showInterstitial("102185618");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 101 is the code that clickDiy uses, so only its request reaches the switch below.
        if (requestCode == 101) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 请求被中断时结果数组为空
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (diyFragment == null) {
                        diyFragment = new DiyFragment();
                    }
                    // Repeats the switch that clickDiy skipped while waiting for the grant.
                    switchFragment(currentFragment, diyFragment);
                    selectTab(2);
                }
            }
        }
    }

    /**
     * Assigned in onCreate and checked in onDestroy before unregistering.
     */
    public FloatControlReceiver floatControlReceiver;

    public class FloatControlReceiver extends BroadcastReceiver {//自定义一个内部广播接收器
        @Override
        public void onReceive(Context context, Intent intent) {//重写广播接收到信息时的生命周期方法

            String action = intent.getAction();//调用intent的getAction()方法获取广播信息中的Action值

            if ("CLOSE_WINDOW".equals(action)) {

                if (homeFragment != null) {
                    // Only makes the home fragment's floating image visible again; nothing here
                    // hides it.
                    homeFragment.img_float.setVisibility(View.VISIBLE);
                }
            }
        }

    }

}
