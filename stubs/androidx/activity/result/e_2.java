// Stand-in for an AndroidX Activity result type under the short name the code uses. Its only
// caller (app.result.ResultMapper) names it as a return type and calls none of its members, so it
// carries none.
package androidx.activity.result;

public interface e_2 {
}
