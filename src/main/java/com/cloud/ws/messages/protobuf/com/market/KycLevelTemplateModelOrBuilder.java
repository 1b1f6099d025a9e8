/*
 * Read-only accessors shared by the template model and its builder, so either can be read the same
 * way.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface KycLevelTemplateModelOrBuilder extends
		MessageLiteOrBuilder {

	@Override
	MessageLite getDefaultInstanceForType();

	/**
	 * Presence is tracked apart from the value; an unset name still reads as empty.
	 */
	boolean hasTemplateName();
	String getTemplateName();
	ByteString
	getTemplateNameBytes();

	java.util.List<KycLevelTemplateDetail>
	getLevelDetailList();
	KycLevelTemplateDetail getLevelDetail(int index);
	int getLevelDetailCount();

	@Override
	boolean isInitialized();
}
