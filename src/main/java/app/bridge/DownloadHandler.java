/*
 * Passes each WebView download request to an external activity by opening its URL with a view
 * intent. This happens only when some installed activity can handle that intent.
 */
package app.bridge;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

public final class DownloadHandler implements DownloadListener {
   public final Context context;
   public final WebViewFragment fragment;

   public DownloadHandler(WebViewFragment fragment, Context context) {
      this.context = context;
      this.fragment = fragment;
   }

   @Override
   public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
      Context context = this.context;
      WebViewFragment fragment = this.fragment;
      try {
         Intent intent = new Intent("android.intent.action.VIEW");
         intent.setData(Uri.parse(url));
         // If no activity resolves the intent, the download request is dropped without any
         // message.
         if (intent.resolveActivity(context.getPackageManager()) != null) {
            fragment.startActivity(intent);
         }
      } catch (Exception e) {
         // the download link cannot be opened; nothing else to do
      }
   }
}
