/*
 * Configures the JSON instance used by AutoClearStore to skip keys that AutoClearData does not
 * declare while decoding, instead of failing and making loadItems return an empty map.
 */
package app.chat.store;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.json.JsonBuilder;

import org.jetbrains.annotations.NotNull;

/**
 * JSON 配置器
 *
 * 功能：
 *     让本地存储反序列化时忽略未知字段。
 */
public final class JsonConfigurer extends Lambda<Unit> implements Function1<JsonBuilder, Unit> {

    @NotNull
    public static final JsonConfigurer INSTANCE = new JsonConfigurer();

    private JsonConfigurer() {
        super(1);
    }

    @NotNull
    @Override
    public Unit invoke(@NotNull final JsonBuilder invoke) {
        invoke.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }
}
