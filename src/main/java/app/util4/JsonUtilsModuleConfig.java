/*
 * Builder callback for JsonUtils.createJson that applies the same four flag values as
 * JsonUtilsDefaultConfig and then hands the captured module to the builder.
 */
package app.util4;

import d60.Unit;

import d70.Function1;

import e70.Intrinsics;
import e70.Lambda;

import sb0.JsonBuilder;

import ub0.SerializersModule;

public final class JsonUtilsModuleConfig extends Lambda implements Function1 {
    public final SerializersModule $serializersModule;

    public JsonUtilsModuleConfig(SerializersModule serializersModule) {
        super(1);
        this.$serializersModule = serializersModule;
    }

    @Override
    public Object invoke(Object o) {
        invoke((JsonBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(JsonBuilder Json) {
        Intrinsics.checkNotNullParameter(Json, "$this$Json");
        // These four assignments must stay identical to JsonUtilsDefaultConfig, or instances from
        // createJson will behave differently from JsonUtils.json.
        Json.c = true;
        Json.d = true;
        Json.a = true;
        Json.e = false;
        Json.O(this.$serializersModule);
    }
}
