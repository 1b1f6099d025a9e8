/*
 * Read-only accessors for the status request, shared by the message and its builder.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface KycStatusReqOrBuilder extends
		MessageLiteOrBuilder {

	@Override
	MessageLite getDefaultInstanceForType();

	boolean hasReqType();
	/**
	 * Unknown stored numbers read as V1.
	 */
	KycStatusReqType getReqType();

	@Override
	boolean isInitialized();
}
