/*
 * Registration hook for extensions of these messages; the method adds nothing to the registry.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ExtensionRegistryLite;

public final class KycStatusReqProto {
	private KycStatusReqProto() {}

	public static void registerAllExtensions(
			ExtensionRegistryLite registry) {
	}
}
