/*
 * Groups several helpers: a timeout queue built on Okio's AsyncTimeout, conversion of strings and
 * files to Okio Path, a blocking report request, and logging that fans out to LogForest.loggers.
 * scheduleTimeout and awaitTimeout share AsyncTimeout's static head, lock and condition; the first
 * keeps a linked list sorted by time left, and the second takes due nodes off its front.
 * requestApdid copies the incoming request into a DataReportRequest and runs the RPC on a new
 * thread. It then polls the static ReportRpcClient.lastResult until a value appears or about five
 * minutes pass, and copies the reply into a result object.
 */
package app.report;

import app.compat.DeferredTask;
import app.log.LogForest;
import app.rpc.ReportRpcClient;
import app.text.TextUtils;
import app.thread.WatchdogThread;

import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.Intrinsics;

import okio.AsyncTimeout;
import okio.Path;

public final class ApdidService implements ApdidApi {
    public static ReportRpcClient reportClient;
    public static ApdidService instance;

    /**
     * Passing timeoutNanos 0 with hasDeadline false throws AssertionError. The first call creates
     * the sentinel head and starts the daemon watchdog thread.
     */
    public static final void scheduleTimeout(AsyncTimeout asyncTimeout, long timeoutNanos, boolean hasDeadline) {
        ReentrantLock lock = AsyncTimeout.lock;
        lock.lock();
        try {
        if (AsyncTimeout.head == null) {
            AsyncTimeout.head = new AsyncTimeout();
            Thread watchdog = new WatchdogThread("Okio Watchdog");
            watchdog.setDaemon(true);
            watchdog.start();
        }
        long now = System.nanoTime();
        // With both limits the earlier one wins: a 5 s timeout and a deadline 3 s away give
        // timeoutAt = now + 3 s.
        if (timeoutNanos != 0 && hasDeadline) {
            asyncTimeout.timeoutAt = Math.min(timeoutNanos, asyncTimeout.deadlineNanoTime() - now) + now;
        } else if (timeoutNanos != 0) {
            asyncTimeout.timeoutAt = timeoutNanos + now;
        } else if (hasDeadline) {
            asyncTimeout.timeoutAt = asyncTimeout.deadlineNanoTime();
        } else {
            throw new AssertionError();
        }
        long remainingNanos = asyncTimeout.timeoutAt - now;
        // Insert the node so that the queue stays sorted by the time left.
        AsyncTimeout prev = AsyncTimeout.head;
        Intrinsics.checkNotNull(prev);
        AsyncTimeout next;
        while (true) {
            next = prev.next;
            // Strict < places a node after others with the same time left, so equal timeouts keep
            // insertion order. Times are compared as differences from now, which keeps the order
            // correct across nanoTime wraparound.
            if (next == null || remainingNanos < next.timeoutAt - now) {
                break;
            }
            Intrinsics.checkNotNull(next);
            prev = next;
        }
        asyncTimeout.next = next;
        prev.next = asyncTimeout;
        // Only a new front node changes how long the watchdog must wait, so only then is the
        // condition signalled.
        if (prev == AsyncTimeout.head) {
            AsyncTimeout.condition.signal();
        }
        } finally {
            lock.unlock();
        }
    }

    /**
     * The caller must hold AsyncTimeout.lock, since Condition.await requires it, and
     * scheduleTimeout must have created head. The method returns null when the caller should check
     * again, the due node once it is unlinked, or head itself when the queue stayed empty for the
     * full idle period.
     */
    public static AsyncTimeout awaitTimeout() throws InterruptedException {
        AsyncTimeout head = AsyncTimeout.head;
        Intrinsics.checkNotNull(head);
        AsyncTimeout first = head.next;
        if (first == null) {
            long startNanos = System.nanoTime();
            AsyncTimeout.condition.await(AsyncTimeout.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
            AsyncTimeout headAfterWait = AsyncTimeout.head;
            Intrinsics.checkNotNull(headAfterWait);
            // Null covers both a node added during the wait and a wakeup that came early.
            if (headAfterWait.next != null || System.nanoTime() - startNanos < AsyncTimeout.IDLE_TIMEOUT_NANOS) {
                return null;
            }
            return AsyncTimeout.head;
        }
        long waitNanos = first.timeoutAt - System.nanoTime();
        if (waitNanos > 0) {
            // Returns null after waiting because the front node may have changed while the lock
            // was released.
            AsyncTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        AsyncTimeout currentHead = AsyncTimeout.head;
        Intrinsics.checkNotNull(currentHead);
        currentHead.next = first.next;
        first.next = null;
        first.state = 2;
        return first;
    }

    public static Path toPath(String string) {
        Intrinsics.checkNotNullParameter(string, "<this>");
        return Path.get(string, false);
    }

    public static Path fromFile(File file) {
        String separator = Path.DIRECTORY_SEPARATOR;
        String file_note = file.toString();
        Intrinsics.checkNotNullExpressionValue(file_note, "toString(...)");
        return toPath(file_note);
    }

    /**
     * Blocks the calling thread for up to about five minutes. reportClient must be set beforehand
     * because it is dereferenced on both branches. Returns null when the request is null or no
     * reply arrives.
     */
    public com.alipay.sdk.m.k0.c requestApdid(com.alipay.sdk.m.k0.d dataReportRequest) throws InterruptedException {
        com.alipay.sdk.m.k0.c apdidResult = new com.alipay.sdk.m.k0.c();
        DataReportRequest reportRequest = new DataReportRequest();
        if (dataReportRequest == null) {
            reportRequest = null;
        } else {
            reportRequest.os = dataReportRequest.a;
            reportRequest.rpcVersion = dataReportRequest.j;
            reportRequest.bizType = "1";
            reportRequest.bizData = new HashMap<>();
            reportRequest.bizData.put("apdid", dataReportRequest.b);
            reportRequest.bizData.put("apdidToken", dataReportRequest.c);
            reportRequest.bizData.put("umidToken", dataReportRequest.d);
            reportRequest.bizData.put("dynamicKey", dataReportRequest.e);
            reportRequest.deviceData = dataReportRequest.f;
        }
        ReportRpcClient rpcClient = reportClient;
        DataReportResult dataReportResult;
        if (reportRequest == null) {
            rpcClient.getClass();
            dataReportResult = null;
        } else {
            if ((DataReportService) rpcClient.service != null) {
                // Clears the shared slot first, so a result left over from an earlier call is not
                // taken for this one.
                ReportRpcClient.lastResult = null;
                new Thread(new DeferredTask(rpcClient, reportRequest, 15, false)).start();
                // Polls every 50 ms until the worker thread stores a result or the time budget runs out.
                int i = 300000;
                while (ReportRpcClient.lastResult == null && i >= 0) {
                    Thread.sleep(50L);
                    i -= 50;
                }
            }
            dataReportResult = ReportRpcClient.lastResult;
        }
        // These defaults are set before the null check but are returned only when a reply exists.
        apdidResult.a = false;
        apdidResult.b = "";
        apdidResult.k = "";
        if (dataReportResult != null) {
            apdidResult.a = dataReportResult.success;
            apdidResult.b = dataReportResult.resultCode;
            Map<String, String> resultData = dataReportResult.resultData;
            if (resultData != null) {
                apdidResult.c = resultData.get("apdid");
                apdidResult.d = resultData.get("apdidToken");
                apdidResult.g = resultData.get("dynamicKey");
                apdidResult.h = resultData.get("timeInterval");
                apdidResult.i = resultData.get("webrtcUrl");
                apdidResult.j = "";
                String drmSwitch = resultData.get("drmSwitch");
                // Only characters 0 and 2 are used: "abc" gives e "a" and f "c", while a one- or
                // two-character value sets only e.
                if (TextUtils.hasText(drmSwitch)) {
                    if (drmSwitch.length() >= 1) {
                        apdidResult.e = "" + drmSwitch.charAt(0);
                    }
                    if (drmSwitch.length() >= 3) {
                        apdidResult.f = "" + drmSwitch.charAt(2);
                    }
                }
                // k stays "" unless the key is present; a key that is present with a null value
                // sets k to null.
                if (resultData.containsKey("apse_degrade")) {
                    apdidResult.k = resultData.get("apse_degrade");
                }
            }
            return apdidResult;
        }
        return null;
    }

    /**
     * Each logger receives its own copy of args, so one logger changing the array cannot affect
     * the next one.
     */
    public void logDebug(String message, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        for (ApdidService logger : LogForest.loggers) {
            logger.logDebug(message, Arrays.copyOf(args, args.length));
        }
    }

    public void logError(Throwable throwable) {
        for (ApdidService logger : LogForest.loggers) {
            logger.logError(throwable);
        }
    }

    public void logWarn(Throwable throwable, String message, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        for (ApdidService logger : LogForest.loggers) {
            logger.logWarn(throwable, message, Arrays.copyOf(args, args.length));
        }
    }
}
