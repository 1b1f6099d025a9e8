package path;

/** One named step of a path; TextUtils2.toPathString joins the steps' names with "-->". */
public class PathNode {
    public final String name;

    public PathNode(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
