package json;

/**
 * Four on/off options of a JSON codec, off until a configuring lambda sets them (dao.g0_2 kinds 6-8).
 */
public class JsonOptions {
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public boolean fourthFlag;
}
