// Stand-in for com.ortiz.touchview.ImageActionState (MikeOrtiz TouchImageView, not on Maven
// Central): what a TouchImageView is doing.
package com.ortiz.touchview;

public enum ImageActionState {
    NONE, DRAG, ZOOM, FLING, ANIMATE_ZOOM
}
