/*
 * Binds a fixed list of history entries to expandable cards in a RecyclerView. onBindViewHolder
 * fills the texts, rebuilds a row of chips for the redirect and removed-parameter counts, and
 * applies the open or closed state kept in the expanded array. The click listener flips that state
 * by the holder's current position. The array is sized once in the constructor, so the entry list
 * must keep that size while the adapter uses it.
 */
package app.elbelio.nitterizeme.adapters;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.elbelio.nitterizeme.R;
import app.elbelio.nitterizeme.databinding.DrawerHistoryEntryBinding;
import app.elbelio.nitterizeme.entities.HistoryEntry;

import com.google.android.material.chip.Chip;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

/**
 * One card per logged URL: destination, time and chips; a tap opens or closes the details.
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {

    private final List<HistoryEntry> entries;
    /** Which cards have their details open, by position; kept here so recycled views show it right. */
    private final boolean[] expanded;

    public HistoryAdapter(List<HistoryEntry> entries) {
        this.entries = entries;
        this.expanded = new boolean[entries.size()];
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DrawerHistoryEntryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HistoryEntry entry = entries.get(position);
        DrawerHistoryEntryBinding b = holder.binding;
        Resources res = b.getRoot().getResources();

        b.destinationUrl.setText(entry.getDestinationUrl());
        // Short date and time in the default locale, built from the entry's epoch milliseconds.
        b.timestamp.setText(DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
                .format(new Date(entry.getTime())));
        b.originalUrl.setText(entry.getOriginalUrl());
        // Counted once; it decides both whether the parameter list shows and whether the tracker
        // chip is added.
        int removed = entry.getRemovedParams().size();
        b.removedParams.setText(TextUtils.join(", ", entry.getRemovedParams()));
        b.removedParams.setVisibility(removed > 0 ? View.VISIBLE : View.GONE);

        // Cleared first, because a recycled holder still carries the chips of the entry it showed
        // before.
        b.actionChips.removeAllViews();
        // The count is passed twice: once to pick the plural form and once as the format argument,
        // e.g. 3 picks the plural form and prints 3.
        if (entry.getRedirectCount() > 0) {
            addChip(b, res.getQuantityString(R.plurals.chip_redirects, entry.getRedirectCount(), entry.getRedirectCount()));
        }
        if (removed > 0) {
            addChip(b, res.getQuantityString(R.plurals.chip_trackers, removed, removed));
        }
        // With zero redirects and no removed parameters no chip is added, so the empty row is
        // hidden.
        b.actionChips.setVisibility(b.actionChips.getChildCount() > 0 ? View.VISIBLE : View.GONE);

        showDetails(b, expanded[position]);
        // The position is read when clicked instead of captured at bind time, as the bound
        // position can be out of date; NO_POSITION, given when the holder has none, is ignored.
        b.getRoot().setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                expanded[pos] = !expanded[pos];
                showDetails(b, expanded[pos]);
            }
        });
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    private static void addChip(DrawerHistoryEntryBinding b, String text) {
        Chip chip = new Chip(b.actionChips.getContext());
        chip.setText(text);
        // Chips only display counts, so they take no clicks themselves.
        chip.setClickable(false);
        b.actionChips.addView(chip);
    }

    private static void showDetails(DrawerHistoryEntryBinding b, boolean open) {
        b.detailsContainer.setVisibility(open ? View.VISIBLE : View.GONE);
        // The expand icon turns half a circle while the details are open.
        b.expandIcon.setRotation(open ? 180f : 0f);
    }

    /**
     * Keeps the binding so binding needs no view lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final DrawerHistoryEntryBinding binding;

        ViewHolder(DrawerHistoryEntryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
