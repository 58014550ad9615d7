/*
 * Sends every account request on a pooled background thread and hands the result back through
 * ApiCallback on the main looper. The URL and token are read from PrefsUtil when post is called,
 * so a token saved just before a call is the one that call sends.
 */
package app.pressure.core.net

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.pressure.core.net.callback.ApiCallback
import app.pressure.core.util.PrefsUtil
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/**
 * Calls the account server: a JSON body is posted to the base address plus the path, with the
 * session token; the answer is {"code": "0", "data": {...}} or a code and a message.
 */
object ApiClient {
    /**
     * A cached pool starts threads as needed, so calls run at once, in parallel and in no fixed
     * order.
     */
    private val executor = Executors.newCachedThreadPool()

    /** Posts off the main thread; parse turns the answer's data into what onSuccess receives. */
    fun post(context: Context, path: String, body: JSONObject, callback: ApiCallback, parse: (JSONObject) -> Any) {
        val url = PrefsUtil.getServerUrl(context) + path
        val token = PrefsUtil.getToken(context)
        executor.execute {
            val answer: Runnable = try {
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.connectTimeout = 10000
                connection.readTimeout = 10000
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                connection.setRequestProperty("Authorization", token)
                connection.outputStream.use { it.write(body.toString().toByteArray()) }
                // HttpURLConnection throws here on an error status, so such answers reach the
                // catch and become onError with code -1.
                val json = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
                val code = json.optString("code")
                // optString also turns a numeric 0 into "0", so either form counts as success.
                if (code == "0") {
                    // An answer without data gives parse an empty object; if parse throws, the
                    // catch below sends onError.
                    val data = parse(json.optJSONObject("data") ?: JSONObject())
                    Runnable { callback.onSuccess(data) }
                } else {
                    Runnable { callback.onError(code, json.optString("message"), json.optString("data")) }
                }
            } catch (e: Exception) {
                Runnable { callback.onError("-1", "网络连接失败，请稍后再试", e.toString()) }
            }
            Handler(Looper.getMainLooper()).post(answer)
        }
    }
}
