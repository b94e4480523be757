/*
 * A stateless Function1 shared through a single INSTANCE; invoke and nullKey both ignore their
 * argument and return null.
 */
package renmedor;

import d70.Function1;

import e70.SourceDebugExtension;

/* 默认的 contentType 函数：对任意元素返回 null。 */
@SourceDebugExtension("SMAP\nLazyDsl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LazyDsl.kt\nandroidx/compose/foundation/lazy/LazyDslKt$items$1\n*L\n1#1,523:1\n*E\n")
public final class NullItemKeyFunction
    implements Function1<Object, Object>
{
    
    public static final NullItemKeyFunction INSTANCE;
    
    static 
    {
        // INSTANCE is built with the int constructor. Neither constructor sets any state, so every
        // instance behaves the same.
        NullItemKeyFunction nullItemKeyFunction = new NullItemKeyFunction(0);
        INSTANCE = nullItemKeyFunction;
    }

    public NullItemKeyFunction() {}
    
    public final Void nullKey(final Object index) {
        return null;
    }
    
    @Override
    public Object invoke(final Object index) {
        return null;
    }

    public NullItemKeyFunction(int i) {}
}
