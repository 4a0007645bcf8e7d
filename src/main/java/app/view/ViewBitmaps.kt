package app.view

import android.graphics.Bitmap
import android.view.View
import app.util3.ResultLauncherFactory

/** The view drawn into a new bitmap of its size. */
fun View.toBitmap(): Bitmap = ResultLauncherFactory.capture(this)
