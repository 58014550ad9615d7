/*
 * Builds the customer service contact as a Uri from a string resource, read through the
 * application context.
 */
package com.miletia.guanjia.utils

import android.net.Uri
import com.miletia.guanjia.MyApplication
import com.miletia.guanjia.R

object CacheUtil {
    /** The customer service contact, from the service_contact_uri setting. */
    fun getContactUri(): Uri = Uri.parse(MyApplication.getAppContext().getString(R.string.service_contact_uri))
}
