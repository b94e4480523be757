/*
 * Hosts the app's main screen. It builds its Compose content from MainScreen, the auth event bus
 * and a MainViewModel, and draws a full-size box over that content while the overlay flag is true.
 * The launch item parsed from the starting intent, or from any later one, is kept in a state
 * holder that getCurrentItem reads and clearCurrentItem empties. A chat user-info listener is
 * registered in onCreate and removed in onDestroy; it passes the set of changed user ids to the
 * user info store. The window gets the secure flag while paused and loses it on resume.
 */
package com.talbezo.zhiliao;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.compose.foundation.layout.c0_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.x_2;
import androidx.compose.ui.graphics.n2_2;
import androidx.lifecycle.i1_2;
import androidx.lifecycle.l2_2;

import app.config.BaseMainActivity;
import app.config.MainScreen;

import auth.AuthEventBus;

import c4.z0_2;
import c4.z_2;

import cn.wildfirechat.model.UserInfo;

import d60.k0_2;

import d70.p_2;

import e.o_2;

import e70.l1_2;
import e70.m0_2;
import e70.m1_2;
import e70.o0_2;
import e70.s1_2;

import f60.u0_2;

import j8.y2_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import l40.g0_2;

import launch.LaunchAction;
import launch.LaunchRequest;

import le0.l_2;
import le0.m_2;

import m3.c9_2;
import m3.d5_2;
import m3.h0_2;
import m3.j0_2;
import m3.q_2;
import m3.y_2;

import main.MainViewModel;

import cn.wildfirechat.remote.OnUserInfoUpdateListener;
import cn.wildfirechat.remote.ChatManager;

import storage.KeyValueStore;

import app.user.UserInfoStore;

@q40.b_2
@z0_2(parameters = 0)
@s1_2({"SMAP\nMainActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MainActivity.kt\ncom/ydou/zhiliao/MainActivity\n+ 2 ActivityViewModelLazy.kt\nandroidx/activity/ActivityViewModelLazyKt\n+ 3 SnapshotState.kt\nandroidx/compose/runtime/SnapshotStateKt__SnapshotStateKt\n*L\n1#1,465:1\n70#2,11:466\n85#3:477\n117#3,2:478\n*S KotlinDebug\n*F\n+ 1 MainActivity.kt\ncom/ydou/zhiliao/MainActivity\n*L\n95#1:466,11\n109#1:477\n109#1:478,2\n*E\n"})
public final class MainActivity extends BaseMainActivity {
    @l_2
    public final k0_2 viewModelLazy;
    @l_2
    public final OnUserInfoUpdateListener userInfoUpdateListener;
    public View contentView;

    @y50.a_2
    public UserInfoStore userInfoStore;

    @l_2
    public final d5_2 currentItemState;

    @l_2
    public final d5_2<Boolean> overlayVisible;

    @y50.a_2
    public AuthEventBus authEventBus;
    public static final int STABLE = 8;

    public MainActivity() {
        MainActivity$d factoryProducer = new MainActivity$d(this);
        // getViewModel reads this holder through getValue. It is built from the MainViewModel
        // class together with the MainActivity$e, $d and $f helpers, each of which gets this
        // activity.
        this.viewModelLazy = new l2_2<>(m1_2.d(MainViewModel.class),
                new MainActivity$e(this),
                factoryProducer,
                new MainActivity$f(null, this));
        // ChatManager calls this with the users that changed. Only their ids reach the store.
        this.userInfoUpdateListener = new OnUserInfoUpdateListener() {
            @Override
            public final void onUserInfoUpdate(List<UserInfo> list) {
                m0_2.m(list);
                Iterable<UserInfo> users = list;
                // The list is presized from the incoming users, with 10 passed as the default
                // size.
                Collection uids = new ArrayList<>(f60.k0_2.d0(users, 10));
                for (UserInfo info : users) {
                    uids.add(info.uid);
                }

                // Turning the ids into a Set removes repeats, so ids a, b, a reach the store as
                // two ids.
                Set set = u0_2.f6(uids);
                MainActivity.this.getUserInfoStore().onUsersUpdated(set);
            }
        };
        // Both state holders start empty: the current item as null and the overlay flag as false.
        this.currentItemState = c9_2.g(null, null, 2, null);
        this.overlayVisible = c9_2.g(Boolean.FALSE, null, 2, null);
    }

    // Static accessors that give code holding an activity reference the view model and the overlay
    // flag.
    public static final MainViewModel viewModelOf(MainActivity activity) {
        return activity.getViewModel();
    }

    public static final d5_2 overlayVisibleOf(MainActivity activity) {
        return activity.overlayVisible;
    }

    public final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModelLazy.getValue();
    }

    @l_2
    public final UserInfoStore getUserInfoStore() {
        UserInfoStore store = this.userInfoStore;
        // If setUserInfoStore was never called, the field is null and this path ends in an
        // exception, raised either by m0_2.S or by the throw null after it.
        if (store == null) {
            m0_2.S("userInfoStore");
            throw null;
        }
        return store;
    }

    public final void setUserInfoStore(@l_2 UserInfoStore store) {
        m0_2.p(store, "<set-?>");
        this.userInfoStore = store;
    }

    @m_2
    public final LaunchRequest getCurrentItem() {
        return (LaunchRequest) this.currentItemState.getValue();
    }

    public final void setCurrentItem(LaunchRequest item) {
        this.currentItemState.setValue(item);
    }

    public final void clearCurrentItem() {
        this.setCurrentItem(null);
    }

    // The item that fromIntent builds replaces the current one, whether or not it is null.
    public final void handleIntent(Intent intent) {
        this.setCurrentItem(LaunchAction.Companion.fromIntent(intent));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @m_2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        g0_2.a.d(requestCode, resultCode, data);
    }

    @l_2
    public final AuthEventBus getAuthEventBus() {
        AuthEventBus bus = this.authEventBus;
        // Same null guard as getUserInfoStore: reading the bus before setAuthEventBus ends in an
        // exception.
        if (bus == null) {
            m0_2.S("authEventBus");
            throw null;
        }
        return bus;
    }

    public final void setAuthEventBus(@l_2 AuthEventBus bus) {
        m0_2.p(bus, "<set-?>");
        this.authEventBus = bus;
    }

    @Override
    @ya.m1_2
    public void onCreate(@m_2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        l1_2.a_2 drawRef = new l1_2.a_2(0);
        // The draw listener gets a counter that starts at 0 and a reference to this activity.
        MainActivity$c drawListener = new MainActivity$c(drawRef, this);
        this.getWindow().getDecorView().getViewTreeObserver().addOnDrawListener(drawListener);

        // Registered here and removed in onDestroy, so ChatManager stops holding this activity
        // once it is destroyed.
        ChatManager.Instance().addUserInfoUpdateListener(this.userInfoUpdateListener);
        d.k0_2.d(this, null, null, 3, null);
        y2_2.d(this.getWindow(), false);
        // setNavigationBarContrastEnforced only exists from API 29, so older devices skip this
        // call.
        if (Build.VERSION.SDK_INT >= 29) {
            this.getWindow().setNavigationBarContrastEnforced(false);
        }

        // The launch intent is handled before the content is set, so the first composition already
        // sees its item.
        this.handleIntent(this.getIntent());
        i1_2.q.i.c(new MainActivity$a(0));

        // Root composable content of the activity
        final class ContentLambda extends o0_2 implements p_2 {
            public ContentLambda() {
                super(2);
            }

            @c4.k0_2(endOffset = 7289, key = -360895444, startOffset = 7009)
            @q_2
            @y_2(applier = "androidx.compose.ui.UiComposable")
            public final void invoke(h0_2 composer, int i) {
                if (!composer.z((i & 3) != 2, i & 1)) {
                    composer.g0();
                    return;
                }

                if (j0_2.G()) {
                    j0_2.Q(-360895444, i, -1,
                            "com.talbezo.zhiliao.MainActivity.onCreate.<anonymous> (MainActivity.kt:167)");
                }

                MainActivity activity = MainActivity.this;
                // The screen content is always drawn; the overlay check below only adds a box on
                // top of it.
                MainScreen.Content(activity, activity.getAuthEventBus(), MainActivity.this.getViewModel(), composer, 0);
                if (MainActivity.this.overlayVisible.getValue().booleanValue()) {
                    // Both branches open and close a group under their own key, so the group calls
                    // stay paired whether or not the box is drawn.
                    composer.w0(-1132842237);
                    // Full-size box drawn over the content while the overlay is visible
                    androidx.compose.ui.g0_2 modifier = s9_2.f(androidx.compose.ui.g0_2.q0, 0.0F, 1, null);
                    c0_2.c(x_2.d(modifier, n2_2.g, null, 2, null), composer, 6);
                    composer.o0();
                } else {
                    composer.w0(-1132762474);
                    composer.o0();
                }

                if (j0_2.G()) {
                    j0_2.P();
                }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                this.invoke((h0_2) composer, ((Number) changed).intValue());
                return d60.y2_2.a;
            }
        }
        // The content lambda is wrapped under the same key, -360895444, that its invoke method
        // reports.
        o_2.b(this, null, new z_2(-360895444, true, new ContentLambda()), 1, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ChatManager.Instance().removeUserInfoUpdateListener(this.userInfoUpdateListener);
        // Stores the time of destruction in milliseconds under app_last_active_time.
        KeyValueStore.INSTANCE.putLong("app_last_active_time", System.currentTimeMillis());
    }

    @Override
    public void onNewIntent(@l_2 Intent intent) {
        m0_2.p(intent, "intent");
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the one that started
        // the activity.
        this.setIntent(intent);
        this.handleIntent(intent);
        // The view model is told after the current item has been updated from the new intent.
        this.getViewModel().handleNewIntent();
    }

    @Override
    public void onPause() {
        // With the secure flag set while paused, the window content can't be captured in
        // screenshots and shows blank in the recent-apps view.
        super.onPause();
        // WindowManager.LayoutParams.FLAG_SECURE
        this.getWindow().addFlags(8192);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag on resume allows captures again while the activity is in the
        // foreground.
        this.getWindow().clearFlags(8192);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
}
