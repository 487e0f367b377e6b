/*
 * Red Jodi: the numbers are fixed, the twenty red jodis, the doubles and each digit with the
 * digit five away. An amount and Add hand all twenty at that amount to the host at once.
 */
package com.dramenix.games.fragments.games;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.dramenix.games.R;
import com.dramenix.games.enums.PlayType;
import com.dramenix.games.models.Bid;
import com.dramenix.games.models.ItemGameType;

import java.util.ArrayList;

public class FragRedBracket extends BidFragment {

    static final String[] RED_JODIS = {"00", "11", "22", "33", "44", "55", "66", "77", "88", "99",
            "05", "16", "27", "38", "49", "50", "61", "72", "83", "94"};

    public static FragRedBracket newInstance(ItemGameType itemGameType, PlayType playType, String mode) {
        return withArguments(new FragRedBracket(), itemGameType, playType, mode);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_red_bracket, container, false);

        EditText etAmount = view.findViewById(R.id.etAmount);
        view.findViewById(R.id.btnAdd).setOnClickListener(v -> {
            String amount = etAmount.getText().toString().trim();
            ArrayList<Bid> bids = new ArrayList<>();
            for (String jodi : RED_JODIS) {
                bids.add(newBid(jodi, amount));
            }
            host().addBids(bids);
        });
        return view;
    }
}
