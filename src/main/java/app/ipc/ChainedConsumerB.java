/*
 * Value encoder whose encode always throws and never writes output. Its class initializer builds a
 * descriptor that nests EncodedField properties under tags 1, 2 and 3. INSTANCE is the shared
 * instance.
 */
package app.ipc;

import descriptor.DescriptorBuilder;
import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class ChainedConsumerB implements ValueEncoder {

	public static final ChainedConsumerB INSTANCE = new ChainedConsumerB();

	@Override
	public final void encode(Object _post, Object _request) {
		// A null value fails with a NullPointerException, any other value is rejected.
		if (_post == null) {
			// The cast comes before the throw, so a request of the wrong type fails with
			// ClassCastException.
			EncoderContext request = (EncoderContext) _request;
			throw null;
		}
		throw new ClassCastException();
	}

	static {
		DescriptorBuilder.build(DescriptorBuilder.withProperty(EncodedField.class, DescriptorBuilder.withTag(DescriptorBuilder.withProperty(EncodedField.class, DescriptorBuilder.withTag(DescriptorBuilder.withProperty(EncodedField.class, new EncodedFieldTag(1)), 2)), 3)));
	}
}
