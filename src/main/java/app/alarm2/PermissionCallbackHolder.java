package app.alarm2;

import kotlin.jvm.functions.Function1;

/** Holds what to do with the permission helper once the guideline page's button is tapped. */
public final class PermissionCallbackHolder {
    public Function1 callback;
}
