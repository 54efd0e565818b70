// Stand-in for the maker's picker framework BaseSelectActivity (plain): no loading dialog to dismiss.
package com.stark.picselect.activity;

import androidx.appcompat.app.AppCompatActivity;

public class BaseSelectActivity extends AppCompatActivity {
    public void dismissLoadingDialog() {
    }
}
