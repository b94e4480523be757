package app.state;

public final class EmptySetSupplier implements d70.a_2 {
    public EmptySetSupplier() {
    }

    @Override
    public final Object invoke() {
        return SetRegistry.defaultSets();
    }

    // Marker constructor used by SetRegistry's static initialization.
    public EmptySetSupplier(int unused) {
    }
}
