// Stand-in for the maker's framework "more" screen (com.stark.more.MoreInfoActivity, plain).
package com.stark.more;

import androidx.appcompat.app.AppCompatActivity;

public class MoreInfoActivity extends AppCompatActivity {
}
