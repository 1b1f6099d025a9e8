package app.grid.api;

import android.app.Application;
import android.content.Context;

import com.landaza.dex.datablock.DexConnectType;

import app.auth4.AuthenticateStatus;
import okhttp3.Interceptor;
import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import response.ResponseWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The connected DEX wallet as the app sees it: its account, chain, signer and the pages it opens.
 * DexApiServiceImpl implements it; WalletLookup finds the registered one.
 */
public interface DexWallet {
    @Nullable
    Observable<String> observeAccountState();

    @Nullable
    Observable<ResponseWrapper<String>> observeBalance(@NotNull String type);

    @Nullable
    Observable<String> observeNetwork();

    void disconnect();

    @NotNull
    String getProviderName();

    @Nullable
    Observable<ResponseWrapper<AuthenticateStatus>> observeUserInfo();

    boolean isConnected();

    @Nullable
    String getAddress();

    @Nullable
    String getChainId();

    /** Asks the wallet for its accounts again (a suspend function). */
    @Nullable
    Object requestAccounts(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Interceptor getSigner();

    @NotNull
    Flow<Unit> observeEvents();

    void switchChain(@NotNull Context context, @NotNull String chainId, @NotNull String source);

    boolean isSupported();

    @NotNull
    String getWalletName();

    boolean isInstalled();

    boolean openWallet(@NotNull Context context, @NotNull String deeplink);

    void connect(@NotNull Application application, @NotNull String source);

    @Nullable
    DexConnectType getConnectType();
}
