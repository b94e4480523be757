/*
 * Streams the on-screen visible rectangle of a view to PipHelper as the picture-in-picture source
 * rect hint for as long as the caller stays suspended. A new rectangle is sent when the view
 * attaches, when its bounds change in a layout pass and on every scroll in its tree. The scroll
 * and layout listeners are only installed while the view is attached. They are removed on detach
 * and again when collection ends.
 */
package activity

import android.app.Activity
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.RequiresApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

@RequiresApi(Build.VERSION_CODES.O)
suspend fun Activity.trackPipAnimationHintView(view: View) = callbackFlow {
    // The callback skips layout passes that leave all four bounds unchanged.
    val layoutListener = View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        if (left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom) return@OnLayoutChangeListener
        // trySend does not suspend, and its result is ignored.
        trySend(v.getGlobalRect())
    }

    val scrollListener = ViewTreeObserver.OnScrollChangedListener {
        trySend(view.getGlobalRect())
    }

    // Each attach re-adds both listeners, so they always sit on the tree observer of the current
    // window.
    val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            trySend(view.getGlobalRect())
            view.viewTreeObserver.addOnScrollChangedListener(scrollListener)
            view.addOnLayoutChangeListener(layoutListener)
        }

        override fun onViewDetachedFromWindow(v: View) {
            v.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
            v.removeOnLayoutChangeListener(layoutListener)
        }
    }

    // An attachment that happened before this call never reaches onViewAttachedToWindow, so that
    // case is handled here.
    if (view.isAttachedToWindow) {
        trySend(view.getGlobalRect())
        view.viewTreeObserver.addOnScrollChangedListener(scrollListener)
        view.addOnLayoutChangeListener(layoutListener)
    }
    view.addOnAttachStateChangeListener(attachListener)

    // Runs when the flow's collector is cancelled, and detaches all three listeners.
    awaitClose {
        view.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        view.removeOnLayoutChangeListener(layoutListener)
        view.removeOnAttachStateChangeListener(attachListener)
    }
}.collect { rect ->
    PipHelper.INSTANCE.setSourceRectHint2(this, rect)
}

/**
 * The Boolean result of getGlobalVisibleRect is ignored, so the rectangle is returned even when
 * none of the view is visible.
 */
fun View.getGlobalRect(): Rect {
    val rect = Rect()
    getGlobalVisibleRect(rect)
    return rect
}
