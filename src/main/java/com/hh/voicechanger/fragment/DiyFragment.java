/*
 * Runs a record-then-process voice screen. A tap on the record button switches between capturing
 * into a new WAV file and pausing, and can loop a background track at the bar's volume; a
 * one-second Timer posts ticks to a main-thread Handler that shows the elapsed time. Two tabs,
 * kept in step with a ViewPager of two grids, show either the speed bar or the background and
 * pitch bars. Finishing hands sourcePath to a worker thread or straight to showResult, which saves
 * the file as a work and, through its dialog callbacks, calls prepareRecorder for the next take.
 */
package com.hh.voicechanger.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hh.voicechanger.MyApplication;
import com.hh.voicechanger.R;
import com.hh.voicechanger.adapter.VoiceTypeAdapter;
import com.hh.voicechanger.bean.HomeResourceInfo;
import com.hh.voicechanger.bean.VoiceTypeBean;
import com.hh.voicechanger.dialog.LoadingDialog;
import com.hh.voicechanger.dialog.MessageDialog;
import com.hh.voicechanger.dialog.VipDialog;
import com.hh.voicechanger.interceptors.LoadListener;
import com.hh.voicechanger.utils.ActivityRecordUtils;
import com.hh.voicechanger.utils.AppHelper;
import com.hh.voicechanger.utils.AudioPlayer;
import com.hh.voicechanger.utils.UserPrefs;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.fmod.FMOD;

public class DiyFragment extends Fragment {
    public Unbinder unbinder;
    @BindView(R.id.rl_speed)
    public RelativeLayout rl_speed;  //调整语速布局
    @BindView(R.id.tv_personVoice)
    public TextView tv_personVoice;  // 人声，变声的种类
    @BindView(R.id.tv_backgroundVoice)
    public TextView tv_backgroundVoice;  //背景音乐
    @BindView(R.id.img_audio)
    public ImageView img_audio;  // 录音按钮
    @BindView(R.id.tv_time)
    public TextView tv_time;  // 录音总时长
    @BindView(R.id.tv_playTip)
    public TextView tv_playTip;  //试听提示
    @BindView(R.id.img_refresh)
    public ImageView img_refresh;  // 重新录制
    @BindView(R.id.img_finish)
    public ImageView img_finish; // 完成录制
    @BindView(R.id.sb_speed)
    public SeekBar sb_speed;  // 调整语速seekbar
    @BindView(R.id.rl_personVoice)
    public RelativeLayout rl_personVoice;  //调整人声语调
    @BindView(R.id.sb_personVoice)
    public SeekBar sb_personVoice;  // 调整人声语调seekbar
    @BindView(R.id.rl_backgroundVoice)
    public RelativeLayout rl_backgroundVoice;   //调整背景音乐
    @BindView(R.id.sb_backgroundVoice)
    public SeekBar sb_backgroundVoice;  //调整背景音乐seekbar
    @BindView(R.id.viewPager)
    public ViewPager viewPager;  // 切换变声和背景音布局
    @BindView(R.id.img_wave)
    public ImageView img_wave; // 音量波图
    public ArrayList<VoiceTypeBean> personVoiceTypes = new ArrayList<>();
    public ArrayList<VoiceTypeBean> backgroundVoiceTypes = new ArrayList<>();
    /**
     * 0 means the voice-effect grid with the speed bar, 1 the background grid with its two bars;
     * it matches the ViewPager page index because updateTabState and PageChangeListener sync in
     * both directions.
     */
    public int currentTab = 0;

    public VipDialog memberDialog; // vip会员开通dialog
    public LoadingDialog loadingDialog;

    // 录音参数
    public long elapsedSeconds = 0L;
    /**
     * All three bars treat 50 as neutral: speed 50 means no speed change at finish, and
     * backgroundProgress is divided by 100 for the player volume, so 50 gives 0.5.
     */
    public int speedProgress = 50;
    public int personVoiceProgress = 50;
    public int backgroundProgress = 50;
    /**
     * Also read on the Timer thread by TickTask, so ticks that fire while paused are dropped and
     * the clock holds still.
     */
    public boolean recording = false;
    /**
     * The message "what" used for every tick; onDestroy removes pending ticks by this value.
     */
    public static final int defaultState = 0;
    public com.maple.recorder.recording.f recorder; // 第三方录音机
    public Timer timer;  //记录录音使用的时长
    /**
     * Zero means no voice effect; any other value sends finish down the SaveSoundTask path and
     * goes into the output file name.
     */
    public int personPitch = 0;
    /**
     * Zero means no background track; otherwise it picks the asset by number, e.g. 3 plays
     * background_3.mp3.
     */
    public int backgroundIndex = 0;
    public AudioPlayer player; //背景音乐播放器
    public TimerHandler uiHandler;
    /**
     * Replaced on each successful prepareRecorder call, so each take gets its own file.
     */
    public String sourcePath; //录音存储位置
    /**
     * Shared by every grid tap and sent to VipDialog with id "0".
     */
    public HomeResourceInfo resourceInfo = new HomeResourceInfo();

    @OnClick({R.id.tv_personVoice, R.id.tv_backgroundVoice, R.id.img_audio, R.id.img_refresh, R.id.img_finish})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.tv_personVoice:  // 切换人声变声
                // Tapping the tab already shown returns at once, leaving the pager where it is.
                if (currentTab == 0) return;
                currentTab = 0;
                updateTabState();
                break;
            case R.id.tv_backgroundVoice:  // 切换背景音和人声
                if (currentTab == 1) return;
                currentTab = 1;
                updateTabState();
                break;
            case R.id.img_audio:
                // The flag is flipped first, so the branch below picks start or pause from the new
                // value.
                recording = !recording;
                if (recording) {
                    // The recorder is built only when it does not exist yet. prepareRecorder
                    // leaves it unset while a permission request is pending, and the tap then
                    // only asks again.
                    if (recorder == null) {
                        prepareRecorder();
                    }
                    if (recorder == null) {
                        recording = false;
                        break;
                    }
                    //设置背景音乐音量并播放背景音乐
                    if (backgroundIndex != 0) {
                        // backgroundProgress 50 gives volume 0.5 here, the same mapping
                        // SeekListener uses.
                        player.setVolume((float) (backgroundProgress / 100.0));
                        player.play("background_" + backgroundIndex + ".mp3", true);
                    }
                    recording = true;
                    ((com.maple.recorder.recording.c) recorder).a();
                    img_audio.setImageResource(R.drawable.icon_ing);

                    // 设置时间统计
                    if (timer != null) {
                        // The old Timer is cancelled before a new one starts so only one TickTask
                        // runs; two would advance the clock twice a second.
                        timer.cancel();
                        timer = null;
                    }
                    timer = new Timer();
                    // Delay 0 makes the first tick fire at once, so after a pause the clock
                    // resumes counting from its held value.
                    timer.schedule(new TickTask(), 0, 1000);
                    img_wave.setVisibility(View.VISIBLE);
                    img_refresh.setVisibility(View.GONE);
                    img_finish.setVisibility(View.GONE);
                    tv_playTip.setVisibility(View.GONE);
                } else {  //录音暂停时暂停背景音乐播放
                    if (backgroundIndex != 0) {
                        // Checked first because MediaPlayer.pause is not valid in every player
                        // state.
                        MediaPlayer mediaPlayer = player.mediaPlayer;
                        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                            player.mediaPlayer.pause();
                        }
                    }
                    if (recorder != null) {
                        ((com.maple.recorder.recording.e.a) ((com.maple.recorder.recording.c) recorder).c).a = false;
                    }
                    // The timer keeps running while paused; TickTask sends nothing while this flag
                    // is false.
                    recording = false;
                    // The re-record and finish buttons appear only while paused.
                    img_audio.setImageResource(R.drawable.icon_audio_bg);
                    tv_playTip.setVisibility(View.VISIBLE);
                    img_refresh.setVisibility(View.VISIBLE);
                    img_finish.setVisibility(View.VISIBLE);
                    img_wave.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.img_refresh:  //重新录制
                //设置背景音乐音量并播放背景音乐
                if (backgroundIndex != 0) {
                    // Re-recording starts the background track again along with the new take.
                    player.setVolume((float) (backgroundProgress / 100.0));
                    player.play("background_" + backgroundIndex + ".mp3", true);
                }
                recording = true;
                if (recorder != null)
                    ((com.maple.recorder.recording.g) recorder).b();  // 先停止，再从头录制
                if (recorder != null)
                    ((com.maple.recorder.recording.c) recorder).a();
                img_audio.setImageResource(R.drawable.icon_ing);
                // Unlike resuming from a pause, re-recording restarts the clock at zero.
                elapsedSeconds = 0;
                // 设置时间统计
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                timer = new Timer();
                timer.schedule(new TickTask(), 0, 1000);
                img_wave.setVisibility(View.VISIBLE);
                img_refresh.setVisibility(View.GONE);
                img_finish.setVisibility(View.GONE);
                tv_playTip.setVisibility(View.GONE);
                break;
            case R.id.img_finish:  //完成，开始合成
                if (backgroundIndex != 0) {
                    // The background track stops only when one was chosen, mirroring the start
                    // branch.
                    player.stop();
                }
                if (recorder != null) {
                    ((com.maple.recorder.recording.g) recorder).b();
                }
                recording = false;
                if (timer != null)
                    timer.cancel();
                // A prompt replaces the time until the next take's first tick.
                tv_time.setText("开始录制");
                img_audio.setImageResource(R.drawable.icon_audio);
                tv_playTip.setVisibility(View.GONE);
                img_refresh.setVisibility(View.GONE);
                img_finish.setVisibility(View.GONE);
                img_wave.setVisibility(View.INVISIBLE);
                // There are three outcomes. A non-zero pitch sends the recording through
                // SaveSoundTask (the effect, then the speed when it is not 50), a speed other than
                // 50 alone through ProcessTask, both on worker threads. Otherwise the raw recording
                // is the result as it is.
                if (personPitch != 0) {
                    // Any earlier loading dialog is dismissed before a new one is made, so only
                    // one stays on screen.
                    if (loadingDialog != null)
                        loadingDialog.dismiss();
                    loadingDialog = new LoadingDialog(getActivity());
                    // The path is copied now because a later prepareRecorder replaces sourcePath;
                    // the task keeps the take just finished.
                    final String inputPath = sourcePath;
                    // The millisecond time keeps each output distinct, and the pitch is appended,
                    // e.g. pitch 3 gives a name like 123_3.wav.
                    final String outputPath = getActivity().getExternalFilesDir("wav_file").getAbsolutePath() + "/" + System.currentTimeMillis()+"_"+personPitch+".wav";
                    Thread thread = new Thread(new SaveSoundTask(this, inputPath, outputPath));
                    thread.start();
                } else {
                    if (speedProgress != 50) {
                        if (loadingDialog != null)
                            loadingDialog.dismiss();
                        loadingDialog = new LoadingDialog(getActivity());
                        // Speed alone is changed on a worker thread started by processAndSave.
                        processAndSave(sourcePath);
                    } else {
                        // With no pitch and speed 50 the raw recording is saved without
                        // processing.
                        showResult(sourcePath);
                    }
                }
                break;
        }

    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_diy, null);
        // Binding must happen before any @BindView field below is touched.
        unbinder = ButterKnife.bind(this, view);
        //初始化FMod,播放合成的背景音
        FMOD.init(getActivity());
        FragmentActivity activity = getActivity();
        // The player is shared through a static instance: the first fragment creates it and later
        // ones reuse it.
        if (AudioPlayer.instance == null) {
            AudioPlayer.instance = new AudioPlayer(activity);
        }
        player = AudioPlayer.instance;
        // If a permission is missing this only starts a request and returns, leaving recorder
        // null; the record tap then calls it again.
        prepareRecorder();
        // Progress is set before the listeners are attached, so these starting values do not run
        // SeekListener.
        sb_speed.setProgress(speedProgress);
        sb_personVoice.setProgress(personVoiceProgress);
        sb_backgroundVoice.setProgress(backgroundProgress);
        sb_speed.setOnSeekBarChangeListener(new SeekListener());
        sb_personVoice.setOnSeekBarChangeListener(new SeekListener());
        sb_backgroundVoice.setOnSeekBarChangeListener(new SeekListener());
        //勿动，变声
        ActivityRecordUtils.setVoiceTypes(0, personVoiceTypes);
        //勿动，背景音
        ActivityRecordUtils.setVoiceTypes(1, backgroundVoiceTypes);
        // Page order must match tab indices: page 0 is the voice grid, page 1 the background grid.
        ArrayList<View> gridViews = new ArrayList<>();
        GridView personVoiceView = createVoiceGrid(0);
        GridView backgroundVoiceView = createVoiceGrid(1);
        gridViews.add(personVoiceView);
        gridViews.add(backgroundVoiceView);
        viewPager.setAdapter(new VoicePagerAdapter(gridViews));
        viewPager.addOnPageChangeListener(new PageChangeListener());
        // Applies tab 0 to the labels, bars and pager at start.
        updateTabState();
        // The no-argument Handler constructor binds it to the current thread's Looper, here the
        // main thread, so ticks update views safely.
        uiHandler = new TimerHandler(getActivity());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 已开通会员时关闭会员弹窗
        if ("1".equals(MyApplication.getUserInfo().getMemberStatus())) {
            if (memberDialog != null) {
                memberDialog.dismissDialog();
            }
        }
    }

    /**
     * Ends a recording session. A null output means processing failed, and only a toast is shown.
     * Otherwise the file is added to the saved works with its file name as title, e.g.
     * "/x/123_3.wav" gives "123_3.wav". A result that comes back after the user has left the
     * screen is dropped.
     */
    public final void showResult(String output){
        if (getActivity() == null)
            return;
        if (loadingDialog != null)
            loadingDialog.dismiss();
        if (output == null) {
            AppHelper.showToast(getActivity(), "合成失败！");
            return;
        }
        // This local object shadows the field, so each saved work gets its own info and the one
        // sent to VipDialog is untouched.
        HomeResourceInfo resourceInfo = new HomeResourceInfo();
        resourceInfo.setAudioUrl(output);
        resourceInfo.setTitle(output.substring(output.lastIndexOf("/")+1));
        UserPrefs.addProjectResource(getActivity(), resourceInfo);
        // Both dialog callbacks call prepareRecorder, so either way a fresh file path and recorder
        // are ready for the next take.
        new MessageDialog(getActivity(), new LoadListener() {
            @Override
            public void onStart() {
                System.out.println("文件保存路径：" + output);
                prepareRecorder();
            }

            @Override
            public void onFinish() {
                prepareRecorder();
            }
        }, "此文件已保存至-我的作品");
    }

    public class TickTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the Timer's own thread; it only posts a message, since views may be changed
            // only on the main thread.
            if (recording)
                uiHandler.sendEmptyMessage(defaultState);
        }
    }

    public class TimerHandler extends Handler {
        public TimerHandler(Activity mActivity) {
            WeakReference<Activity> mAtyRef = new WeakReference<Activity>(mActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each handled message adds one second to the clock shown on tv_time.
            ++elapsedSeconds;
            tv_time.setText(AppHelper.formatDuration(elapsedSeconds));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A recording still running ends with the screen: no more ticks, and the microphone is
        // let go.
        if (timer != null)
            timer.cancel();
        // Queued ticks are removed before unbinding so handleMessage cannot write to views that
        // are unbound below.
        uiHandler.removeMessages(defaultState);
        if (recorder != null)
            ((com.maple.recorder.recording.g) recorder).b();
        unbinder.unbind();
        // Pairs with FMOD.init in onCreateView.
        FMOD.close();
    }

    /**
     * Selected label gets the list_item2 background and selected state; the other is cleared to a
     * transparent colour.
     */
    public final void updateTabState() { //更新滑动位置变化和右侧UI更变
        if (currentTab == 0) {
            tv_personVoice.setBackgroundResource(R.drawable.list_item2);
            tv_personVoice.setSelected(true);
            tv_backgroundVoice.setBackgroundColor(Color.argb(0, 0, 0, 0));
            tv_backgroundVoice.setSelected(false);
            rl_speed.setVisibility(View.VISIBLE);
            rl_backgroundVoice.setVisibility(View.GONE);
            rl_personVoice.setVisibility(View.GONE);
        } else {
            tv_backgroundVoice.setBackgroundResource(R.drawable.list_item2);
            tv_backgroundVoice.setSelected(true);
            tv_personVoice.setBackgroundColor(Color.argb(0, 0, 0, 0));
            tv_personVoice.setSelected(false);
            rl_speed.setVisibility(View.GONE);
            rl_backgroundVoice.setVisibility(View.VISIBLE);
            rl_personVoice.setVisibility(View.VISIBLE);
        }
        // The pager is moved only when it differs, so a call coming from onPageSelected does not
        // set the same page again.
        if (currentTab != viewPager.getCurrentItem()) {
            viewPager.setCurrentItem(currentTab);
        }
    }

    /**
     * Type 0 binds personVoiceTypes and any other value backgroundVoiceTypes; the same type goes
     * to the click listener.
     */
    public final GridView createVoiceGrid(int type) { // 绘制变声，背景音GridView
        final GridView voiceGrid = new GridView(getActivity());
        voiceGrid.setNumColumns(4);
        // Padding and spacing are given in dp and converted to pixels for this screen's density.
        voiceGrid.setPadding(0, com.hh.voicechanger.utils.CommonUtils.dip2px(getActivity(), 20.0F), 0, 0);
        voiceGrid.setVerticalSpacing(com.hh.voicechanger.utils.CommonUtils.dip2px(getActivity(), 14.0F));
        VoiceTypeAdapter voiceAdapter = new VoiceTypeAdapter(getActivity(), type == 0 ? personVoiceTypes : backgroundVoiceTypes);
        voiceGrid.setAdapter(voiceAdapter);
        voiceGrid.setOnItemClickListener(new VoiceItemClickListener(type, voiceAdapter));
        return voiceGrid;
    }

    public class VoiceItemClickListener implements AdapterView.OnItemClickListener {  // 点击item触发的事件
        public final DiyFragment fragment = DiyFragment.this;
        public int tabIndex;
        public VoiceTypeAdapter adapter;

        public VoiceItemClickListener(int tabIndex, VoiceTypeAdapter adapter) {
            super();
            this.tabIndex = tabIndex;
            this.adapter = adapter;
        }

        /**
         * @param parent    The AdapterView where the click happened (listView或gridView)
         * @param view      The view within the AdapterView that was clicked （点击的对象）
         * @param position  The position of the view in the adapter （点击对象所处的位置）
         * @param rowId     The row id of the item that was clicked （点击对象所在行ID）
         */
        @Override
        public void onItemClick(AdapterView<?> parent, View view, final int position, long rowId) {
            // Every tap, whatever the position, opens a new VipDialog; memberDialog keeps only the
            // latest for onResume to close.
            resourceInfo.setId("0");
            memberDialog = new VipDialog(getActivity(), resourceInfo, new VoiceTypeVipListener(this, position));
        }
    }

    public class VoicePagerAdapter extends PagerAdapter {
        public List<View> pages;

        public VoicePagerAdapter(List<View> pages) {
            this.pages = pages;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position,
                                @NonNull Object object) {
            // Pages are views built once and kept in the list; destroy only detaches them so
            // instantiateItem can attach the same view again.
            container.removeView(pages.get(position));
        }

        @Override
        public int getCount() {
            return pages == null ? 0 : pages.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(pages.get(position));
            return pages.get(position);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Holds because instantiateItem returns the page view itself as the key.
            return view == object;
        }
    }

    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // A swipe sets the tab; updateTabState then finds the pager already there and leaves
            // it.
            currentTab = position;
            updateTabState();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    public class SeekListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // One listener class serves all three bars, told apart by identity; any bar other than
            // speed and person voice is treated as the background bar.
            if (seekBar == sb_speed) {
                System.out.println("调整速度");
                speedProgress = progress;
            } else if (seekBar == sb_personVoice) {
                System.out.println("调整人声");
                personVoiceProgress = progress;
            } else {
                System.out.println("调整背景");
                backgroundProgress = progress;
                // Background volume takes effect at once, even mid-playback; the other two values
                // are only stored.
                if (player != null) {
                    player.setVolume((float) (backgroundProgress / 100.0));
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

    /**
     * A new recorder is built only when all three permissions are granted; one missing permission
     * starts a request for all three and returns with recorder and sourcePath unchanged.
     */
    public final void prepareRecorder() {
        String[] perms = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
        for (int i = 0; i < perms.length; i++) {
            int res = ContextCompat.checkSelfPermission(getActivity(), perms[i]);
            if (res != PackageManager.PERMISSION_GRANTED) {
                String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO};
                com.yanzhenjie.permission.b.a(getActivity())
                        .a().a(permissions)
                        .b(new DiyRecordPermissionListener(this))
                        .d(new DiyPermissionDeniedListener(this))
                        .c(new DiyPermissionRationaleListener(this)).start();
                return;
            }
        }
        // Reset so the new take's clock starts at zero.
        elapsedSeconds = 0;
        // The millisecond time makes each take's name distinct, e.g. a name like 123.wav in the
        // wav_file folder.
        sourcePath = getActivity().getExternalFilesDir("wav_file").getAbsolutePath() + "/" + System.currentTimeMillis() + ".wav";
        File wavFile = new File(sourcePath);
        com.maple.recorder.recording.b recordConfig = new com.maple.recorder.recording.b();
        com.maple.recorder.recording.e.a recordListener = new com.maple.recorder.recording.e.b();
        recordListener.b = new com.maple.recorder.recording.e.c() {
            @Override
            public void a(com.maple.recorder.recording.a data) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("最大值: ").append(((com.maple.recorder.recording.a.a) data).a());
                Log.d("数据监听", stringBuilder.toString());  // 每次取到音频数据后，缩放图片
                // The peak is divided by 200: 60 gives 0.3 and the wave image scales to 1.3; a
                // negative result or one above 0.5 (a peak over 100) is skipped.
                float volume = (float) (((com.maple.recorder.recording.a.a) data).a() / 200.0);
                if (volume < 0 || volume > 0.5)   //音量最大值不能超过0.5即1.5倍
                    return;
                // Data read just before the screen was destroyed can arrive after its views are unbound.
                if (img_wave == null)
                    return;
                // A 10 ms animation, so the image follows each data callback closely.
                img_wave.animate().scaleX(1 + volume).scaleY(1 + volume).setDuration(10).start();
            }
        };
        // Replaces any previous recorder reference, tying the next take to the new sourcePath.
        recorder = new com.maple.recorder.recording.g(wavFile, recordConfig, recordListener);
    }

    public final void processAndSave(String inputPath) {
        if (getActivity() == null)
            return;
        // Reached only with pitch 0, so a speed of 70 gives a name like 123_0_70.wav.
        String outputPath = getActivity().getExternalFilesDir("wav_file").getAbsolutePath() + "/" + System.currentTimeMillis()+"_"+personPitch+"_"+speedProgress+".wav";
        // The speed change runs on its own thread to keep the main thread free.
        Thread thread = new Thread(new ProcessTask(this, inputPath, outputPath));
        thread.start();
    }

    public static void showPermissionDenied(@NonNull DiyFragment diyFragment, @NonNull List<String> permissions) {
        // Collects readable names for the denied permissions into one toast.
        if (permissions != null) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < permissions.size(); i++) {
                String noticeName = "";
                // Only the write-storage and audio entries get a readable name.
                if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions.get(i))) {
                    noticeName = "读写文件权限";
                }
                if (Manifest.permission.RECORD_AUDIO.equals(permissions.get(i))) {
                    noticeName = "录音权限";
                }
                // A comma is added only after the first entry, e.g. write storage then audio gives
                // "读写文件权限,录音权限".
                if (TextUtils.isEmpty(sb.toString())) {
                    sb.append(noticeName);
                } else {
                    sb.append("," + noticeName);
                }
            }
            AppHelper.showToast(diyFragment.getActivity(),
                    "您未同意" + sb.toString() + ",请到手机设置中同意权限后再试！");
        }
    }
}
