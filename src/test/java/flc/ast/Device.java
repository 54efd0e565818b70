/*
 * Fakes the device side of a Robolectric test: a content provider for the "media" authority that
 * answers every query with the rows given to videos, an app-op switch for all-files access, and
 * helpers that read list rows and press a dialog's positive button. Call videos before the code
 * under test queries the provider, because query walks the stored rows.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The device for a test: its MediaStore videos (_id, path, name, size, duration) and all-files access;
 * and reading list rows and confirming dialogs.
 */
public final class Device extends ContentProvider {
    /**
     * Rows handed back by query, one value per projection column in column order; only videos
     * assigns them.
     */
    private Object[][] rows;

    public static void videos(Object[]... rows) {
        // setupContentProvider creates and registers an instance for the "media" authority and
        // returns it, so the rows land on the provider the resolver reaches.
        Robolectric.setupContentProvider(Device.class, "media").rows = rows;
    }

    public static void storage(Context context, boolean granted) {
        // Registers an external directory so code that asks for external storage finds one.
        ShadowEnvironment.addExternalDir("sdcard");
        // A denied grant is written as MODE_ERRORED, and the mode is keyed by this app's uid and
        // package name.
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                context.getApplicationInfo().uid, context.getPackageName(),
                granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    public static View row(RecyclerView list, int i) {
        // Idles the main looper until a view holder exists for position i, so rows bound after
        // background loading are reached; waitFor gives up after ten seconds.
        TestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    public static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs work the dialog's click handler posts before the test checks its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String sel, String[] args, String order) {
        // Each stored row must have as many values as the projection has columns, or addRow
        // throws.
        MatrixCursor cursor = new MatrixCursor(projection);
        // Uri, selection, arguments and sort order are ignored, so every query returns all stored
        // rows in the order given.
        for (Object[] row : rows) {
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        // Needs no setup of its own, because rows arrive through videos.
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String sel, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String sel, String[] args) {
        return 0;
    }
}
