/*
 * Turns the future returned by calling f with the given context into a suspending call by handing
 * it to FutureAwait.await with the caller's continuation.
 */
package contextutil;

import android.content.Context;

import futures.FutureAwait;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContextAwaitKt {
   @Nullable
   public static final Object awaitContext(@NotNull CouponState.ChannelChatSettingContent $this$awaitContext, @NotNull Context context, @NotNull Continuation<? super CouponState> $completion) {
      // The Object return type lets await either return the CouponState result or signal that the
      // coroutine is suspended.
      return FutureAwait.await($this$awaitContext.f(context), $completion);
   }
}
