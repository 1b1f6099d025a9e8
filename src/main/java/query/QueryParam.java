package query;

/**
 * One query parameter, written as {@code name=value} (dao.SwitchFunction1 kind 6).
 */
public class QueryParam {
    public final String name;
    public final String value;

    public QueryParam(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
