package flc.ast;

/**
 * An action that AdHelper notifies, through ActionRunnable kind 10, once ad setup is done.
 */
public interface ActionTarget {
    void perform();
}
