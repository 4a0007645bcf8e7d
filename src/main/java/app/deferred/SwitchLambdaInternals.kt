/*
 * Three private functions, each selected by a kind number, return their result for that one kind
 * and null for any other. kind2 turns the source of a coil BitmapFactoryDecoder into a
 * DecodeResult: it reads the bounds and the EXIF orientation from peeked copies of one buffered
 * stream, picks the bitmap config, sample size and density scaling, decodes, then flips or rotates
 * the bitmap. kind23 builds an OPEN polymorphic descriptor for a PolymorphicSerializer and wraps
 * it with the serializer's base class. kind24 hashes a SerialDescriptorImpl together with its type
 * parameter descriptors.
 */
package app.deferred

import A.o_2
import coil.decode.BitmapFactoryDecoder
import coil.decode.ExifData
import coil.decode.ExifInterfaceInputStream
import coil.decode.ExifUtils
import coil.decode.RESPECT_PERFORMANCE_MIME_TYPES
import androidx.exifinterface.media.ExifInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import kotlin.math.max
import kotlin.math.min
import notes.BuilderBlock
import okio.buffer
import coil.util.isHardware
import coil.util.toPx
import kotlin.math.roundToInt
import kotlin.reflect.KClass
import kotlinx.serialization.internal.hashCodeImpl

private fun kind2(kind: Int, target: Any?): Any? {
    return when (kind) {
            2 -> {
                // Decodes the image source, applying sampling, scaling and the EXIF orientation.
                val options = BitmapFactory.Options()
                val loader = target as BitmapFactoryDecoder
                val source = loader.source
                val request = source.source()
                // The wrapper keeps a read failure in its exception field rather than throwing at
                // once, so every read below is followed by a check that rethrows it.
                val metadata = BitmapFactoryDecoder.ExceptionCatchingSource(request)
                val input = metadata.buffer()
                options.inJustDecodeBounds = true
                // Bounds are read from a peeked copy so the main source stays unconsumed.
                BitmapFactory.decodeStream(okio.PeekSource(input).buffer().inputStream(), null, options)
                // A read error found during the bounds pass is rethrown here, before any result
                // built from incomplete bounds is used.
                metadata.exception?.let { th -> throw th }
                options.inJustDecodeBounds = false

                val mimeType = options.outMimeType
                val exifMimeTypes = RESPECT_PERFORMANCE_MIME_TYPES
                // Ordinal 0 skips the orientation. Ordinal 1 reads it only when the mime type is
                // in RESPECT_PERFORMANCE_MIME_TYPES. Ordinal 2 always reads it.
                val orientation = when (loader.exifOrientationPolicy.ordinal) {
                    0 -> ExifData.NONE
                    1, 2 -> when {
                        loader.exifOrientationPolicy.ordinal == 1 && (mimeType == null || mimeType !in exifMimeTypes) -> ExifData.NONE
                        else -> {
                            val source2 = okio.PeekSource(input).buffer().inputStream()
                            val metadata2 = ExifInterfaceInputStream(source2)
                            val exifData = ExifInterface(metadata2)
                            // Standard EXIF orientation values: 2, 4, 5 and 7 are mirrored.
                            // Rotation is 90 for 6 and 7, 180 for 3 and 4, 270 for 5 and 8. For
                            // example, 7 gives a flipped image turned 90 degrees, and 1 or a
                            // missing tag gives neither.
                            val orientationValue = exifData.getAttributeInt("Orientation", 1)
                            val isFlipped = orientationValue == 2 || orientationValue == 7 || orientationValue == 4 || orientationValue == 5
                            val rotationValue = when (exifData.getAttributeInt("Orientation", 1)) {
                                6, 7 -> 90
                                3, 4 -> 180
                                5, 8 -> 270
                                else -> 0
                            }
                            ExifData(isFlipped, rotationValue)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                metadata.exception?.let { th -> throw th }
                options.inMutable = false

                if (Build.VERSION.SDK_INT >= 26) {
                    loader.options.colorSpace?.let { picker ->
                        o_2.r(options, picker)
                    }
                }
                options.inPremultiplied = loader.options.premultipliedAlpha

                val isFlipped = orientation.isFlipped
                val rotationDegrees = orientation.rotationDegrees
                val outputConfig = loader.options.config.let { config ->
                    if ((isFlipped || rotationDegrees > 0) && (config == null || config.isHardware)) Bitmap.Config.ARGB_8888 else config
                }
                // RGB_565 has no alpha channel, so it is used only for JPEG and only when it is
                // allowed.
                val configBitmap = if (loader.options.allowRgb565 && outputConfig == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    Bitmap.Config.RGB_565
                } else {
                    outputConfig
                }
                // A source decoded as RGBA_F16 keeps that config unless a hardware bitmap was
                // asked for.
                options.inPreferredConfig = if (Build.VERSION.SDK_INT >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 && configBitmap != Bitmap.Config.HARDWARE) {
                    Bitmap.Config.RGBA_F16
                } else {
                    configBitmap
                }

                val bitmapRequest = source.metadata
                val context = loader.options.context

                // A resource at its original size is scaled by BitmapFactory from the resource's
                // density to the screen density, with no sampling.
                if (bitmapRequest is coil.decode.ResourceMetadata && loader.options.size == coil.size.Size.ORIGINAL) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = bitmapRequest.density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val outWidth = options.outWidth
                    val outHeight = options.outHeight
                    if (outWidth > 0 && outHeight > 0) {
                        // The target size applies to the image after rotation, so width and height
                        // swap for 90 and 270 degrees.
                        val sizeX = if (rotationDegrees != 90 && rotationDegrees != 270) outWidth else outHeight
                        val sizeY = if (rotationDegrees != 90 && rotationDegrees != 270) outHeight else outWidth
                        val dstWidth = if (loader.options.size == coil.size.Size.ORIGINAL) sizeX else loader.options.size.width.toPx(loader.options.scale)
                        val dstHeight = if (loader.options.size == coil.size.Size.ORIGINAL) sizeY else loader.options.size.height.toPx(loader.options.scale)
                        // Example: a 4000x3000 image with a 1000x1000 px target gives
                        // highestOneBit(4)=4 and highestOneBit(3)=2. Scale ordinal 0 takes the
                        // smaller of these, 2, and ordinal 1 takes 4. The sample size is never
                        // below 1.
                        val widthRatio = Integer.highestOneBit(sizeX / dstWidth)
                        val heightRatio = Integer.highestOneBit(sizeY / dstHeight)
                        val sampleSize = when (loader.options.scale.ordinal) {
                            0 -> min(widthRatio, heightRatio)
                            1 -> max(widthRatio, heightRatio)
                            else -> throw NoWhenBranchMatchedException()
                        }.coerceAtLeast(1)
                        options.inSampleSize = sampleSize
                        // With sample size 2, the factors are 1000/2000=0.5 and 1000/1500≈0.667.
                        // Ordinal 0 keeps the larger, 0.667, so the sampled image still covers the
                        // target. Ordinal 1 keeps 0.5, so it fits inside the target.
                        val scalar = dstWidth / (sizeX / sampleSize.toDouble())
                        val density = dstHeight / (sizeY / sampleSize.toDouble())
                        val scaledDensity = when (loader.options.scale.ordinal) {
                            0 -> max(scalar, density)
                            1 -> min(scalar, density)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // When an inexact size is allowed, the image is never scaled up: the
                        // factor is capped at 1.0.
                        val minDensity = if (loader.options.allowInexactSize) min(scaledDensity, 1.0) else scaledDensity
                        val isNotScaled = minDensity == 1.0
                        options.inScaled = !isNotScaled
                        if (!isNotScaled) {
                            if (minDensity > 1.0) {
                                // The scale factor becomes a ratio of two densities, with
                                // Int.MAX_VALUE as one of them to keep precision. For example, a
                                // factor of 2.0 gives inDensity=MAX/2 and inTargetDensity=MAX.
                                options.inDensity = (Int.MAX_VALUE / minDensity).roundToInt()
                                options.inTargetDensity = Int.MAX_VALUE
                            } else {
                                options.inDensity = Int.MAX_VALUE
                                options.inTargetDensity = (Int.MAX_VALUE * minDensity).roundToInt()
                            }
                        }
                    } else {
                        // Unknown bounds (zero or negative) leave the image unsampled and
                        // unscaled.
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }

                // This full decode reads the main stream, which the peeked reads left unconsumed.
                // The stream is closed once decoding ends.
                val decodedBitmap = input.use { stream ->
                    BitmapFactory.decodeStream(stream.inputStream(), null, options)
                }
                metadata.exception?.let { th -> throw th }
                // A null result means BitmapFactory could not decode the data. Any read exception
                // has already been rethrown above.
                checkNotNull(decodedBitmap) { "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format." }
                // Tagging the bitmap with the screen density keeps a BitmapDrawable from scaling
                // it again.
                decodedBitmap.density = context.resources.displayMetrics.densityDpi

                val processedBitmap = if (isFlipped || rotationDegrees > 0) {
                    // The image is mirrored about its center, then rotated about it. After that,
                    // it is shifted so the mapped bounds start at the origin. For example, 200x100
                    // rotated 90 degrees maps to left 50, top -50, so it is translated by (-50,
                    // 50) into a 100x200 bitmap.
                    val matrix = Matrix().apply {
                        val centerX = decodedBitmap.width / 2f
                        val centerY = decodedBitmap.height / 2f
                        if (isFlipped) postScale(-1f, 1f, centerX, centerY)
                        if (rotationDegrees > 0) postRotate(rotationDegrees.toFloat(), centerX, centerY)
                        val transformedBounds = RectF(0f, 0f, decodedBitmap.width.toFloat(), decodedBitmap.height.toFloat()).apply { mapRect(this) }
                        if (transformedBounds.left != 0f || transformedBounds.top != 0f) postTranslate(-transformedBounds.left, -transformedBounds.top)
                    }
                    // Only 90 and 270 degrees swap the output width and height. A flip alone or
                    // 180 degrees keeps them.
                    val newBitmap = if (rotationDegrees != 90 && rotationDegrees != 270) {
                        Bitmap.createBitmap(decodedBitmap.width, decodedBitmap.height, decodedBitmap.config ?: Bitmap.Config.ARGB_8888).apply {
                            Canvas(this).drawBitmap(decodedBitmap, matrix, ExifUtils.PAINT)
                        }
                    } else {
                        Bitmap.createBitmap(decodedBitmap.height, decodedBitmap.width, decodedBitmap.config ?: Bitmap.Config.ARGB_8888).apply {
                            Canvas(this).drawBitmap(decodedBitmap, matrix, ExifUtils.PAINT)
                        }
                    }
                    // The decoded bitmap has been copied into the new one, so it is recycled.
                    decodedBitmap.recycle()
                    newBitmap
                } else decodedBitmap

                val drawable = BitmapDrawable(context.resources, processedBitmap)
                // The result is marked as sampled when it was subsampled or density-scaled, so it
                // is smaller than the source.
                coil.decode.DecodeResult(drawable, options.inSampleSize > 1 || options.inScaled)
            }
        else -> null
    }
}

private fun kind23(kind: Int, target: Any?): Any? {
    return when (kind) {
            23 -> {
                val clue = kotlinx.serialization.descriptors.PolymorphicKind.OPEN
                val typeParameters = arrayOf<kotlinx.serialization.descriptors.SerialDescriptor>()
                val serializer = target as kotlinx.serialization.PolymorphicSerializer<*>
                // This builder block fills the descriptor builder with elements for the given
                // serializer.
                val builderAction = BuilderBlock(17, serializer)
                if ("kotlinx.serialization.Polymorphic".isBlank()) {
                    throw IllegalArgumentException("Blank serial names are prohibited")
                }
                if (clue == kotlinx.serialization.descriptors.StructureKind.CLASS) {
                    throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
                }
                // The descriptor is named kotlinx.serialization.Polymorphic. Its element count
                // comes from the names the builder block added.
                val builder = kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder("kotlinx.serialization.Polymorphic")
                builderAction.invoke(builder)
                val descriptor = kotlinx.serialization.descriptors.SerialDescriptorImpl("kotlinx.serialization.Polymorphic", clue, builder.elementNames.size, typeParameters.toList(), builder)
                // Wrapping the descriptor links it to the serializer's base class as its context.
                kotlinx.serialization.descriptors.ContextDescriptor(descriptor, serializer.baseClass as KClass<*>)
            }
        else -> null
    }
}

private fun kind24(kind: Int, target: Any?): Any? {
    return when (kind) {
            24 -> {
                val helper = target as kotlinx.serialization.descriptors.SerialDescriptorImpl
                // The hash is computed by hashCodeImpl from the descriptor and its type parameter
                // descriptors.
                helper.hashCodeImpl(helper.typeParametersDescriptors)
            }
        else -> null
    }
}
