// Stand-in for Material's MaterialBackOrchestrator; does nothing.
package com.google.android.material.motion;

public class MaterialBackOrchestrator {
    public void startListeningForBackCallbacksWithPriorityOverlay() {
    }
}
