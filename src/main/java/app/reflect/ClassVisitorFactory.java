/*
 * Single-method interface returning a BinaryClass.Visitor for a given class reference.
 */
package app.reflect;

import app.kotlinbinary.BinaryClass;

import app.classnames.ClassReference;

public interface ClassVisitorFactory {
	BinaryClass.Visitor visitClass(ClassReference klass);
}
