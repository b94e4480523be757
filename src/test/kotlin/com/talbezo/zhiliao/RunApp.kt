package com.talbezo.zhiliao

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.config.AppConfig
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
import org.robolectric.shadows.ShadowToast

/**
 * The start command: runs MyApp and MainActivity under Robolectric against the server stand-in
 * (stubs/appserver, on a free loopback port) and the in-process chat stand-in, prints the texts on
 * screen, taps the labels given as arguments ("@mobile" taps nothing but prints the server's last
 * SMS code for that mobile), types "label=text" into the field a label or placeholder names, drags the
 * captcha's thumb with ">N" until the piece has moved N pixels of the PNG ("@captcha" prints how far the
 * gap lies, as the server cut it), reads more steps from a line of input at "?", and saves a PNG of each
 * window in target/run (screen-N.png, a dialog in screen-N-1.png).
 *   mvn -B -q test-compile exec:exec@run -Drun.clicks="同意,..."
 */
object RunApp {
    @JvmStatic
    fun main(args: Array<String>) {
        val clicks = args.flatMap { it.split(',') }.map { it.trim() }.filter { it.isNotEmpty() }
        System.setProperty("runapp.clicks", clicks.joinToString("\u0000"))
        System.setProperty("app.im_host", "127.0.0.1")
        val result = JUnitCore.runClasses(AppSession::class.java)
        result.failures.forEach { System.err.println(it.trace) }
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
        // Started here, in Robolectric's sandbox, so that "@" steps read the same server the app talks to.
        AppConfig.BASE_URL = AppServer.start()
        // The native runtime looks its java.nio classes up on its first buffer call; made from a coroutine worker (an image decode), that lookup can fail and abort the JVM: make it here.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val out = File(System.getProperty("runapp.out", "target/run")).apply { mkdirs() }
        // Some waits (the splash's two seconds) run on real time, so each step also lets about 3 s pass.
        fun settle() = repeat(30) { ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); Thread.sleep(100) }
        var toasts = 0
        fun step(n: Int) {
            settle()
            val texts = composeRoots(activity).flatMap { r -> r.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
                .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") } }
            println("screen $n: $texts")
            if (ShadowToast.shownToastCount() > toasts) println("toast: ${ShadowToast.getTextOfLatestToast()}").also { toasts = ShadowToast.shownToastCount() }
            windows(activity).filter { it.width > 0 }.forEachIndexed { k, root ->
                val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bmp))
                File(out, if (k == 0) "screen-$n.png" else "screen-$n-$k.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }
        step(0)
        val steps = ArrayDeque(clicks)
        var i = 0
        while (steps.isNotEmpty()) {
            val label = steps.removeFirst()
            if (label == "?") { steps.addAll(0, readlnOrNull().orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }); continue }
            if (label == "@captcha") {
                val (_, left, right) = track(activity)
                println("captcha: the gap lies ${(AppServer.captchaAnswer(AppServer.db.captchas.keys.last())!! * (right - left) / 310).toInt()} px right of the piece")
                continue
            }
            if (label.startsWith("@")) {
                println("sms code for ${label.drop(1)}: ${AppServer.lastSmsCode(label.drop(1))}")
                continue
            }
            val nodes = composeRoots(activity).reversed().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            if (label.startsWith(">")) {
                // The stand-in's picture is 310 px wide with a 47 px piece; the 40 dp thumb runs the track less its width.
                val (root, left, right, y) = track(activity)
                val dp = root.view.resources.displayMetrics.density
                val travel = label.drop(1).toFloat() * (right - left - 40 * dp) / ((right - left) * (310 - 47) / 310)
                val slop = ViewConfiguration.get(root.view.context).scaledTouchSlop
                val t = SystemClock.uptimeMillis()
                println("drag the captcha thumb ${travel.toInt()} px")
                listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to slop + 1f, MotionEvent.ACTION_MOVE to slop + travel, MotionEvent.ACTION_UP to slop + travel).forEach { (a, dx) ->
                    root.view.rootView.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), a, left + 20 * dp + dx, y, 0))
                    ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
                }
                step(++i)
                continue
            }
            if ('=' in label) {
                val (name, text) = label.split('=', limit = 2)
                println("type '$text' into '$name'")
                nodes.drop(nodes.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == name } == true })
                    .first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
                step(++i)
                continue
            }
            val node = nodes.firstOrNull { n ->
                n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true &&
                    n.config.getOrNull(SemanticsActions.OnClick) != null
            } ?: nodes.first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
            println("click '$label'")
            node.config[SemanticsActions.OnClick].action!!.invoke()
            step(++i)
        }
        AppServer.stop()
    }

    /** The captcha's track in its window: the root, left and right edges, and the middle line (from its hint and refresh icon). */
    private fun track(activity: MainActivity): Quad {
        val root = composeRoots(activity).last()
        val nodes = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        val hint = nodes.first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "向右拖动滑块填充拼图" } == true }.boundsInWindow
        val refresh = nodes.first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("刷新") == true }.boundsInWindow
        val right = refresh.right + 10 * root.view.resources.displayMetrics.density
        return Quad(root, 2 * hint.center.x - right, right, hint.center.y)
    }

    private data class Quad(val root: ViewRootForTest, val left: Float, val right: Float, val y: Float)

    /** The Compose roots of every window (the activity and its dialogs), the top one last. */
    private fun composeRoots(activity: MainActivity): List<ViewRootForTest> = windows(activity).mapNotNull { composeRoot(it) }

    /** The root views of every window, the activity's first. */
    private fun windows(activity: MainActivity): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        return views.filterIsInstance<View>().ifEmpty { listOf(activity.window.decorView) }
    }

    private fun composeRoot(v: View): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }
}
