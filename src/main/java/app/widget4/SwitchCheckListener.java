/*
 * Single-method callback taking a SwitchButton and a boolean, with no result.
 */
package app.widget4;

import com.melnolia.pbzs.widget.SwitchButton;

public interface SwitchCheckListener {
    void onCheckedChange(SwitchButton switchButton, boolean z);
}
