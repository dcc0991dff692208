/*
 * Shows saved card scans from a list of SetterGetterData as RecyclerView rows, each with title,
 * card number, scan date and end balance, plus a logo chosen from the title. Row clicks go to the
 * callback given through setOnItemClickCallback, which must be set before any row is clicked or
 * the click throws NullPointerException. The list is kept by reference, so changes made to it by
 * the caller appear only after the adapter is notified.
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

public class HistoryAdapterDB extends RecyclerView.Adapter<HistoryAdapterDB.ListViewHolder> {
    private final ArrayList<SetterGetterData> listHistory;
    private final Context context;

    public HistoryAdapterDB(Context context, ArrayList<SetterGetterData> list){
        this.listHistory = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Runs on every row creation and lets the RecyclerView take focus before its child rows.
        viewGroup.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_history_db, viewGroup, false);
        return new ListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {
        SetterGetterData data = listHistory.get(position);
        String tvDate = data.getDateScan();
        System.out.println(tvDate + " get datescan");
        String judul = data.getJudul();
        Log.e("test judul", judul);
        holder.tvJudul.setText(judul);
        holder.tvNo.setText(data.getCardNumber());
        holder.tvDate.setText(tvDate);
        // The resource text is joined directly to the balance string, with nothing added between
        // them.
        String  tvEndBalance = context.getString(R.string.end_balance) + data.getBalance();
        holder.tvBal.setText(tvEndBalance);
        // Matching is exact and case-sensitive: "bca flazz" or any unknown title falls to the
        // default logo, and a null title throws NullPointerException.
        switch (judul) {
            case "Mandiri e-money" -> holder.imgTopup.setImageResource(R.drawable.logo_emoney);
            case "DKI Jack Card" -> holder.imgTopup.setImageResource(R.drawable.logo_jaklinko);
            case "BCA FLAZZ" -> holder.imgTopup.setImageResource(R.drawable.logo_flazz);
            case "TAP CASH" -> holder.imgTopup.setImageResource(R.drawable.logo_tapcash);
            case "BRI BRIZZI" -> holder.imgTopup.setImageResource(R.drawable.logo_brizzi);
            case "Mega Cash" -> holder.imgTopup.setImageResource(R.drawable.logo_megacash);
            case "KMT" -> holder.imgTopup.setImageResource(R.drawable.logo_kmt);
            default -> holder.imgTopup.setImageResource(R.drawable.logo_bni1);
        }

        // The position is read at click time rather than using the bound position, so the clicked
        // item stays correct after rows move.
        holder.itemView.setOnClickListener(view -> onItemClickCallback.onItemClicked(listHistory.get(holder.getBindingAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        return listHistory.size();
    }

    static class ListViewHolder extends RecyclerView.ViewHolder {
        TextView tvJudul, tvDate, tvNo, tvBal;
        ImageView imgTopup;


        ListViewHolder(View itemView) {
            super(itemView);

            tvJudul = itemView.findViewById(R.id.tv_history_db_title);
            tvDate = itemView.findViewById(R.id.tv_history_db_date);
            tvNo = itemView.findViewById(R.id.tv_history_db_no);
            tvBal = itemView.findViewById(R.id.tv_history_db_balance);
            imgTopup = itemView.findViewById(R.id.img_history_db_topup);

        }
    }

    /**
     * The default no-op body lets an implementation leave the method out, in which case clicks do
     * nothing.
     */
    public interface OnItemClickCallback {
        default void onItemClicked(SetterGetterData data) {

        }
    }

    private OnItemClickCallback onItemClickCallback;

    public void setOnItemClickCallback(OnItemClickCallback onItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback;
    }


}
