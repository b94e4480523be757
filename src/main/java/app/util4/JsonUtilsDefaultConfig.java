/*
 * Builder callback used to create the shared JsonUtils.json: it sets the builder's c, d and a
 * flags to true and e to false, returning Unit to satisfy Function1.
 */
package app.util4;

import d60.Unit;

import d70.Function1;

import e70.Intrinsics;
import e70.Lambda;

import sb0.JsonBuilder;

public final class JsonUtilsDefaultConfig extends Lambda implements Function1 {
    public static final JsonUtilsDefaultConfig INSTANCE = new JsonUtilsDefaultConfig(1);

    public JsonUtilsDefaultConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((JsonBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(JsonBuilder Json) {
        Intrinsics.checkNotNullParameter(Json, "$this$Json");
        Json.c = true;
        Json.d = true;
        Json.a = true;
        Json.e = false;
    }

    public JsonUtilsDefaultConfig(int i) {
        super(i);
    }
}
