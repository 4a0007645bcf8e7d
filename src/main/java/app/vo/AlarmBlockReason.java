package app.vo;

/** Why an alarm cannot ring: nothing, missing permissions, no WeChat binding for a WeChat reminder, or no VIP. */
public enum AlarmBlockReason {
    NONE,
    NO_PERMISSIONS,
    NO_BIND_WXMP,
    NO_VIP
}
