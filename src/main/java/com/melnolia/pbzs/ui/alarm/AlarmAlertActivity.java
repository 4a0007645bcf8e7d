/*
 * Shows a full-screen alarm alert above the lock screen for the reminder event carried in the
 * launching intent, then rings and vibrates until the activity stops. onCreate either handles a
 * "check" launch by toasting and finishing, or accepts the event only if its remind time is within
 * two minutes of now. It then inflates the layout, registers a screen-off receiver, posts handler
 * message 1012 after the snooze delay, and starts looping alarm audio, vibration and an optional
 * wallpaper taken from the alarm clock entity. updateTimeDisplay draws the clock and posts message
 * 1002 for the next minute boundary. stopAlarm runs from onStop and onDestroy; it clears every
 * handler message, releases the player, resets the shared isAlarmPlaying flag and cancels
 * vibration.
 */
package com.melnolia.pbzs.ui.alarm;

import app.ui.actions.ActionHandler;

import app.alarm.AlarmClickAction;
import app.alarm.AlarmHandlerCallback;
import app.alarm.AlarmPlayerListener;
import app.alarm.AlarmWindowHelper;
import app.alarm.CompatWindowHelper;
import app.alarm.ScreenOffReceiver;

import app.ui.base.BaseActivity;

import app.binding.NoteBinding;

import androidx.core.content.ContextCompat;

import app.alarm.entity.AlarmClockEntity;

import coil.ImageLoader;
import app.imagecache.ImageLoaderHolder;

import coil.request.ImageRequest;

import androidx.core.content.IntentCompat;

import timber.log.Timber;

import app.alarm3.RemindEvent;

import kotlin.Unit;
import kotlin.ResultKt;

import app.sync.ProjectContext;
import app.sync.SessionManager;

import app.share.ToastUtils;


import views.ClickUtils;

import app.vo.AlarmClockVo;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.text.format.DateFormat;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melnolia.pbzs.AppContext;
import com.melnolia.pbzs.R;

import java.io.File;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Result;

public final class AlarmAlertActivity extends BaseActivity {
    /**
     * Static, so it is shared by every instance in the process. It is set true once the player is
     * configured and prepareAsync has returned without throwing, and set false on a setup failure
     * or in stopAlarm.
     */
    public static final AtomicBoolean isAlarmPlaying = new AtomicBoolean(false);


    /**
     * Set only on the path that registers screenOffReceiver, so onDestroy unregisters only a
     * receiver that was actually registered.
     */
    public boolean receiverRegistered;
    public NoteBinding binding;
    /**
     * 0 on a normal alert. A "check" launch sets 1; onPause then shows the return tip and moves it
     * to 2, and onResume finishes the activity when it is 2.
     */
    public int alertState;
    public MediaPlayer mediaPlayer;

    public final ScreenOffReceiver screenOffReceiver = new ScreenOffReceiver(0, this);

    /**
     * Runs on the main looper and dispatches to AlarmHandlerCallback. It carries message 1012 (the
     * snooze timer) and message 1002 (the minute tick); stopAlarm removes all of them.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), new AlarmHandlerCallback(this));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d("onCreate: alarm");
        // From 8.1 the lock-screen and screen-on behaviour goes through helper calls, with only
        // the keep-on flags added to the window; older releases get the same effect from one
        // combined addFlags call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // 在锁屏之上显示并点亮屏幕
            AlarmWindowHelper.enableShowWhenLocked(this);
            AlarmWindowHelper.enableTurnScreenOn(this);
            // 保持屏幕常亮
            Window win = getWindow();
            win.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            win.addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
        } else {
            // 在锁屏之上显示、解除锁屏、点亮屏幕并保持常亮
            Window win = getWindow();
            win.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
        }

        Intent intent = getIntent();
        // A null intent gives a null source, and "check".equals(null) is false, so a missing
        // intent falls through to the checks below.
        String source = intent == null ? null : intent.getStringExtra("extra.source");
        if ("check".equals(source)) {
            Window win = getWindow();
            if (win != null) {
                // 透明背景
                win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            alertState = 1;
            ToastUtils.showToast(R.string.alarm_click_home_tips);
            finish();
            return;
        }
        intent = getIntent();
        RemindEvent eventEntity;
        // Three cases end in the finish() at the bottom of the method: a null intent, a missing
        // extra or a non-positive remind time, and a remind time outside the window.
        if (intent == null) {
            Timber.d("----intent is null exit...");
        } else if ((eventEntity = (RemindEvent) IntentCompat.getParcelableExtra(intent, "extra.data", RemindEvent.class)) == null || eventEntity.getRemindTime() <= 0) {
            Timber.d("----extra data is null else...");
        } else {
            long current = System.currentTimeMillis();
            // The window is ±120000 ms, two minutes either side of now. Example: at 10:00:00, a
            // remind time of 10:01:30 is accepted and 10:03:00 is rejected and logged.
            long windowStart = current - 120000;
            long windowEnd = current + 120000;
            long remindTime = eventEntity.getRemindTime();
            if (windowStart <= remindTime && remindTime <= windowEnd) {
                if (getWindow() != null) {
                    setFullscreen(true);
                }
                binding = NoteBinding.inflate(getLayoutInflater());
                setContentView((RelativeLayout) binding.root);
                Button btn = (Button) binding.button;
                ClickUtils.setClickAction(new ActionHandler(1, AlarmAlertActivity.this), btn);
                // 监听息屏广播
                IntentFilter filter = new IntentFilter();
                filter.addAction(Intent.ACTION_SCREEN_OFF);
                ContextCompat.registerReceiver(this, this.screenOffReceiver, filter, 2);
                // Set only after the registration call has returned, so a failed registration
                // never leads to an unregister call in onDestroy.
                receiverRegistered = true;

                String title = eventEntity.getTitle() + " " + eventEntity.getWorkTime();
                ((TextView) binding.labelText).setText(title);
                ((TextView) binding.remarkText).setText(eventEntity.getRemark());

                // 获取闹钟信息实体类
                SessionManager sessionManager = SessionManager.INSTANCE;
                // The entity needs both the project and its alarmCandidatesById entry. If either
                // is missing, entity stays null: the text still shows and the snooze timer still
                // runs, but there is no sound, vibration or wallpaper.
                ProjectContext projectContext = sessionManager.findProjectById(eventEntity.getProjectId());
                AlarmClockEntity entity;
                if (projectContext != null) {
                    AlarmClockVo vo = (AlarmClockVo) projectContext.alarmCandidatesById.get(eventEntity.getAlarmClockId());
                    entity = (vo != null) ? vo.entity : null;
                } else {
                    entity = null;
                }

                updateTimeDisplay();

                // 再重新设置一个定时任务
                int delay = Math.max(entity == null ? 0 : entity.getDelayInterval(), 5);
                int delayMillis = 60000 * delay;
                // Any pending 1012 is removed before sending, so that only one snooze timer is
                // ever queued.
                handler.removeMessages(1012);
                handler.sendEmptyMessageDelayed(1012, delayMillis);

                String snooze = this.getString(R.string.theme_alarm_delay_tip1, delay);
                binding.snoozeText.setText(snooze);

                TextView tv = binding.snoozeText;
                // The snooze label's click action gets the event and the same delayMillis, so
                // manual snooze and the automatic timer use one interval.
                ClickUtils.setClickAction(new AlarmClickAction(this, eventEntity, delayMillis, 0), tv);

                if (entity != null) {
                    Context context = getApplicationContext();
                    Uri uri = entity.resolveRingtoneUri(context);

                    if (uri != null) {
                        AtomicBoolean flag = isAlarmPlaying;
                        Timber.d("--------playAudio---  " + uri);
                        Object result;
                        MediaPlayer mp = null;
                        try {
                            // Makes the hardware volume keys adjust the alarm stream while this
                            // screen is in front.
                            setVolumeControlStream(AudioManager.STREAM_ALARM);

                            mp = new MediaPlayer();
                            mp.setLooping(true);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build();
                                mp.setAudioAttributes(audioAttributes);
                            } else {
                                mp.setAudioStreamType(AudioManager.STREAM_ALARM);
                            }
                            // prepareAsync returns before the source is ready, so the prepared
                            // callback goes to AlarmPlayerListener.
                            mp.setOnPreparedListener(new AlarmPlayerListener(this));
                            mp.setDataSource(getApplicationContext(), uri);
                            mp.prepareAsync();
                            // The field and the flag are set only after every setup call
                            // succeeded. On an exception the local player is released, the field
                            // keeps its old value, and the flag is reset below.
                            this.mediaPlayer = mp;
                            flag.set(true);
                            result = Unit.INSTANCE;
                        } catch (Throwable throwable) {
                            if (mp != null) {
                                mp.release();
                            }
                            result = ResultKt.createFailure(throwable);
                        }
                        // On success result holds Unit.INSTANCE; on an exception it is a
                        // Result.Failure wrapping the throwable, which is logged.
                        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
                        if (error != null) {
                            Timber.e(error);
                            flag.set(false);
                        }
                    }
                    // Vibration only runs when the entity asks for it, and any exception from it
                    // is caught and dropped.
                    if (entity.isVibrating()) {
                        try {
                            startVibration();
                        } catch (Throwable throwable) {
                            ResultKt.createFailure(throwable);
                        }
                    }

                    String wallpaper = entity.getWallpaperName();
                    if (wallpaper != null && wallpaper.length() > 0) {
                        // The file is looked up as filesDir/pbzs/wallpaper/<name>.webp. If it is
                        // missing or has zero length, the layout's own background stays.
                        File dir = new File(AppContext.application.getFilesDir(), "pbzs/wallpaper/");
                        File file = new File(dir, wallpaper + ".webp");
                        if (file.exists() && file.length() > 0) {
                            ImageView imageView = (ImageView) binding.wallpaper;
                            ImageLoader imageLoader = ImageLoaderHolder.getImageLoader(imageView.getContext());
                            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imageView.getContext());
                            requestBuilder.data(file);
                            requestBuilder.target(imageView);
                            // Coil loads the image asynchronously into the ImageView.
                            imageLoader.enqueue(requestBuilder.build());
                        }
                    }
                }
                // Returns so that the finish() after the range checks only runs for rejected
                // launches.
                return;
            } else {
                Timber.d("----remindTime: " + eventEntity.getRemindTime() + "  out of range  [" + windowStart + "--" + windowEnd + "]");
            }
        }
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // 关闭闹钟播放
        stopAlarm();
        // Any exception from unregistering is caught and dropped, so it cannot escape onDestroy.
        try {
            if (receiverRegistered) {
                unregisterReceiver(screenOffReceiver);
            }
        } catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (alertState == 1) {
            ToastUtils.showToast(R.string.alarm_return_tips);
            alertState = 2;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (alertState == 2) {
            finish();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Leaving the foreground silences the alarm but does not finish the activity.
        stopAlarm();
    }

    /**
     * Returns null when the VIBRATE permission is missing, no vibrator service is available, or
     * the device has no vibrator, so every caller must null-check the result.
     */
    public final Vibrator getVibrator() {
        // 判断是否有震动权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
            Vibrator vibrator;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                VibratorManager vibratorManager = getSystemService(VibratorManager.class);
                vibrator = vibratorManager != null ? vibratorManager.getDefaultVibrator() : null;
            } else {
                vibrator = getSystemService(Vibrator.class);
            }
            if (vibrator != null && vibrator.hasVibrator()) {
                return vibrator;
            }
        }
        return null;
    }

    // 需要震动权限
    public final void startVibration() {
        // Any running vibration is cancelled first, so repeated starts do not overlap.
        Vibrator vibrator = getVibrator();
        if (vibrator != null) {
            // 取消所有的震动
            vibrator.cancel();
            // 震动模式：震动一秒，休息一秒，一直循环重复播放
            long[] pattern = {1000, 1000};
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Repeat index 0 loops the on/off pattern from its start until cancel() is called
                // in stopAlarm.
                VibrationEffect effect = VibrationEffect.createWaveform(pattern, 0);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From 13 the alarm usage is passed as VibrationAttributes; from 8.0 up to 12
                    // it is passed as AudioAttributes.
                    vibrator.vibrate(effect, CompatWindowHelper.setAlarmUsage(CompatWindowHelper.createVibrationAttributesBuilder()).build());
                } else {
                    AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build();
                    vibrator.vibrate(effect, audioAttributes);
                }
            } else {
                // Before 8.0 the raw pattern array is used with the same repeat index 0.
                Vibrator vibrator1 = getVibrator();
                if (vibrator1 != null) {
                    AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build();
                    vibrator1.vibrate(pattern, 0, audioAttributes);
                }
            }
        }
    }


    public final void stopAlarm() {
        // A null token removes every callback and message, so neither the snooze message 1012 nor
        // the clock tick 1002 fires after the stop.
        handler.removeCallbacksAndMessages(null);

        if (mediaPlayer != null) {
            // The player is stopped before release, and the field is then nulled so later calls
            // skip it.
            mediaPlayer.stop();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = null;
        isAlarmPlaying.set(false);

        Vibrator vibrator = getVibrator();
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    /**
     * Draws HH:mm and a date line, then posts message 1002 for the next minute boundary.
     */
    public final void updateTimeDisplay() {
        Calendar calendar = Calendar.getInstance();
        CharSequence clockText = DateFormat.format("HH:mm", calendar);
        ((TextView) binding.clockText).setText(clockText);

        StringBuilder builder = new StringBuilder();
        try {
            // If the format or weekday lookup throws, the builder keeps whatever was appended so
            // far, and that partial (possibly empty) text is still shown.
            CharSequence dateText = DateFormat.format(AppContext.application.getString(R.string.note_add_format13), calendar);
            builder.append(dateText);
            String[] weekdays = getResources().getStringArray(R.array.week);
            // DAY_OF_WEEK is 1 for Sunday through 7 for Saturday, so the week array is indexed
            // from Sunday at 0. Example: Wednesday is 4, which reads index 3.
            builder.append(" " + weekdays[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
        } catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }
        binding.dateText.setText(builder);

        // 获取下次间隔时间
        long pre = calendar.getTimeInMillis();
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.MINUTE, 1);
        long delayMillis = calendar.getTimeInMillis() - pre;
        // 移除消息并发送下一次间隔的消息
        handler.removeMessages(1002);
        handler.sendEmptyMessageDelayed(1002, delayMillis);
    }
}
