/*
 * Jodi Family: a jodi and an amount, and Add hands the jodi's whole family at that amount to the
 * host. The family of ab is every xy with x in {a, cut(a)} and y in {b, cut(b)}, and each of
 * those reversed, without repeats, where cut(d) is (d + 5) % 10.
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
import java.util.LinkedHashSet;

public class FragBulkJodi extends BidFragment {

    public static FragBulkJodi newInstance(ItemGameType itemGameType, PlayType playType) {
        return withArguments(new FragBulkJodi(), itemGameType, playType, null);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_jodi_digit, container, false);

        EditText etNumber = view.findViewById(R.id.etNumber);
        EditText etAmount = view.findViewById(R.id.etAmount);
        view.findViewById(R.id.btnAdd).setOnClickListener(v -> {
            String jodi = etNumber.getText().toString().trim();
            if (!isValidNumber(jodi, 2)) {
                return;
            }
            String amount = etAmount.getText().toString().trim();
            ArrayList<Bid> bids = new ArrayList<>();
            for (String member : getFamily(jodi)) {
                bids.add(newBid(member, amount));
            }
            host().addBids(bids);
        });
        return view;
    }

    static LinkedHashSet<String> getFamily(String jodi) {
        int a = jodi.charAt(0) - '0';
        int b = jodi.charAt(1) - '0';
        LinkedHashSet<String> family = new LinkedHashSet<>();
        for (int x : new int[]{a, (a + 5) % 10}) {
            for (int y : new int[]{b, (b + 5) % 10}) {
                family.add("" + x + y);
                family.add("" + y + x);
            }
        }
        return family;
    }
}
