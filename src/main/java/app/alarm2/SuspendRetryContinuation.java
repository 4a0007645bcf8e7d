/*
 * Coroutine continuation for WallpaperRepository.loadThumbnail: on resume it stores the result,
 * sets the sign bit of label and calls loadThumbnail again with itself.
 */
package app.alarm2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRetryContinuation extends ContinuationImpl {

	public Object result;
	public final WallpaperRepository viewModel;
	public int label;

	public SuspendRetryContinuation(WallpaperRepository wallpaperRepository, ContinuationImpl continuation) {
		super(continuation);
		this.viewModel = wallpaperRepository;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The sign bit tells loadThumbnail that this call resumes this continuation rather than
		// starting a fresh one.
		this.label |= Integer.MIN_VALUE;
		return this.viewModel.loadThumbnail(null, this);
	}
}
