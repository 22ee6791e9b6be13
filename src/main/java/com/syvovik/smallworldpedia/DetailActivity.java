/*
 * Full-screen host for one detail page, used when the main screen has no side panel. It reads the
 * category and item id from the launching intent, picks the race, power or relic detail fragment
 * and adds it to the container. The toolbar's up arrow finishes the activity.
 */
package com.syvovik.smallworldpedia;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.syvovik.smallworldpedia.databinding.DetailActivityBinding;

public class DetailActivity extends AppCompatActivity {
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                toolbar.setNavigationOnClickListener(view -> finish());
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DetailActivityBinding detailActivityBinding = DataBindingUtil.setContentView(this, R.layout.activity_smallworldpedia_details);
        setupToolbar();
        // The fragment is added only on a fresh start. After a rotation or restore, the fragment
        // manager brings back the earlier fragment, and adding again would stack a second copy.
        if (bundle == null) {
            Bundle arguments = new Bundle();
            // This key must match the one SmallWorldActivity writes, spelling included.
            // getStringExtra returns null when the extra is absent, and the equalsIgnoreCase calls
            // below need a non-null value.
            String category = getIntent().getStringExtra("cateogry");
            Fragment fragment = null;
            if (category.equalsIgnoreCase(SmallWorldActivity.CATEGORY_RACE)) {
                arguments.putLong("item_id", getIntent().getLongExtra("item_id", 0));
                fragment = new RaceDetailFragment();
            } else if (category.equalsIgnoreCase(SmallWorldActivity.CATEGORY_POWER)) {
                arguments.putLong("item_id", getIntent().getLongExtra("item_id", 0));
                fragment = new PowerDetailFragment();
            } else if (category.equalsIgnoreCase(SmallWorldActivity.CATEGORY_RELIC)) {
                arguments.putLong("item_id", getIntent().getLongExtra("item_id", 0));
                fragment = new RelicDetailFragment();
            }
            // An unrecognised category leaves fragment null, and the container stays empty.
            if (fragment != null) {
                fragment.setArguments(arguments);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(detailActivityBinding.container.getId(), fragment);
                transaction.commit();
            }
        }
    }
}
