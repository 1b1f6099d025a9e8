/*
 * Declares an empty final class with no fields and no methods.
 */
package com.valtatix.sign.engine.use_case.calls;

public final class m_2 {
}
