/*
 * Binding for the main screen. It tracks only whether a rebind is pending, in mDirtyFlags, and
 * lists the screen's views by id in sViewsWithIds. invalidateAll marks it dirty and asks for a
 * rebind; executeBindings clears the mark, so hasPendingBindings reports false again.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass; no variables or expressions are bound
            // here.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is set under the same lock that hasPendingBindings reads under, and
                // before the rebind is requested, so the pass finds work pending.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
                // No variable is stored, yet every id, known or not, gets true.
                return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, EditText editText,
            ImageView imageView, LinearLayout linearLayout, TextView firstTextView, TextView secondTextView,
            TextView thirdTextView, TextView fourthTextView) {
        super(bindingComponent, root, editText, imageView, linearLayout, firstTextView, secondTextView,
                thirdTextView, fourthTextView);
    }

    static {
        // Filled once when the class loads; indexes 1 to 7 follow the ids in alphabetical order.
        sViewsWithIds.put(R.id.etTeleplayKey, 1);
        sViewsWithIds.put(R.id.ivSetting, 2);
        sViewsWithIds.put(R.id.llTeleplaySearch, 3);
        sViewsWithIds.put(R.id.tvTabHome, 4);
        sViewsWithIds.put(R.id.tvTabLocal, 5);
        sViewsWithIds.put(R.id.tvTabTeleplay, 6);
        sViewsWithIds.put(R.id.tvTeleplaySearch, 7);
    }
}
