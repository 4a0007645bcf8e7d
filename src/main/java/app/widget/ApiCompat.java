/*
 * Static one-call wrappers around newer platform APIs: setters and a constructor for
 * ContentInfo.Builder, a tint call on RemoteViews, and lookups of the top-left and top-right
 * rounded corners from WindowInsets. Each method only forwards its arguments.
 */
package app.widget;

import android.content.ClipData;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;
import android.widget.RemoteViews;

public abstract class ApiCompat
{
    public static void setContentFlags(ContentInfo.Builder builder, int i)
    {
        builder.setFlags(i);
    }

    public static void setContentLinkUri(ContentInfo.Builder builder, Uri uri)
    {
        builder.setLinkUri(uri);
    }

    public static void setContentExtras(ContentInfo.Builder builder, Bundle bundle)
    {
        builder.setExtras(bundle);
    }

    public static void setImageTintList(RemoteViews remoteviews, int i, ColorStateList colorstatelist)
    {
        // RemoteViews calls setImageTintList by name on the view with id i when the views are
        // applied. WidgetColors uses this path only on SDK 31 and above.
        remoteviews.setColorStateList(i, "setImageTintList", colorstatelist);
    }

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clipdata, int i)
    {
        return new android.view.ContentInfo.Builder(clipdata, i);
    }

    public static RoundedCorner getTopLeftRoundedCorner(WindowInsets windowinsets)
    {
        return windowinsets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    public static RoundedCorner getTopRightRoundedCorner(WindowInsets windowinsets)
    {
        return windowinsets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }
}
