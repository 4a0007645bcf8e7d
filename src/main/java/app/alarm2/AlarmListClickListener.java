/*
 * Opens an alarm screen from a list item through PackageChecker.createSceneIntent, passing the
 * alarm's entity id under "extra.data.id". With kind 0, a tap starts AddAlarmClockFragment with no
 * scene config, and a null item still opens it with id 0. Any other kind starts
 * EditAlarmListFragment with a ScenesUiConfig built as (false, true, 4), and a null item opens
 * nothing.
 */
package app.alarm2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.adapter.ItemClickListener;
import app.adapter.ItemLongClickListener;
import app.alarm.entity.AlarmClockEntity;
import timber.log.Timber;
import scenes.ScenesUiConfig;
import app.util4.PackageChecker;
import app.vo.AlarmClockVo;

import androidx.fragment.app.Fragment;

import com.melnolia.pbzs.ui.ScenesActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class AlarmListClickListener implements ItemClickListener, ItemLongClickListener {
/**
 * Chosen at construction; it decides which screen onItemClick opens.
 */
public final int kind;
public final HomeAlarmClockFragment fragment;

public AlarmListClickListener(HomeAlarmClockFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
        }

// kind 0 opens the alarm editor on click, any other kind opens the list editor on long click
@Override
public void onItemClick(View view, int i, Object obj) {
        Fragment hostFragment = this.fragment;
        int kind = this.kind;
        AlarmClockVo alarmClockVo = (AlarmClockVo) obj;
        switch (kind) {
            case 0:
                KProperty[] kPropertyArr = HomeAlarmClockFragment.delegatedProperties;
                Context context = hostFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                Bundle bundle = new Bundle();
                // An id of 0 marks the absence of an item, which the edit list screen also treats
                // as no selection.
                bundle.putLong("extra.data.id", alarmClockVo != null ? alarmClockVo.entity.getId() : 0L);
                ScenesUiConfig scenePageConfig = ScenesActivity.DEFAULT_UI_CONFIG;
                context.startActivity(PackageChecker.createSceneIntent(AddAlarmClockFragment.class, bundle, null));
                return;
            default:
                KProperty[] kPropertyArr2 = HomeAlarmClockFragment.delegatedProperties;
                Timber.d("------onlong----  " + i);
                // Unlike kind 0, a missing item here ends the call without starting any activity.
                if (alarmClockVo != null) {
                    AlarmClockEntity entity = alarmClockVo.entity;
                    Bundle bundle2 = new Bundle();
                    bundle2.putLong("extra.data.id", entity.getId());
                    ScenesUiConfig scenePageConfig2 = new ScenesUiConfig(false, true, 4);
                    Context context2 = hostFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
                    ScenesUiConfig scenePageConfig3 = ScenesActivity.DEFAULT_UI_CONFIG;
                    context2.startActivity(PackageChecker.createSceneIntent(EditAlarmListFragment.class, bundle2, scenePageConfig2));
                    return;
                }
                return;
        }
        }
        }
