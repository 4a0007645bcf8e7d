/*
 * A show-and-dismiss contract that lets callers control a dialog without knowing its concrete
 * type.
 */
package app.dialog;

public interface DialogControl {

    void dismiss();

    void show();
}
