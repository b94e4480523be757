/*
 * Represents the state of an operation as one of four nested subclasses. Empty and Loading carry
 * nothing, Success carries data of type T, and Error carries a message. Success and Error compare,
 * hash and print by their single field and offer copy. Empty and Loading keep Object's identity
 * equality, so two separately built Loading values are not equal. Every subclass builds through
 * Result(int), which only defers to the no-argument constructor.
 */
package app.util4;

import c4.z0_2;

import e70.m0_2;

@z0_2(parameters = 2)
public abstract class Result<T> {
    public static final int STABLE = 0;

    @z0_2(parameters = 2)
    public static final class Empty<T> extends Result<T> {
        public static final int STABLE = 0;

        public Empty() {
            super(0);
        }
    }

    @z0_2(parameters = 2)
    public static final class Error<T> extends Result<T> {
        public static final int STABLE = 0;

        @le0.l_2
        public final String message;

        public Error(@le0.l_2 String message) {
            super(0);
            m0_2.p(message, "message");
            this.message = message;
        }

        /**
         * Bit 0 of the mask marks the argument as left out. With mask 1 the copy keeps the current
         * message; with mask 0 it takes str.
         */
        public static Error copy$default(Error error, String str, int i, Object obj) {
            if ((i & 1) != 0) {
                str = error.message;
            }
            return error.copy(str);
        }

        @le0.l_2
        public final String component1() {
            return this.message;
        }

        @le0.l_2
        public final Error<T> copy(@le0.l_2 String message) {
            m0_2.p(message, "message");
            return new Error<>(message);
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            if (this == other) {
                return true;
            }
            // Only the message goes to m0_2.g. The type argument plays no part, since erasure
            // leaves nothing to compare.
            if (!(other instanceof Error)) {
                return false;
            }
            Error error = (Error) other;
            return m0_2.g(this.message, error.message);
        }

        @le0.l_2
        public final String getMessage() {
            return this.message;
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        @le0.l_2
        public String toString() {
            return "Error(message=" + this.message + ")";
        }
    }

    @z0_2(parameters = 2)
    public static final class Loading<T> extends Result<T> {
        public static final int STABLE = 0;

        public Loading() {
            super(0);
        }
    }

    @z0_2(parameters = 1)
    public static final class Success<T> extends Result<T> {
        public static final int STABLE = 0;

        public final T data;

        /**
         * Unlike Error, the constructor runs no m0_2.p check, so data may be null, and hashCode
         * then gives 0.
         */
        public Success(T data) {
            super(0);
            this.data = data;
        }

        /**
         * Same mask rule as Error: with bit 0 set, the copy keeps the current data.
         */
        public static Success copy$default(Success success, Object obj, int i, Object obj2) {
            if ((i & 1) != 0) {
                obj = success.data;
            }
            return success.copy(obj);
        }

        public final T component1() {
            return this.data;
        }

        @le0.l_2
        public final Success<T> copy(T data) {
            return new Success<>(data);
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof Success) && m0_2.g(this.data, ((Success) other).data);
        }

        public final T getData() {
            return this.data;
        }

        @Override
        public int hashCode() {
            T t = this.data;
            return t == null ? 0 : t.hashCode();
        }

        @Override
        @le0.l_2
        public String toString() {
            return "Success(data=" + this.data + ")";
        }
    }

    public Result() {
    }

    /**
     * The int and e70.x_2 parameters are ignored; both constructors just run the no-argument one.
     */
    public Result(int marker) {
        this();
    }

    public Result(e70.x_2 marker) {
        this();
    }
}
