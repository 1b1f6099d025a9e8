/*
 * Shows a RecyclerView list of contract names from the contracts list and marks the row equal to
 * selectedContract with a check icon. Each bound row gets a TabClickListener of kind 0, which
 * passes that row's contract to onContractSelected when tapped. The list, the selection and the
 * callback are all public and mutable, so callers replace them and must notify the adapter
 * themselves.
 */
package app.trade.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.json.SwitchFunction1;
import app.ui.holder.LayoutViewHolder;

import com.landaza.spot.grid.history.activity.WeldaNiaChooseContractsActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContractChooseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NotNull
    public ArrayList<String> contracts;

    @Nullable
    public String selectedContract;

    @NotNull
    public final WeldaNiaChooseContractsActivity activity;

    @NotNull
    public Function1<? super String, Unit> onContractSelected;

    public ContractChooseAdapter(@NotNull WeldaNiaChooseContractsActivity activity) {
        this.activity = activity;
        this.selectedContract = "";
        this.contracts = new ArrayList<>();
        this.onContractSelected = new SwitchFunction1(8);
    }

    @Override
    public final int getItemCount() {
        return this.contracts.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        return new LayoutViewHolder(this.activity, com.landaza.spot.R.layout.spot_grid_item_choose_contracts, viewGroup);
    }

    @Override
    public final void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        View itemView = holder.itemView;
        ((TextView) itemView.findViewById(com.landaza.spot.R.id.tv_contract_name)).setText(this.contracts.get(position));
        // TextUtils.equals compares contents and accepts null, so a null selectedContract does not
        // throw while binding.
        boolean equals = TextUtils.equals(this.selectedContract, this.contracts.get(position));
        // 0 and 8 are View.VISIBLE and View.GONE, so only the matching row shows the check.
        itemView.findViewById(com.landaza.spot.R.id.iv_check).setVisibility(equals ? 0 : 8);
        itemView.setOnClickListener(new TabClickListener(position, 0, this));
    }

}
