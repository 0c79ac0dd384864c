package cn.dorbevik.waffle.view2;

/**
 * Callbacks that report login start, cancellation, failure, auth results and messages to the
 * implementer.
 */
public interface AuthView {

    void onMessageShown(String message);
    void onLoginStarted();
    void onLoginCancelled();
    void onAuthResult(String result, int error);
    void onLoginFailed();
}
