package auth;

/**
 * The options of an API authentication that a configuration block is run on (the merged lambda
 * androidx.compose.animation.core.z1_2, kind 1, hands them to the block it is given). No caller reads
 * a member of them.
 */
public class ApiAuthenticationOptions {
}
