/*
 * Static factory methods that each build a service or repository with its no-argument constructor.
 * Every call returns a new instance, so any caller that needs one shared object must keep and
 * reuse the result itself.
 */
package com.landaza.dex.walletconnect.di;

import androidx.compose.animation.core.k_2;

import app.agent.AgentRepository;
import com.landaza.wallet.AssetsRepositoryImpl;
import sign.SignRequestFactory;

public final class WalletServiceModule {
    public static SignRequestFactory provideSignRequestFactory() {
        return new SignRequestFactory();
    }

    public static DexWalletSignServiceImpl provideDexWalletSignService(k_2 wallet) {
        return new DexWalletSignServiceImpl();
    }

    public static AgentRepository provideAgentRepository() {
        return new AgentRepository();
    }

    public static AssetsRepositoryImpl provideWalletFactory() {
        return new AssetsRepositoryImpl();
    }
}
