package delegates;

import base.presenter.BaseMainPresenter;

/**
 * The main activity's delegate presenter (the third of DexMainActivity's observers, injected by
 * MarketDetailComponent). It keeps the base's disposables over the activity's life and does no
 * work of its own on foreground or background.
 */
public final class MainActivityDelegate extends BaseMainPresenter {
    @Override
    public void onBackground(boolean z) {
    }

    @Override
    public void onForeground(boolean z) {
    }
}
