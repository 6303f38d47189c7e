package app.ipc;

import descriptor.DescriptorBuilder;
import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class NullConsumerFour implements ValueEncoder {

	public static final NullConsumerFour INSTANCE = new NullConsumerFour();

	@Override
	public final void encode(Object _post, Object _request) {
		// A null value fails with a NullPointerException, any other value is rejected.
		if (_post == null) {
			EncoderContext request = (EncoderContext) _request;
			// throw null raises a NullPointerException, but the cast above runs first and throws
			// ClassCastException if the request is not an EncoderContext.
			throw null;
		}
		throw new ClassCastException();
	}

	static {
		DescriptorBuilder.build(DescriptorBuilder.withProperty(EncodedField.class, new EncodedFieldTag(1)));
	}
}
