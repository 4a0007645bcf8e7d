/*
 * Immutable pairing of a non-null wallpaper model with an int image state, compared by value: two
 * instances are equal only when their models are equal and their states match.
 */
package app.alarm2;

import app.commerce.WallpaperModel;
import app.text.HashUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ItemImageState {

	public final WallpaperModel model;
	public final int imgState;

	public ItemImageState(WallpaperModel model, int status) {
		Intrinsics.checkNotNullParameter(model, "model");
		this.model = model;
		this.imgState = status;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ItemImageState)) {
			return false;
		}
		ItemImageState other2 = (ItemImageState) other;
		WallpaperModel wallpaper = other2.model;
		if (!Intrinsics.areEqual(this.model, wallpaper)) {
			return false;
		}
		return this.imgState == other2.imgState;
	}

	@Override
	public final int hashCode() {
		// The hash combines both fields as the model hash times 31 plus the state; for a model
		// hash of 2 and state 1 the result is 63, so equal objects share a hash.
		int result = this.model.hashCode() * 31;
		return Integer.hashCode(this.imgState) + result;
	}

	@Override
	public final String toString() {
		return HashUtil.appendAndBuild(new StringBuilder("ItemImgVo(model=").append(this.model).append(", imgState="), this.imgState, ')');
	}
}
