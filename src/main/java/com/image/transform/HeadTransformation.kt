/*
 * A Glide bitmap transformation that crops to a circle with TransformationUtils.circleCrop. It has
 * no settings, so every instance is equal, hashes by ID and feeds ID's bytes into the disk cache
 * key. That lets Glide reuse cached results across instances.
 */
package com.image.transform

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Makes a head picture round.
 */
class HeadTransformation : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray())
    }

    override fun equals(other: Any?): Boolean = other is HeadTransformation

    override fun hashCode(): Int = ID.hashCode()

    private companion object {
        const val ID = "com.image.transform.HeadTransformation"
    }
}
