/*
 * Single-argument function object that configures a JsonBuilder in place, assigning fixed values
 * to six of its flags, and returns Unit; one shared instance is exposed.
 */
package app.api;

import d60.Unit;

import d70.Function1;

import e70.Intrinsics;
import e70.Lambda;

import sb0.JsonBuilder;

// Builder action for the Json instance used by the converter factory.
public final class JsonConfigurator extends Lambda implements Function1 {
    public static final JsonConfigurator INSTANCE = new JsonConfigurator(1);

    public JsonConfigurator() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The untyped invoke casts its argument, so passing anything other than a JsonBuilder
        // fails with a ClassCastException.
        invoke((JsonBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(JsonBuilder json) {
        Intrinsics.checkNotNullParameter(json, "$this$Json");
        json.c = true;
        json.e = false;
        json.d = true;
        json.b = false;
        json.g = true;
        json.a = true;
    }

    public JsonConfigurator(int arity) {
        super(arity);
    }
}
