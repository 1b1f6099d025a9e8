// Stand-in for Firebase Messaging's topic operation (Firebase is not served here): an operation
// code ("S" subscribe, "U" unsubscribe) and its topic.
package com.google.firebase.messaging;

public class k0_2 {
    public final String operation;
    public final String topic;

    public k0_2(String operation, String topic) {
        this.operation = operation;
        this.topic = topic;
    }

    @Override
    public String toString() {
        return operation + "!" + topic;
    }
}
