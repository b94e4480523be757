/*
 * Creates and exposes the shared NavState for a Compose tree. rememberNavState builds one per call
 * site and keeps it across recompositions, and useNavState reads the instance made available
 * through LocalNavState. Both wrap their work in trace start and end calls that run only while
 * tracing is active.
 */
package app.route;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.FunctionKeyMeta;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.internal.SourceDebugExtension;

import m3.i9_2;
import m3.k6_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nNavState.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NavState.kt\ncom/ydou/zhiliao/route/NavStateKt\n+ 2 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 4 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n*L\n1#1,52:1\n1047#2,3:53\n1050#2,3:57\n1047#2,6:60\n1#3:56\n75#4:66\n*S KotlinDebug\n*F\n+ 1 NavState.kt\ncom/ydou/zhiliao/route/NavStateKt\n*L\n43#1:53,3\n43#1:57,3\n44#1:60,6\n50#1:66\n*E\n")
/* compiled from: NavState.kt */
public final class NavStateKt {
    /**
     * Built around NavStateUnprovided.INSTANCE; useNavState passes this object to
     * composer.consume.
     */
    @NotNull
    public static final k6_2<NavState> LocalNavState = new i9_2<>(NavStateUnprovided.INSTANCE, 0);

    @FunctionKeyMeta(endOffset = 1107, key = 270297779, startOffset = 907)
    @NotNull
    @Composable
    public static final NavState rememberNavState(@Nullable Destination startDestination, @Nullable Composer composer, int i, int defaultFlags) {
        // Bit 1 of defaultFlags means the caller omitted startDestination, so Splash is used. A
        // null passed with the bit clear is stored in the list as is.
        if ((defaultFlags & 1) != 0) {
            startDestination = Destination.Splash.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(270297779, i, -1, "com.talbezo.zhiliao.route.rememberNavState (NavState.kt:41)");
        }
        // The two rememberedValue reads fill two slots in call order, the list first and the
        // NavState second. Reordering them would hand each cast the other slot's object.
        Object backStackValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (backStackValue == empty) {
            SnapshotStateList<Object> newBackStack = new SnapshotStateList<>();
            backStackValue = newBackStack;
            // startDestination only seeds a new list; on later recompositions the remembered list
            // is reused and a changed argument has no effect.
            newBackStack.add(startDestination);
            composer.updateRememberedValue(backStackValue);
        }
        SnapshotStateList backStack = (SnapshotStateList) backStackValue;
        Object object = composer.rememberedValue();
        if (object == empty) {
            // Wraps the same remembered list, so the NavState and the stack stay paired for the
            // life of this call site.
            object = new NavState(backStack);
            composer.updateRememberedValue(object);
        }
        NavState navState = (NavState) object;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return navState;
    }

    @NotNull
    public static final k6_2<NavState> getLocalNavState() {
        return LocalNavState;
    }

    @FunctionKeyMeta(endOffset = 1214, key = -8999876, startOffset = 1150)
    @NotNull
    @Composable
    public static final NavState useNavState(@Nullable Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-8999876, i, -1, "com.talbezo.zhiliao.route.useNavState (NavState.kt:48)");
        }
        // Returns the NavState provided nearest above this point in the composition.
        NavState navState = composer.consume(LocalNavState);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return navState;
    }
}
