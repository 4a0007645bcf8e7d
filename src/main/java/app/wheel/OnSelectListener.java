package app.wheel;

/**
 * OnSelectListener
 */
public interface OnSelectListener {

    /**
     * on selected
     *
     * @param touch flag of from user touch
     * @param data  selected data
     */
    void onSelected(boolean touch, WheelItem data);

}
