/*
 * Holds one value that k returns whatever RequestBuilder is passed; b only casts to Envelope and
 * calls getClass, and the three-argument constructor drops rangeKey and j.
 */
package app.messaging;

import app.text.RequestBuilder;

import u6.o_2;

import uc.d_2;

public final class ValueHolder implements o_2, d_2 {
    public final Object value;

    public ValueHolder(RangeKey rangeKey, Object obj, long j) {
        this.value = obj;
    }

    @Override
    public void b(Object obj) {
        ((Envelope) obj).getClass();
    }

    @Override
    public Object k(RequestBuilder requestBuilder) {
        return this.value;
    }

    public ValueHolder(Object obj) {
        this.value = obj;
    }
}
