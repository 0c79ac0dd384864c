/*
 * Keeps the state of a screen's action bar: the resource ids of its left and right actions,
 * whether each is enabled, and a loading flag. Each setter fires a named property change, so bound
 * views refresh.
 */
package cn.dorbevik.waffle.viewModel;

public abstract class ActionBarVM extends BaseVM {

    private int leftActionResId;
    private int rightActionResId;

    private boolean leftActionEnabled = false;
    private boolean rightActionEnabled = false;

    private boolean loading = false;

    /**
     * Fires leftActionResId before leftActionEnabled, and always enables the action. To show the
     * icon disabled, call setLeftActionEnabled(false) after this call.
     */
    public void setLeftActionResId(int leftActionResId) {
        this.leftActionResId = leftActionResId;
        notifyPropertyChanged("leftActionResId");
        setLeftActionEnabled(true);
    }

    public int getLeftActionResId() {
        return leftActionResId;
    }

    /**
     * Same order as the left side: the id change fires first, then the action is enabled.
     */
    public void setRightActionResId(int rightActionResId) {
        this.rightActionResId = rightActionResId;
        notifyPropertyChanged("rightActionResId");
        setRightActionEnabled(true);
    }

    public int getRightActionResId() {
        return rightActionResId;
    }

    public void setLeftActionEnabled(boolean enabled) {
        leftActionEnabled = enabled;
        notifyPropertyChanged("leftActionEnabled");
    }

    public boolean getLeftActionEnabled() {
        return leftActionEnabled;
    }

    public void setRightActionEnabled(boolean enabled) {
        rightActionEnabled = enabled;
        notifyPropertyChanged("rightActionEnabled");
    }

    public boolean getRightActionEnabled() {
        return rightActionEnabled;
    }

    /**
     * Both actions do nothing here, so a subclass overrides whichever action it shows.
     */
    public void leftAction() {}
    public void rightAction() {}

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged("loading");
    }
}
