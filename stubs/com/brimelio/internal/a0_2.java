// Stand-in for the product-analytics SDK's event type token under its R8 name (not rebuilt): the
// type the stored events are read back as.
package com.brimelio.internal;

import com.brimelio.BrimeLioEvent;

import java.lang.reflect.Type;

public class a0_2 {
    public final Type b = BrimeLioEvent.class;
}
