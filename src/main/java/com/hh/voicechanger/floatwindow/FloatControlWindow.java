/*
 * Builds and drives a floating overlay for a voice changer. The constructor inflates the layout,
 * adds it to the WindowManager as an overlay, wires the lists, grids, seek bars and click
 * handlers, and loads the saved projects. Seek bars store speed and volumes in public fields that
 * the processing path reads later. Processed audio arrives through mergeHandler, which either
 * sends it through a SoundTouch tempo change on a worker thread or hands it to saveResult, which
 * records it as a project and calls startPlayback. Playback goes through togglePlay, with an
 * optional CountDownTimer delay, a one-second Timer that drives timerHandler, and stopPlayback and
 * destroy for teardown.
 */
package com.hh.voicechanger.floatwindow;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hh.voicechanger.R;
import com.hh.voicechanger.adapter.FloatResourceAdapter;
import com.hh.voicechanger.adapter.VoiceTypeAdapter;
import com.hh.voicechanger.bean.HomeResourceInfo;
import com.hh.voicechanger.bean.VoiceTypeBean;
import com.hh.voicechanger.utils.ActivityRecordUtils;
import com.hh.voicechanger.utils.AppHelper;
import com.hh.voicechanger.utils.AudioPlayer;
import com.hh.voicechanger.utils.UserPrefs;

import java.io.File;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import net.surina.soundtouch.SoundTouch;

import org.fmod.FMOD;

/**
 * 悬浮窗控制器，管理变声悬浮窗
 */
public class FloatControlWindow implements View.OnClickListener {

    /**
     * 播放延时 0 1 3 5 秒
     */
    public int delaySeconds = 3;
    /**
     * 速度，默认50
     */
    public int speed = 50;
    /**
     * 人声音量
     */
    public int personVolume = 50;
    /**
     * 背景音量
     */
    public int backgroundVolume = 50;
    /**
     * 用于生成文件名
     */
    public int effectIndex = 0;
    public int bgIndex = 0;
    @BindView(R.id.rl_daleySet)
    public RelativeLayout rl_daleySet;
    @BindView(R.id.rl_collectContent)
    public RelativeLayout rl_collectContent;
    @BindView(R.id.rl_voiceTab)
    public RelativeLayout rl_voiceTab;
    @BindView(R.id.rl_projectTab)
    public RelativeLayout rl_projectTab;
    @BindView(R.id.voiceLine)
    public View voiceLine;
    @BindView(R.id.projectLine)
    public View projectLine;
    @BindView(R.id.rv_collect)
    public RecyclerView rv_collect;
    @BindView(R.id.rv_myProject)
    public RecyclerView rv_myProject;
    @BindView(R.id.ll_exit)
    public LinearLayout ll_exit;
    @BindView(R.id.ll_collect)
    public LinearLayout ll_collect;
    @BindView(R.id.ll_menus)
    public LinearLayout ll_menus;
    @BindView(R.id.rl_voiceChange)
    public RelativeLayout rl_voiceChange;

    /**
     * 当前播放资源
     */
    public String playPath;

    @BindView(R.id.ll_play)
    public LinearLayout ll_play;
    @BindView(R.id.ll_change)
    public LinearLayout ll_change;
    @BindView(R.id.ll_back)
    public LinearLayout ll_back;
    @BindView(R.id.img_play)
    public ImageView img_play;
    @BindView(R.id.rl_speed)
    public RelativeLayout rl_speed;
    @BindView(R.id.rl_personVoice)
    public RelativeLayout rl_personVoice;
    @BindView(R.id.rl_backgroundVoice)
    public RelativeLayout rl_backgroundVoice;
    @BindView(R.id.sb_speed)
    public SeekBar sb_speed;
    @BindView(R.id.sb_personVoice)
    public SeekBar sb_personVoice;
    @BindView(R.id.sb_backgroundVoice)
    public SeekBar sb_backgroundVoice;
    @BindView(R.id.gv_backgroundVoice)
    public GridView gv_backgroundVoice;
    @BindView(R.id.gv_personVoice)
    public GridView gv_personVoice;
    @BindView(R.id.rl_backgroundTab)
    public RelativeLayout rl_backgroundTab;
    @BindView(R.id.rl_personTab)
    public RelativeLayout rl_personTab;
    @BindView(R.id.img_collectArrow)
    public ImageView img_collectArrow;
    @BindView(R.id.img_changeArrow)
    public ImageView img_changeArrow;
    @BindView(R.id.backgroundLine)
    public View backgroundLine;
    @BindView(R.id.personLine)
    public View personLine;
    @BindView(R.id.tv_play)
    public TextView tv_play;
    @BindView(R.id.tv_playDelay)
    public TextView tv_playDelay;
    @BindView(R.id.tv_daley)
    public TextView tv_daley;
    @BindView(R.id.tv_daley1)
    public TextView tv_daley1;
    @BindView(R.id.tv_daley3)
    public TextView tv_daley3;
    @BindView(R.id.tv_daley5)
    public TextView tv_daley5;
    @BindView(R.id.ll_playDelay)
    public LinearLayout ll_playDelay;
    @BindView(R.id.ll_backDelay)
    public LinearLayout ll_backDelay;
    @BindView(R.id.tv_sure)
    public TextView tv_sure;
    @BindView(R.id.img_start)
    public ImageView img_start;
    @BindView(R.id.ll_audio)
    public LinearLayout ll_audio;
    @BindView(R.id.rl_arrow)
    public RelativeLayout rl_arrow;
    @BindView(R.id.translateBackground)
    public View translateBackground;

    public Unbinder unbinder;
    public AudioRecordingWindow processingWindow;
    public ArrayList<HomeResourceInfo> collectList = new ArrayList<>();
    public ArrayList<HomeResourceInfo> projectList = new ArrayList<>();
    public FloatResourceAdapter collectAdapter, projectAdapter;
    public RecordingWindow recordingWindow;
    public Context context;
    public WindowManager windowManager;
    public View rootView;
    public WindowManager.LayoutParams layoutParams;
    public AudioPlayer audioEngine;
    public VoiceTypeAdapter personVoiceAdapter, backgroundVoiceAdapter;
    public com.maple.recorder.recording.f recorder;
    public String recordPath;
    /**
     * arg1 carries a type, arg2 a result where 0 means success, and obj the output path. A
     * successful type 1 result goes through the tempo step only when speed is not the neutral 50.
     * The tempo step posts back with type 2, so its output is saved directly and is never
     * speed-changed twice. Any nonzero result reaches saveResult(null), which shows the failure
     * toast.
     */
    public Handler mergeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int type = msg.arg1;
            int result = msg.arg2;
            String output = (String) msg.obj;
            if (result == 0) {
                if (type == 1) {
                    //类型1需要判断是否是变速
                    if (speed != 50) {
                        //需要调整速度
                        changeSpeedAndProcess(output);
                    } else {
                        saveResult(output);
                    }
                } else {
                    saveResult(output);
                }
            } else {
                saveResult(null);
            }

        }
    };
    /**
     * 倒计时
     */
    public CountDownTimer delayTimer;
    /**
     * Fires PlayTimerTask once a second while playing. The play listener, stopPlayback and
     * togglePlay's play branch each cancel it and set it to null, so no more than one Timer is
     * left running.
     */
    public Timer playTimer;

    /**
     * 变声完成 保存一份到已有，然后播放
     */
    public final void saveResult(String output) {
        // The processing window is dismissed before the null check so it closes on failure as well
        // as success.
        if (processingWindow != null) {
            processingWindow.dismiss();
        }
        if (output == null) {
            AppHelper.showToast(context,"合成失败！");
            return;
        }
        // The new project entry keeps the full path as its audio URL and the bare file name as its
        // title. For example, ".../wav_file/1700_2_70.wav" gets the title "1700_2_70.wav".
        HomeResourceInfo homeResourceInfo = new HomeResourceInfo();
        homeResourceInfo.setAudioUrl(output);
        homeResourceInfo.setTitle(output.substring(output.lastIndexOf("/") + 1));
        // The entry is stored in the project list before playback starts, so it is kept even if
        // playback is later stopped.
        UserPrefs.addProjectResource(context, homeResourceInfo);
        startPlayback(output);
    }

    /**
     * 变速处理
     *
     * @param path 处理第一步得到的路径
     */
    public final void changeSpeedAndProcess(String path) {
        // The output name is timestamp_effectIndex_speed.wav in the app's external "wav_file"
        // directory. For example, effectIndex 2 and speed 70 give "<millis>_2_70.wav", and the
        // millisecond timestamp keeps separate runs from sharing a name.
        String targetPath = context.getExternalFilesDir("wav_file").getAbsolutePath() + "/" + System.currentTimeMillis() + "_" + effectIndex + "_" + speed + ".wav";
        new Thread(new Runnable() {
            @Override
            public void run() {
                SoundTouch soundTouch = new SoundTouch();
                // Speeds above 50 raise tempo by 0.05 per step, so 70 gives 1 + 20/20.0 = 2.0 and
                // 100 would give 3.5. Speeds below 50 lower it by 0.02 per step, so 25 gives 1 -
                // 25/50.0 = 0.5.
                float tempo = 0;
                if (speed > 50) {
                    tempo = (float) (1 + (speed - 50) / 20.0);
                } else {
                    tempo = (float) (1 - (50 - speed) / 50.0);
                }
                soundTouch.setSpeed(tempo);
                // processFile returns a result code, which is posted with type 2. mergeHandler
                // treats 0 as success and saves targetPath without a second tempo pass.
                int result = soundTouch.processFile(path, targetPath);
                Message message = new Message();
                message.arg1 = 2;
                message.arg2 = result;
                message.obj = targetPath;
                mergeHandler.sendMessage(message);
                //删除原始路径
                File deleteFile = new File(path);
                if (deleteFile.exists()) {
                    deleteFile.delete();
                }
            }
        }).start();
    }

    /**
     * 播放计时秒数
     */
    public long playSeconds = 0;
    /**
     * Runs on the thread that constructed the window. Each message adds one second, so after 65
     * messages the label shows formatDuration(65).
     */
    public Handler timerHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            playSeconds++;
            tv_play.setText(AppHelper.formatDuration(playSeconds));

        }
    };
    public com.maple.recorder.player.a player;
    /**
     * Timer tasks run on the Timer's own thread, which must not touch views, so the task only
     * posts an empty message and timerHandler updates the label.
     */
    public class PlayTimerTask extends TimerTask{
        @Override
        public void run() {
            timerHandler.sendEmptyMessage(0);
        }
    }

    public boolean voiceChanging = false;
    public int lastX = 0;
    public int lastY = 0;
    public int limit = 20;
    /**
     * Page number passed to getOperationList in the constructor; it starts at 1.
     */
    public int page = 1;
    public long recordDuration = 0;
    /**
     * Background track chosen in the float window, 0 none.
     */
    public int backgroundIndex = 0;
    /**
     * Set once a drag moved the floating button further than limit.
     */
    public boolean dragged = false;

    public FloatControlWindow(Context context) {
        this.context = context;
        // The WindowManager comes from the application context, so the overlay is not tied to any
        // one activity's window.
        windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        rootView = View.inflate(context, R.layout.home_layout_float_change_voice, null);
        unbinder = ButterKnife.bind(this, rootView);
        layoutParams = new WindowManager.LayoutParams();
        // From Android 8.0 on, overlays must use TYPE_APPLICATION_OVERLAY; older releases use
        // TYPE_SYSTEM_ALERT. Both need the overlay permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0新特性
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        layoutParams.packageName = com.blankj.utilcode.util.AppUtils.getAppPackageName();
        // FLAG_NOT_TOUCH_MODAL passes touches outside the overlay to the windows behind it.
        // FLAG_NOT_FOCUSABLE keeps key input with the app underneath.
        layoutParams.flags = layoutParams.flags | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.format = PixelFormat.TRANSPARENT;
        // With top-left gravity, x and y are offsets from the screen's top-left corner. For
        // example, a 2000 px tall screen at density 3 gives y = 1000 - 81 - 150 = 769, a little
        // above the vertical middle.
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.y = com.hh.voicechanger.utils.CommonUtils.getScreenHeight(context) / 2 - com.hh.voicechanger.utils.CommonUtils.dp2px(context, 27.0F) - com.hh.voicechanger.utils.CommonUtils.dp2px(context, 50.0F);
        System.out.println("坐标Y距离" + layoutParams.y);

        // A failed addView, such as one caused by a missing overlay permission, is only logged and
        // construction goes on with a detached view. This is why destroy checks isAttachedToWindow
        // before removing it.
        try {
            windowManager.addView(rootView, layoutParams);
        } catch (Exception e) {
            Log.e("FloatControlWindow", "添加悬浮窗失败！！！！！！请检查悬浮窗权限");
        }
        // Each adapter is built around its own list field. Only the collect list gets load-more
        // paging.
        collectAdapter = new FloatResourceAdapter(collectList);
        projectAdapter = new FloatResourceAdapter(projectList);
        rv_collect.setLayoutManager(new LinearLayoutManager(this.context));
        rv_myProject.setLayoutManager(new LinearLayoutManager(this.context));
        rv_collect.setAdapter(collectAdapter);
        rv_myProject.setAdapter(projectAdapter);
        collectAdapter.setOnLoadMoreListener(new LoadMoreListener(this), rv_collect);
        collectAdapter.onItemClickListener = new PrimaryListItemClickListener(this);
        projectAdapter.onItemClickListener = new SecondaryListItemClickListener(this);
        //初始化变声数据
        ArrayList<VoiceTypeBean> personVoices = new ArrayList<>();
        ArrayList<VoiceTypeBean> backgroundVoices = new ArrayList<>();
        // Both grids are filled once here and show these lists through VoiceTypeAdapter.
        ActivityRecordUtils.setVoiceTypes(0, personVoices);
        ActivityRecordUtils.setVoiceTypes(1, backgroundVoices);
        personVoiceAdapter = new VoiceTypeAdapter(context, personVoices);
        backgroundVoiceAdapter = new VoiceTypeAdapter(context, backgroundVoices);
        gv_personVoice.setAdapter(personVoiceAdapter);
        gv_backgroundVoice.setAdapter(backgroundVoiceAdapter);
        gv_personVoice.setOnItemClickListener(new PersonItemClickListener(this));
        gv_backgroundVoice.setOnItemClickListener(new BackgroundItemClickListener(this));
        // toggleStart flips img_start's selected state and applies the matching visibilities, so
        // the first call sets the initial menu state.
        toggleStart();
        ll_collect.setOnClickListener(this);
        ll_exit.setOnClickListener(this);
        ll_play.setOnClickListener(this);
        ll_change.setOnClickListener(this);
        ll_back.setOnClickListener(this);
        rl_voiceTab.setOnClickListener(this);
        rl_projectTab.setOnClickListener(this);
        ll_playDelay.setOnClickListener(this);
        ll_backDelay.setOnClickListener(this);
        tv_daley.setOnClickListener(this);
        tv_daley1.setOnClickListener(this);
        tv_daley3.setOnClickListener(this);
        tv_daley5.setOnClickListener(this);
        rl_personTab.setOnClickListener(this);
        rl_backgroundTab.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        // Progress is set before the listeners are attached, so these initial values do not go
        // through SeekChangeListener. audioEngine is also still null at this point.
        sb_speed.setProgress(speed);
        sb_personVoice.setProgress(personVolume);
        sb_backgroundVoice.setProgress(backgroundVolume);
        sb_speed.setOnSeekBarChangeListener(new SeekChangeListener());
        sb_personVoice.setOnSeekBarChangeListener(new SeekChangeListener());
        sb_backgroundVoice.setOnSeekBarChangeListener(new SeekChangeListener());
        // img_start gets a touch listener, not a click listener, so the drag handler decides what
        // a touch on it means.
        img_start.setOnTouchListener(new WindowDragListener(this));
        ll_audio.setOnTouchListener(new RecordTouchListener(this));
        // FMOD is initialised here, before the shared AudioPlayer is created or reused.
        FMOD.init(context);
        // AudioPlayer is a shared singleton, created once and reused by later windows.
        if (AudioPlayer.instance == null) {
            AudioPlayer.instance = new AudioPlayer(context);
        }
        audioEngine = AudioPlayer.instance;
        // The project adapter was built with the empty list, so setNewData is what shows the saved
        // projects.
        projectList = UserPrefs.getMyProjectResources(context);
        projectAdapter.setNewData(projectList);
        // Requests the current page of the operation list, which is page 1 at construction, with
        // results going to SoundListCallback.
        com.hh.voicechanger.utils.CommonUtils.getOperationList(page, new SoundListCallback(this));

    }

    /**
     * One listener class serves all three bars, told apart by reference. Any bar other than speed
     * and person voice falls into the background branch.
     */
    public class SeekChangeListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (seekBar == FloatControlWindow.this.sb_speed) {
                System.out.println("调整速度");
                // Speed and person volume are only stored here and are read when audio is
                // processed.
                speed = progress;
            } else if (seekBar == FloatControlWindow.this.sb_personVoice) {
                System.out.println("调整人声");
                personVolume = progress;
            } else {
                System.out.println("调整背景");
                backgroundVolume = progress;
                if (audioEngine != null) {
                    // Only the background bar changes the live engine, scaled to 0..1. For
                    // example, progress 50 gives volume 0.5.
                    audioEngine.setVolume((float) (progress / 100.0));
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
     * 切换页签
     */
    public final void updateTabVisibility() {
        // Shows the underline and list for the voice tab when isVoiceTab is true, and the project
        // tab's otherwise.
        voiceLine.setVisibility(isVoiceTab ? View.VISIBLE : View.GONE);
        projectLine.setVisibility(isVoiceTab ? View.GONE : View.VISIBLE);
        rv_collect.setVisibility(isVoiceTab ? View.VISIBLE : View.GONE);
        rv_myProject.setVisibility(isVoiceTab ? View.GONE : View.VISIBLE);
    }

    /**
     * 切换延迟页面
     */
    public final void toggleDelayPanel() {
        // Each panel flips on its own, so the two alternate only while exactly one of them is
        // visible.
        rl_daleySet.setVisibility(rl_daleySet.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        rl_collectContent.setVisibility(rl_collectContent.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public boolean isVoiceTab = true;
    public boolean isMenuOpen = false;

    /**
     * 切换菜单按钮
     */
    public final void updateMenuVisibility() {
        // An open menu shows play, change and back and hides record and collect. Every call also
        // closes all pop-up panels and the arrow.
        ll_audio.setVisibility(isMenuOpen ? View.GONE : View.VISIBLE);
        ll_collect.setVisibility(isMenuOpen ? View.GONE : View.VISIBLE);
        ll_play.setVisibility(isMenuOpen ? View.VISIBLE : View.GONE);
        ll_change.setVisibility(isMenuOpen ? View.VISIBLE : View.GONE);
        ll_back.setVisibility(isMenuOpen ? View.VISIBLE : View.GONE);
        rl_collectContent.setVisibility(View.GONE);
        rl_daleySet.setVisibility(View.GONE);
        rl_voiceChange.setVisibility(View.GONE);
        rl_arrow.setVisibility(View.GONE);
    }

    /**
     * 切换开始关闭按钮
     */
    public final void toggleStart() {
        // Selected means the control menu is open, and unselected means it is collapsed.
        img_start.setSelected(!img_start.isSelected());
        if (img_start.isSelected()) {
            ll_menus.setVisibility(View.VISIBLE);
            translateBackground.setVisibility(View.VISIBLE);
        } else {
            ll_menus.setVisibility(View.GONE);
            translateBackground.setVisibility(View.GONE);
            // Collapsing stops playback, deletes the file at recordPath when a recorder exists and
            // then calls b() on it, and stops the audio engine.
            stopPlayback();
            if (recorder != null) {
                File file = new File(recordPath);
                if (file.exists()) {
                    file.delete();
                }
                ((com.maple.recorder.recording.g) recorder).b();
            }
            if (audioEngine != null) {
                audioEngine.stop();
            }
        }
        updateMenuVisibility();
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_voiceTab:
                isVoiceTab = true;
                updateTabVisibility();
                break;
            case R.id.rl_projectTab:
                isVoiceTab = false;
                updateTabVisibility();
                break;
            case R.id.ll_collect:
                // Toggles the collect panel and its arrow. On close, updateTabVisibility reapplies
                // the current tab's line and list.
                if (rl_collectContent.getVisibility() == View.VISIBLE) {
                    rl_arrow.setVisibility(View.GONE);
                    img_collectArrow.setVisibility(View.GONE);
                    rl_collectContent.setVisibility(View.GONE);
                    updateTabVisibility();
                } else {
                    rl_arrow.setVisibility(View.VISIBLE);
                    img_collectArrow.setVisibility(View.VISIBLE);
                    rl_collectContent.setVisibility(View.VISIBLE);
                    img_collectArrow.setVisibility(View.VISIBLE);
                    img_changeArrow.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_exit:
                //关闭
                Intent intent = new Intent();
                intent.setAction("CLOSE_WINDOW");
                context.sendBroadcast(intent);
                destroy();
                break;
            case R.id.ll_playDelay:
            case R.id.ll_backDelay:
                //播放和背景变声延时
                toggleDelayPanel();
                break;
            case R.id.ll_change:
                if (rl_voiceChange.getVisibility() == View.VISIBLE) {
                    rl_voiceChange.setVisibility(View.GONE);
                    rl_arrow.setVisibility(View.GONE);

                } else {
                    rl_voiceChange.setVisibility(View.VISIBLE);
                    rl_arrow.setVisibility(View.VISIBLE);
                    img_changeArrow.setVisibility(View.VISIBLE);
                    img_collectArrow.setVisibility(View.GONE);
                }

                break;
            case R.id.ll_back:
                //变声回退
                isMenuOpen = false;
                updateMenuVisibility();
                break;
            // Each delay option stores its seconds, updates the label and calls toggleDelayPanel
            // to flip the panels back.
            case R.id.tv_daley:
                delaySeconds = 0;
                tv_playDelay.setText("播放延时：不延时");
                toggleDelayPanel();
                break;
            case R.id.tv_daley1:
                delaySeconds = 1;
                tv_playDelay.setText("播放延时：1s");
                toggleDelayPanel();
                break;
            case R.id.tv_daley3:
                delaySeconds = 3;
                tv_playDelay.setText("播放延时：3s");
                toggleDelayPanel();
                break;
            case R.id.tv_daley5:
                delaySeconds = 5;
                tv_playDelay.setText("播放延时：5s");
                toggleDelayPanel();
                break;
            // Only closes the panel, because the seek bars have already stored their values as
            // they moved.
            case R.id.tv_sure:

                rl_voiceChange.setVisibility(View.GONE);
                rl_arrow.setVisibility(View.GONE);
                break;
            case R.id.ll_play:
                //判断播放
                togglePlay();
                break;
            case R.id.img_start:
                //开始
                toggleStart();
                break;
            case R.id.rl_personTab:
                // The person and background tabs share updatePersonTab, switched by isPersonTab.
                isPersonTab = true;
                updatePersonTab();
                break;
            case R.id.rl_backgroundTab:
                isPersonTab = false;
                updatePersonTab();

                break;
        }
    }

    public boolean isPersonTab = true;

    /**
     * 选择变声页签
     */
    public final void updatePersonTab() {
        // The person tab shows its grid and the speed bar. The background tab shows its grid and
        // both volume bars.
        personLine.setVisibility(isPersonTab ? View.VISIBLE : View.GONE);
        backgroundLine.setVisibility(isPersonTab ? View.GONE : View.VISIBLE);
        gv_personVoice.setVisibility(isPersonTab ? View.VISIBLE : View.GONE);
        gv_backgroundVoice.setVisibility(isPersonTab ? View.GONE : View.VISIBLE);
        rl_speed.setVisibility(isPersonTab ? View.VISIBLE : View.GONE);
        rl_personVoice.setVisibility(isPersonTab ? View.GONE : View.VISIBLE);
        rl_backgroundVoice.setVisibility(isPersonTab ? View.GONE : View.VISIBLE);
    }


    public void destroy() {
        // Stops playback and cancels any pending delay countdown, so neither can fire after the
        // view is gone.
        stopPlayback();
        if (delayTimer != null) {
            delayTimer.cancel();
            delayTimer = null;
        }
        if (rootView != null && windowManager != null) {
            // removeView throws for a view that is not attached. The view can be unattached if
            // addView failed in the constructor.
            if (rootView.isAttachedToWindow()) {
                windowManager.removeView(rootView);
            }
        }
    }

    /**
     * 播放/暂停
     */
    public final void togglePlay() {
        // A null or empty playPath only shows a toast. togglePlay is reached only after
        // startPlayback has set the path or a list click has supplied one.
        if (TextUtils.isEmpty(playPath)) {
            AppHelper.showToast(context,"没有要播放的文件");
            return;
        }
        // The player is created lazily on first use and then reused.
        if (player == null) {
            player = new com.maple.recorder.player.a();
        }
        // This branch pauses the MediaPlayer held in player.b and resets the button and label.
        if (player.a()) {
            //正在播放暂停
            img_play.setSelected(false);
            tv_play.setText("播放");
            try {
                MediaPlayer mediaPlayer = player.b;
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                    // In this class, the only listener assigned is the one from the play branch,
                    // so calling it with false also cancels playTimer.
                    com.maple.recorder.player.a.c stateListener = player.a;
                    if (stateListener != null) {
                        stateListener.a(false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            //播放
            playSeconds = 0;
            com.maple.recorder.player.a.c stateListener = new com.maple.recorder.player.a.c() {
                @Override
                public void a(boolean isPlaying) {
                    if (!isPlaying) {
                        if(playTimer != null){
                            playTimer.cancel();
                            playTimer = null;
                        }
                        img_play.setSelected(false);
                        tv_play.setText("播放");
                    }
                }
            };
            // The new listener cancels playTimer and resets the button whenever the player reports
            // false.
            player.a = stateListener;
            // Calling it at once with false clears any earlier timer and resets the UI before
            // playback begins.
            stateListener.a(false);
            player.b(playPath);
            if(playTimer != null){
                playTimer.cancel();
                playTimer = null;
            }
            playTimer = new Timer();
            // The first tick runs with no delay and then once a second, so the label reads one
            // second almost at once.
            playTimer.schedule(new PlayTimerTask(), 0, 1 * 1000);

        }
    }

    /**
     * Plays after delaySeconds, or at once when it is 0. Whatever plays is stopped first, so
     * togglePlay then plays the new path.
     */
    public final void startPlayback(String path) {
        // The path is stored before stopPlayback, so togglePlay reads this path once the countdown
        // or immediate call runs.
        playPath = path;
        stopPlayback();
        if (delaySeconds != 0) {
            // An earlier countdown is cancelled first, so a quick second call cannot make
            // togglePlay fire twice.
            if (delayTimer != null) {
                delayTimer.cancel();
                delayTimer = null;
            }
            // Counts down delaySeconds with a tick each second. The label shows whole seconds
            // remaining, so 2500 ms left shows "倒计时2". Only onFinish starts playback.
            delayTimer = new CountDownTimer(delaySeconds * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tv_play.setText("倒计时" + millisUntilFinished / 1000 + "");
                }

                @Override
                public void onFinish() {
                    togglePlay();
                }
            };
            delayTimer.start();
        } else {
            togglePlay();
        }
    }

    /**
     * 停止播放
     */
    public final void stopPlayback() {
        // c() is called only when a() reports true, and an unused player stays null.
        if (player != null && player.a()) {
            player.c();
        }
        // playTimer is cancelled even when the player is idle, so the elapsed counter always
        // stops.
        if(playTimer != null){
            playTimer.cancel();
            playTimer = null;
        }

        // The button and label are reset in every case, which also clears any countdown text.
        img_play.setSelected(false);
        tv_play.setText("播放");
    }
}
