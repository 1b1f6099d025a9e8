/*
 * Base RecyclerView adapter that owns its item list and leaves view holder creation to subclasses.
 * Binding tags each row with its position and makes the adapter its click listener. The context is
 * available only after the adapter is attached to a RecyclerView.
 */
package com.landaza.util.model;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ListAdapterBase<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
	/**
	 * Null until onAttachedToRecyclerView runs.
	 */
	public Context context;

	@NotNull
	public final ArrayList<T> items = new ArrayList<>();

	@NotNull
	public abstract RecyclerView.ViewHolder createItemViewHolder(@NotNull ViewGroup parent, int viewType);

	@Nullable
	public final T getItemAt(int index) {
		// Returns null for a negative or too-large index instead of throwing, so with three items
		// index 3 gives null.
		return index >= 0 && index <= getItemCount() && index < items.size() ? items.get(index) : null;
	}

	/**
	 * Replaces the contents without notifying the RecyclerView; the caller must call a notify
	 * method afterwards. A null argument leaves the list untouched.
	 */
	public final void replaceItems(@Nullable ArrayList replacement) {
		if (replacement == null) {
			return;
		}

		items.clear();
		items.addAll(replacement);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public final void replaceItemsAndNotify(@Nullable final List<? extends T> replacement) {
		if (replacement == null) {
			return;
		}

		// The replacement is copied into this adapter's own list, so later changes to the argument
		// list are not seen.
		items.clear();
		items.addAll(replacement);
		// Redraws every row, because no item-level diff is computed.
		notifyDataSetChanged();
	}

	@Override
	public final void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
		context = recyclerView.getContext();
	}

	@Override
	public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int itemIndex) {
		// The position is stored as the row's tag so that a click can find its item; subclasses
		// that override this should call super to keep it.
		viewHolder.itemView.setTag(itemIndex);
		viewHolder.itemView.setOnClickListener(this);
	}

	@Override
	@NotNull
	public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
		return createItemViewHolder(parent, viewType);
	}

	@Override
	public final void onClick(@NotNull View view) {
	}
}
