package proto;

/** A field of the log schema classes: the same as {@link ProtoFieldInfo}, made by {@link #of}. */
public class ProtoField extends ProtoFieldInfo {

    protected ProtoField(int fieldNumber, int tag, String jsonName) {
        super(fieldNumber, tag, jsonName);
    }

    public static ProtoField of(int fieldNumber, int tag, String jsonName) {
        return new ProtoField(fieldNumber, tag, jsonName);
    }
}
