package androidx.lifecycle;

/**
 * A posted update over two captured values; kind selects what it does. Kind 1 hands a freshly
 * decoded value to its holder (DispatchRunnable posts it to the main thread), so the holder's
 * observers see it.
 */
public final class LiveDataSetValueTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public LiveDataSetValueTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                ((MutableLiveData<Object>) target).setValue(argument);
                return;
            default:
                throw new IllegalStateException("Unknown update kind " + kind);
        }
    }
}
