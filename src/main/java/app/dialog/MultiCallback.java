/*
 * Bundles many unrelated callbacks into one class: the kind chosen at construction picks the
 * branch, and target is cast to whatever object that branch acts on. Item clicks serve a wallpaper
 * list (3), a ringtone list (4), a coupon list (7) and, for every other kind, a MelnoBex list.
 * Switch changes serve a widget foreground-notification setting (5) and otherwise a calendar
 * screen-adaptation setting, and insets serve kind 8 and a fallback. The color, time, OkHttp
 * factory and content-commit methods ignore kind and rely on the target type alone, so a kind
 * paired with the wrong target fails with a ClassCastException when the callback fires.
 */
package app.dialog;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import java.util.Date;
import kotlin.jvm.internal.Ref;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.lifecycle.MutableLiveData;

import com.alipay.sdk.app.H5PayActivity;
import com.blankj.utilcode.util.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melnolia.pbzs.remote.service.AlarmForegroundService;
import com.melnolia.pbzs.ui.ScenesActivity;
import com.melnolia.pbzs.widget.SwitchButton;
import com.melnolia.pbzs.widget.color.ColorPickerPanelView;
import com.melnolia.pbzs.widget.color.ColorPickerView;

import java.util.Locale;

import me.jessyan.autosize.AutoSizeConfig;

import app.adapter.ItemClickListener;
import app.alarm.entity.MelnoBexEntity;
import app.alarm.support.AlarmNotifier;
import app.alarm2.ItemImageState;
import app.alarm2.PickerAdapter;
import app.alarm2.PlayerResetListener;
import app.alarm2.RingtonePickerFragment;
import app.alarm2.RingtoneVo;
import app.alarm2.WallpaperDownloadTask;
import app.alarm2.WallpaperRepository;
import app.alarm2.WallpaperSettingsFragment;
import app.backup.ui.ViewActionHandler;
import app.backup.ui.WidgetKeepRunFragment;
import app.binding.CoordinatorContentBinding;
import app.calendar.SettingsFragment;
import app.color.ColorChangeListener;
import app.commerce.CouponInfo;
import app.commerce.WallpaperModel;
import app.event.ChangeUiEvent;
import keepalive.AlarmServiceType;
import app.pay.order.CouponSelectFragment;
import scenes.ScenesCompanion;
import app.melnobex.MelnoBexFragment;
import app.melnobex.MelnoBexInfoFragment;
import app.sync.UpdateAndLoginHelper;
import app.sync.ResourceSource;
import timber.log.Timber;
import app.util4.PackageChecker;
import app.vo.MelnoBexVo;
import app.widget4.SwitchCheckListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import okhttp3.Call;
import okhttp3.EventListener;

public final class MultiCallback implements ColorChangeListener, ItemClickListener, SwitchCheckListener, OnApplyWindowInsetsListener, EventListener.Factory, OnTimeSelectChangeListener {
    /**
     * Read only in onItemClick, onCheckedChange and onApplyWindowInsets; the same value can route
     * differently in each, because each switch has its own default.
     */
    public final int kind;
    /**
     * Typed Object so one field can hold a fragment, a view binding, a view, an OkHttp
     * EventListener, an edit text or a Ref holder, depending on which callback the instance
     * serves.
     */
    public final Object target;

    public MultiCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onItemClick(View view, int i, Object obj) {
        MediaPlayer mediaPlayer;
        switch (this.kind) {
            case 3:
                ItemImageState itemImageState = (ItemImageState) obj;
                KProperty[] delegates = WallpaperSettingsFragment.propertyRefs;
                // A null item or a null state does nothing. State 0 downloads the item's wallpaper
                // through the view model's IO launcher, and state 4 marks the item selected by id
                // and reloads the list. Every other state, 2 included, is ignored.
                Integer imgState = itemImageState != null ? itemImageState.imgState : null;
                WallpaperSettingsFragment wallpaperSettingsFragment = (WallpaperSettingsFragment) this.target;
                if (imgState == null || imgState.intValue() != 0) {
                    if ((imgState == null || imgState.intValue() != 2) && imgState != null && imgState.intValue() == 4) {
                        WallpaperRepository viewModel = wallpaperSettingsFragment.getViewModel();
                        WallpaperModel wallpaperModel = itemImageState.model;
                        viewModel.setSelectedName(wallpaperModel != null ? wallpaperModel.getId() : null);
                        WallpaperRepository.Companion.loadAll(wallpaperSettingsFragment.getViewModel());
                    }
                } else if (itemImageState != null) {
                    WallpaperModel wallpaperModel2 = itemImageState.model;
                    if (wallpaperModel2 != null) {
                        WallpaperRepository viewModel2 = wallpaperSettingsFragment.getViewModel();
                        viewModel2.launchIO(new WallpaperDownloadTask(viewModel2, wallpaperModel2));
                    }
                }
                break;
            case 4:
                RingtoneVo ringtoneVo = (RingtoneVo) obj;
                KProperty[] delegates2 = RingtonePickerFragment.properties;
                RingtonePickerFragment ringtonePickerFragment = (RingtonePickerFragment) this.target;
                PickerAdapter pickerAdapter = ringtonePickerFragment.adapter;
                if (pickerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The old and new rows are both refreshed so the previous one can draw unselected
                // and the clicked one selected; clicking the already selected row refreshes it
                // twice.
                int selectedPosition = pickerAdapter.selected;
                pickerAdapter.selected = i;
                pickerAdapter.notifyItemChanged(selectedPosition);
                PickerAdapter pickerAdapter2 = ringtonePickerFragment.adapter;
                if (pickerAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                pickerAdapter2.notifyItemChanged(i);
                MediaPlayer mediaPlayer2 = ringtonePickerFragment.mediaPlayer;
                // Any running preview is stopped and reset before the new choice is handled, and
                // the reset player is kept below for reuse; the fragment still holds its reference
                // to it.
                if (mediaPlayer2 != null) {
                    mediaPlayer2.stop();
                    mediaPlayer2.reset();
                    mediaPlayer = mediaPlayer2;
                } else {
                    mediaPlayer = null;
                }
                Integer num = ringtoneVo != null ? ringtoneVo.type : null;
                int systemDefault = ResourceSource.SYSTEM_DEFAULT.value;
                // System-default entries hand off to the platform ringtone picker for alarm sounds
                // (type 4), with the default option shown and the entry's uri preselected. The
                // result comes back through the fragment's launcher, and a launch failure is only
                // logged.
                if (num != null && num.intValue() == systemDefault) {
                    Intent intent = new Intent("android.intent.action.RINGTONE_PICKER");
                    intent.putExtra("android.intent.extra.ringtone.TYPE", 4);
                    intent.putExtra("android.intent.extra.ringtone.SHOW_DEFAULT", true);
                    intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", ringtoneVo.uri);
                    try {
                        ringtonePickerFragment.resultLauncher.launch(intent);
                        return;
                    } catch (Throwable throwable) {
                        Timber.e(throwable);
                        return;
                    }
                }
                int appBuiltIn = ResourceSource.APP_BUILT_IN.value;
                if (num != null && num.intValue() == appBuiltIn) {
                    try {
                        // The first playback creates a player routed to alarm output: alarm usage
                        // attributes and a new audio session on API 26 and later, and the alarm
                        // stream (4) before that. The player is stored in the fragment so the next
                        // click stops and reuses it.
                        if (mediaPlayer == null) {
                            if (Build.VERSION.SDK_INT >= 26) {
                                Context pickerContext = ringtonePickerFragment.requireContext();
                                mediaPlayer = MediaPlayer.create(pickerContext, ringtoneVo.uri, null, new AudioAttributes.Builder().setUsage(4).build(), ((AudioManager) pickerContext.getSystemService(Context.AUDIO_SERVICE)).generateAudioSessionId());
                            } else {
                                mediaPlayer = MediaPlayer.create(ringtonePickerFragment.requireContext(), ringtoneVo.uri);
                                mediaPlayer.setAudioStreamType(4);
                            }
                            mediaPlayer.setOnCompletionListener(new PlayerResetListener());
                            mediaPlayer.start();
                            ringtonePickerFragment.mediaPlayer = mediaPlayer;
                            return;
                        }
                        // A reused player was reset above, so it needs a new source and a blocking
                        // prepare before start; a null uri leaves it idle.
                        Uri uri = ringtoneVo.uri;
                        if (uri != null) {
                            mediaPlayer.setDataSource(ringtonePickerFragment.requireContext(), uri);
                            mediaPlayer.prepare();
                            mediaPlayer.start();
                        }
                        return;
                    } catch (Throwable throwable2) {
                        Timber.e(throwable2);
                        return;
                    }
                }
                // Entries of any other source type only stop the preview.
                return;
            case 7:
                CouponInfo couponInfo = (CouponInfo) obj;
                KProperty[] delegates3 = CouponSelectFragment.delegatedProperties;
                // Null or unavailable coupons are ignored, so tapping them leaves the list open.
                if (couponInfo == null || !couponInfo.isAvailable()) {
                    return;
                }
                CouponSelectFragment couponSelectFragment = (CouponSelectFragment) this.target;
                Activity activity = couponSelectFragment.getActivity();
                if (activity != null) {
                    Intent intent2 = new Intent();
                    intent2.putExtra("coupon", couponInfo);
                    // RESULT_OK (-1) with the coupon as an extra hands it back to the screen that
                    // started this one. Without an activity no result is set, but the fragment
                    // still closes.
                    activity.setResult(-1, intent2);
                }
                couponSelectFragment.close();
                return;
            default:
                MelnoBexVo melnoBexVo = (MelnoBexVo) obj;
                KProperty[] delegates4 = MelnoBexFragment.$$delegatedProperties;
                if (melnoBexVo != null) {
                    MelnoBexEntity melnoBexEntity = melnoBexVo.melnoBexEntity;
                    if (melnoBexEntity != null) {
                        MelnoBexFragment melnoBexFragment = (MelnoBexFragment) this.target;
                        // When the fragment's adapter is in selection state 1, the click opens a
                        // message dialog whose action, built with code 20, gets the fragment and
                        // the entry. Otherwise it starts an intent built for MelnoBexInfoFragment,
                        // with the entry's id under extra.data.id.
                        if (melnoBexFragment.adapter.selected == 1) {
                            Context context = melnoBexFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                            String string = melnoBexFragment.getString(2131886246);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            String string2 = melnoBexFragment.getString(2131886245);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            Spanned spanned = Html.fromHtml(melnoBexFragment.getString(2131886247), 63);
                            Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
                            new MessageDialog(context, string, string2, spanned, new ViewActionHandler(melnoBexFragment, 20, melnoBexEntity)).show();
                            return;
                        }
                        long id = melnoBexEntity.getId();
                        Context context2 = melnoBexFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
                        Bundle bundle = new Bundle();
                        bundle.putLong("extra.data.id", id);
                        ScenesCompanion companion = ScenesActivity.Companion;
                        context2.startActivity(PackageChecker.createFragmentIntent(MelnoBexInfoFragment.class, bundle, null));
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public void onCheckedChange(SwitchButton switchButton, boolean z3) {
        switch (this.kind) {
            case 5:
                KProperty[] delegates = WidgetKeepRunFragment.delegatedProperties;
                // The choice is stored before the service call. On starts the alarm foreground
                // service as the APPWIDGET type; off stops that type, passing false as the stop
                // flag.
                SPUtils.getInstance("").put("keep_widget_fg_notification", z3, false);
                WidgetKeepRunFragment widgetKeepRunFragment = (WidgetKeepRunFragment) this.target;
                if (z3) {
                    AlarmNotifier companion = AlarmForegroundService.notifier;
                    Context context = widgetKeepRunFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    AlarmNotifier.startForegroundAlarm(context, AlarmServiceType.APPWIDGET);
                    return;
                } else {
                    AlarmNotifier companion2 = AlarmForegroundService.notifier;
                    Context context2 = widgetKeepRunFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
                    AlarmNotifier.stopForegroundAlarm(context2, false, AlarmServiceType.APPWIDGET);
                    return;
                }
            default:
                KProperty[] delegates2 = SettingsFragment.delegatedProperties;
                // Checked turns screen adaptation off for this activity. Unchecked restores a
                // 375×667 dp design that scales by height (setBaseOnWidth is false), ignores the
                // system font scale and covers custom fragments, then restarts adaptation.
                if (z3) {
                    AutoSizeConfig.getInstance().stop(((SettingsFragment) this.target).requireActivity());
                } else {
                    MutableLiveData loadingLiveData = UpdateAndLoginHelper.loadingLiveData;
                    AutoSizeConfig instance = AutoSizeConfig.getInstance();
                    instance.setDesignHeightInDp(667);
                    instance.setDesignWidthInDp(375);
                    instance.setCustomFragment(true);
                    instance.setExcludeFontScale(true);
                    instance.setBaseOnWidth(false);
                    AutoSizeConfig.getInstance().restart();
                }
                // The stored flag is the inverse of the switch: switching on saves
                // calendar_screen_adapt_ui as false. The change_ui event is posted after both the
                // configuration and the flag are updated.
                boolean adaptUi = !z3;
                SPUtils.getInstance("").put("calendar_screen_adapt_ui", adaptUi, false);
                LiveEventBus.get("change_ui", ChangeUiEvent.class).post(new ChangeUiEvent());
                return;
        }
    }

    /**
     * Target is a binding whose firstText is a color preview panel and whose thirdText shows the
     * hex code. Alpha is dropped and each channel is padded to two digits: 0xFF0A0BFF gives red 10
     * → "0a", green 11 → "0b" and blue 255 → "ff", shown as #0A0BFF.
     */
    public void onColorChanged(int i) {
        CoordinatorContentBinding binding = (CoordinatorContentBinding) this.target;
        ((ColorPickerPanelView) binding.firstText).setColor(i);
        int defaultColor = ColorPickerView.DEFAULT_COLOR;
        String hexString = Integer.toHexString(Color.red(i));
        String hexString2 = Integer.toHexString(Color.green(i));
        String hexString3 = Integer.toHexString(Color.blue(i));
        if (hexString.length() == 1) {
            hexString = "0".concat(hexString);
        }
        if (hexString2.length() == 1) {
            hexString2 = "0".concat(hexString2);
        }
        if (hexString3.length() == 1) {
            hexString3 = "0".concat(hexString3);
        }
        String str = "#" + hexString + hexString2 + hexString3;
        Intrinsics.checkNotNullExpressionValue(str, "convertToRGB(...)");
        Locale localeDefault = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(localeDefault, "getDefault(...)");
        String upperCase = str.toUpperCase(localeDefault);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        ((TextView) binding.thirdText).setText(upperCase);
    }

    /**
     * kind 1, NoteDialog's date picker: keeps the time the wheels last came to rest on in the
     * holder, which its confirm button reads
     */
    @Override
    public void onTimeSelectChanged(Date date) {
        // a null date stores a null time
        ((Ref.ObjectRef) this.target).element = date != null ? Long.valueOf(date.getTime()) : null;
    }

    /**
     * Hands every call the same listener instance from target, so any state it keeps is shared
     * across calls.
     */
    @Override
    public EventListener create(Call call) {
        return (EventListener) this.target;
    }

    /**
     * Turns an IME content commit into a receive-content payload for the edit text in target. On
     * API 25 and later with flag bit 1 set, read permission is requested first, and if that fails
     * the commit is refused with false. The unwrapped info then goes into a copy of the extras,
     * leaving the caller's bundle unchanged; otherwise the caller's bundle, possibly null, is
     * passed as it is.
     */
    public boolean commitContent(InputContentInfoCompat objectWrapper, int i, Bundle bundle) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 25 && (i & 1) != 0) {
            try {
                objectWrapper.requestPermission();
            } catch (Exception exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", exception);
                return false;
            }
            Parcelable parcelable = (Parcelable) objectWrapper.unwrap();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        InputContentInfoCompat contentInfo;
        // The clip holds one item, the content URI, under the info's description. Source 2 marks
        // the payload as coming from an input method, and the link URI travels with it.
        ClipData clipData = new ClipData(objectWrapper.getDescription(), new ClipData.Item((contentInfo = objectWrapper).getContentUri()));
        ContentInfoCompat.Builder builder;
        builder = new ContentInfoCompat.Builder(clipData, 2);
        builder.setLinkUri(contentInfo.getLinkUri());
        builder.setExtras(bundle);
        ContentInfoCompat payload = builder.build();
        // performReceiveContent returns the part that was not consumed, so true means the view
        // took all of it.
        return ViewCompat.performReceiveContent((androidx.appcompat.widget.AppCompatEditText) this.target, payload) == null;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        WindowInsetsCompat.Builder builder;
        switch (this.kind) {
            // Kind 8 pads target by the top and bottom system window insets, zeroing its left and
            // right padding. The insets are returned unchanged so children still see them.
            case 8:
                int unused = H5PayActivity.j;
                int topInset = windowInsetsCompat.getSystemWindowInsetTop();
                int bottomInset = windowInsetsCompat.getSystemWindowInsetBottom();
                ((View) this.target).setPadding(0, topInset, 0, bottomInset);
                return windowInsetsCompat;
            default:
                // Fallback: target is set to fit system windows, and the view gets a fresh insets
                // object whose only value is the bottom inset of type 8, set under mask 519 at the
                // bottom edge. The view's default handling runs on that object, and that object is
                // returned instead of the original.
                Intrinsics.checkNotNullParameter(view, "v");
                ((RelativeLayout) this.target).setFitsSystemWindows(true);
                Insets insets = windowInsetsCompat.getInsets(8);
                int windowType = insets.bottom;
                int sdkInt = Build.VERSION.SDK_INT;
                builder = new WindowInsetsCompat.Builder();
                builder.setInsets(519, Insets.of(0, 0, 0, windowType));
                WindowInsetsCompat windowInsetsCompatB = builder.build();
                ViewCompat.onApplyWindowInsets(view, windowInsetsCompatB);
                return windowInsetsCompatB;
        }
    }
}
