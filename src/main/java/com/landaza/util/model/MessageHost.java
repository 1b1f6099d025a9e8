package com.landaza.util.model;

/** A screen that can show a message to the user; every {@link MvpView} is one. */
public interface MessageHost {
    void showMessage(String msg);

    /** Default-argument helpers for {@link MessageHost}. */
    final class DefaultImpls {
        /** title and mask stand for the optional arguments; only the message is shown. */
        public static void showMessage(MessageHost host, String msg, String title, int mask) {
            host.showMessage(msg);
        }
    }
}
