/*
 * Holds the settings that ErrorDispatcher reads. These are the exact class names it routes to
 * handlers and a handlers list it passes to z_2.r when building candidates.
 */
package error;

import com.teltevo.exception.AquariusNetworkException;
import com.teltevo.exception.HandleResponseException;
import com.teltevo.exception.RequestFailedException;
import com.teltevo.exception.ResponseSyntaxException;
import com.teltevo.exception.SignErrorException;
import com.teltevo.exception.UnauthorizedException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ErrorConfig {

    /**
     * Names are compared by their exact getName() string, so a subclass of a listed exception does
     * not match. Arrays.asList gives a fixed-size list, so add or remove throws.
     */
    @NotNull
    public final List<String> ignoredExceptionNames = Arrays.asList(
            AquariusNetworkException.class.getName(),
            UnauthorizedException.class.getName(),
            RequestFailedException.class.getName(),
            ResponseSyntaxException.class.getName(),
            HandleResponseException.class.getName(),
            SignErrorException.class.getName()
    );

    @NotNull
    public final ArrayList<ErrorHandler> handlers = new ArrayList();
}
