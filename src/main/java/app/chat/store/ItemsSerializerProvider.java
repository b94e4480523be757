/*
 * Supplies the serializer for the items field of AutoClearData, which encodes a String-to-Long map
 * as a JSON object and decodes it into a LinkedHashMap that keeps key order.
 */
package app.chat.store;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * 自动清除数据 items 字段的序列化器提供器：String 键、Long 值。
 */
public final class ItemsSerializerProvider
    extends Lambda<KSerializer<Map<String, Long>>>
    implements Function0<KSerializer<Map<String, Long>>> {

    @NotNull
    public static final ItemsSerializerProvider INSTANCE = new ItemsSerializerProvider();

    private ItemsSerializerProvider() {
        super(0);
    }

    @NotNull
    @Override
    public KSerializer<Map<String, Long>> invoke() {
        // Builds a new serializer on each call; AutoClearData.SERIALIZERS wraps this provider in a
        // lazy value, so it normally runs once.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        return new LinkedHashMapSerializer<>(stringSerializer, longSerializer);
    }
}
