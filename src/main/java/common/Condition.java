package common;

/** A yes/no switch asked before an optional step runs. */
public interface Condition {
    boolean isEnabled();
}
