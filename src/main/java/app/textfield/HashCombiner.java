package app.textfield;

// Stands for the hashing step the compiler writes in data-class hashCode(): adds a field's hash to the
// running result and multiplies by the factor (31).
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }
}
