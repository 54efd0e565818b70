/*
 * Declares a single no-argument callback, onChoiceChange, for implementers to act on.
 */
package app.pager;

public interface ChoiceChangeListener {
    void onChoiceChange();
}
