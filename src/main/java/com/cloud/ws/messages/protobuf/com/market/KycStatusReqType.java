/*
 * Lists the two status request versions and maps each to and from its wire number. forNumber is
 * the one lookup that valueOf, the value map and the verifier all call, so an unknown number gives
 * null or false in every one of them.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.Internal;

public enum KycStatusReqType
		implements Internal.EnumLite {
	/**
	 * <code>V1 = 0;</code>
	 */
	V1(0),
	/**
	 * <code>V2 = 1;</code>
	 */
	V2(1),
	;

	/**
	 * <code>V1 = 0;</code>
	 */
	public static final int V1_VALUE = 0;
	/**
	 * <code>V2 = 1;</code>
	 */
	public static final int V2_VALUE = 1;


	@Override
	public final int getNumber() {
		return value;
	}

	/**
	 * @param value The number of the enum to look for.
	 * @return The enum associated with the given number.
	 * @deprecated Use {@link #forNumber(int)} instead.
	 */
	@Deprecated
	public static KycStatusReqType valueOf(int value) {
		return forNumber(value);
	}

	/**
	 * Numbers other than 0 and 1 return null; the request's getter then falls back to V1.
	 */
	public static KycStatusReqType forNumber(int value) {
		switch (value) {
		case 0: return V1;
		case 1: return V2;
		default: return null;
		}
	}

	public static Internal.EnumLiteMap<KycStatusReqType>
	internalGetValueMap() {
		return internalValueMap;
	}
	private static final Internal.EnumLiteMap<
			KycStatusReqType> internalValueMap =
			new Internal.EnumLiteMap<KycStatusReqType>() {
				@Override
				public KycStatusReqType findValueByNumber(int number) {
					return KycStatusReqType.forNumber(number);
				}
			};

	public static Internal.EnumVerifier
	internalGetVerifier() {
		return KycStatusReqTypeVerifier.INSTANCE;
	}

	/**
	 * The request passes this verifier to its schema so the runtime can check enum numbers read
	 * for the request type.
	 */
	public static final class KycStatusReqTypeVerifier implements
			Internal.EnumVerifier {
		static final Internal.EnumVerifier INSTANCE = new KycStatusReqTypeVerifier();

		private KycStatusReqTypeVerifier() {}

		@Override
		public boolean isInRange(int number) {
			return KycStatusReqType.forNumber(number) != null;
		}
	};

	/**
	 * Wire number, fixed at construction and returned by getNumber.
	 */
	private final int value;

	private KycStatusReqType(int value) {
		this.value = value;
	}
}
