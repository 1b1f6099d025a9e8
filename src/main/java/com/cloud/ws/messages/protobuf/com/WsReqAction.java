/*
 * Maps the action codes carried in a request (and echoed in a response) between their wire numbers
 * and enum constants, under protobuf lite's EnumLite contract. The known numbers run from 1 to 12.
 * forNumber is the single lookup, and the value map, the verifier and the deprecated valueOf all
 * delegate to it. As a result, an unknown number gives null from the lookups and false from the
 * verifier.
 */
package com.cloud.ws.messages.protobuf.com;

import com.google.protobuf.Internal;

public enum WsReqAction
    implements Internal.EnumLite {
  /**
   * The constructor argument is the number getNumber returns, and it must match the matching
   * *_VALUE constant and the forNumber case.
   */
  SERVICE_REQ(1),
  SUBSCRIBE(2),
  UNSUBSCRIBE(3),
  LIST_CHANNELS(4),
  REFRESH_TOKEN(5),
  LAST_TOKEN_TIME(6),
  CLEAR_TOKEN(7),
  PUBLIC_SERVICE_REQ(8),
  FRIENDLY_SERVICE_REQ(9),
  PING(10),
  REFRESH_UUID(11),
  REFRESH_LANG(12),
  ;

  /**
   * These are compile-time copies of the constructor numbers, usable as switch labels, so they
   * must change together with them.
   */
  public static final int SERVICE_REQ_VALUE = 1;
  public static final int SUBSCRIBE_VALUE = 2;
  public static final int UNSUBSCRIBE_VALUE = 3;
  public static final int LIST_CHANNELS_VALUE = 4;
  public static final int REFRESH_TOKEN_VALUE = 5;
  public static final int LAST_TOKEN_TIME_VALUE = 6;
  public static final int CLEAR_TOKEN_VALUE = 7;
  public static final int PUBLIC_SERVICE_REQ_VALUE = 8;
  public static final int FRIENDLY_SERVICE_REQ_VALUE = 9;
  public static final int PING_VALUE = 10;
  public static final int REFRESH_UUID_VALUE = 11;
  public static final int REFRESH_LANG_VALUE = 12;


  @Override
  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static WsReqAction valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Any number outside 1 to 12, such as 0 or 13, gives null rather than an exception, so callers
   * must check the result.
   */
  public static WsReqAction forNumber(int value) {
    switch (value) {
      case 1: return SERVICE_REQ;
      case 2: return SUBSCRIBE;
      case 3: return UNSUBSCRIBE;
      case 4: return LIST_CHANNELS;
      case 5: return REFRESH_TOKEN;
      case 6: return LAST_TOKEN_TIME;
      case 7: return CLEAR_TOKEN;
      case 8: return PUBLIC_SERVICE_REQ;
      case 9: return FRIENDLY_SERVICE_REQ;
      case 10: return PING;
      case 11: return REFRESH_UUID;
      case 12: return REFRESH_LANG;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<WsReqAction>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * One shared map is handed out by internalGetValueMap, and its lookups go through forNumber.
   */
  private static final Internal.EnumLiteMap<
      WsReqAction> internalValueMap =
        new Internal.EnumLiteMap<WsReqAction>() {
          @Override
          public WsReqAction findValueByNumber(int number) {
            return WsReqAction.forNumber(number);
          }
        };

  public static Internal.EnumVerifier 
      internalGetVerifier() {
    return WsReqActionVerifier.INSTANCE;
  }

  public static final class WsReqActionVerifier implements 
       Internal.EnumVerifier{
          static final Internal.EnumVerifier           INSTANCE = new WsReqActionVerifier();
          private WsReqActionVerifier() {}
          @Override
          public boolean isInRange(int number) {
            // A number is in range exactly when forNumber knows it, so 12 passes and 13 fails.
            return WsReqAction.forNumber(number) != null;
          }
        };

  /**
   * Holds the wire number fixed at construction.
   */
  private final int value;

  private WsReqAction(int value) {
    this.value = value;
  }
}
