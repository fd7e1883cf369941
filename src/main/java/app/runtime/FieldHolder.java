/*
 * Holds one mutable Payload; the no-argument constructor always throws NullPointerException.
 */
package app.runtime;

public final class FieldHolder implements PayloadSlot {
    public Payload payload;

    public FieldHolder() {
        throw null;
    }

    public FieldHolder(int i) {
    }
}
