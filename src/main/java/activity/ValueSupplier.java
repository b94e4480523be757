/*
 * A no-argument function whose every invoke returns ComponentFactory.create().
 */
package activity;

public final class ValueSupplier implements d70.Function0 {
    public ValueSupplier() {
    }

    @Override
    public final Object invoke() {
        return ComponentFactory.create();
    }

    public ValueSupplier(int marker) {
    }
}
