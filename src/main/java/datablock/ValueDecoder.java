package datablock;

/**
 * Turns the raw payload of a {@link com.data.datacentral.VersionedValueHolder} into the value it shows; null when
 * the payload gives no update.
 */
public interface ValueDecoder {
    Object decode(Object raw);
}
