// Stand-in for a Compose foundation text-field internal under the name its one user gives it: what
// BasicTextField's decoration lambda (androidx.compose.foundation.text.z_2) hands on to the inner field
// (text/o_2) as its host provider. Nothing constructs z_2 and no member of it is called, so it declares none.
package decoration;

public interface HostProvider {
}
