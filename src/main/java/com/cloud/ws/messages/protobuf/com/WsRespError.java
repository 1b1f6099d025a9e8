/*
 * Maps the error kinds a response can carry between their wire numbers 1 to 3 and enum constants.
 * forNumber is the only lookup, and the value map, the verifier and the deprecated valueOf all
 * defer to it.
 */
package com.cloud.ws.messages.protobuf.com;

import com.google.protobuf.Internal;

public enum WsRespError
    implements Internal.EnumLite {
  /**
   * Each argument must match its *_VALUE constant and its forNumber case.
   */
  INVALID_TOKEN(1),
  INVALID_REQUEST(2),
  SERVICE_ERROR(3),
  ;

  public static final int INVALID_TOKEN_VALUE = 1;
  public static final int INVALID_REQUEST_VALUE = 2;
  public static final int SERVICE_ERROR_VALUE = 3;


  @Override
  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static WsRespError valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Returns null for any number other than 1, 2 or 3, for example 0 or 4, so callers must test the
   * result.
   */
  public static WsRespError forNumber(int value) {
    switch (value) {
      case 1: return INVALID_TOKEN;
      case 2: return INVALID_REQUEST;
      case 3: return SERVICE_ERROR;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<WsRespError>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      WsRespError> internalValueMap =
        new Internal.EnumLiteMap<WsRespError>() {
          @Override
          public WsRespError findValueByNumber(int number) {
            return WsRespError.forNumber(number);
          }
        };

  public static Internal.EnumVerifier 
      internalGetVerifier() {
    return WsRespErrorVerifier.INSTANCE;
  }

  /**
   * The verifier counts a number as in range only when forNumber returns a constant for it, so 3
   * passes and 4 fails.
   */
  public static final class WsRespErrorVerifier implements 
       Internal.EnumVerifier{
          static final Internal.EnumVerifier           INSTANCE = new WsRespErrorVerifier();
          private WsRespErrorVerifier() {}
          @Override
          public boolean isInRange(int number) {
            return WsRespError.forNumber(number) != null;
          }
        };

  /**
   * Holds the wire number given to the constructor.
   */
  private final int value;

  private WsRespError(int value) {
    this.value = value;
  }
}
