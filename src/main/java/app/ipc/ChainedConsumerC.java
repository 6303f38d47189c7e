/*
 * Value encoder whose encode always throws and writes nothing. Unlike the three-level variants,
 * its class initializer nests the EncodedField properties under tags 1 and 2 only.
 */
package app.ipc;

import descriptor.DescriptorBuilder;
import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class ChainedConsumerC implements ValueEncoder {

	public static final ChainedConsumerC INSTANCE = new ChainedConsumerC();

	@Override
	public final void encode(Object _post, Object _request) {
		// A null value fails with a NullPointerException, any other value is rejected.
		if (_post == null) {
			// A non-EncoderContext request fails this cast first.
			EncoderContext request = (EncoderContext) _request;
			throw null;
		}
		throw new ClassCastException();
	}

	static {
		DescriptorBuilder.build(DescriptorBuilder.withProperty(EncodedField.class, DescriptorBuilder.withTag(DescriptorBuilder.withProperty(EncodedField.class, new EncodedFieldTag(1)), 2)));
	}
}
