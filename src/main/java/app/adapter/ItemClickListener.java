package app.adapter;

import android.view.View;

/**
 * 通用item点击监听
 */
public interface ItemClickListener {
	/**
	 * 通用item点击监听
	 *
	 * @param view 点击项
	 * @param position 点击位置
	 * @param data 数据
	 */
	void onItemClick(View view, int position, Object data);
}
