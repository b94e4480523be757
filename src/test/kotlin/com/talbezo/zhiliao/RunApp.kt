package com.talbezo.zhiliao

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import appserver.AppServer
import java.io.File
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The start command: runs MyApp and MainActivity under Robolectric against the server stand-in
 * (stubs/appserver, on a free loopback port) and the in-process chat stand-in, prints the texts on
 * screen, taps the labels given as arguments ("@mobile" taps nothing but prints the server's last
 * SMS code for that mobile) and saves a PNG of each screen in target/run.
 *   mvn -B -q test-compile exec:exec@run -Drun.clicks="同意,..."
 */
object RunApp {
    @JvmStatic
    fun main(args: Array<String>) {
        val clicks = args.flatMap { it.split(',') }.map { it.trim() }.filter { it.isNotEmpty() }
        System.setProperty("runapp.clicks", clicks.joinToString("\u0000"))
        System.setProperty("app.base_url", AppServer.start())
        System.setProperty("app.im_host", "127.0.0.1")
        val result = JUnitCore.runClasses(AppSession::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        AppServer.stop()
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }
}

/** Not named *Test, so Surefire does not pick it up. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppSession {
    @Test
    fun run() {
        val clicks = System.getProperty("runapp.clicks", "").split("\u0000").filter { it.isNotEmpty() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val out = File(System.getProperty("runapp.out", "target/run")).apply { mkdirs() }
        // Some waits (the splash's two seconds) run on real time, so each step also lets about 3 s pass.
        fun settle() = repeat(30) { ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); Thread.sleep(100) }
        fun step(n: Int) {
            settle()
            val root = activity.window.decorView
            val texts = composeRoots(activity).flatMap { r -> r.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
                .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") } }
            println("screen $n: $texts")
            val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bmp))
            File(out, "screen-$n.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        step(0)
        clicks.forEachIndexed { i, label ->
            if (label.startsWith("@")) {
                println("sms code for ${label.drop(1)}: ${AppServer.lastSmsCode(label.drop(1))}")
                return@forEachIndexed
            }
            val nodes = composeRoots(activity).reversed().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            val node = nodes.firstOrNull { n ->
                n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true &&
                    n.config.getOrNull(SemanticsActions.OnClick) != null
            } ?: nodes.first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
            println("click '$label'")
            node.config[SemanticsActions.OnClick].action!!.invoke()
            step(i + 1)
        }
    }

    /** The Compose roots of every window (the activity and its dialogs), the top one last. */
    private fun composeRoots(activity: MainActivity): List<ViewRootForTest> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        return (views.filterIsInstance<View>().ifEmpty { listOf(activity.window.decorView) }).mapNotNull { composeRoot(it) }
    }

    private fun composeRoot(v: View): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }
}
