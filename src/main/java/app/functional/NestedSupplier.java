/*
 * Object supplier that also exposes a further supplier through nested().
 */
package app.functional;

public interface NestedSupplier extends Supplier<Object> {
    Supplier<?> nested();
}
