// Stand-in for kotlin-reflect's ValueParameterDescriptorImpl under the name the code imports: the
// served class.
package reflectimpl.descriptors

typealias ValueParameterDescriptorImpl = kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl
