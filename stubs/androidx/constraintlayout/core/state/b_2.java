// Stand-in for an obfuscated constraintlayout-packaged callback (b_2) handed to the pay event; does nothing.
package androidx.constraintlayout.core.state;

import stark.common.basic.event.IEventStat;

public final class b_2 implements IEventStat.IStatEventCallback {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onStatOKCb() {
    }
}
