// Stand-in for kotlin-reflect's Java resolver context under the name the code imports: the served
// LazyJavaResolverContext.
package reflectimpl.lazy

typealias ResolverContext = kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
