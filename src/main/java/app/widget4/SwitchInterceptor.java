/*
 * Single-method hook taking a SwitchButton and a boolean, answering true or false.
 */
package app.widget4;

import com.melnolia.pbzs.widget.SwitchButton;

public interface SwitchInterceptor {
    boolean shouldIntercept(SwitchButton switchButton, boolean z);
}
