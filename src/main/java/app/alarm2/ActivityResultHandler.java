/*
 * Applies a picker screen's result to the alarm being edited, with resultKind choosing the field:
 * kind 0 sets the alert source, kind 1 the ringtone and any other kind the wallpaper. Each branch
 * acts only on RESULT_OK (-1) and edits the AddAlarmClockVo held in the fragment view model's
 * stateLiveData in place. An in-place edit alone notifies no LiveData observer, so each branch
 * follows its edit with postUpdate.
 */
package app.alarm2;

import android.content.Intent;
import android.net.Uri;
import kotlin.Triple;

public final class ActivityResultHandler implements androidx.activity.result.ActivityResultCallback {
  public final int resultKind;
  public final AddAlarmClockFragment owner;

  public ActivityResultHandler(final AddAlarmClockFragment fragment, final int kind) {
    this.resultKind = kind;
    this.owner = fragment;
  }

  @Override
  public final void onActivityResult(Object _result) {
    int extraId = 0;
    Uri uri = null;
    AddAlarmClockFragment fragment = this.owner;
    int kind = this.resultKind;
    androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) _result;
    switch (kind) {
      case 0:
        {
          if (result.getResultCode() == -1) {
            Intent data = result.getData();
            if (data != null) {
              extraId = data.getIntExtra("extra.data.id", 0);
            }
            app.sync.AlarmSource alertType = app.sync.AlarmSource.SYS_CALENDAR;
            // Maps the returned id to a source: 1 gives SYS_CALENDAR, 2 the value set just below,
            // and 3 APP_ALARM. Any other id, including the 0 used when no data came back, gives
            // NONE.
            if (extraId != 1) {
              alertType = app.sync.AlarmSource.WECHAT_MP;
              if (extraId != 2) {
                alertType = app.sync.AlarmSource.APP_ALARM;
                if (extraId != 3) {
                  alertType = app.sync.AlarmSource.NONE;
                }
              }
            }
            // The source is stored, and an update posted, only when its type field is non-zero.
            if (alertType.type != 0) {
              AddAlarmClockVo value = (AddAlarmClockVo) fragment.getViewModel().stateLiveData.getValue();
              if (value != null) {
                value.alertType = alertType;
              }
              fragment.getViewModel().postUpdate();
            }
          }
          return;
        }
      case 1:
        {
          if (result.getResultCode() == -1) {
            Intent data = result.getData();
            if (data != null) {
              extraId = data.getIntExtra("extra.data.id", 0);
            }
            String source;
            // Falls back to a string resource as the label when there is no intent or it carries
            // no "extra.source".
            if (data == null || (source = data.getStringExtra("extra.source")) == null) {
              source = fragment.getString(2131886537);
            }
            if (data != null) {
              uri = (Uri) data.getParcelableExtra("extra.data");
            }
            AddAlarmClockVo value = (AddAlarmClockVo) fragment.getViewModel().stateLiveData.getValue();
            if (value != null) {
              // Stored as (id, uri, label). ClickActionLambda sends the first two back when it
              // relaunches the ringtone picker, and its render shows the third.
              value.ringtone = new Triple(Integer.valueOf(extraId), uri, source);
            }
            fragment.getViewModel().postUpdate();
          }
          return;
        }
      default:
        {
          if (result.getResultCode() == -1) {
            Intent data = result.getData();
            String type = data != null ? data.getStringExtra("extra.type") : null;
            fragment.getViewModel().getClass();
            app.commerce.WallpaperModel wallpaper = AlarmViewModel.findCachedWallpaper(type);
            AddAlarmClockVo value = (AddAlarmClockVo) fragment.getViewModel().stateLiveData.getValue();
            if (value != null) {
              String name = wallpaper.getName();
              if (name == null) {
                name = fragment.getString(2131886537);
              }
              String id = wallpaper.getId();
              // Stored as (name, id, null). The wallpaper screen is relaunched with this id as
              // "extra.type", the key read above to find the cached wallpaper.
              value.wallpaper = new Triple(name, id, null);
            }
            fragment.getViewModel().postUpdate();
          }
          return;
        }
    }
  }

}
