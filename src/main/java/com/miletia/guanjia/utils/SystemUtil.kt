/*
 * Holds one app-wide reference to a progress dialog, for other code to set and clear.
 */
package com.miletia.guanjia.utils

import android.app.Dialog

object SystemUtil {
    /** The progress dialog on screen, if any. */
    @JvmField
    var mCustomProgress: Dialog? = null
}
