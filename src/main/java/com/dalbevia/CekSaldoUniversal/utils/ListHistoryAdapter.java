/*
 * Shows the transactions of one card as RecyclerView rows with type, amount, date and remaining
 * balance, and a plus or minus icon depending on whether the row is a top-up. Rows have no click
 * handling, and the list is kept by reference, so the caller must notify the adapter after
 * changing it.
 */
package com.dalbevia.CekSaldoUniversal.utils;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbevia.CekSaldoUniversal.R;
import com.dalbevia.CekSaldoUniversal.db.SetterGetterData;

import java.util.ArrayList;

public class ListHistoryAdapter extends RecyclerView.Adapter<ListHistoryAdapter.ListViewHolder> {
    private final ArrayList<SetterGetterData> listHistory;
    private final Context context;

    public ListHistoryAdapter(Context context, ArrayList<SetterGetterData> list){
        this.listHistory = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        viewGroup.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_history, viewGroup, false);
        return new ListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {
        SetterGetterData data = listHistory.get(position);
        String tvDate1 = data.getDate1();
        Log.i("hey", "get tag intent" + tvDate1);
        holder.tvJenis.setText(data.getTopup());
        holder.tvNilai.setText(data.getValue());
        holder.tvDate.setText(tvDate1);
        // Same label pattern as the saved-scan list: resource text followed directly by the
        // balance string.
        String tvSaldo = context.getString(R.string.end_balance) + data.getBalance();
        holder.tvSisa.setText(tvSaldo);
        // Only the exact labels "TopUp" and "Isi Ulang" get the plus icon; since equals is called
        // on the literal, a null type gives the minus icon instead of an exception.
        if("TopUp".equals(data.getTopup()) || "Isi Ulang".equals(data.getTopup())){
            holder.imgTopup.setImageResource(R.drawable.ic_baseline_add_box_24);
        }else {
            holder.imgTopup.setImageResource(R.drawable.ic_baseline_indeterminate_check_box_24);
        }
    }

    @Override
    public int getItemCount() {
        return listHistory.size();
    }

    /**
     * Looks up each row's views once when the holder is created, so binding only sets values.
     */
    static class ListViewHolder extends RecyclerView.ViewHolder {
        TextView tvJenis, tvNilai, tvDate, tvSisa;
        ImageView imgTopup;


        ListViewHolder(View itemView) {
            super(itemView);
            tvJenis = itemView.findViewById(R.id.tv_jenis_trans);
            tvNilai = itemView.findViewById(R.id.tv_nilai);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvSisa = itemView.findViewById(R.id.tv_saldo);
            imgTopup = itemView.findViewById(R.id.img_topup);
        }
    }
}
