package providers;

import qrcode.QrCode;

import app.remote.GridRepository;

/**
 * Each provider builds a new instance on every call; nothing is cached or shared here.
 */
public final class ProviderModule {
    public static QrCode provideQrCode() {
        return new QrCode();
    }

    public static GridRepository provideGridRepository() {
        return new GridRepository();
    }
}
