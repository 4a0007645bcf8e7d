package app.compat;

import android.app.Activity;
import android.util.Log;
import android.view.Window;

import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import app.rpc.ReportRpcClient;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * One Runnable type for many deferred actions; kind picks the action, and what payload and arg
 * hold depends on kind. Any kind outside 0 to 15 runs the default branch.
 */
public final class DeferredTask implements Runnable {
   public final int kind;
   /**
    * Not final because kind 11 swaps in the next queued runnable.
    */
   public Object payload;
   public final Object arg;

   public DeferredTask(Object payload, int kind, Object arg) {
      this.kind = kind;
      this.payload = payload;
      this.arg = arg;
   }

   /**
    * Takes arg before payload, the reverse of the first constructor's order.
    */
   public DeferredTask(Object arg, Object payload, int kind, boolean unused) {
      this.kind = kind;
      this.arg = arg;
      this.payload = payload;
   }

   @Override
   public void run() {
      // Shared loop counter for kinds 8, 11, 14 and the default branch.
      int index = 0;
      switch(this.kind) {
      case 9:
         try {
            Window window = ((Activity)this.payload).getWindow();
            if (window != null) {
               window.setSoftInputMode((Integer)this.arg);
            }
         } catch (Exception ignored) {
         }

         return;
      case 15:
         try {
            // Both paths assign lastResult, so it always reflects this call.
            ReportRpcClient.lastResult = ((DataReportService)((ReportRpcClient)this.arg).service).reportData((DataReportRequest)this.payload);
            android.util.Log.d("APSecuritySdk", "rpc success");
         } catch (Throwable e) {
            DataReportResult result = new DataReportResult();
            ReportRpcClient.lastResult = result;
            // On failure the stack trace goes into resultCode, prefixed by a fixed message.
            result.success = false;
            StringWriter writer = new StringWriter();
            e.printStackTrace(new PrintWriter(writer));
            result.resultCode = "static data rpc upload error, " + writer.toString();
            StringWriter logWriter = new StringWriter();
            e.printStackTrace(new PrintWriter(logWriter));
            android.util.Log.d("APSecuritySdk", "rpc failed:" + logWriter.toString());
         }

         return;
      }
   }
}
