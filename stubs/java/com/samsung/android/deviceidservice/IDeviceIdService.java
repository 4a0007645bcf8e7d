// Stand-in for the AIDL interface of Samsung's device-id service (an on-device service, not a
// library): the stand-in never finds the service, so no id is read.
package com.samsung.android.deviceidservice;

import android.os.IBinder;

public interface IDeviceIdService {
    String getOAID();

    abstract class Stub {
        public static IDeviceIdService asInterface(IBinder binder) {
            return null;
        }
    }
}
