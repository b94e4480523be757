/*
 * Forwards log calls to static methods of j_2 through one shared instance. init builds an l_2 with
 * its builder, setting field a to 3 and field e to TAG, wraps it in a LogTree and passes that to
 * j_2.a. The untagged methods each hand their arguments straight to one j_2 method. The ...WithTag
 * methods first call j_2.k(tag) and then call a method on what it returns. Every public method
 * runs m0_2.p on each argument, with the parameter name, before forwarding.
 */
package app.util4;

import app.config.AppConfig;

import c4.z0_2;

import e70.m0_2;

import wu.j_2;
import wu.l_2;

@z0_2(parameters = 1)
public final class AppLogger {

    @le0.l_2
    public static final String TAG = "DemoLogger";

    public static final int STABLE = 0;

    /**
     * Shared instance. The constructor is public, but the class holds no instance fields, so any
     * other instance behaves the same.
     */
    @le0.l_2
    public static final AppLogger INSTANCE = new AppLogger();

    // Log adapter that only lets output through while debug mode is on
    public static final class LogTree extends wu.a_2 {
        public LogTree(wu.f_2 formatStrategy) {
            super(formatStrategy);
        }

        /**
         * The result depends only on AppConfig.DEBUG_MODE as read on each call, never on priority
         * or tag.
         */
        @Override
        public boolean b(int priority, String tag) {
            return AppConfig.DEBUG_MODE;
        }
    }

    public AppLogger() {
    }

    public final void d(@le0.l_2 String message) {
        m0_2.p(message, "message");
        j_2.d(message);
    }

    public final void e(@le0.l_2 String message) {
        m0_2.p(message, "message");
        j_2.e(message);
    }

    public final void i(@le0.l_2 String message) {
        m0_2.p(message, "message");
        j_2.g(message);
    }

    /**
     * Each call builds a fresh builder and a fresh LogTree, so repeated calls hand j_2.a one more
     * LogTree each time.
     */
    public final void init() {
        l_2.b_2 builder = new l_2.b_2();
        builder.a = 3;
        builder.e = TAG;
        l_2 formatStrategy = builder.a();
        j_2.a(new LogTree(formatStrategy));
    }

    public final void json(@le0.l_2 String json) {
        m0_2.p(json, "json");
        j_2.h(json);
    }

    public final void w(@le0.l_2 String message) {
        m0_2.p(message, "message");
        j_2.l(message);
    }

    public final void wtf(@le0.l_2 Throwable throwable, @le0.l_2 String message) {
        m0_2.p(throwable, "throwable");
        m0_2.p(message, "message");
        j_2.f(throwable, message);
    }

    public final void xml(@le0.l_2 String xml) {
        m0_2.p(xml, "xml");
        j_2.o(xml);
    }

    public final void debugWithTag(@le0.l_2 String tag, @le0.l_2 String message) {
        m0_2.p(tag, "tag");
        m0_2.p(message, "message");
        j_2.k(tag).h(message);
    }

    public final void errorWithTag(@le0.l_2 String tag, @le0.l_2 String message) {
        m0_2.p(tag, "tag");
        m0_2.p(message, "message");
        j_2.k(tag).k(message);
    }

    public final void infoWithTag(@le0.l_2 String tag, @le0.l_2 String message) {
        m0_2.p(tag, "tag");
        m0_2.p(message, "message");
        j_2.k(tag).f(message);
    }

    public final void jsonWithTag(@le0.l_2 String tag, @le0.l_2 String json) {
        m0_2.p(tag, "tag");
        m0_2.p(json, "json");
        j_2.k(tag).b(json);
    }

    public final void verboseWithTag(@le0.l_2 String tag, @le0.l_2 String message) {
        m0_2.p(tag, "tag");
        m0_2.p(message, "message");
        j_2.k(tag).m(message);
    }

    public final void warnWithTag(@le0.l_2 String tag, @le0.l_2 String message) {
        m0_2.p(tag, "tag");
        m0_2.p(message, "message");
        j_2.k(tag).j(message);
    }

    public final void xmlWithTag(@le0.l_2 String tag, @le0.l_2 String xml) {
        m0_2.p(tag, "tag");
        m0_2.p(xml, "xml");
        j_2.k(tag).l(xml);
    }

    /**
     * Unlike wtf, which calls j_2.f directly, this goes through the object returned by j_2.k(tag)
     * and calls its n with the throwable first.
     */
    public final void errorWithTagAndThrowable(@le0.l_2 String tag, @le0.l_2 Throwable throwable, @le0.l_2 String message) {
        m0_2.p(tag, "tag");
        m0_2.p(throwable, "throwable");
        m0_2.p(message, "message");
        j_2.k(tag).n(throwable, message);
    }

    public final void verbose(@le0.l_2 String message) {
        m0_2.p(message, "message");
        j_2.m(message);
    }
}
