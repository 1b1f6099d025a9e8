package proto;

/** A protobuf enum constant as the log marshalers write it: its number and its JSON name. */
public final class ProtoEnumValue {
    private final int enumNumber;
    private final String jsonName;

    public ProtoEnumValue(int enumNumber, String jsonName) {
        this.enumNumber = enumNumber;
        this.jsonName = jsonName;
    }

    public int getEnumNumber() {
        return enumNumber;
    }

    public String getJsonName() {
        return jsonName;
    }

    @Override
    public String toString() {
        return jsonName;
    }
}
