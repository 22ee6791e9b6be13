/*
 * Detail page for one relic from the data source's relic list. It follows the same two steps as
 * the other detail fragments. onCreate resolves the item from the item_id argument, sets the title
 * and logs a screen named relic_ plus the slug. onCreateView binds the name, description, edition
 * and image, with no token or cost fields.
 */
package com.syvovik.smallworldpedia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.syvovik.smallworldpedia.database.SmallworldDatabase;
import com.syvovik.smallworldpedia.databinding.RelicDetailBinding;
import com.syvovik.smallworldpedia.model.Edition;
import com.syvovik.smallworldpedia.model.Relic;

import java.util.List;

public class RelicDetailFragment extends BaseFragment {
    private static String screenPrefix = "relic_";
    Relic item;
    RelicDetailBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        List<Relic> allRelics = this.dataManager.getRelics();
        // The arguments from getArguments() must hold item_id at 0 or above. A missing key or a negative id
        // leaves item null.
        if (getArguments().containsKey("item_id") && getArguments().getLong("item_id") > -1) {
            long itemId = getArguments().getLong("item_id");
            // Ids are compared across the whole list with no early exit, so a repeated id resolves
            // to its last entry.
            for (Relic next : allRelics) {
                if (next.getId() == itemId) {
                    this.item = next;
                }
            }
            // An item without a slug is still shown, but it gets neither a title nor an analytics
            // event.
            if (this.item != null && this.item.getSlug() != null) {
                getActivity().setTitle(this.item.getName());
                logScreenView(screenPrefix.concat(this.item.getSlug()));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.relic_detail_view, viewGroup, false);
        if (this.item != null) {
            this.binding.header.title.setText(this.item.getName());
            this.binding.header.description.setText(SmallworldDatabase.unescapeNewlines(this.item.getDescription()));
            // Edition.fromCode turns the stored edition code into the label resource shown here.
            this.binding.edition.setText(Edition.fromCode(this.item.getEdition()).getLabelRes());
            Glide.with(this).load("file:///android_asset/images/" + this.item.getImage()).into(this.binding.header.image);
        }
        return this.binding.getRoot();
    }
}
