package hotfunction;

import com.google.gson.annotations.Expose;

import java.util.Collections;
import java.util.List;

/** The marketing service's hot functions (queryHotFunctions): the entries the market screen recommends. */
public final class HotFunctionResponse {
    @Expose private List<Object> functionList;

    /** The entries; empty when the response carries none. */
    public List<Object> functionList() {
        return functionList != null ? functionList : Collections.emptyList();
    }

    @Override
    public String toString() {
        return "HotFunctionResponse(functionList=" + functionList + ")";
    }
}
