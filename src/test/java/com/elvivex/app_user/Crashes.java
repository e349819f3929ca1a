package com.elvivex.app_user;

/**
 * Runs test steps so that an exception left to the main thread's uncaught handler, which on a
 * device ends the app, fails them: RxAndroid hands a reply callback's exception to that handler.
 */
public final class Crashes {
    private Crashes() {
    }

    public static void failOn(Runnable steps) {
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler kept = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler((thread, e) -> {
            throw new AssertionError("the app crashed", e);
        });
        try {
            steps.run();
        } finally {
            main.setUncaughtExceptionHandler(kept);
        }
    }
}
