/*
 * Copies a throwable's stack trace into a list and tags one frame in it. The tagged frame is the
 * first one whose class name starts with none of the prefixes in filterFrames, and the tag appends
 * (CustomException) to its method name. When filterFrames is null the copy is returned unchanged.
 * CrashlyticsHelper writes the result back onto the throwable.
 */
package crashlytics.support;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;

import text.Strings;

public final class StackTraceTrimmer {
    /**
     * Class-name prefixes of frames to skip over. This is static state shared by every call, and
     * null turns tagging off.
     */
    public static List<String> filterFrames;

    public static ArrayList trimStackTrace(Throwable throwable) {
        ArrayList stackTrace = (ArrayList) ArraysKt.toMutableList(throwable.getStackTrace());
        List<String> list = filterFrames;
        if (list != null) {
            int size = stackTrace.size();
            int index = 0;
            int frameIndex = 0;
            // Find the first frame whose class name matches none of the filters.
            while (true) {
                if (frameIndex >= size) {
                    frameIndex = -1;
                    break;
                }
                Iterator<String> it = list.iterator();
                int filterIndex = 0;
                // The inner loop stops at the first matching prefix, so filterIndex reaches the
                // list size only when no prefix matched this frame.
                while (it.hasNext()) {
                    String filter = it.next();
                    if (kotlin.text.StringsKt.startsWith(((StackTraceElement) stackTrace.get(frameIndex)).getClassName(), filter, false)) {
                        break;
                    }
                    filterIndex++;
                }
                if (filterIndex == list.size()) {
                    break;
                }
                frameIndex++;
            }
            // If every frame matched some prefix, the top frame at index 0 is tagged instead. With
            // an empty prefix list, the first frame matches none, so index 0 is tagged. Example:
            // with prefixes ["kotlin."] and frames kotlin.A.a then app.B.run, index 1 becomes
            // run(CustomException).
            if (frameIndex > -1) {
                index = frameIndex;
            }
            String className = ((StackTraceElement) stackTrace.get(index)).getClassName();
            String methodName = ((StackTraceElement) stackTrace.get(index)).getMethodName();
            String fileName = ((StackTraceElement) stackTrace.get(index)).getFileName();
            int lineNumber = ((StackTraceElement) stackTrace.get(index)).getLineNumber();
            // StackTraceElement is immutable, so the frame is replaced by a copy that keeps class,
            // file and line and changes only the method name.
            stackTrace.set(index,
                    new StackTraceElement(className, Strings.concat(methodName, "(CustomException)"), fileName, lineNumber));
            return stackTrace;
        }
        return stackTrace;
    }
}
