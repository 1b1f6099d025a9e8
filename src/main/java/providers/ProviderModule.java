package providers;

import qrcode.QrCode;

import app.provider2.PresenterFactory;
import app.remote.GridRepository;

/**
 * Each provider builds a new instance on every call; nothing is cached or shared here.
 */
public final class ProviderModule {
    public static QrCode provideQrCode() {
        return new QrCode();
    }

    /** The router screen's scan presenter: a new one with its own scan state per create. */
    public static PresenterFactory providePresenterFactory() {
        return provideQrCode();
    }

    public static GridRepository provideGridRepository() {
        return new GridRepository();
    }
}
