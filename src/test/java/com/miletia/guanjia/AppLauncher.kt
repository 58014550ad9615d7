/*
 * Starts the local account server and points the app at it. It then launches the main activity,
 * waits until the window has a size, draws the decor view into a bitmap and saves it as a PNG.
 * This yields a picture of the start screen rather than a pass or fail result.
 */
package com.miletia.guanjia

import accountserver.AccountServer
import android.graphics.Bitmap
import android.graphics.Canvas
import app.pressure.core.util.PrefsUtil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as its launcher does, with the account server's stand-in running, and writes the
 * screen it shows to target/app-start.png. Not a test: surefire's default pattern skips this name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @Test
    fun launch() {
        val server = AccountServer.start()
        PrefsUtil.setServerUrl(MyApplication.getAppContext(), server.baseUrl())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Before layout the width is 0, and Bitmap.createBitmap throws on a zero size.
        waitUntil { activity.window.decorView.width > 0 }
        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        // NATIVE graphics mode makes this draw produce real pixels instead of an empty bitmap.
        screen.draw(Canvas(bitmap))
        // The relative path resolves against the working directory. The target folder must already
        // exist, or outputStream throws FileNotFoundException.
        File("target/app-start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        server.stop()
    }
}
