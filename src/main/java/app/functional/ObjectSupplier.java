/*
 * Object supplier that also exposes a value directly through value().
 */
package app.functional;

public interface ObjectSupplier extends Supplier<Object> {
    Object value();
}
