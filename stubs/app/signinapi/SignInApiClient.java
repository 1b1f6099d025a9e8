// Stand-in for the Google Play services sign-in client (a GmsClient for the sign-in service): it carries
// the options and callbacks the factory hands it and names the service, but binds nothing (createServiceInterface
// gives no interface), so a connection attempt fails through the given failure listener.
package app.signinapi;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

import app.signin.SignInOptions;

public class SignInApiClient extends com.google.android.gms.common.internal.GmsClient<IInterface> {
    /** The sign-in service's id among the Play services APIs. */
    private static final int SERVICE_ID = 44;

    public final SignInOptions options;

    public SignInApiClient(Context context, Looper looper, ClientSettings clientSettings, SignInOptions options,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, SERVICE_ID, clientSettings, connectionCallbacks, connectionFailedListener);
        this.options = options;
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        return null;
    }

    @Override
    protected String getServiceDescriptor() {
        return "com.google.android.gms.signin.internal.ISignInService";
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.signin.service.START";
    }
}
