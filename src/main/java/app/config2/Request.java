/*
 * Immutable value holding a Span, a Resolution, an Extra and an int rotation, with a mutable
 * Builder for making changed copies. Builder(Request) copies all four fields, so a caller can
 * change one field and call build() to get a new Request while the source stays untouched. A fresh
 * Builder starts from Span.START, rotation 0, and null size and extra.
 */
package app.config2;

import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class Request {

    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public @interface RestrictedApi {

    }
    public static final int FLAG_ON = 0;
    public static final int FLAG_OFF = 1;

    public final Resolution size;
    public final Extra extra;
    public final Span span;
    public final int rotation;

    public Request(Span span, Resolution size, Extra extra, int rotation) {
        this.span = span;
        this.size = size;
        this.extra = extra;
        this.rotation = rotation;
    }

    public int getRotation() {
        return rotation;
    }


    public Span getSpan() {
        return span;
    }

    public Extra getExtra() {
        return extra;
    }

    public Resolution getSize() {
        return size;
    }

    /**
     * Each setter returns the same builder for chaining. build() checks nothing, so size and extra
     * stay null unless they are set.
     */
    public static final class Builder {

        public Resolution size = null;
        public Extra extra = null;
        public Span span = Span.START;
        public int rotation = 0;

        public Builder() {
        }

        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        public static Builder create(Request request) {
            return new Builder(request);
        }

        public Builder setRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        public Builder setSpan(Span span) {
            this.span = span;
            return this;
        }

        public Builder setExtra(Extra extra) {
            this.extra = extra;
            return this;
        }

        public Builder setSize(Resolution size) {
            this.size = size;
            return this;
        }

        public Builder(Request request) {
            this.span = request.span;
            this.size = request.size;
            this.extra = request.extra;
            this.rotation = request.rotation;


        }

        public Request build() {
            return new Request(span, size, extra, rotation);
        }

    }

}
