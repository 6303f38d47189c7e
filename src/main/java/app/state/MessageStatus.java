/*
 * Eight message states whose serializer is built lazily from SerializerFactory(9) and read through
 * MessageStatusCompanion.
 */
package app.state;

import factories.SerializerFactory;

import kotlin.LazyThreadSafetyMode;

import lang.ResultKt;

public enum MessageStatus {
    Sending,
    Sent,
    Delivered,
    Watched,
    Failed,
    Downloading,
    New,
    Seen;

    public static final MessageStatusCompanion Companion = new MessageStatusCompanion();
    /**
     * Typed as Object, so MessageStatusCompanion casts it to Lazy before reading the serializer.
     */
    public static final Object serializerLazy;

    static {
        SerializerFactory initializer = new SerializerFactory(9);
        serializerLazy = ResultKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }
}
