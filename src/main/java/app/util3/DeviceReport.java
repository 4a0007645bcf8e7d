/*
 * Builds a one-line, comma-separated report from the public fields, which are read fresh on each
 * toString call. The report holds a millisecond local timestamp, the device model, userId, a fixed
 * SDK label, and token, sessionKey and traceId, each cut to its first 20 characters.
 */
package app.util3;

import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class DeviceReport {
    public String userId;
    public String token;
    public String sessionKey;
    public String traceId;

    @Override
    public final String toString() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        String date = simpleDateFormat.format(Calendar.getInstance().getTime());

        StringBuffer stringBuffer = new StringBuffer(date);
        //设备型号
        stringBuffer.append("," + Build.MODEL);
        //用户ID
        stringBuffer.append("," + userId);

        //SDK版本
        stringBuffer.append(",APPSecuritySDK-ALIPAYSDK,3.4.0.202507280853");

        //TokenId
        String token;
        // A null value appends the text "null". A 25-character token contributes its first 20
        // characters, while a 19-character token is appended whole.
        if(android.text.TextUtils.isEmpty(token=this.token) || token.length() < 20){
            stringBuffer.append("," + token);
        }else {
            stringBuffer.append("," + token.substring(0, 20));
        }
        //sessionkey
        String sessionKey;
        if(android.text.TextUtils.isEmpty(sessionKey=this.sessionKey) || sessionKey.length() < 20){
            stringBuffer.append("," + sessionKey);
        }else {
            stringBuffer.append("," + sessionKey.substring(0, 20));
        }
        //traceId
        String traceId;
        if(android.text.TextUtils.isEmpty(traceId=this.traceId) || traceId.length() < 20){
            stringBuffer.append("," + traceId);
        }else {
            stringBuffer.append("," + traceId.substring(0, 20));
        }

        // Fields are separated by single commas with no escaping, so a comma inside a value would
        // shift later fields.
        return stringBuffer.toString();
    }
}
