/*
 * Zero-argument function that produces a new CoilEngine each time it runs. CoilEngine's lazy
 * holder invokes it to create the shared engine.
 */
package app.picture;

import d70.Function0;

import e70.Lambda;

public final class CoilEngineFactory extends Lambda implements Function0 {
    public static final CoilEngineFactory INSTANCE = new CoilEngineFactory();

    public CoilEngineFactory() {
        super(0);
    }

    public final CoilEngine create() {
        return new CoilEngine();
    }

    @Override
    public Object invoke() {
        return new CoilEngine();
    }
}
