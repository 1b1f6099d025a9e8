package proto;

/** A protobuf field as the log marshalers write it: its number, its encoded tag and its JSON name. */
public class ProtoFieldInfo {
    private final int fieldNumber;
    private final int tag;
    private final int tagSize;
    private final String jsonName;

    protected ProtoFieldInfo(int fieldNumber, int tag, String jsonName) {
        this.fieldNumber = fieldNumber;
        this.tag = tag;
        this.tagSize = varintSize(tag);
        this.jsonName = jsonName;
    }

    public static ProtoFieldInfo create(int fieldNumber, int tag, String jsonName) {
        return new ProtoFieldInfo(fieldNumber, tag, jsonName);
    }

    /** Bytes of a varint: 1 for values below 128, up to 5. */
    static int varintSize(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    public int getFieldNumber() {
        return fieldNumber;
    }

    public int getTag() {
        return tag;
    }

    public int getTagSize() {
        return tagSize;
    }

    public String getJsonName() {
        return jsonName;
    }

    @Override
    public String toString() {
        return jsonName + "(" + fieldNumber + ")";
    }
}
