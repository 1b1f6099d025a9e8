/*
 * Checks PinInputFilter, which rewrites a TextBuffer as a code is typed or pasted. With digitsOnly
 * set it strips everything except digits. A result shorter than six characters goes to the partial
 * callback, and exactly six goes to the complete callback. Longer text passes through untouched
 * and calls neither. The callbacks record into lists that start empty for each test, because JUnit
 * creates a new instance per test.
 */
package com.landaza.ui.components;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;

import textinput.TextBuffer;

public class PinInputFilterTest {
    private final List<String> partial = new ArrayList<>();
    private final List<String> complete = new ArrayList<>();

    private PinInputFilter filter(boolean digitsOnly) {
        // The Kotlin function types return Unit, so each Java lambda has to return Unit.INSTANCE.
        return new PinInputFilter(s -> { partial.add(s); return Unit.INSTANCE; }, s -> { complete.add(s); return Unit.INSTANCE; }, digitsOnly);
    }

    /**
     * transform edits the buffer in place, so the result is read back from the buffer.
     */
    private static String enter(PinInputFilter filter, String text) {
        TextBuffer buffer = new TextBuffer(text);
        filter.transform(buffer);
        return buffer.toString();
    }

    @Test
    public void aPastedCodeKeepsOnlyItsDigitsAndSixOfThemCompleteIt() {
        PinInputFilter numeric = filter(true);
        assertEquals("12", enter(numeric, "12"));
        assertEquals("123456", enter(numeric, "12-34 56"));
        assertEquals(Arrays.asList("12"), partial);
        assertEquals(Arrays.asList("123456"), complete);
    }

    @Test
    public void moreThanSixCharactersNeitherCompleteNorReport() {
        assertEquals("1234567", enter(filter(true), "1234567"));
        assertEquals(Arrays.asList(), partial);
        assertEquals(Arrays.asList(), complete);
    }
}
