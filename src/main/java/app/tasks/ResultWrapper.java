/*
 * Entry holding a value together with the ResultSource it came from; both are fixed at
 * construction.
 */
package app.tasks;

public class ResultWrapper extends ResultHandler.Entry {
    public final Object value;
    public final ResultSource source;

    public ResultWrapper(Object value, ResultSource resultSource) {
        this.value = value;
        this.source = resultSource;
    }
}
