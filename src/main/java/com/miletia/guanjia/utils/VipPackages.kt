/*
 * Formats prices for display and fetches VIP packages from the server. The request sends the
 * wanted types as a JSON array. A parser lambda turns the response's packages array into
 * VipPackageInfo objects, and onSuccess casts its argument back to that list type before handing
 * it to the callback.
 */
package com.miletia.guanjia.utils

import android.util.Log
import app.pressure.core.net.ApiClient
import app.pressure.core.net.callback.ApiCallback
import com.miletia.guanjia.MyApplication
import com.miletia.guanjia.bean.VipPackageInfo
import org.json.JSONArray
import org.json.JSONObject
import java.text.DecimalFormat

/** A price as it is shown: 98 gives "98", 19.9 gives "19.9". */
@JvmField
val priceFormat = DecimalFormat("0.##")

/** Loads the server's VIP packages of the given types, in that order, and hands them on on the main thread. */
fun requestVipPackages(vararg types: Int, callback: (List<VipPackageInfo>) -> Unit) {
    // Types 1 and 3 give the body {"types":[1,3]}, in the order the caller passed them.
    val body = JSONObject().put("types", JSONArray(types.toList()))
    ApiClient.post(MyApplication.getAppContext(), "vip/packages", body, object : ApiCallback {
        @Suppress("UNCHECKED_CAST")
        override fun onSuccess(o: Any?) = callback(o as List<VipPackageInfo>)

        override fun onError(code: String?, message: String?, data: String?) {
            // On an error the failure is only logged and the callback is never invoked, so the
            // caller receives no list at all.
            Log.v("mTAG", "数据获取失败，请检查网络连接")
        }
    }) { data ->
        val list = data.getJSONArray("packages")
        (0 until list.length()).map { list.getJSONObject(it) }.map {
            // org.json's getString, getInt and getDouble throw JSONException when a package lacks
            // one of these fields.
            VipPackageInfo(
                it.getString("memId"), it.getInt("type"), it.getString("memDesc"),
                it.getDouble("todayPrice"), it.getDouble("originalPrice")
            )
        }
    }
}
